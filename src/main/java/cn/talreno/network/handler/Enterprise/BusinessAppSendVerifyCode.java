/*
 * Sends a verification code for enterprise actions that need one. It targets the same endpoint and
 * query as BusinessSendVerifyCode and adds only from=sample-vendor. An empty JSON body is posted
 * with code 105 right away.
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
public class BusinessAppSendVerifyCode extends BaseHandler {
    public BusinessAppSendVerifyCode(String mobile, TSealNetworkListener mNetworkListener) {
        super(mNetworkListener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlBusinessSendVerifyCode+"?token=" + NetApplication.getInstance().getToken()+"&equipId=" + NetApplication.getInstance().getDeviceUuid()+"&from=sample-vendor&mobile="+mobile;
        JSONObject data = new JSONObject();
        mRunnable = new HttpRunnable(this, url, 105, data);
        this.postDelayed(mRunnable, 100L);
    }
}
