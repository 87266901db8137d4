/*
 * Requests ID-card OCR and face comparison through TESealNetwork and turns each JSON reply into a
 * typed call on the IFaceModel passed to the constructor. The constructor keeps that listener in
 * its own typed field as well as handing it to BaseModel, so callbacks here need no cast.
 * ocrNative and faceCompare apply their own success test to a completed reply. Failures in both go
 * through the same onError path as network errors. Cancelled requests are ignored in all three
 * calls.
 */
package cn.talreno.esign.tsignlivenesssdk.model.YiTuFace;

import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.esign.tsignlivenesssdk.bean.LocalStorage.FaceSolutionStatistics;
import cn.talreno.esign.tsignlivenesssdk.model.BaseModel;
import cn.talreno.esign.tsignlivenesssdk.model.Interface.IFaceModel;
import cn.talreno.network.TESealNetwork;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.enums.EnumFaceSolution;
import cn.talreno.network.util.androidCommonMaster.JSONUtils;
import cn.talreno.network.util.androidCommonMaster.StringUtils;

import org.json.JSONObject;

public class FaceModel extends BaseModel
{
    /**
     * Typed reference to the same listener given to super; within this class it hides BaseModel's
     * mIMode field.
     */
    IFaceModel mIMode;

    public FaceModel(IFaceModel iFaceModel)
    {
        super(iFaceModel);
        mIMode = iFaceModel;
    }

    /**
     * IDCARD OCR
     *
     * @param idnoFaceImgKey
     */
    public void ocr(String idnoFaceImgKey)
    {
        TESealNetwork.ocr(idnoFaceImgKey,new TSealNetworkListener()
        {
            @Override
            public void onComplete(JSONObject json)
            {
                // Missing fields default to empty strings, so onOcrSuccess is called even when the
                // reply lacks serviceId, name or idno.
                String servicedId = JSONUtils.getString(json,"serviceId","");
                String name = JSONUtils.getString(json,"name","");
                String idno = JSONUtils.getString(json,"idno","");
                mIMode.onOcrSuccess(servicedId,name,idno);
            }

            @Override
            public void onError(JSONObject json)
            {
                BaseResponse response = new BaseResponse(json);
                mIMode.onOcrError(response);
            }

            @Override
            public void onCancel(JSONObject json)
            {

            }
        });
    }


    public void ocrNative(String idnoFaceImgKey, String ocrName, String ocrIdno, String ocrBirth, String ocrAddress, String ocrNation, String ocrSex, String providerId)
    {
        TESealNetwork.ocrNative(idnoFaceImgKey,ocrName,ocrIdno,ocrBirth,ocrAddress,ocrNation,ocrSex,providerId,new TSealNetworkListener()
        {
            @Override
            public void onComplete(JSONObject json)
            {
                // name and idno are read, but only serviceId is passed to the listener.
                String servicedId = JSONUtils.getString(json,"serviceId","");
                String name = JSONUtils.getString(json,"name","");
                String idno = JSONUtils.getString(json,"idno","");
                // An empty or missing serviceId counts as failure. The same body is rerouted to
                // onError, so the listener gets onOcrNativeError instead of success.
                if(StringUtils.isEmpty(servicedId))
                {
                    onError(json);
                    return;
                }
                mIMode.onOcrNativeSuccess(servicedId);
            }

            @Override
            public void onError(JSONObject json)
            {
                BaseResponse response = new BaseResponse(json);
                mIMode.onOcrNativeError(response);
            }

            @Override
            public void onCancel(JSONObject json)
            {

            }
        });
    }

    /**
     * FACE recognicer
     * 人脸识别接口 提供给调用端的SDK
     * @param ocrserviceId          哪次ocr 任务 serviceId
     * @param captureFacePackageKey 活体检测数据包的OSS key
     * @param selfiePackageKey      自拍照的OSS key
     * @param idcardFacePackageKey  身份证照片的OSS key
     * @param name                  用户真实姓名
     * @param idno                  回调时带回的标识
     * @param firstProvider         人脸识别方案
     * @param provider
     * @param solutionCount         当前方案的识别次数
     */
    public void faceCompare(String ocrserviceId, String captureFacePackageKey, String selfiePackageKey, String idcardFacePackageKey, String name, String idno, String firstProvider, String provider, int solutionCount)
    {
        TESealNetwork.faceCompare(ocrserviceId,captureFacePackageKey,selfiePackageKey,idcardFacePackageKey,name,idno,firstProvider,provider,solutionCount,new TSealNetworkListener()
        {
            @Override
            public void onComplete(JSONObject json)
            {
                // result defaults to false, so a reply without it is handled as a failed compare.
                boolean result = JSONUtils.getBoolean(json,"result",false);
                // The reply's serviceId is passed on as the evidence id, and its evidenceId as the
                // live evidence id.
                String evidenceId = JSONUtils.getString(json,"serviceId","");
                // Without a nextProvider the provider name of
                // FaceSolutionStatistics.firstFaceSolution is used, so such a reply points back to
                // the first solution. The string is then mapped to an EnumFaceSolution.
                String next = JSONUtils.getString(json,"nextProvider",FaceSolutionStatistics.firstFaceSolution.providerName());
                String liveEvidenceId = JSONUtils.getString(json,"evidenceId","");
                EnumFaceSolution nextFaceSolution = EnumFaceSolution.parseToEnum(next);
                if(result)
                {
                    mIMode.onFaceComapre(evidenceId,liveEvidenceId,nextFaceSolution,idno);
                }
                else
                {
                    // A completed reply with result false is parsed again by onError. Its
                    // BaseResponse then carries whatever errCode the body holds, including 0.
                    onError(json);
                }
            }

            @Override
            public void onError(JSONObject json)
            {
                String evidenceId = JSONUtils.getString(json,"serviceId","");
                String liveEvidenceId = JSONUtils.getString(json,"evidenceId","");
                // facerecoCompareFailure defaults to an empty string and is handed to the listener
                // as the error detail.
                String error = JSONUtils.getString(json,"facerecoCompareFailure","");
                String next = JSONUtils.getString(json,"nextProvider",FaceSolutionStatistics.firstFaceSolution.providerName());
                EnumFaceSolution nextFaceSolution = EnumFaceSolution.parseToEnum(next);
                BaseResponse baseResponse = new BaseResponse(json);
                // idno is the value given to faceCompare, echoed back so the receiver can tie the
                // outcome to that person.
                mIMode.onFaceCompareError(baseResponse,evidenceId,liveEvidenceId,nextFaceSolution,idno,error);
            }

            @Override
            public void onCancel(JSONObject json) {

            }
        });
    }

}
