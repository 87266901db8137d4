package cn.talreno.esign.tsignlivenesssdk.callback;

import org.json.JSONObject;

/**
 * Result of TESeal.init: onSuccess gets {errCode:0, msg}; onFailure gets {errCode:10501, msg} when the
 * address table cannot be had, or {msg} when project_id or project_secret is empty.
 */
public interface InitListener {
    void onSuccess(JSONObject result);

    void onFailure(JSONObject result);
}
