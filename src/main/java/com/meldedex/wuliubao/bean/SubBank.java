/*
 * Holds one sub-bank entry (an int Id, two code strings and a name) and is Serializable, so
 * instances can go wherever Java serialization is used, such as Intent extras.
 */
package com.meldedex.wuliubao.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or renaming a field makes copies serialized before the change fail to deserialize.
 */
public class SubBank implements Serializable {

    private int Id;
    private String pCode;
    private String sCode;
    private String SubBankName;

    public int getId() { return Id; }

    public void setId(int Id) { this.Id = Id; }

    /**
     * The accessor names capitalize the first letter of pCode and sCode, which gives getPCode,
     * setPCode, getSCode and setSCode.
     */
    public String getPCode() { return pCode; }

    public void setPCode(String pCode) { this.pCode = pCode; }

    public String getSCode() { return sCode; }

    public void setSCode(String sCode) { this.sCode = sCode; }

    public String getSubBankName() { return SubBankName; }

    public void setSubBankName(String SubBankName) { this.SubBankName = SubBankName; }
}
