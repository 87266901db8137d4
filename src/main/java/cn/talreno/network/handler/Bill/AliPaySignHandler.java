/*
 * Gets a signature string from the payment server in one call on the caller's thread. The caller's
 * body text is wrapped as a UTF-8 entity and posted over HTTPS to the sign endpoint, with the
 * token and device id in the query. Unlike the handler classes, it has no listener and returns the
 * response text directly.
 */
package cn.talreno.network.handler.Bill;

import cn.talreno.network.NetApplication;
import cn.talreno.network.util.https.HttpsPostJson;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

/**
 * <从支付服务器获取签名字符串>
 */
public class AliPaySignHandler {
    public static String getSign(String signbody) {
        String url = NetApplication.getInstance().getAllUrlInfo().urlAliPaySign + "?token=" + NetApplication.getInstance().getToken() + "&equipId=" + NetApplication.getInstance().getDeviceUuid();
        // Stays null, and is returned as null, if building the UTF-8 entity throws.
        String result = null;
        HttpsPostJson httpPost = new HttpsPostJson();
        try {
            StringEntity entity = new StringEntity(signbody, "UTF-8");
            result = httpPost.sendHttps(url, entity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
