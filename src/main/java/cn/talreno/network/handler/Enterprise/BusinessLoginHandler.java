/*
 * Calls the business login endpoint with only the stored token and device id. The URL is fixed
 * when the handler is built, so a later token change does not affect a request already posted.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

/**
 * “单点登录”机制
 */
public class BusinessLoginHandler extends BaseHandler {
    public BusinessLoginHandler(TSealNetworkListener mNetworkListener) {
        super(mNetworkListener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlBusinessLogin+"?token=" + NetApplication.getInstance().getToken()+"&equipId=" + NetApplication.getInstance().getDeviceUuid();
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);
    }
}
