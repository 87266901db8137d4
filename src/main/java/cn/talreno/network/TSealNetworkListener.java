package cn.talreno.network;

import org.json.JSONObject;

/**
 * 网络请求结果回调. onComplete gets a reply whose errCode is 0, onError any other reply or a
 * transport failure (errCode &gt; 0, msg, errShow).
 */
public interface TSealNetworkListener {
    void onComplete(JSONObject response);

    void onError(JSONObject response);

    void onCancel(JSONObject response);
}
