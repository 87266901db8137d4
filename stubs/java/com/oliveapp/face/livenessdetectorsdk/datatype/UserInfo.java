// Stand-in for the Yitu (oliveapp) liveness SDK's UserInfo: the user name a SaasClient acts for,
// with the access info.
package com.oliveapp.face.livenessdetectorsdk.datatype;

public class UserInfo {
    public final String username;
    public final AccessInfo accessInfo;

    public UserInfo(String username, AccessInfo accessInfo) {
        this.username = username;
        this.accessInfo = accessInfo;
    }
}
