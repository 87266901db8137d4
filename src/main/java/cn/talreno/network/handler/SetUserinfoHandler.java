/*
 * Updates the user's basic information by posting the session token, its MD5 value and a fields
 * string to the update-user-info URL through an HttpRunnable scheduled 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * USER模块: 修改用户的基本信息
 *
 */
public class SetUserinfoHandler extends BaseHandler {

    private String TAG = this.getClass().getSimpleName();

    public SetUserinfoHandler(String fields, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlUpdateUserInfo;

        Map<String, String> params = new HashMap<>();
        // The token and md5 are read from NetApplication at construction, so the values current
        // then are the ones sent.
        params.put("token", NetApplication.getInstance().getToken());
        params.put("md5", NetApplication.getInstance().getTokenMD5());
        // fields is a single caller-built string, forwarded unchanged.
        params.put("fields", fields);

        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }

}
