/*
 * Models one page of settlement records, with the same four page counters and Items list as
 * Message. Each ItemsBean bundles a DaBean person record, a TiBean header, and account and amount
 * fields. These nested types share names with those in SettleDetail but are separate classes with
 * different field types. Here the amounts are Object and tdl is a List<?>, while SettleDetail uses
 * Strings and a TdlBean list. Objects of one can't be used where the other is expected without
 * copying field by field.
 */
package com.meldedex.wuliubao.bean;

import java.util.List;

public class SettleList {

    private int CurrentPage;
    private int TotalPages;
    private int TotalItems;
    private int ItemsPerPage;
    /**
     * Null until setItems runs, and none of the counters is computed from it.
     */
    private List<ItemsBean> Items;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int TotalPages) {
        this.TotalPages = TotalPages;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public void setTotalItems(int TotalItems) {
        this.TotalItems = TotalItems;
    }

    public int getItemsPerPage() {
        return ItemsPerPage;
    }

    public void setItemsPerPage(int ItemsPerPage) {
        this.ItemsPerPage = ItemsPerPage;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    public static class ItemsBean {

        private DaBean da;
        private TiBean ti;
        private String WlbAccount;
        /**
         * Typed Object, like the two fee fields below, so each holds whatever was stored. Reading
         * one as a number needs an instanceof check or a String conversion first.
         */
        private Object TotalAmount;
        private Object ServiceFee;
        private Object ServiceFeeRate;
        /**
         * Because of the wildcard type, elements come back as Object, and only null can be added
         * through this reference.
         */
        private List<?> tdl;

        public DaBean getDa() {
            return da;
        }

        public void setDa(DaBean da) {
            this.da = da;
        }

        public TiBean getTi() {
            return ti;
        }

        public void setTi(TiBean ti) {
            this.ti = ti;
        }

        public String getWlbAccount() {
            return WlbAccount;
        }

        public void setWlbAccount(String WlbAccount) {
            this.WlbAccount = WlbAccount;
        }

        public Object getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(Object TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public Object getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(Object ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public Object getServiceFeeRate() {
            return ServiceFeeRate;
        }

        public void setServiceFeeRate(Object ServiceFeeRate) {
            this.ServiceFeeRate = ServiceFeeRate;
        }

        public List<?> getTdl() {
            return tdl;
        }

        public void setTdl(List<?> tdl) {
            this.tdl = tdl;
        }

        /**
         * Strings for the account, name, identity, phone and address fields, plus an int State.
         * RejectDesc and AuditTime are typed Object, so they need a type check before use.
         */
        public static class DaBean {

            private int Id;
            private String WlbAccount;
            private String RealName;
            private String IdentifyNum;
            private String PhoneNum;
            private String RecvTicketAddr;
            private int State;
            private Object RejectDesc;
            private String CreateTime;
            private Object AuditTime;

            public int getId() { return Id; }

            public void setId(int Id) { this.Id = Id; }

            public String getWlbAccount() { return WlbAccount; }

            public void setWlbAccount(String WlbAccount) { this.WlbAccount = WlbAccount; }

            public String getRealName() { return RealName; }

            public void setRealName(String RealName) { this.RealName = RealName; }

            public String getIdentifyNum() { return IdentifyNum; }

            public void setIdentifyNum(String IdentifyNum) { this.IdentifyNum = IdentifyNum; }

            public String getPhoneNum() { return PhoneNum; }

            public void setPhoneNum(String PhoneNum) { this.PhoneNum = PhoneNum; }

            public String getRecvTicketAddr() { return RecvTicketAddr; }

            public void setRecvTicketAddr(String RecvTicketAddr) { this.RecvTicketAddr = RecvTicketAddr; }

            public int getState() { return State; }

            public void setState(int State) { this.State = State; }

            public Object getRejectDesc() { return RejectDesc; }

            public void setRejectDesc(Object RejectDesc) { this.RejectDesc = RejectDesc; }

            public String getCreateTime() { return CreateTime; }

            public void setCreateTime(String CreateTime) { this.CreateTime = CreateTime; }

            public Object getAuditTime() { return AuditTime; }

            public void setAuditTime(Object AuditTime) { this.AuditTime = AuditTime; }
        }

        /**
         * Same fields as SettleDetail.TiBean except WlbAccount, which is Object here rather than
         * String, so the two classes are not interchangeable.
         */
        public static class TiBean {

            private int Id;
            private Object WlbAccount;
            private int DriverId;
            private String TicketNum;
            private int TotalAmount;
            private int ServiceFee;
            private boolean IsSended;
            private String CreateTime;
            private int State;

            public int getId() { return Id; }

            public void setId(int Id) { this.Id = Id; }

            public Object getWlbAccount() { return WlbAccount; }

            public void setWlbAccount(Object WlbAccount) { this.WlbAccount = WlbAccount; }

            public int getDriverId() { return DriverId; }

            public void setDriverId(int DriverId) { this.DriverId = DriverId; }

            public String getTicketNum() { return TicketNum; }

            public void setTicketNum(String TicketNum) { this.TicketNum = TicketNum; }

            public int getTotalAmount() { return TotalAmount; }

            public void setTotalAmount(int TotalAmount) { this.TotalAmount = TotalAmount; }

            public int getServiceFee() { return ServiceFee; }

            public void setServiceFee(int ServiceFee) { this.ServiceFee = ServiceFee; }

            /**
             * Follows the same naming as the other TiBean: callers must use isIsSended, not
             * isSended.
             */
            public boolean isIsSended() { return IsSended; }

            public void setIsSended(boolean IsSended) { this.IsSended = IsSended; }

            public String getCreateTime() { return CreateTime; }

            public void setCreateTime(String CreateTime) { this.CreateTime = CreateTime; }

            public int getState() { return State; }

            public void setState(int State) { this.State = State; }
        }
    }
}
