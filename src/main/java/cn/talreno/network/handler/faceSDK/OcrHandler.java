/*
 * Requests server-side OCR for an ID card image referenced by its key, sending one field through
 * an HttpRunnable posted to this handler. NAME and IDNO name the reply fields, and SERVICE_ID
 * names a request key.
 */
package cn.talreno.network.handler.faceSDK;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * ocr认证
 */

public class OcrHandler extends BaseHandler {

    //request
    public static final String SERVICE_ID = "serviceId";

    //response
    /**
     * name:姓名
     * idno:身份证号
     */

    public static final String NAME = "name";
    public static final String IDNO = "idno";

    public OcrHandler(String idnoFaceImgKey, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlOcr;

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("idnoFaceImgKey", idnoFaceImgKey);

        // The trailing true sets this call apart from OcrNativeHandler and FaceCompareHandler,
        // which both pass false.
        mRunnable = new HttpRunnable(this, url, requestBody, 102,true);

        postDelayed(mRunnable, 100);
    }
}
