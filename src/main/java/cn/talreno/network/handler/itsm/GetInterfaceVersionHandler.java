/*
 * Asks the server for its interface version: its only own parameter is the project id, sent with
 * request code 102, and HttpRunnable adds token, equipId and md5.
 */
package cn.talreno.network.handler.itsm;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

public class GetInterfaceVersionHandler extends BaseHandler {

    public GetInterfaceVersionHandler(TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getUrlGetInterfaceVersion();
        Map<String, String> params = new HashMap<String, String>();

        // The key here is camel-case projectId, unlike project_id in the API-info request.
        params.put("projectId", NetApplication.getInstance().getProjectId());
        mRunnable = new HttpRunnable(this, url, params, 102);
        // The runnable runs on this handler's thread after about 100 ms; its run() then starts a
        // separate thread for the request.
        postDelayed(mRunnable, 100);
    }
}
