/*
 * Turns the page of a sealed PDF given by osskey and pageNum into an image. Unlike most handlers
 * here, every parameter, including the token and device id, goes into a string map rather than the
 * URL. The request uses code 102 with a false flag.
 */
package cn.talreno.network.handler.Enterprise;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.enums.Enterprise.EnumImageSize;
import cn.talreno.network.handler.BaseHandler;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 *  拼接加盖电子印章后的pdf，转换为图片
 */
public class GetEntImageByPdfHandler extends BaseHandler {
    public GetEntImageByPdfHandler(String osskey, String pageNum, EnumImageSize imageSize, TSealNetworkListener listener) {
        super(listener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlGetEntImagesByPdf;

        Map<String, String> data = new HashMap<>();
        data.put("token",NetApplication.getInstance().getToken());
        data.put("equipId",NetApplication.getInstance().getDeviceUuid());
        data.put("osskey", osskey);
        data.put("pageNum", pageNum);
        // imageSize must be non-null, since value() is called on it. pageNum is passed as text, so
        // the caller formats the number.
        data.put("imageSize", imageSize.value());

        mRunnable = new HttpRunnable(this, url, data, 102,false);
        this.postDelayed(mRunnable, 100L);
    }
}
