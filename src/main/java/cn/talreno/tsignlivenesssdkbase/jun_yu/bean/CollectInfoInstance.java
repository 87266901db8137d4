package cn.talreno.tsignlivenesssdkbase.jun_yu.bean;

import android.content.Context;

/**
 * 采集信息: what one authentication has gathered so far (ID card photo and its storage key, the
 * server's OCR service id, name and ID number, the liveness self photo). Process-wide; Init()
 * empties it for a new authentication.
 */
public class CollectInfoInstance {
    private static CollectInfoInstance instance;

    private volatile byte[] selBuffer;
    private volatile byte[] frontId;
    private volatile String idCardOssKey;
    private volatile String serviceId;
    private volatile String name;
    private volatile String idcard;

    private CollectInfoInstance() {
    }

    /**
     * The collector, or null before getInstance(Context) has created it.
     */
    public static CollectInfoInstance getInstance() {
        return instance;
    }

    public static synchronized CollectInfoInstance getInstance(Context context) {
        if (instance == null) {
            instance = new CollectInfoInstance();
        }
        return instance;
    }

    public void Init() {
        selBuffer = null;
        frontId = null;
        idCardOssKey = null;
        serviceId = null;
        name = null;
        idcard = null;
    }

    /**
     * Liveness has succeeded once its self photo is kept.
     */
    public boolean isBodySuccess() {
        return selBuffer != null && selBuffer.length > 0;
    }

    public byte[] getSelBuffer() {
        return selBuffer;
    }

    public void setSelBuffer(byte[] selBuffer) {
        this.selBuffer = selBuffer;
    }

    public byte[] getFrontId() {
        return frontId;
    }

    public void setFrontId(byte[] frontId) {
        this.frontId = frontId;
    }

    public String getIdCardOssKey() {
        return idCardOssKey;
    }

    public void setIdCardOssKey(String idCardOssKey) {
        this.idCardOssKey = idCardOssKey;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
