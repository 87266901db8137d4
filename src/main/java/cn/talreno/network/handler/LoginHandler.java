/*
 * Logs a user in. It posts the project id and secret from NetApplication, the user's credentials,
 * fixed response_type and redirect_uri values, and device details (version, OS, wifi list,
 * channel) through an HttpRunnable scheduled 100 ms after construction.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录接口
 *
 */
public class LoginHandler extends BaseHandler {

    public LoginHandler(
            String mEmail, String mPassword,
            String loginType, String authType,
            String osType,
            double versionCode,
            String wifiList,
            String channelId,
            TSealNetworkListener mListener)
    {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlLogin;

        Map<String, String> params = new HashMap<String, String>();
        // Project credentials come from NetApplication, not from the caller, so they must be
        // configured there before login.
        params.put("project_id", NetApplication.getInstance().getProjectId());
        params.put("project_secret", NetApplication.getInstance().getProjectSecret());
        params.put("username", mEmail);
        params.put("userpwd", mPassword);
        // response_type and redirect_uri are constants and do not depend on any argument.
        params.put("response_type", "post");

        params.put("authType", authType);
        params.put("loginType", loginType);
        params.put("redirect_uri", "http://wwww.www.www");
        
        // The double becomes text by concatenation, so 2.0 is sent as "2.0" and 1.5 as "1.5".
        params.put("version", "" + versionCode);
        params.put("os", osType);
        params.put("wifilist", wifiList);
        params.put("channel", channelId);

        // Passes code 108, as LogoutHandler and SetAccreditResultHandler do, rather than the 102
        // most handlers here use.
        mRunnable = new HttpRunnable(this, url, params, 108);
        this.postDelayed(mRunnable, 100L);
    }
}
