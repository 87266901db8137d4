/*
 * Queries seal placement for one document. docId is appended as a path segment of the
 * account-position endpoint, and the query is sent with code 104 as soon as the handler exists.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

/**
 * 该接口用于：确定某一待签署文件在哪一页的哪一个位置上签署电子印章
 *
 */
public class GetAccountPosition extends BaseHandler {
    public GetAccountPosition(String docId, TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlBusinessAccountPosition+"/"+docId+"?token=" + NetApplication.getInstance().getToken()+"&equipId=" + NetApplication.getInstance().getDeviceUuid();
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);
    }
}
