/*
 * Lists an enterprise's documents of one type, a page at a time. The query places entId, type,
 * page and pageSize before the token and device id, and the request is sent with code 104 from the
 * constructor.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.enums.EnumEntDocType;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

/**
 * 企业|商务按类型获取文档列表
 *
 */
public class GetEntDocListHandler extends BaseHandler {

    public GetEntDocListHandler(String entId, EnumEntDocType type,int page,int pageSize, TSealNetworkListener listener) {
        super(listener);
        // type must be non-null, because value() is called on it directly.
        String url = NetApplication.getInstance().getAllUrlInfo().urlGetEntDocList+"?entId="+entId+"&type="+type.value()+"&page="+page+"&pageSize="+pageSize
                +"&token=" + NetApplication.getInstance().getToken()+"&equipId=" + NetApplication.getInstance().getDeviceUuid();
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);
    }
}
