/*
 * Static entry points that hand their arguments, unchanged and in the same order, to a newly
 * constructed handler along with the caller's listener. The handler is created and dropped at
 * once. No reference to it is kept, so nothing here can cancel or wait on a call. getSecurityToken
 * is the exception: it returns its JSON directly to the caller.
 */
package cn.talreno.network;

import cn.talreno.network.handler.JunYuFace.JunYuAllCompareHandler;
import cn.talreno.network.handler.JunYuFace.JunYuFaceOcrHandler;
import cn.talreno.network.handler.faceSDK.FaceCompareHandler;
import cn.talreno.network.handler.faceSDK.GetSecurityToken;
import cn.talreno.network.handler.faceSDK.OcrHandler;
import cn.talreno.network.handler.faceSDK.OcrNativeHandler;
import cn.talreno.network.handler.itsm.GetAPIInfoHandler;
import cn.talreno.network.handler.itsm.GetInterfaceVersionHandler;

import org.json.JSONObject;

/**
 * 网络库对外接口: each call builds the handler of the same arguments, which sends its request once.
 */
public class TESealNetwork {

    public static void getInterfaceVersion(TSealNetworkListener listener) {
        new GetInterfaceVersionHandler(listener);
    }

    /** uuid is the library's own device id (NetApplication.getDeviceUuid), which every request already carries. */
    public static void getAPIInfo(String uuid, String mac, String os, double version, String wifilist, String channel, TSealNetworkListener listener) {
        new GetAPIInfoHandler(mac, os, version, wifilist, channel, listener);
    }

    public static void ocr(String idnoFaceImgKey, TSealNetworkListener listener) {
        new OcrHandler(idnoFaceImgKey, listener);
    }

    public static void ocrNative(String idnoFaceImgKey, String ocrName, String ocrIdno, String ocrBirth, String ocrAddress, String ocrNation, String ocrSex, String providerId, TSealNetworkListener listener) {
        new OcrNativeHandler(idnoFaceImgKey, ocrName, ocrIdno, ocrBirth, ocrAddress, ocrNation, ocrSex, providerId, listener);
    }

    public static void faceCompare(String serviceId, String captureFacePackageKey, String selfiePackageKey, String idcardFacePackageKey, String name, String idno, String firstProvider, String provider, int count, TSealNetworkListener listener) {
        // count is passed as it is, with no range check here, so zero or negative values reach the
        // handler unchanged.
        new FaceCompareHandler(serviceId, captureFacePackageKey, selfiePackageKey, idcardFacePackageKey, name, idno, firstProvider, provider, count, listener);
    }

    public static void junYuFacOcr(String strIDPhoto, String strIDPhoto1, TSealNetworkListener listener) {
        new JunYuFaceOcrHandler(strIDPhoto, strIDPhoto1, listener);
    }

    public static void junYuAllCompare(String strName, String strId, String strMobile, String strEmail, String strIDPhoto, String strData, String devUid, String time_photo, String time_start, String back_photo, TSealNetworkListener listener) {
        // All ten strings are forwarded by position, so swapping two of them would still compile
        // but would deliver each value under the other's parameter.
        new JunYuAllCompareHandler(strName, strId, strMobile, strEmail, strIDPhoto, strData, devUid, time_photo, time_start, back_photo, listener);
    }

    /** OSS STS 凭证, synchronous; null when the reply is not JSON. */
    public static JSONObject getSecurityToken() {
        // Runs on the caller's thread and hands back whatever GetSecurityToken returns, with no
        // listener involved.
        return GetSecurityToken.getSecurityToken();
    }
}
