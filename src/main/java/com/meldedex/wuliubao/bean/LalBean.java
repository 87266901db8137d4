/*
 * Realm-stored pair of a licence type, kept as a string, and an int auth state. As a RealmObject
 * subclass, it is persisted by Realm and follows Realm's rules for managed objects. toString
 * prints both fields.
 */
package com.meldedex.wuliubao.bean;

import io.realm.RealmObject;

public class LalBean extends RealmObject {
    private String LicenceType;
    private int AuthState;

    public String getLicenceType() {
        return LicenceType;
    }

    public void setLicenceType(String LicenceType) {
        this.LicenceType = LicenceType;
    }

    public int getAuthState() {
        return AuthState;
    }

    public void setAuthState(int AuthState) {
        this.AuthState = AuthState;
    }

    @Override
    public String toString() {
        return "LalBean{" +
                "LicenceType='" + LicenceType + '\'' +
                ", AuthState=" + AuthState +
                '}';
    }
}
