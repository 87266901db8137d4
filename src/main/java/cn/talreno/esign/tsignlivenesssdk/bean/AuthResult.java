/*
 * Wraps an authorization recognition result, parsed once from a JSON object into string fields
 * that have getters only.
 */
package cn.talreno.esign.tsignlivenesssdk.bean;

import cn.talreno.network.util.androidCommonMaster.JSONUtils;

import org.json.JSONObject;

/**
 * 授权识别后的结果
 */

public class AuthResult {
    String serviceId;
    String evidenceId;
    String name;
    String idNo;
    String frontIdCard;
    String backIdCard;
    String validity;

    /**
     * Each key is read with an empty-string default. frontIdCard comes from the key filePath and
     * backIdCard from backIdCardPath, so renaming these fields must not change the keys.
     */
    public AuthResult(JSONObject jsonObj) {
        serviceId    = JSONUtils.getString(jsonObj, "serviceId", "");
        evidenceId   = JSONUtils.getString(jsonObj, "evidenceId", "");
        name         = JSONUtils.getString(jsonObj, "name", "");
        idNo         = JSONUtils.getString(jsonObj, "idNo", "");
        frontIdCard  = JSONUtils.getString(jsonObj, "filePath", "");
        backIdCard   = JSONUtils.getString(jsonObj, "backIdCardPath", "");
        validity     = JSONUtils.getString(jsonObj, "validity", "");
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getEvidenceId() {
        return evidenceId;
    }

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getFrontIdCard() {
        return frontIdCard;
    }

    public String getBackIdCard() {
        return backIdCard;
    }

    public String getValidity() {
        return validity;
    }
}
