/*
 * Requests a verification code for a mobile number on the business platform. The parameters are
 * sent as a map with code 102 rather than in the URL.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 商务平台发送验证码
 */
public class SendCodeBusinessHandler extends BaseHandler {
    public SendCodeBusinessHandler(String mobile, int isRegist,boolean isLogin, TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlSendCodeMobile;
        // The raw Map holds both a String value and an int value.
        Map data = new HashMap<>();
        data.put("mobile", mobile);
        data.put("isRegist", isRegist);
        // When isLogin is false, a token key is sent with an empty value. When it is true, no
        // token key is sent at all.
        if (!isLogin) {
            data.put("token", "");
        }

        mRunnable = new HttpRunnable(this, url, data, 102);
        this.postDelayed(mRunnable, 100L);
    }
}
