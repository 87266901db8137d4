/*
 * Applies a seal to several enterprise documents in one request. The document ids, drawing data,
 * enterprise id and verification code are packed into one JSON body and posted with code 106,
 * starting from the constructor.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业批量盖章
 *
 */
public class EntSignHandler extends BaseHandler {

    /**
     * Literal key "success", published for callers that check this handler's response.
     */
    public static final String RESP_SUCCESS = "success";

    public EntSignHandler(JSONArray docIds, String drawData,String entId,String verifyCode, TSealNetworkListener mNetworkListener) {
        super(mNetworkListener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlEntSign + "?token=" + NetApplication.getInstance().getToken() + "&equipId=" + NetApplication.getInstance().getDeviceUuid();

        JSONObject data = new JSONObject();
        // A JSONException while filling data is only printed, and the request still goes out with
        // the fields set so far.
        try {
            data.put("docIds", docIds);
            data.put("drawData", drawData);
            data.put("entId", entId);
            data.put("verifyCode", verifyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The fifth argument, 3*60*1000 = 180000, is passed by no other handler here.
        mRunnable = new HttpRunnable(this, url, 106, data,3*60*1000);
        this.postDelayed(mRunnable, 100L);

    }
}
