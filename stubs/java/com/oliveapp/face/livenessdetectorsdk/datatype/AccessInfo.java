// Stand-in for the Yitu (oliveapp) liveness SDK's AccessInfo: the process-wide access id and
// secret that SaasClient requests carry.
package com.oliveapp.face.livenessdetectorsdk.datatype;

public class AccessInfo {
    private static final AccessInfo INSTANCE = new AccessInfo();

    private String mAccessId;
    private String mAccessSecret;

    public static AccessInfo getInstance() {
        return INSTANCE;
    }

    public void setAccessInfo(String accessId, String accessSecret) {
        mAccessId = accessId;
        mAccessSecret = accessSecret;
    }
}
