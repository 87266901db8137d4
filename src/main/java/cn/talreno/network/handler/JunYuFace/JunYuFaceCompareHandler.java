/*
 * Sends a two-photo comparison request for a named person: the name, id and both photo strings go
 * into one map, which an HttpRunnable sends to the face-compare URL once this handler runs it.
 */
package cn.talreno.network.handler.JunYuFace;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/** 云壹身份验证
 */
public class JunYuFaceCompareHandler extends BaseHandler {

    //response
    public static final String RESP_SAME = "same";
    /**
     * RESP_SAME and RESP_TIME_SELF are key names for fields of the reply, not values sent in the
     * request.
     */
    public static final String RESP_TIME_SELF = "time_self";


    public JunYuFaceCompareHandler(String strName, String strId, String strPhoto1, String strPhoto2, final TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlJunYuFaceCompare;

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strName", strName);
        requestBody.put("strId", strId);
        requestBody.put("strPhoto1", strPhoto1);
        requestBody.put("strPhoto2", strPhoto2);

        mRunnable = new HttpRunnable(this, url, requestBody,102);
        //以下语句，使得mRunnable 在Handler所在的线程里执行
        postDelayed(mRunnable, 100);
    }

}
