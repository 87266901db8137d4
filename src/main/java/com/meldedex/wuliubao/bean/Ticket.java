/*
 * Holds one ticket's truck, goods, route and freight values, all as Strings, with a toString that
 * prints them on one line.
 */
package com.meldedex.wuliubao.bean;

public class Ticket {
    private String TruckNum;
    private String WareName;
    private String StartAddr;
    private String Destination;
    /**
     * Freight is a String here, so any sum or comparison needs parsing first.
     */
    private String Freight;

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

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String Freight) {
        this.Freight = Freight;
    }

    @Override
    public String toString() {
        // Each field is quoted in turn. For example, TruckNum "A1" with everything else unset
        // gives Ticket{TruckNum='A1', WareName='null', StartAddr='null', Destination='null',
        // Freight='null'}.
        return "Ticket{" +
                "TruckNum='" + TruckNum + '\'' +
                ", WareName='" + WareName + '\'' +
                ", StartAddr='" + StartAddr + '\'' +
                ", Destination='" + Destination + '\'' +
                ", Freight='" + Freight + '\'' +
                '}';
    }
}
