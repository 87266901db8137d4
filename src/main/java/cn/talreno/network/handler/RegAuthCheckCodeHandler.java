/*
 * Verifies a registration code by posting email, mobile and code to the check-code URL through an
 * HttpRunnable scheduled 100 ms after construction. Both constructors build the same three
 * entries. The one that takes a boolean can also add an empty token entry.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * Reg模块:  验证注册验证码
 *
 */
public class RegAuthCheckCodeHandler extends BaseHandler {


    private String TAG = this.getClass().getSimpleName();


    /**
     * param email
     * param mobile
     * param code
     * param setToken 为false时传空token
     */
    public RegAuthCheckCodeHandler(String mEmail, String mMobile, String mAuthCode, boolean mSetToken, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlCheckCode;

        Map<String, String> params = new HashMap<>();
        params.put("email", mEmail);
        params.put("mobile", mMobile);
        params.put("code", mAuthCode);

        // If mSetToken is false, a token key with an empty string is added. If it is true, no
        // token key is put at all, so this overload with true builds the same map as the
        // four-argument constructor below.
        if (!mSetToken) {
            params.put("token", "");
        }
        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }

    /**
     * param email
     * param mobile
     * param code
     */
    public RegAuthCheckCodeHandler(String mEmail, String mMobile, String mAuthCode, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlCheckCode;

        Map<String, String> params = new HashMap<>();
        params.put("email", mEmail);
        params.put("mobile", mMobile);
        params.put("code", mAuthCode);

        // This overload never touches the token key. Its request is identical to the boolean
        // constructor called with mSetToken true.
        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }
}
