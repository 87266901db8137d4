/*
 * Results a face model reports. Server OCR returns a service id, name and ID number. A stored
 * device OCR record returns a service id. A face compare success or error carries evidence ids,
 * the next face solution and the ID number.
 */
package cn.talreno.esign.tsignlivenesssdk.model.Interface;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.network.enums.EnumFaceSolution;

/**
 * Callbacks of FaceModel: server OCR, stored device OCR and face compare.
 */
public interface IFaceModel extends IBaseModel {
    void onOcrSuccess(String serviceId, String name, String idno);

    void onOcrError(BaseResponse response);

    void onFaceComapre(String evidenceId, String liveEvidenceId, EnumFaceSolution next, String idno);

    void onFaceCompareError(BaseResponse response, String evidenceId, String liveEvidenceId, EnumFaceSolution next, String idno, String error);

    void onOcrNativeSuccess(String serviceId);

    void onOcrNativeError(BaseResponse response);
}
