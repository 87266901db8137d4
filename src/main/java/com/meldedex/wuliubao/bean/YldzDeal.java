/*
 * Holds one configuration entry: an int Id, a CfgCode string and two value strings, CfgVal and
 * CfgValExtra, each with a plain getter and setter and no checks.
 */
package com.meldedex.wuliubao.bean;

public class YldzDeal {

    private int Id;
    private String CfgCode;
    private String CfgVal;
    private String CfgValExtra;

    public int getId() { return Id; }

    public void setId(int Id) { this.Id = Id; }

    public String getCfgCode() { return CfgCode; }

    public void setCfgCode(String CfgCode) { this.CfgCode = CfgCode; }

    public String getCfgVal() { return CfgVal; }

    public void setCfgVal(String CfgVal) { this.CfgVal = CfgVal; }

    public String getCfgValExtra() { return CfgValExtra; }

    public void setCfgValExtra(String CfgValExtra) { this.CfgValExtra = CfgValExtra; }
}
