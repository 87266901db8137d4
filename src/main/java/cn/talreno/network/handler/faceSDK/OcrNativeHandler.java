/*
 * Stores OCR results read on the device: the image key, six recognised fields and a provider id
 * are sent as one string map to the data-store URL through an HttpRunnable posted to this handler.
 */
package cn.talreno.network.handler.faceSDK;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地OCR结果存证
 */

public class OcrNativeHandler extends BaseHandler {

    public OcrNativeHandler(String idnoFaceImgKey, String ocrName, String ocrIdno, String ocrBirth, String ocrAddress,String ocrNation, String ocrSex, String providerId, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlEswOcrDataStore;
        // Every value is sent as given, including null or empty fields from a partial OCR read,
        // since nothing here checks them.
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("idnoFaceImgKey", idnoFaceImgKey);
        requestBody.put("ocrName", ocrName);
        requestBody.put("ocrIdno", ocrIdno);
        requestBody.put("ocrBirth", ocrBirth);
        requestBody.put("ocrAddress", ocrAddress);
        requestBody.put("ocrNation", ocrNation);
        requestBody.put("ocrSex", ocrSex);
        requestBody.put("providerId", providerId);

        mRunnable = new HttpRunnable(this, url, requestBody, 102,false);

        postDelayed(mRunnable, 100);
    }
}
