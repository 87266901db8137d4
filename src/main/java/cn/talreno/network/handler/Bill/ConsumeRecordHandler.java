/*
 * Lists fund records for an account, filtered by a search key and paged. The constructor assembles
 * the query and starts the request.
 */
package cn.talreno.network.handler.Bill;

import android.net.Uri;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

/**
 * 获取资金记录
 */
public class ConsumeRecordHandler extends BaseHandler {

    public ConsumeRecordHandler(String key, String accountId, int page, int pageSize, TSealNetworkListener listener) {
        super(listener);
        // Only key goes through Uri.encode, so spaces or non-ASCII text in it are escaped.
        // accountId is inserted as given, and key is always sent, even when empty.
        String url = NetApplication.getInstance().getAllUrlInfo().urlConsumeRecord
                + "?token=" + NetApplication.getInstance().getToken()
                + "&equipId=" + NetApplication.getInstance().getDeviceUuid()
                + "&accountId=" + accountId
                + "&key=" + Uri.encode(key)
                + "&page=" + page
                + "&pageSize=" + pageSize;
        mRunnable = new HttpRunnable(this, url, null, 104);
        this.postDelayed(mRunnable, 100L);

    }
}
