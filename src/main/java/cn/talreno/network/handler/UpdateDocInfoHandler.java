/*
 * Reports a document's new state to the update-doc-info URL, adding the application's current
 * token and its MD5 to the parameters on each construction before posting with code 102 after 100
 * ms.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.enums.EnumDocumentOpt;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置的完成状态接口参数列表
 */
public class UpdateDocInfoHandler extends BaseHandler {
    private String TAG = getClass().getSimpleName();


    public UpdateDocInfoHandler(int docId,String docName, String url, String signinfo, EnumDocumentOpt opt, TSealNetworkListener listener) {
        super(listener);
        String servUrl = NetApplication.getInstance().getAllUrlInfo().urlUpdateDocInfo;


        Map params = new HashMap();
        params.put("token", NetApplication.getInstance().getToken());
        params.put("md5",  NetApplication.getInstance().getTokenMD5());
        // docId is converted to a string here; the raw Map would accept any value type.
        params.put("docId", String.valueOf(docId));
        params.put("url", url);
        params.put("docName", docName);
        // The opt key is left out entirely when no operation is given, rather than sent as null.
        if(opt != null){
            params.put("opt", opt.value());
        }
        // The signinfo argument is sent under the key reason.
        params.put("reason", signinfo);
        mRunnable = new HttpRunnable(this, servUrl, params, 102);
        postDelayed(mRunnable, 100);
    }
}
