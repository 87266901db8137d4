/*
 * Looks up a user's basic information by email at the TA user-info URL, sending the address after
 * a StringHelper pass, through an HttpRunnable scheduled 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;
import cn.talreno.network.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * TECH模块: 获取用户的基本信息
 *
 */
public class GetUserInfoTAHandler extends BaseHandler {



    private String TAG = this.getClass().getSimpleName();

    public GetUserInfoTAHandler(String mEmail, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlGetTaUserInfo;

        Map<String, String> params = new HashMap<>();

        // The email is passed through StringHelper.replaceBlankAndBreakLine before it is sent,
        // unlike GetSetEmailStatusHandler, which sends the address as given.
        params.put("email", StringHelper.replaceBlankAndBreakLine(mEmail));


        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }

}
