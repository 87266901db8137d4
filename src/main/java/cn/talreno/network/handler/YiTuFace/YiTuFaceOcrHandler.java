/*
 * Sends a front ID photo and a session id to the OCR URL as a two-field request map, posted to
 * this handler inside an HttpRunnable.
 */
package cn.talreno.network.handler.YiTuFace;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 翼图OCR
 *
 */
public class YiTuFaceOcrHandler extends BaseHandler {

    public YiTuFaceOcrHandler(String frontPhoto, String session_id, final TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlYituFaceOcr;

        Map<String, String> requestBody = new HashMap<>();
        // The parameter frontPhoto is sent under the key "front_photo", not under its own name.
        requestBody.put("front_photo", frontPhoto);
        requestBody.put("session_id", session_id);

        mRunnable = new HttpRunnable(this, url, requestBody, 102);
        //以下语句，使得mRunnable 在Handler所在的线程里执行
        postDelayed(mRunnable, 100);
    }
}
