/*
 * Sends the final comparison request: eleven caller strings, covering identity, contact, device,
 * two session ids, the image package, timing values and the front photo, are put into one map. An
 * HttpRunnable sends that map to the compare URL after this handler posts it.
 */
package cn.talreno.network.handler.YiTuFace;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 全部比对
 *
 */
public class YiTuFaceAllCompare extends BaseHandler {

    /**
     * The argument order differs from the map insertion order, so callers must match parameters by
     * position; for example, strMobile comes first and strName fifth.
     */
    public YiTuFaceAllCompare(String strMobile, String strEmail, String devUid, String strId, String strName, String session_id, String session_id2, String image_package, String timeStart, String timeOcr ,String frontPhoto , final TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlYituFaceCompare;

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("strName", strName);
        requestBody.put("strId", strId);
        requestBody.put("strMobile", strMobile);
        requestBody.put("strEmail", strEmail);
        requestBody.put("image_package", image_package);
        requestBody.put("devUid", devUid);
        requestBody.put("session_id", session_id);
        requestBody.put("session_id2", session_id2);
        requestBody.put("timeOcr", timeOcr);
        requestBody.put("timeStart",timeStart);
        requestBody.put("frontPhoto", frontPhoto);

        mRunnable = new HttpRunnable(this, url, requestBody, 102);
        //以下语句，使得mRunnable 在Handler所在的线程里执行
        postDelayed(mRunnable, 100);
    }
}
