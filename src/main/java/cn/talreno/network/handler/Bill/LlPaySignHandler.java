/*
 * Gets a signature string for a payment. The given JSON object is serialized, posted over HTTPS as
 * UTF-8 to its own sign endpoint, and the response text is returned to the caller directly, the
 * same flow as AliPaySignHandler.
 */
package cn.talreno.network.handler.Bill;

import cn.talreno.network.NetApplication;
import cn.talreno.network.util.https.HttpsPostJson;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * <从支付服务器获取签名字符串>
 */
public class LlPaySignHandler {
    public static String getSign(JSONObject jsonObject) {
        String url = NetApplication.getInstance().getAllUrlInfo().urlLlPaySign + "?token=" + NetApplication.getInstance().getToken() + "&equipId=" + NetApplication.getInstance().getDeviceUuid();
        // Returned as null when the entity cannot be built. A null jsonObject throws earlier, at
        // toString().
        String result = null;
        HttpsPostJson httpPost = new HttpsPostJson();
        try {
            StringEntity entity = new StringEntity(jsonObject.toString(), "UTF-8");
            result = httpPost.sendHttps(url, entity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
