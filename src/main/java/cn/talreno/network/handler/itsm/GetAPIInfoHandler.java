/*
 * Sends the project credentials, device details and configured http_type to the API-info URL as
 * request code 108, scheduled on this handler.
 */
package cn.talreno.network.handler.itsm;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

public class GetAPIInfoHandler extends BaseHandler {

    private String TAG = getClass().getSimpleName();

    public GetAPIInfoHandler(String mac, String os, double version, String wifilist, String channel, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getUrlGetApiInfo();
        Map<String, String> map = new HashMap<>();
        map.put("project_id", NetApplication.getInstance().getProjectId());
        map.put("project_secret", NetApplication.getInstance().getProjectSecret());
        map.put("mac", mac);
        // Java's default double formatting is used, so a version of 2 is sent as "2.0".
        map.put("version", version + "");
        map.put("os", os);
        map.put("wifilist", wifilist);
        map.put("channel", channel);
        map.put("http_type", NetApplication.getInstance().getHttpType());

        // The HttpRunnable constructor also adds token, equipId and md5 to this map before
        // anything is sent.
        mRunnable = new HttpRunnable(this, url, map, 108);
        postDelayed(mRunnable, 100);
    }

}
