/*
 * Sends an ID-card image URL to the LinkFace URL with request code 102, and names the JSON keys a
 * caller reads from the reply.
 */
package cn.talreno.network.handler.linkFace;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

public class LinkFaceIdCardHandler extends BaseHandler {

    // selfie_url: 身份证照片地址
    public LinkFaceIdCardHandler(String selfie_url, TSealNetworkListener linkFaceNetworkListener) {
        super(linkFaceNetworkListener);
        // Unlike the itsm handlers, the URL is read from the urlLinkFaceIdCard field of
        // getAllUrlInfo().
        String url = NetApplication.getInstance().getAllUrlInfo().urlLinkFaceIdCard;
        Map<String, String> map = new HashMap<>();
        map.put("selfie_url", selfie_url);
        // HttpRunnable adds token, equipId and md5 to this map, so the request carries four
        // fields.
        mRunnable = new HttpRunnable(this, url, map, 102);
        postDelayed(mRunnable, 100);
    }

    //RESP_DATA 下面属性
    public static final String RESP_DATA = "data";

    public static final String RESP_DATA_ADDRESS = "address";//地址
    public static final String RESP_DATA_BIRTHDAY = "birthday";//生日
    public static final String RESP_DATA_NAME = "name";//姓名
    public static final String RESP_DATA_NATION = "nation";//民族
    public static final String RESP_DATA_NUMBER = "number";//公民身份号码
    public static final String RESP_DATA_SEX = "sex";//性别
    public static final String RESP_DATA_STATUS = "status";//状态

}
