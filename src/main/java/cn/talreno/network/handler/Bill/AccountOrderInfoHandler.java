/*
 * Requests order information for one account. The constructor builds the URL from the configured
 * endpoint, the token, the device id and accountId, then starts the request itself, so
 * constructing the object is the whole call.
 */
package cn.talreno.network.handler.Bill;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

public class AccountOrderInfoHandler extends BaseHandler {



    public AccountOrderInfoHandler(String accountId, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlAccountOrderInfo+"?token=" + NetApplication.getInstance().getToken()+"&equipId="+NetApplication.getInstance().getDeviceUuid()+"&accountId="+accountId;
        // Code 104 with a null second argument, the same form the other lookup handlers in this
        // package use.
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);
    }
}
