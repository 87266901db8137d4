/*
 * Sends a face comparison request built from three package keys, a name, an id number, two
 * provider values and an attempt count. The optional serviceId is included only when non-empty,
 * and the constants name the request and reply keys that callers share with this class.
 */
package cn.talreno.network.handler.faceSDK;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;
import cn.talreno.network.util.androidCommonMaster.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 人脸识别
 */

public class FaceCompareHandler extends BaseHandler {

    //resquest
    /**
     * serviceId: 外部系统空间
     * captureFacePackageKey: zip
     * selfiePackageKey:  自拍
     * idcardFacePackageKey: 身份证
     * name:姓名
     * idno:身份证号
     * provider:服务商
     */

    //request
    public static final String SERVICE_ID = "serviceId";
    public static final String NEXT_PROVIDER = "nextProvider";

    //response
    /**
     * result：比对结果
     * evidenceId: 返回zip包的唯一标识符
     */

    public static final String RESULT = "result";
    public static final String EVIDENCE_ID = "evidenceId";

    public static final String FACERECO_COMPARE_FAILURE = "facerecoCompareFailure";//人脸识别比对失败

    public FaceCompareHandler(String serviceId,String captureFacePackageKey,String selfiePackageKey,String idcardFacePackageKey,String name,String idno,String firstProvider,String provider,int count, TSealNetworkListener listener) {
        super(listener);
        String url = NetApplication.getInstance().getAllUrlInfo().urlFaceCompare;
        // The map holds Object values so that count is stored as an int instead of being turned
        // into text.
        Map<String, Object> requestBody = new HashMap<>();
        // When serviceId counts as empty, the key is left out entirely rather than sent with an
        // empty value.
        if(!StringUtils.isEmpty(serviceId)){//反复认证时需要第一次检验返回的serviceId
            requestBody.put(SERVICE_ID, serviceId);
        }
        requestBody.put("captureFacePackageKey", captureFacePackageKey);
        requestBody.put("selfiePackageKey", selfiePackageKey);
        requestBody.put("idcardFacePackageKey", idcardFacePackageKey);
        requestBody.put("name", name);
        requestBody.put("idno", idno);
        requestBody.put("firstProvider", firstProvider);
        requestBody.put("provider", provider);
        requestBody.put("count", count);

        // Unlike most request maps here, this one is passed with a final false flag, while
        // OcrHandler passes true to the same constructor form.
        mRunnable = new HttpRunnable(this, url, requestBody, 102,false);

        postDelayed(mRunnable, 100);
    }
}
