/*
 * Carries the identity read from the card scan, plus the paths of the front and back photos, as
 * plain strings. Every field starts null, and only its setter changes it. Being Serializable lets
 * one screen put it in an Intent extra and the next read it back with getSerializableExtra, as the
 * comparison screen does.
 */
package cn.talreno.esign.tsignlivenesssdk.bean;

import java.io.Serializable;

/**
 * 身份证识别信息: what the card scan read, passed between the screens as the extra "resultData".
 */
public class OcrBean implements Serializable {
    /**
     * Path of the saved front photo. The comparison screen reads this file to upload the card
     * image, and ends with 10502 when the path is empty or the file yields no bytes.
     */
    private String frontImagePath;
    private String backImagePath;
    private String idNo;
    private String name;
    private String birthday;
    private String address;
    private String national;
    private String sex;
    /**
     * Validity read from the back side. The comparison screen reports it as an empty string when
     * it is null.
     */
    private String validity;

    public String getFrontImagePath() {
        return frontImagePath;
    }

    public void setFrontImagePath(String frontImagePath) {
        this.frontImagePath = frontImagePath;
    }

    public String getBackImagePath() {
        return backImagePath;
    }

    public void setBackImagePath(String backImagePath) {
        this.backImagePath = backImagePath;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
