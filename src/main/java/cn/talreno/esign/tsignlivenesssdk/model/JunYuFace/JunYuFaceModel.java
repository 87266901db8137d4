/*
 * Wraps three network calls for the JunYu face flow and relays each result to the listener that
 * BaseModel holds as mIMode. Uploads go straight to SignApplication's OSS helper. ocr goes through
 * TESealNetwork and casts mIMode to IPictureUploadModel; junYuAllCompare does the same but casts
 * to IWaitJunYuAllCompareModel. The object passed to the constructor must therefore implement the
 * interface for whichever call is used. A cancelled request is reported through the generic
 * onError with a null body.
 */
package cn.talreno.esign.tsignlivenesssdk.model.JunYuFace;

import cn.talreno.esign.tsignlivenesssdk.SignApplication;
import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.esign.tsignlivenesssdk.bean.JunYuFace.RespJunYuFaceOcr;
import cn.talreno.esign.tsignlivenesssdk.model.BaseModel;
import cn.talreno.esign.tsignlivenesssdk.model.Interface.IBaseModel;
import cn.talreno.esign.tsignlivenesssdk.model.Interface.IPictureUploadModel;
import cn.talreno.esign.tsignlivenesssdk.model.Interface.IWaitJunYuAllCompareModel;
import cn.talreno.network.TESealNetwork;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.util.androidCommonMaster.JSONUtils;
import cn.talreno.network.util.androidCommonMaster.StringUtils;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONException;
import org.json.JSONObject;

public class JunYuFaceModel extends BaseModel
{
    public JunYuFaceModel(IBaseModel iBaseModel)
    {
        super(iBaseModel);
    }

    /**
     * Delegates to SignApplication.ossDoUploadFile, so progress and completion go to the given
     * callbacks and never reach mIMode.
     */
    public void SendSignPicToOSS(String fileName, final OSSProgressCallback<PutObjectRequest> progressCallback, final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback)
    {
        SignApplication.ossDoUploadFile(fileName,progressCallback,completedCallback);
    }

    public void ocr(String id_card)
    {
        // The second argument is passed as an empty string on every call from here.
        TESealNetwork.junYuFacOcr(id_card, "", new TSealNetworkListener()
        {
            @Override
            public void onComplete(JSONObject jsonObject)
            {
                // The cast throws ClassCastException if mIMode is not an IPictureUploadModel,
                // which is why the constructor's listener must match the call used.
                RespJunYuFaceOcr faceOcr = new RespJunYuFaceOcr(jsonObject);
                ((IPictureUploadModel)mIMode).junYuFaceOcrSuccess(faceOcr);
            }

            @Override
            public void onError(JSONObject jsonObject)
            {
                BaseResponse faceOcr = new BaseResponse(jsonObject);
                ((IPictureUploadModel)mIMode).junYuFaceOcrError(faceOcr);
            }

            @Override
            public void onCancel(JSONObject jsonObject)
            {
                // The cancel body is dropped and null is passed instead, so the receiving onError
                // must cope with a null JSON object.
                mIMode.onError(null);
            }
        });
    }

    public void junYuAllCompare(String name,String idNo,String mobile,String email,String idPhoto,String data,String devUid,String timePhoto,String timeStart,String backPhoto)
    {
        TESealNetwork.junYuAllCompare(name,idNo,mobile,email,idPhoto,data,devUid,timePhoto,timeStart,backPhoto, new TSealNetworkListener()
        {
            @Override
            public void onComplete(JSONObject jsonObject)
            {
                // Success needs a non-empty accountUid; a missing key reads as an empty string and
                // therefore takes the failure path.
                String accountId = JSONUtils.getString(jsonObject,"accountUid","");
                if(StringUtils.isEmpty(accountId))
                {
                    try
                    {
                        // msg is overwritten with a fixed retry message before the body is handed
                        // on, so the error receiver sees that text and not any server message.
                        jsonObject.put("msg","实名认证失败，请重试");
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    // Calls this listener's own onError, so an empty accountUid ends in
                    // junYuAllCompareError; the return keeps the success callback from also
                    // firing.
                    onError(jsonObject);
                    return;
                }
                ((IWaitJunYuAllCompareModel)mIMode).junYuAllCompareSuccess(accountId);
            }

            @Override
            public void onError(JSONObject jsonObject)
            {
                BaseResponse faceOcr = new BaseResponse(jsonObject);
                ((IWaitJunYuAllCompareModel)mIMode).junYuAllCompareError(faceOcr);
            }

            @Override
            public void onCancel(JSONObject jsonObject)
            {
                mIMode.onError(null);
            }
        });
    }
}
