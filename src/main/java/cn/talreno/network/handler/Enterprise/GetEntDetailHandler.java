/*
 * Fetches one enterprise's details. Unlike GetEntListHandler on the same base, the query carries
 * only the token and device id, with no type or paging. The request is sent with code 104 from the
 * constructor.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

/**
 * 获取单个企业的详细信息
 */
public class GetEntDetailHandler extends BaseHandler {
    public GetEntDetailHandler(String entId, TSealNetworkListener listener) {
        super(listener);

        // Reuses the enterprise-list base with entId as a path segment.
        String url = NetApplication.getInstance().getAllUrlInfo().urlGetEntList + "/" + entId
                + "?token=" + NetApplication.getInstance().getToken() + "&equipId=" + NetApplication.getInstance().getDeviceUuid();
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);
    }
}
