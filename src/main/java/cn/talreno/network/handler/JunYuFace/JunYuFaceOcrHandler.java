/*
 * Sends an ID card photo for OCR: the constructor builds a single-entry request map and posts an
 * HttpRunnable for the OCR URL to this handler. The constants name the reply fields a caller can
 * read once the listener is called.
 */
package cn.talreno.network.handler.JunYuFace;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/** 云壹OCR识别
 */
public class JunYuFaceOcrHandler extends BaseHandler {

    //response
    public static final String RESP_DATA = "data";
    public static final String RESP_TIME_PHOTO = "time_photo";

    /**
     * These key strings, including "fork" and "vaild_priod", must match the names used in the
     * reply exactly, so change them only together with the reply format.
     */
    public static final String RESP_DATA_NAME = "name";
    public static final String RESP_DATA_SEX = "sex";
    public static final String RESP_DATA_FORK = "fork";
    public static final String RESP_DATA_BIRTHDAY= "birthday";
    public static final String RESP_DATA_ADDRESS= "address";
    public static final String RESP_DATA_VAILD_PRIOD= "vaild_priod";
    public static final String RESP_DATA_ISSUE_AUTHORITY= "issue_authority";
    public static final String RESP_DATA_CERT_ID= "certid";
    public static final String RESP_DATA_HEAD_PHOTO= "head_photo";


    public JunYuFaceOcrHandler(String strIDPhoto,String strIDPhoto1, final TSealNetworkListener listener) {
        super(listener);

        String url= NetApplication.getInstance().getAllUrlInfo().urlJunYuFaceOcr;

        Map<String, String> requestBody = new HashMap<>();
        // Only strIDPhoto is sent, under the key "front_photo", so the request carries exactly one
        // field.
        requestBody.put("front_photo",strIDPhoto);

        mRunnable = new HttpRunnable(this, url, requestBody,102);
        //以下语句，使得mRunnable 在Handler所在的线程里执行
        postDelayed(mRunnable, 100);
    }

}
