/*
 * Sends an SMS verification code to a phone number via the send-code URL, using an HttpRunnable
 * scheduled 100 ms after construction. Both constructors send mobile and isRegist. They differ
 * only in what decides whether an empty token entry is added.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * Reg模块:  发送手机验证码
 *
 */
public class SendCodeMsgHandler extends BaseHandler {

    private String TAG = this.getClass().getSimpleName();


    public SendCodeMsgHandler(String mPhoneNumber, int mRegistOrIsnot, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlSendCodeMobile;

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mPhoneNumber);

        params.put("isRegist", mRegistOrIsnot);


        // Here the empty token depends on the registration value. isRegist 1 adds token "", and
        // any other value, such as 0, adds no token key.
        if (mRegistOrIsnot == 1) {
            params.put("token", "");
        }


        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }

    public SendCodeMsgHandler(String mPhoneNumber, int mRegistType, boolean mTokenOrNot, TSealNetworkListener mListener) {
        super(mListener);

        String reqUrl = NetApplication.getInstance().getAllUrlInfo().urlSendCodeMobile;

        Map<String, Object> params = new HashMap<>();


        params.put("mobile", mPhoneNumber);

        params.put("isRegist", mRegistType);

        // Here the token choice is separate from mRegistType. For example, (phone, 1, true) sends
        // no token key, whereas the first constructor with 1 would send token "".
        if (!mTokenOrNot) {
            params.put("token", "");
        }

        mRunnable = new HttpRunnable(this, reqUrl, params, 102);
        this.postDelayed(mRunnable, 100L);
    }
}
