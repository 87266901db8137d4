/*
 * Asks the check-price URL to validate a price, sending it as a boxed Double in a raw map rather
 * than as a string; the request is posted with code 102 after 100 ms.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

public class ValidatePriceHandler extends BaseHandler {

    public ValidatePriceHandler(double price, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlCheckPrice;

        Map params = new HashMap();
        params.put("price", price);

        mRunnable = new HttpRunnable(this,url,params, 102);
        postDelayed(mRunnable,100);
    }
}
