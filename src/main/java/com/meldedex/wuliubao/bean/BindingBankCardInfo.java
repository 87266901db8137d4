/*
 * Plain holder for one bound bank card: id, user name, card holder, bank, card number, bank
 * address and sub-branch, with getters, setters and a toString that prints every field.
 */
package com.meldedex.wuliubao.bean;

public class BindingBankCardInfo {
    /**
     * A primitive int, so an unset Id reads as 0 rather than null.
     */
    private int Id;
    private String UserName;
    private String CardHolder;
    private String OpenBank;
    private String CardNum;
    private String OpenBankAddress;
    private String SubBranch;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCardHolder() {
        return CardHolder;
    }

    public void setCardHolder(String cardHolder) {
        CardHolder = cardHolder;
    }

    public String getOpenBank() {
        return OpenBank;
    }

    public void setOpenBank(String openBank) {
        OpenBank = openBank;
    }

    public String getCardNum() {
        return CardNum;
    }

    public void setCardNum(String cardNum) {
        CardNum = cardNum;
    }

    public String getOpenBankAddress() {
        return OpenBankAddress;
    }

    public void setOpenBankAddress(String openBankAddress) {
        OpenBankAddress = openBankAddress;
    }

    public String getSubBranch() {
        return SubBranch;
    }

    public void setSubBranch(String subBranch) {
        SubBranch = subBranch;
    }

    @Override
    public String toString() {
        // Each string field is printed between single quotes, so a null field appears as 'null'.
        // Id is printed as a bare number.
        return "BindingBankCardInfo{" +
                "Id=" + Id +
                ", UserName='" + UserName + '\'' +
                ", CardHolder='" + CardHolder + '\'' +
                ", OpenBank='" + OpenBank + '\'' +
                ", CardNum='" + CardNum + '\'' +
                ", OpenBankAddress='" + OpenBankAddress + '\'' +
                ", SubBranch='" + SubBranch + '\'' +
                '}';
    }
}
