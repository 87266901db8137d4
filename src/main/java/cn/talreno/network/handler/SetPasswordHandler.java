/*
 * Resets a forgotten login password by posting mobile, email, the verification code, the new
 * password, a password type and a type to the update-password URL, through an HttpRunnable
 * scheduled 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

//忘记登录密码
public class SetPasswordHandler extends BaseHandler {

    private String TAG = this.getClass().getSimpleName();

    public SetPasswordHandler(String mobile, String code, String email, String type, String password, int pwdType, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlUpdatePasswd;

        Map<String, Object> params = new HashMap<>();

        params.put("mobile", mobile);
        params.put("email", email);
        // The password goes under the key newPwd, and pwdType goes in as a boxed Integer.
        params.put("newPwd", password);
        params.put("code", code);
        params.put("pwdType", pwdType);
        params.put("type", type);

        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }
}
