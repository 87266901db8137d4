package com.meldedex.wuliubao.bean;

/**
 * Pending account opening returned by LLPay/OpenAccFirst; both values are sent on with the second
 * step.
 */
public class OpenAccFirst {
    private String token;
    private String txn_seqno;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTxn_seqno() {
        return txn_seqno;
    }

    public void setTxn_seqno(String txn_seqno) {
        this.txn_seqno = txn_seqno;
    }
}
