/*
 * Carries one push notification as an int MsgType plus FlowNum, Title and Details strings. Each
 * getter returns what its setter last stored; unset strings stay null and MsgType defaults to 0.
 */
package com.meldedex.wuliubao.bean;

public class PushInformation {

    private int MsgType;
    private String FlowNum;
    private String Title;
    private String Details;

    public int getMsgType() {
        return MsgType;
    }

    public void setMsgType(int MsgType) {
        this.MsgType = MsgType;
    }

    public String getFlowNum() {
        return FlowNum;
    }

    public void setFlowNum(String FlowNum) {
        this.FlowNum = FlowNum;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }
}
