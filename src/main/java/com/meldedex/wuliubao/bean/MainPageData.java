/*
 * Holds the data of one main page: fbl, a list of bill rows, and fml, a list of message entries.
 * fbl reuses Bills.FbpBean.ItemsBean, so its rows are Serializable and pick up that type's
 * billType icon adapter. FmlBean describes one message entry. FblBean has the same seven fields as
 * ItemsBean, but it is not Serializable and has no binding adapter.
 */
package com.meldedex.wuliubao.bean;

import java.util.List;

public class MainPageData {

    /**
     * Typing this list with the Bills item type lets a single row layout and icon adapter serve
     * both this list and the bill pages.
     */
    private List<Bills.FbpBean.ItemsBean> fbl;
    private List<FmlBean> fml;

    public List<FmlBean> getFml() {
        return fml;
    }

    public void setFml(List<FmlBean> fml) {
        this.fml = fml;
    }

    public List<Bills.FbpBean.ItemsBean> getFbl() {
        return fbl;
    }

    public void setFbl(List<Bills.FbpBean.ItemsBean> fbl) {
        this.fbl = fbl;
    }

    public static class FmlBean {
        private String MsgTitle;
        private String MsgTime;
        private String SubTitle;
        private String MsgOpt;
        private String MsgContent;
        /**
         * An int that reads 0 when never set.
         */
        private int MsgType;
        private String OrderNum;

        public String getMsgTitle() {
            return MsgTitle;
        }

        public void setMsgTitle(String MsgTitle) {
            this.MsgTitle = MsgTitle;
        }

        public String getMsgTime() {
            return MsgTime;
        }

        public void setMsgTime(String MsgTime) {
            this.MsgTime = MsgTime;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public String getMsgOpt() {
            return MsgOpt;
        }

        public void setMsgOpt(String MsgOpt) {
            this.MsgOpt = MsgOpt;
        }

        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String MsgContent) {
            this.MsgContent = MsgContent;
        }

        public int getMsgType() {
            return MsgType;
        }

        public void setMsgType(int MsgType) {
            this.MsgType = MsgType;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String orderNum) {
            OrderNum = orderNum;
        }
    }

    /**
     * Has the same fields as Bills.FbpBean.ItemsBean but is a separate type. Moving data between
     * the two needs a field-by-field copy.
     */
    public static class FblBean {
        private String BillTitle;
        private String BillTime;
        private String AmountDesc;
        /**
         * An int that reads 0 when never set.
         */
        private int BillType;
        private String PayType;
        private String RelateAccount;
        private String FlowNum;

        public String getFlowNum() {
            return FlowNum;
        }

        public void setFlowNum(String flowNum) {
            FlowNum = flowNum;
        }

        public String getBillTitle() {
            return BillTitle;
        }

        public void setBillTitle(String BillTitle) {
            this.BillTitle = BillTitle;
        }

        public String getBillTime() {
            return BillTime;
        }

        public void setBillTime(String BillTime) {
            this.BillTime = BillTime;
        }

        public String getAmountDesc() {
            return AmountDesc;
        }

        public void setAmountDesc(String AmountDesc) {
            this.AmountDesc = AmountDesc;
        }

        public int getBillType() {
            return BillType;
        }

        public void setBillType(int BillType) {
            this.BillType = BillType;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public String getRelateAccount() {
            return RelateAccount;
        }

        public void setRelateAccount(String RelateAccount) {
            this.RelateAccount = RelateAccount;
        }
    }
}
