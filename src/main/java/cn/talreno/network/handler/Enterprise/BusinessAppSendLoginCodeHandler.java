/*
 * Asks the server to send a login code to a mobile number. The URL carries the device id, the
 * mobile number and a from marker, but no token, unlike the verify-code handlers. The body is an
 * empty JSON object sent with code 105.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import org.json.JSONObject;

/**
 * 商务会员登录APP发送验证码
 */
public class BusinessAppSendLoginCodeHandler extends BaseHandler {
    public BusinessAppSendLoginCodeHandler(String mobile, TSealNetworkListener mNetworkListener) {
        super(mNetworkListener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlBusinessSendLoginCode+"?equipId=" +  NetApplication.getInstance().getDeviceUuid()+"&mobile="+mobile+"&from=sample-vendor";
        JSONObject data = new JSONObject();
        // Every parameter travels in the query string, so the empty object is the whole body.
        mRunnable = new HttpRunnable(this, url, 105, data);
        this.postDelayed(mRunnable, 100L);
    }
}
