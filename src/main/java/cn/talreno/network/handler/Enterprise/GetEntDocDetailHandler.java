/*
 * Fetches one document's detail by putting docId after the document-list base as a path segment,
 * as GetEntDetailHandler does with the enterprise-list base. The token and device id go in the
 * query, and the request starts with code 104.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

/**
 * 企业|商务获取文档详情
 *
 */
public class GetEntDocDetailHandler extends BaseHandler {

    public GetEntDocDetailHandler(String docId, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlGetEntDocList+"/"+docId+"?token=" + NetApplication.getInstance().getToken()+"&equipId=" + NetApplication.getInstance().getDeviceUuid();
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);
    }
}
