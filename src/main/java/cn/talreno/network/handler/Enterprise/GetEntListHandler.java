/*
 * Lists enterprises of one type with paging. The query starts with page, pageSize and type,
 * followed by the token and device id, and the request starts with code 104 from the constructor.
 * type must be non-null, as its value() is read directly.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.enums.EnumEntDocType;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

/**
 * 企业|商务获取企业列表
 *
 */
public class GetEntListHandler extends BaseHandler {

    public GetEntListHandler(EnumEntDocType type,int page,int pageSize, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlGetEntList+"?page="+page+"&pageSize="+pageSize+"&type="+type.value()
                +"&token=" + NetApplication.getInstance().getToken()+"&equipId=" + NetApplication.getInstance().getDeviceUuid();
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);
    }
}
