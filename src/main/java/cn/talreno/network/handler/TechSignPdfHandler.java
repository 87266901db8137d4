/*
 * Requests signing of a stored PDF: the constructor collects account, object key, project and
 * device ids plus a JSON array of signature positions into one map and posts it to the sign-PDF
 * URL after 100 ms with code 102. The map holds Object values, so the JSONArray is stored as it is
 * rather than turned into a string first.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class TechSignPdfHandler extends BaseHandler{


    public static final String REQ_ACCOUNT_ID = "accountId";
    public static final String REQ_OSS_KEY = "osskey";
    public static final String REQ_PROJECT_ID = "projectId";
    public static final String REQ_DEY_UID = "devUid";
    public static final String REQ_POS_ARRAY = "posArray";


    /**
     * Keys named for entries of the position array; the constructor does not read them, so
     * whatever objects the caller put in posArrayJsonArray are sent unchanged.
     */
    public static final String REQ_POS_ARRAY_SEAL_ID = "sealId";//印章id
    public static final String REQ_POS_ARRAY_SEAL_DATA = "sealData";//印章数据
    public static final String REQ_POS_ARRAY_SIGN_TYPE =  "signType";//签章类型
    public static final String REQ_POS_ARRAY_POS_PAGE =   "posPage";//签章的页数
    public static final String REQ_POS_ARRAY_POS_X = "posX";
    public static final String REQ_POS_ARRAY_POS_Y = "posY";

    public static final String       RESP_OSS_KEY = "osskey";//签章之后返回的key


    public TechSignPdfHandler(String accountId,String ossKey, String projectId, String devUid, JSONArray posArrayJsonArray, TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlTechSignPdf;

        Map<String, Object> params = new HashMap();
        params.put(REQ_ACCOUNT_ID, accountId);
        params.put(REQ_OSS_KEY, ossKey);
        params.put(REQ_PROJECT_ID, projectId);
        params.put(REQ_DEY_UID, devUid);
        params.put(REQ_POS_ARRAY, posArrayJsonArray);

        mRunnable = new HttpRunnable(this,url,params, 102);
        postDelayed(mRunnable, 100);

    }
}
