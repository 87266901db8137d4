/*
 * Builds one request that sends an account id, a Base64 image and a color to the add-file-seal URL
 * from the application's URL info. All work happens in the constructor: it fills the parameter
 * map, wraps it in an HttpRunnable with code 102 and posts it after 100 ms, handing the listener
 * to BaseHandler.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加模板印章中特殊参数的请求
 */
public class TechAddFileSealHandler extends BaseHandler{

    public static final String REQ_ACCOUNT_ID = "accountId";
    public static final String REQ_IMG_BASE_64 = "imgB64";
    public static final String REQ_COLOR = "color";

    /**
     * Color values a caller may pass; the constructor passes the color through without checking it
     * against them.
     */
    public static final String VALUE_BLACK = "black" ;
    public static final String VALUE_RED = "red" ;
    public static final String VALUE_BLUE = "blue";


    public static final String RESP_DATA = "data";
    public static final String       RESP_SEAL_DATA = "sealData";
    public static final String       RESP_CERT_BASE_64 = "certB64";
    public static final String       RESP_CERT_ID = "certId";

    public TechAddFileSealHandler(String accountId, String imgBase64, String color, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlTechAddFileSeal;
        Map<String ,String > params = new HashMap<String, String>();
        params.put(REQ_ACCOUNT_ID, accountId);
        params.put(REQ_IMG_BASE_64, imgBase64);
        params.put(REQ_COLOR, color);
        mRunnable = new HttpRunnable(this,url,params, 102);
        postDelayed(mRunnable,100);

    }
}
