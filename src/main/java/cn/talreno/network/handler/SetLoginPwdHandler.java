/*
 * Changes the login password by posting the new password to the update-user-info URL through an
 * HttpRunnable scheduled 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * USER模块: 修改登录密码
 *
 */
public class SetLoginPwdHandler extends BaseHandler {

    private String TAG = this.getClass().getSimpleName();

    public SetLoginPwdHandler(String newPwd, TSealNetworkListener mListener) {
        super(mListener);

        // This is the same urlUpdateUserInfo address that SetUserinfoHandler uses; this request
        // differs by sending newPwd instead of token, md5 and fields.
        String url = NetApplication.getInstance().getAllUrlInfo().urlUpdateUserInfo;

        Map<String, String> params = new HashMap<>();
        params.put("newPwd", newPwd);

        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }
}
