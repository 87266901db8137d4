/*
 * Logs the user out by posting only the project id and secret to the logout URL through an
 * HttpRunnable scheduled 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 登出
 */
public class LogoutHandler extends BaseHandler {

    public LogoutHandler(TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlLogout;

        Map<String, String> params = new HashMap<String, String>();
        // No user name or token is put into this map; only the two project values from
        // NetApplication are sent.
        params.put("project_id", NetApplication.getInstance().getProjectId());
        params.put("project_secret", NetApplication.getInstance().getProjectSecret());

        mRunnable = new HttpRunnable(this, url, params, 108);
        this.postDelayed(mRunnable, 100L);
    }
}
