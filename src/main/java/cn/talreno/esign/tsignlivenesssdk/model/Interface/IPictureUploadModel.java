/*
 * Reports the ocr call of a picture upload: the parsed response on success, the raw response on
 * error.
 */
package cn.talreno.esign.tsignlivenesssdk.model.Interface;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.esign.tsignlivenesssdk.bean.JunYuFace.RespJunYuFaceOcr;

/**
 * Callbacks of JunYuFaceModel.ocr.
 */
public interface IPictureUploadModel extends IBaseModel {
    void junYuFaceOcrSuccess(RespJunYuFaceOcr response);

    void junYuFaceOcrError(BaseResponse response);
}
