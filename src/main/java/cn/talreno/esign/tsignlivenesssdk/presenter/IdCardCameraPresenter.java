/*
 * Presenter for the ID-card camera screen. It starts OCR requests on a FaceModel that reports back
 * to this object, and forwards OCR results to the IIdCardCameraView. Face comparison callbacks are
 * accepted but do nothing here.
 */
package cn.talreno.esign.tsignlivenesssdk.presenter;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.esign.tsignlivenesssdk.model.Interface.IFaceModel;
import cn.talreno.esign.tsignlivenesssdk.model.YiTuFace.FaceModel;
import cn.talreno.esign.tsignlivenesssdk.view.Interface.IIdCardCameraView;
import cn.talreno.network.enums.EnumFaceSolution;

public class IdCardCameraPresenter extends BasePresenter implements IFaceModel
{

    FaceModel faceModel;
    /**
     * Hides BasePresenter.mView with the camera-specific view type; both fields refer to the
     * object passed to the constructor.
     */
    IIdCardCameraView mView;

    public IdCardCameraPresenter(IIdCardCameraView iBaseView)
    {
        super(iBaseView);
        // The model reports to this presenter, which relays each OCR outcome to mView.
        faceModel = new FaceModel(this);
        mView = iBaseView;
    }

    /**
     * id card ocr
     *
     * @param idnoFaceImgKey
     */
    public void ocr(String idnoFaceImgKey)
    {
        faceModel.ocr(idnoFaceImgKey);
    }

    @Override
    public void onOcrSuccess(String ocrserviceId, String realname, String idcard)
    {
        mView.onOcrSuccess(ocrserviceId, realname, idcard);
    }


    @Override
    public void onOcrError(BaseResponse response)
    {
        mView.onOcrError(response);
    }


    /**
     * Only OCR is started from this presenter, so the compare callbacks are left empty.
     */
    @Override
    public void onFaceComapre(String evidenceId, String liveEvidenceId, EnumFaceSolution next, String idno)
    {

    }


    @Override
    public void onFaceCompareError(BaseResponse response, String evidenceId, String liveEvidenceId, EnumFaceSolution next, String idno, String error)
    {

    }


    /**
     * Sends the locally read card fields. The view gets onOcrNativeSuccess only if the server
     * returns a non-empty serviceId; otherwise it gets onOcrNativeError.
     */
    public void ocrNative(String idnoFaceImgKey, String ocrName, String ocrIdno, String ocrBirth, String ocrAddress, String ocrNation, String ocrSex, String providerId)
    {
        faceModel.ocrNative(idnoFaceImgKey,ocrName,ocrIdno,ocrBirth,ocrAddress,ocrNation,ocrSex,providerId);
    }


    @Override
    public void onOcrNativeSuccess(String serviceId)
    {
        mView.onOcrNativeSuccess(serviceId);
    }

    @Override
    public void onOcrNativeError(BaseResponse response)
    {
        mView.onOcrNativeError(response);
    }
}
