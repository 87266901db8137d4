package com.meldedex.wuliubao.bean;

import java.io.Serializable;

/**
 * Serializable record of one driver: id, account, real name, ID and phone numbers, ticket address,
 * state, reject description, creation and audit times, and invoice title. DriverInfos holds a page
 * of these records. Because it is Serializable, it can be passed whole in an Intent or Bundle.
 */
public class DriverInfo implements Serializable {
    private int Id;
    private String WlbAccount;
    private String RealName;
    private String IdentifyNum;
    private String PhoneNum;
    private String RecvTicketAddr;
    /**
     * A plain int with no meaning assigned in this class; it reads 0 when never set.
     */
    private int State;
    /**
     * Typed as Object, so it holds whatever value it is given. Callers must check its type before
     * casting, and for Java serialization the stored value must itself be Serializable.
     */
    private Object RejectDesc;
    /**
     * Kept as the received text; nothing here parses it as a date.
     */
    private String CreateTime;
    private Object AuditTime;
    private String InvoiceTitle;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getWlbAccount() {
        return WlbAccount;
    }

    public void setWlbAccount(String wlbAccount) {
        WlbAccount = wlbAccount;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getIdentifyNum() {
        return IdentifyNum;
    }

    public void setIdentifyNum(String identifyNum) {
        IdentifyNum = identifyNum;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getRecvTicketAddr() {
        return RecvTicketAddr;
    }

    public void setRecvTicketAddr(String recvTicketAddr) {
        RecvTicketAddr = recvTicketAddr;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public Object getRejectDesc() {
        return RejectDesc;
    }

    public void setRejectDesc(Object rejectDesc) {
        RejectDesc = rejectDesc;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public Object getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(Object auditTime) {
        AuditTime = auditTime;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        InvoiceTitle = invoiceTitle;
    }

}
