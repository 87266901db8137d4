/*
 * Changes the signing password by posting the new password under newPwd to the
 * update-sign-password URL through an HttpRunnable scheduled 100 ms after construction.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * USER模块: 修改签署密码
 *
 */
public class SetSignPwdHandler extends BaseHandler {

    private String TAG = this.getClass().getSimpleName();

    public SetSignPwdHandler(String newPwd, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlUpdateSignPwdUrl;

        Map<String, String> params = new HashMap<>();
        // The password is sent as given; no hashing or checks happen in this class.
        params.put("newPwd", newPwd);

        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }
}
