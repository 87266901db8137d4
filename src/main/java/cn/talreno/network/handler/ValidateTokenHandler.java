/*
 * Checks the current token by posting a request to the validate-token URL with an empty parameter
 * map and code 102, 100 ms after construction.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

public class ValidateTokenHandler extends BaseHandler {

    public ValidateTokenHandler(TSealNetworkListener listener){
        super(listener);


        String url = NetApplication.getInstance().getAllUrlInfo().urlValidateToken;
        Map params = new HashMap();

        mRunnable = new HttpRunnable(this,url,params, 102);
        postDelayed(mRunnable,100);
    }
}
