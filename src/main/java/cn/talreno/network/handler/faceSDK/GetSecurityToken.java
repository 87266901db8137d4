/*
 * Fetches a security token synchronously: a JSON body with a time-based "random" field is POSTed
 * through HttpsPostJson, and the reply text is parsed into a JSONObject that is returned to the
 * caller.
 */
package cn.talreno.network.handler.faceSDK;

import cn.talreno.network.NetApplication;
import cn.talreno.network.util.androidCommonMaster.TimeUtils;
import cn.talreno.network.util.https.HttpsPostJson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取安全TOKEN
 */

public class GetSecurityToken {

    public static JSONObject getSecurityToken() {
        String url = NetApplication.getInstance().getAllUrlInfo().urlGetSecurityToken;

        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("random", TimeUtils.getCurrentTimeInLong());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String httpsResult = new HttpsPostJson().sendHttps(url, jsonParam);

        JSONObject jsonObj = null;

        // If the reply text is not valid JSON, the exception is printed and null is returned, so
        // callers must check for null.
        try {
            jsonObj = new JSONObject(httpsResult);

        } catch (JSONException e) {

            e.printStackTrace();
        }

        return jsonObj;
    }
}
