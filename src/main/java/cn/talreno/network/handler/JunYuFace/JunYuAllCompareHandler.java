/*
 * Sends one combined comparison request: the constructor copies ten caller strings into a request
 * map, reads the target address from NetApplication's URL settings, wraps both in an HttpRunnable
 * and posts it to this handler. The response keys below are name constants a caller uses to read
 * the reply that reaches the listener through BaseHandler.
 */
package cn.talreno.network.handler.JunYuFace;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 全部比对
 */
public class JunYuAllCompareHandler extends BaseHandler {

    //response
    public static final String RESP_RESPONSE_L1 = "response_l1";

    /**
     * RESP_RESPONSE_L2, RESP_RESPONSE_L3 and RESP_ACCOUNT_UID all hold the same key "accountUid",
     * so a lookup with any of them reads the same field.
     */
    public static final String RESP_RESPONSE_L2 = "accountUid";
    public static final String RESP_RESPONSE_L3 = "accountUid";
    public static final String RESP_RESPONSE_INFO = "info";
    public static final String RESP_RESPONSE_CODE = "code";

    public static final String RESP_RESPONSE_DATA= "data";

    public static final String RESP_ACCOUNT_UID = "accountUid";
    public static final String RESP_RESPONSE_DATA_SIMILARITY = "Similarity";



    public static final String RESP_RESPONSE_DATA_PHOTO_CAPTURE = "photo_capture";//视频中任意一帧图片（比对不成功时参考）
    public static final String RESP_RESPONSE_DATA_PHOTO_SELF = "photo_self";// 视频中动作(默认为闭嘴)图片，用来比对
    public static final String RESP_RESPONSE_DATA_PHOTO = "photo";//云盟自己身份证上图片（默认为自己比对大图）
    public static final String RESP_RESPONSE_OPERATION_TIME="operation_time";//活体检测耗时

    public JunYuAllCompareHandler(String strName,String strId,String strMobile,String strEmail,String strIDPhoto,
                                String strData,String devUid, String time_photo,String time_start,String back_photo, final TSealNetworkListener listener) {
        super(listener);
        // The URL is read when the handler is constructed, so a later change to the URL settings
        // only affects handlers created after it.
        String url= NetApplication.getInstance().getAllUrlInfo().urlJunYuFaceAllCompare;

        // Each map key matches its parameter name exactly, and a null argument is stored as a null
        // value because HashMap accepts null values.
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strName",strName);
        requestBody.put("strId",strId);
        requestBody.put("strMobile",strMobile);
        requestBody.put("strEmail",strEmail);
        requestBody.put("strIDPhoto",strIDPhoto);
        requestBody.put("strData",strData);
        requestBody.put("devUid",devUid);
        requestBody.put("time_photo",time_photo);
        requestBody.put("time_start",time_start);
        requestBody.put("back_photo",back_photo);

        mRunnable = new HttpRunnable(this, url, requestBody,102);
        //以下语句，使得mRunnable 在Handler所在的线程里执行
        postDelayed(mRunnable, 100);
    }
}
