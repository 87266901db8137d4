/*
 * Checks a signing password: the constructor sends it under the key newPwd to the
 * check-sign-password URL, posting the request with code 102 after 100 ms and handing the listener
 * to BaseHandler.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

public class ValidateHandler extends BaseHandler {

    private String TAG = getClass().getSimpleName();

    public ValidateHandler(String pwd, TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlCheckSignPasswd;
        Map<String, String> params = new HashMap<String, String>();
        params.put("newPwd", pwd);

        mRunnable = new HttpRunnable(this, url, params, 102);
        postDelayed(mRunnable, 100);
    }
}
