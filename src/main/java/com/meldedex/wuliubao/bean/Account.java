/*
 * Plain bean mapping the account reply: one bank account string and a list of typed balance
 * entries, each read and written through getters and setters.
 */
package com.meldedex.wuliubao.bean;

import java.util.List;

/**
 * Payment account from LLPay/GetAccount. Field names are the JSON keys. acct_type is
 * "USEROWN_AVAILABLE" (spendable) or "USEROWN_PSETTLE" (pending settlement, shown as frozen);
 * amounts are strings.
 */
public class Account {

    /**
     * Field names must stay equal to the JSON keys; a renamed field is left unfilled.
     */
    private String bank_account;
    /**
     * Null when the reply carries no acctinfo_list key.
     */
    private List<AcctinfoListBean> acctinfo_list;

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public List<AcctinfoListBean> getAcctinfo_list() {
        return acctinfo_list;
    }

    public void setAcctinfo_list(List<AcctinfoListBean> acctinfo_list) {
        this.acctinfo_list = acctinfo_list;
    }

    public static class AcctinfoListBean {
        private String acct_type;
        /**
         * Kept as text, so parse it before comparing or summing amounts.
         */
        private String amt_balcur;
        private String amt_balaval;

        public String getAcct_type() {
            return acct_type;
        }

        public void setAcct_type(String acct_type) {
            this.acct_type = acct_type;
        }

        public String getAmt_balcur() {
            return amt_balcur;
        }

        public void setAmt_balcur(String amt_balcur) {
            this.amt_balcur = amt_balcur;
        }

        public String getAmt_balaval() {
            return amt_balaval;
        }

        public void setAmt_balaval(String amt_balaval) {
            this.amt_balaval = amt_balaval;
        }
    }
}
