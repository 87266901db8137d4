/*
 * Saves information about the app installation: the machine identifier, version, OS, wifi list and
 * channel. These are posted to the save-app URL through an HttpRunnable scheduled 100 ms after
 * construction.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * APP模块: 保存应用信息接口
 *
 */
public class ReportAppInfoHandler extends BaseHandler {


    private String TAG = this.getClass().getSimpleName();

    /**
     * param machine
     * param email (未提交)
     * param os
     * param version
     * param wifiList
     * param channel
     */
    public ReportAppInfoHandler(
            String mMachine,
            String mEmail,
            String osType,
            double versionCode,
            String wifiList,
            String channelId,
            TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlSaveApp;

        Map<String, String> params = new HashMap<>();
        // mMachine is sent under the short key mac.
        params.put("mac", mMachine);
        // versionCode becomes text by concatenation, so 3.0 is sent as "3.0", the same way
        // LoginHandler sends it.
        params.put("version", "" + versionCode);
        params.put("os", osType);
        params.put("wifilist", wifiList);
        params.put("channel", channelId);


        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }
}
