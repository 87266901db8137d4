package com.meldedex.wuliubao.bean;

/**
 * Holds a numeric code, a message and an audit-state flag. The flag has an isAuditState getter and
 * reads false when never set.
 */
public class Check {
    private int Code;
    private String Message;
    private boolean AuditState;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isAuditState() {
        return AuditState;
    }

    public void setAuditState(boolean auditState) {
        AuditState = auditState;
    }
}
