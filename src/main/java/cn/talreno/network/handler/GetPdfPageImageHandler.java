/*
 * Requests the image of one page of a contract PDF. The constructor fills a parameter map with the
 * session token, its MD5 value, the account, the document id and the page number, then schedules
 * an HttpRunnable that carries them to run 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

public class GetPdfPageImageHandler extends BaseHandler {

    private String TAG = getClass().getSimpleName();

    /**
     * 获取合同PDF页面图片
     */
    public GetPdfPageImageHandler(int docId, String pageNum, String account, TSealNetworkListener mListener) {
        super(mListener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlGetPdfPage;

        Map<String, Object> params = new HashMap<>();
        // The token and md5 are read from NetApplication once, at construction, so the request
        // sends the values current at that moment.
        params.put("token", NetApplication.getInstance().getToken());
        params.put("md5", NetApplication.getInstance().getTokenMD5());
        params.put("email", account);
        params.put("docId", docId);
        params.put("pageNum", pageNum);

        mRunnable = new HttpRunnable(this, url, params, 102);

        this.postDelayed(mRunnable, 100L);
    }
}
