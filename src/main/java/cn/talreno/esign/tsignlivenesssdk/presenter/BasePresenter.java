/*
 * Common presenter base that receives model callbacks as an IBaseModel and turns them into view
 * actions. onError and onCheckErrCode both read errCode from the JSON body and ignore 0. Six
 * listed codes log the user out through SignApplication and send the view to login. onError also
 * shows a message for any other code. Every view call is guarded against a null view. The two
 * ossDoUploadByte overloads forward bytes or a file name to SignApplication's OSS upload helpers.
 */
package cn.talreno.esign.tsignlivenesssdk.presenter;

import cn.talreno.esign.tsignlivenesssdk.SignApplication;
import cn.talreno.esign.tsignlivenesssdk.model.BaseModel;
import cn.talreno.esign.tsignlivenesssdk.model.Interface.IBaseModel;
import cn.talreno.esign.tsignlivenesssdk.view.Interface.IBaseView;
import cn.talreno.network.util.androidCommonMaster.JSONUtils;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONObject;

public class BasePresenter implements IBaseModel
{
    /**
     * Built from the runtime class name, so each subclass logs under its own tag.
     */
    protected final String TAG = this.getClass().getSimpleName() + ":sdkdev";
    protected IBaseView mView;
    protected BaseModel mModel;

    public BasePresenter(IBaseView iBaseView)
    {
        mView = iBaseView;
        // The base model gets a null listener; subclasses build their own models with the
        // presenter as listener.
        mModel = new BaseModel(null);
    }

    @Override
    public void onError(JSONObject json)
    {
        // A body without errCode reads as -1 and falls to the default branch.
        int errCode = JSONUtils.getInt(json, "errCode", -1);
        switch (errCode)
        {
            case 0:
                break;
            case 10000:
            case 5001:
            case 1007:
            case 2022:
            case 5004:
            case 10101:
                // Logout happens even when no view is attached; only the message and the login
                // redirect depend on mView.
                SignApplication.getInstance().logout();
                if (null != mView)
                {
                    mView.onShowMessage("登录信息失效，请重新登录！");
                    mView.onLogin();
                }
                break;
            default:
                // If errShow is true, the server msg is shown, or a fallback text that embeds the
                // code. For example, errCode 42 with no msg gives a text ending in (42). If
                // errShow is false, the server text is shown only when SignApplication reports
                // debug mode; otherwise a fixed generic message is shown.
                if (JSONUtils.getBoolean(json, "errShow", false))
                {
                    if (mView != null)
                    {
                        mView.onShowMessage(JSONUtils.getString(json, "msg", "发生未知错误(" + JSONUtils.getInt(json, "errCode", -1) + ")"));
                    }
                }
                else
                {
                    if (SignApplication.getInstance().isDebug())
                    {
                        if (mView != null)
                        {
                            mView.onShowMessage(JSONUtils.getString(json, "msg", "发生未知错误(" + JSONUtils.getInt(json, "errCode", -1) + ")"));
                        }
                    }
                    else
                    {
                        if (mView != null)
                        {
                            mView.onShowMessage("发生未知错误");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckErrCode(JSONObject json)
    {
        // Handles 0 and the logout codes like onError, but any other code is silently ignored, so
        // the caller stays responsible for showing anything.
        int errCode = JSONUtils.getInt(json, "errCode", -1);
        switch (errCode)
        {
            case 0:
                break;
            case 10000:
            case 5001:
            case 1007:
            case 2022:
            case 5004:
            case 10101:
                SignApplication.getInstance().logout();
                if (null != mView)
                {
                    mView.onShowMessage("登录信息失效，请重新登录！");
                    mView.onLogin();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onFileSave(String s)
    {

    }

    @Override
    public void onShowMessage(String msg)
    {
        if (null != mView)
        {
            mView.onShowMessage(msg);
        }
    }

    public void ossDoUploadByte(byte[] data, final OSSProgressCallback<PutObjectRequest> progressCallback, final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback)
    {
        SignApplication.ossDoUploadByte(data,progressCallback,completedCallback);
    }

    /**
     * This overload uploads by file name through ossDoUploadFile, not from a byte array.
     */
    public void ossDoUploadByte(String fileName, final OSSProgressCallback<PutObjectRequest> progressCallback, final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback)
    {
        SignApplication.ossDoUploadFile(fileName,progressCallback,completedCallback);
    }



}
