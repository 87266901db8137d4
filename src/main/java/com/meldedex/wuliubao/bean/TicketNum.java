/*
 * Wraps a single TicketNum string that its setter stores and its getter returns.
 */
package com.meldedex.wuliubao.bean;

/**
 * Description 接收货运单号返回
 */

public class TicketNum {
    private String TicketNum;

    public String getTicketNum() { return TicketNum; }

    public void setTicketNum(String ticketNum) { TicketNum = ticketNum; }
}
