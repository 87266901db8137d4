/*
 * Fetches the signing log of one document by posting its id to the operation-log URL through an
 * HttpRunnable scheduled 100 ms after construction.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取签署日志
 */
public class SignLogHandler extends BaseHandler {


    public SignLogHandler(int docId, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlGetOptlog;

        Map<String, Object> params = new HashMap<>();
        // docId goes in as a boxed Integer in an Object map.
        params.put("docId", docId);

        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }

}
