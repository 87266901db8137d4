/*
 * Fetches the user's business-platform profile. Only the token and device id identify the request,
 * read from NetApplication when the URL is built, and the query is sent with code 104 immediately.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

/**
 * 获取商务平台用户信息
 */
public class BusinessGetUserInfoHandler extends BaseHandler {
    public BusinessGetUserInfoHandler(TSealNetworkListener mNetworkListener) {
        super(mNetworkListener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlBusinessGetUserInfo+"?token=" + NetApplication.getInstance().getToken()+"&equipId=" + NetApplication.getInstance().getDeviceUuid();
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);
    }
}
