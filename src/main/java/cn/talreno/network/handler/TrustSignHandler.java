/*
 * Triggers the trust-sign request with no parameters: the constructor posts an HttpRunnable for
 * the trust-sign URL with an empty map and code 102, 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;

public class TrustSignHandler extends BaseHandler{


    public TrustSignHandler(TSealNetworkListener listener ) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlTrustSign;
        HashMap<String, String> params = new HashMap<String, String>();

        mRunnable = new HttpRunnable(this,url,params, 102);
        postDelayed(mRunnable, 100);
    }
}
