package com.meldedex.wuliubao.bean;

/**
 * Entry of Finance/GetBankList. BankCode is what SearchSubBank and the bind-card calls send.
 */
public class Bank {
    private String BankName;
    private String BankCode;

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }
}
