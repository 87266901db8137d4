/*
 * Sends a verification code to a mobile number for enterprise actions. The query holds the token,
 * the device id and the mobile number, and the body is an empty JSON object sent with code 105.
 * BusinessAppSendVerifyCode differs only by adding from=sample-vendor.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import org.json.JSONObject;

/**
 * 需要验证码的企业方法，发送验证码
 */
public class BusinessSendVerifyCode extends BaseHandler {
    public BusinessSendVerifyCode(String mobile, TSealNetworkListener mNetworkListener) {
        super(mNetworkListener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlBusinessSendVerifyCode+"?token=" + NetApplication.getInstance().getToken()+"&equipId=" + NetApplication.getInstance().getDeviceUuid()+"&mobile="+mobile;
        JSONObject data = new JSONObject();
        mRunnable = new HttpRunnable(this, url, 105, data);
        this.postDelayed(mRunnable, 100L);
    }
}
