package cn.talreno.esign.tsignlivenesssdk.view.Interface;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;

/**
 * The ID card screens: server OCR of the uploaded photo, or storing the device's OCR result.
 */
public interface IIdCardCameraView extends IBaseView {
    void onOcrSuccess(String serviceId, String name, String idno);

    void onOcrError(BaseResponse response);

    void onOcrNativeSuccess(String serviceId);

    void onOcrNativeError(BaseResponse response);
}
