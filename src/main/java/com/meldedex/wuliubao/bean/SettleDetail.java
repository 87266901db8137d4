/*
 * Holds the detail of one settlement: a TiBean header, a list of TdlBean rows, and amount fields
 * kept as Strings. The same amounts appear twice with different types, as Strings on the outer
 * object and as ints on TiBean, so callers must choose which one to read and must parse the
 * Strings themselves. da and WlbAccount are typed Object and hold whatever value was assigned, so
 * they need a runtime type check before any cast. There is no logic beyond getters and setters.
 */
package com.meldedex.wuliubao.bean;

import java.util.List;

public class SettleDetail {

    /**
     * Untyped, so reading it back gives an Object that must be checked with instanceof before
     * casting, or a ClassCastException follows.
     */
    private Object da;
    private TiBean ti;
    private Object WlbAccount;
    /**
     * This amount and the two fee fields after it are Strings, so arithmetic needs parsing first,
     * and Double.parseDouble throws on null or non-numeric text.
     */
    private String TotalAmount;
    private String ServiceFee;
    private String ServiceFeeRate;
    private List<TdlBean> tdl;

    public Object getDa() {
        return da;
    }

    public void setDa(Object da) {
        this.da = da;
    }

    public TiBean getTi() {
        return ti;
    }

    public void setTi(TiBean ti) {
        this.ti = ti;
    }

    public Object getWlbAccount() {
        return WlbAccount;
    }

    public void setWlbAccount(Object WlbAccount) {
        this.WlbAccount = WlbAccount;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public String getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(String ServiceFee) {
        this.ServiceFee = ServiceFee;
    }

    public String getServiceFeeRate() {
        return ServiceFeeRate;
    }

    public void setServiceFeeRate(String ServiceFeeRate) {
        this.ServiceFeeRate = ServiceFeeRate;
    }

    public List<TdlBean> getTdl() {
        return tdl;
    }

    public void setTdl(List<TdlBean> tdl) {
        this.tdl = tdl;
    }

    /**
     * Header record for the settlement. Unlike the outer class, its TotalAmount and ServiceFee are
     * ints, so they can't hold fractional amounts.
     */
    public static class TiBean {

        private int Id;
        private String WlbAccount;
        private int DriverId;
        private String TicketNum;
        private int TotalAmount;
        private int ServiceFee;
        private boolean IsSended;
        private String CreateTime;
        private int State;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getWlbAccount() {
            return WlbAccount;
        }

        public void setWlbAccount(String WlbAccount) {
            this.WlbAccount = WlbAccount;
        }

        public int getDriverId() {
            return DriverId;
        }

        public void setDriverId(int DriverId) {
            this.DriverId = DriverId;
        }

        public String getTicketNum() {
            return TicketNum;
        }

        public void setTicketNum(String TicketNum) {
            this.TicketNum = TicketNum;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public int getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(int ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        /**
         * The getter name is "is" plus the field name IsSended, which gives isIsSended, and
         * callers must use that exact name.
         */
        public boolean isIsSended() {
            return IsSended;
        }

        public void setIsSended(boolean IsSended) {
            this.IsSended = IsSended;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * One row of the settlement list. Freight is a double here, while Ticket declares Freight as a
     * String, so moving values between the two needs a conversion.
     */
    public static class TdlBean {

        private int Id;
        private String TicketNum;
        private double Freight;
        private String TruckNum;
        private String WareName;
        private String StartAddr;
        private String Destination;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTicketNum() {
            return TicketNum;
        }

        public void setTicketNum(String TicketNum) {
            this.TicketNum = TicketNum;
        }

        public String getTruckNum() {
            return TruckNum;
        }

        public void setTruckNum(String TruckNum) {
            this.TruckNum = TruckNum;
        }

        public String getWareName() {
            return WareName;
        }

        public void setWareName(String WareName) {
            this.WareName = WareName;
        }

        public String getStartAddr() {
            return StartAddr;
        }

        public void setStartAddr(String StartAddr) {
            this.StartAddr = StartAddr;
        }

        public String getDestination() {
            return Destination;
        }

        public void setDestination(String Destination) {
            this.Destination = Destination;
        }

        public double getFreight() {
            return Freight;
        }

        public void setFreight(double Freight) {
            this.Freight = Freight;
        }
    }
}
