/*
 * Uploads two images for overlay merging: the main and minor values go into a separate file map,
 * while location, account, certificate, session token, device id and colour go into the form
 * fields. Both maps are handed to one HttpRunnable, which is then posted to this handler.
 */
package cn.talreno.network.handler.TechOpenApi;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.enums.EnumHandSignColor;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片叠加合成接口
 *
 */
public class TechMergeSealHandler extends BaseHandler {

    public TechMergeSealHandler(String main, String minor, String location, String accountId, String certId, EnumHandSignColor color, TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().techAddImgMergeSealUrl;

        Map<String, String> requestBody = new HashMap<>();

        requestBody.put("location", location);
        requestBody.put("accountId", accountId);
        requestBody.put("certId", certId);
        // Token and device id are read from NetApplication at construction, so the request carries
        // whatever these calls return at that moment.
        requestBody.put("token", NetApplication.getInstance().getToken());
        requestBody.put("equipId", NetApplication.getInstance().getDeviceUuid());
        // color must be non-null because value() is called on it, and string concatenation turns
        // its result into text.
        requestBody.put("color", color.value() + "");
        Map<String, String> file = new HashMap<>();
        file.put("main", main);
        file.put("minor", minor);

        mRunnable = new HttpRunnable(this, url, file, requestBody, 7);

        postDelayed(mRunnable, 100);
    }



}
