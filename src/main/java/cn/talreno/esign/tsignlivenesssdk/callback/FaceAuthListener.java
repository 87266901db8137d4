package cn.talreno.esign.tsignlivenesssdk.callback;

import org.json.JSONObject;

/**
 * Result of TESeal.faceAuth, called once per authentication.
 * onSuccess: {errCode:0, msg, serviceId, evidenceId, name, idNo, filePath, backIdCardPath, validity}
 * (read it with AuthResult). onError: {errCode, msg[, serviceId]} with a code of ErrCode (10502-10513).
 * onCancel: {errCode:1} before liveness started, {errCode:2} after.
 */
public interface FaceAuthListener {
    void onSuccess(JSONObject result);

    void onError(JSONObject result);

    void onCancel(JSONObject result);
}
