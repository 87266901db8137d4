package cn.talreno.esign.tsignlivenesssdk.view.Interface;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.network.enums.EnumFaceSolution;

/**
 * The waiting screen: server face compare and, when still missing, storing the device OCR result.
 */
public interface IWaitFaceAllCompareView extends IBaseView {
    void onFaceCompareSuccess(String evidenceId, String liveEvidenceId, EnumFaceSolution next, String idno);

    void onFaceCompareError(BaseResponse response, String liveEvidenceId, EnumFaceSolution next, String idno, String errInfo);

    void onOcrNativeSuccess(String serviceId);

    void onOcrNativeError(BaseResponse response);
}
