/*
 * Requests that a document be signed with a seal at a given page and position. Both constructors
 * build the same map for the sign URL, with posType fixed at 0 and signType at 1, and post it with
 * code 102 after 100 ms; they differ only in whether an email is included.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 签名接口
 */
public class signDocumentHandler extends BaseHandler {
    /**
     * The overloads are told apart by argument count: this one takes seven arguments and sends no
     * email key.
     */
    public signDocumentHandler(int documentId,  String signPwd,String sealId,int posPage,
                               float posX, float posY, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlSign;
        Map params = new HashMap();
        params.put("docId", documentId);

        params.put("sealId", sealId);
        params.put("posType", 0);
        params.put("signType", 1);

        params.put("posPage", posPage);
        params.put("posX", posX);
        params.put("posY", posY);
        // The signing password travels in the same map as the seal and position values.
        params.put("signPwd", signPwd);

        mRunnable = new HttpRunnable(this,url,params, 102);
        postDelayed(mRunnable,100);
    }


    public signDocumentHandler(int documentId,String email,  String signPwd, String sealId, int posPage,
                               float posX, float posY,TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlSign;
        Map params = new HashMap();
        params.put("docId", documentId);
        params.put("email", email);
        params.put("sealId", sealId);
        params.put("posType", 0);
        params.put("signType", 1);

        params.put("posPage", posPage);
        params.put("posX", posX);
        params.put("posY", posY);
        params.put("signPwd", signPwd);

        mRunnable = new HttpRunnable(this,url,params, 102);
        postDelayed(mRunnable,100);
    }
}
