/*
 * Adds a menu order. menuId goes both into the URL path and, with times, into a JSON body, and the
 * request is sent with code 105 as soon as the handler is built.
 */
package cn.talreno.network.handler.Bill;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加进货清单
 */
public class AddMenuOrderHandler extends BaseHandler {
    /**
     * Literal key "data", published for callers that read this handler's response.
     */
    public static final String RESP_ORDER_ID = "data";

    public AddMenuOrderHandler(String id, String menuId, int times, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlAddMenuOrder + "/" + menuId + "?token=" + NetApplication.getInstance().getToken() + "&equipId=" + NetApplication.getInstance().getDeviceUuid();
        JSONObject params = new JSONObject();
        // A JSONException is only printed, and the request is still built and sent with whatever
        // fields were set.
        try {
            params.put("menuId", menuId);
            params.put("times", times);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRunnable = new HttpRunnable(this, url, 105, params);
        // The request starts from the constructor, after the same 100 ms delay every handler here
        // uses.
        this.postDelayed(mRunnable, 100L);

    }
}
