/*
 * Plain mutable holder for one user's account record: identity, bank card details, balance,
 * points, frozen money, payment credentials and a group of Yldz credit fields (credit line, amount
 * used, amount to repay, open state, notified flag). Each field is private and reached only
 * through its own getter and setter. None of these does any checking or conversion, so any value,
 * including null strings or negative numbers, is stored and returned exactly as given.
 */
package com.meldedex.wuliubao.bean;

public class YldzInfo {

    private int Id;
    private String UserName;
    private String BankCardNum;
    private String DepositBank;
    private String SubBank;
    /**
     * Money-like amounts are plain ints, and no unit or scale is applied anywhere in this class.
     */
    private int Balance;
    /**
     * Both timestamps are kept as raw strings, and nothing here parses them or checks their
     * format.
     */
    private String LastModifyTime;
    private String AddTime;
    private int Points;
    private int FrozenMoney;
    private String PayPassWord;
    private String PaySecurityCode;
    /**
     * These Yldz amounts are independent ints, and no setter keeps them consistent with each
     * other, for example used not exceeding the credit line.
     */
    private int YldzCreditLine;
    private int YldzAlreadyUsed;
    private int YldzShouldRepay;
    /**
     * This is a bare int code, and this class names none of its possible values.
     */
    private int YldzOpenState;
    /**
     * Defaults to false until set, and its getter uses the boolean "is" prefix rather than "get".
     */
    private boolean YldzNotifyed;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getBankCardNum() {
        return BankCardNum;
    }

    public void setBankCardNum(String BankCardNum) {
        this.BankCardNum = BankCardNum;
    }

    public String getDepositBank() {
        return DepositBank;
    }

    public void setDepositBank(String DepositBank) {
        this.DepositBank = DepositBank;
    }

    public String getSubBank() {
        return SubBank;
    }

    public void setSubBank(String SubBank) {
        this.SubBank = SubBank;
    }

    public int getBalance() {
        return Balance;
    }

    public void setBalance(int Balance) {
        this.Balance = Balance;
    }

    public String getLastModifyTime() {
        return LastModifyTime;
    }

    public void setLastModifyTime(String LastModifyTime) {
        this.LastModifyTime = LastModifyTime;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int Points) {
        this.Points = Points;
    }

    public int getFrozenMoney() {
        return FrozenMoney;
    }

    public void setFrozenMoney(int FrozenMoney) {
        this.FrozenMoney = FrozenMoney;
    }

    public String getPayPassWord() {
        return PayPassWord;
    }

    public void setPayPassWord(String PayPassWord) {
        this.PayPassWord = PayPassWord;
    }

    public String getPaySecurityCode() {
        return PaySecurityCode;
    }

    public void setPaySecurityCode(String PaySecurityCode) {
        this.PaySecurityCode = PaySecurityCode;
    }

    public int getYldzCreditLine() {
        return YldzCreditLine;
    }

    public void setYldzCreditLine(int YldzCreditLine) {
        this.YldzCreditLine = YldzCreditLine;
    }

    public int getYldzAlreadyUsed() {
        return YldzAlreadyUsed;
    }

    public void setYldzAlreadyUsed(int YldzAlreadyUsed) {
        this.YldzAlreadyUsed = YldzAlreadyUsed;
    }

    public int getYldzShouldRepay() {
        return YldzShouldRepay;
    }

    public void setYldzShouldRepay(int YldzShouldRepay) {
        this.YldzShouldRepay = YldzShouldRepay;
    }

    public int getYldzOpenState() {
        return YldzOpenState;
    }

    public void setYldzOpenState(int YldzOpenState) {
        this.YldzOpenState = YldzOpenState;
    }

    public boolean isYldzNotifyed() {
        return YldzNotifyed;
    }

    public void setYldzNotifyed(boolean YldzNotifyed) {
        this.YldzNotifyed = YldzNotifyed;
    }
}
