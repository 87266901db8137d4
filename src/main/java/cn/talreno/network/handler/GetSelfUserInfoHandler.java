/*
 * Fetches the current user's own profile by scheduling an HttpRunnable to the self-user-info URL
 * 100 ms after construction, with an empty parameter map.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * USER模块: 获取用户基本信息详情接口
 *
 */
public class GetSelfUserInfoHandler extends BaseHandler {


    public GetSelfUserInfoHandler(TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlGetSelfUserInfo;

        Map<String, String> params = new HashMap<>();

        // mRunnable must be assigned before postDelayed, because that call schedules this field's
        // value.
        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }

}
