/*
 * Handles identity-card recognition results from the inherited camera screen. The front result
 * fills an OcrBean, stores it in the launching intent as resultData, and uploads the front image
 * through the presenter. The returned storage key is saved in CollectInfoInstance and sent with
 * the recognized fields to ocrNative, whose service id is saved as well. If the configuration
 * needs no back side, the same intent goes straight on to FaceStep3Activity. Otherwise the user is
 * prompted for the back, whose validity and image path are added before moving on.
 */
package cn.talreno.esign.tsignlivenesssdk.view.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.esign.tsignlivenesssdk.bean.OcrBean;
import cn.talreno.esign.tsignlivenesssdk.presenter.IdCardCameraPresenter;
import cn.talreno.esign.tsignlivenesssdk.util.Base64;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep3Activity;
import cn.talreno.esign.tsignlivenesssdk.view.Interface.IIdCardCameraView;
import cn.talreno.network.util.androidCommonMaster.StringUtils;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.util.FileUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.intsig.idcardscan.sdk.ResultData;

public class IdCardAutoActivity extends IdCardPreviewActivity implements IIdCardCameraView {

    IdCardCameraPresenter mPresenter;

    private OcrBean ocrBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new IdCardCameraPresenter(this);
        // CollectInfoInstance is created with this activity's context only when no instance exists
        // yet.
        if (CollectInfoInstance.getInstance() == null) {
            CollectInfoInstance.getInstance(this);
        }
        // Starts capture expecting the front side of the card.
        isFront = true;

    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    public void IdCardInfoFront(String idno, String name, String imagePath, ResultData resultData) {
        // Builds a new bean for each front result. idCardInfoBack later adds to this same object,
        // so a front result must come before any back result.
        ocrBean = new OcrBean();
        ocrBean.setFrontImagePath(imagePath);
        ocrBean.setIdNo(idno);
        ocrBean.setName(name);
        ocrBean.setBirthday(resultData.getBirthday());
        ocrBean.setAddress(resultData.getAddress());
        ocrBean.setNational(resultData.getNational());
        ocrBean.setSex(resultData.getSex());
        // The launching intent is reused and later retargeted, so this extra and any extras it
        // arrived with travel on to the next screen.
        getIntent().putExtra("resultData",ocrBean);

        // The upload, navigation and dialog are posted to the UI thread, since this callback may
        // arrive on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //上传身份证照片
                doUploadFileToOss(imagePath);

                //提醒画面
                if(!TESeal.getInstance().getConfig().isNeedIdCardBack()){
                    // With no back side required, the same intent is retargeted to
                    // FaceStep3Activity and this screen finishes; the upload started above is not
                    // awaited.
                    getIntent().setClass(IdCardAutoActivity.this, FaceStep3Activity.class);
                    startActivity(getIntent());
                    rightInLeftOutAnimation();
                    finish();
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(IdCardAutoActivity.this);
                    // Confirming and cancelling the dialog both leave the screen waiting for the
                    // back side with the same tip.
                    builder.setMessage("身份证正面识别成功,请继续识别身份证背面")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    setTip("请将身份证背面放在框内识别");
                                }
                            });
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            setTip("请将身份证背面放在框内识别");
                        }
                    });
                    // 创建并显示对话框
                    builder.create().show();
                }
            }
        });


    }

    @Override
    protected void idCardInfoBack(String validity, String imagePath) {
        // Fills in the back-side fields on the bean created by the front result, then moves to
        // FaceStep3Activity with the same intent.
        ocrBean.setValidity(validity);
        ocrBean.setBackImagePath(imagePath);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getIntent().setClass(IdCardAutoActivity.this, FaceStep3Activity.class);
                startActivity(getIntent());
                rightInLeftOutAnimation();
                finish();
            }
        });
    }


    public void doUploadFileToOss(final String path) {
        // An empty path returns without uploading.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        byte[] img_data = FileUtil.GetBytes(path);
        // The upload carries the Base64 text of the image as bytes, not the raw image bytes.
        byte[] data = Base64.encode(img_data).getBytes();

        mPresenter.ossDoUploadByte(data, null, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The object key identifies the uploaded image; on the UI thread it is saved and
                // passed to ocrNative.
                final String osskey = request.getObjectKey();
                Log.d(IdCardAutoActivity.class.getSimpleName() +":zhaobf", "SendSignPicToOSS    osskey="+osskey);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CollectInfoInstance.getInstance().setIdCardOssKey(osskey);
                        // Sends the key with the front-side fields recognized on the device; a
                        // success arrives in onOcrNativeSuccess with a service id.
                        mPresenter.ocrNative(osskey, ocrBean.getName(), ocrBean.getIdNo(), ocrBean.getBirthday(),ocrBean.getAddress(),ocrBean.getNational(),ocrBean.getSex(),"HH");
                    }
                });
            }

            // Upload failures are not reported, so no key is saved and ocrNative is not called.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            }
        });

    }

    @Override
    public void onOcrError(BaseResponse baseResponse) {

    }

    @Override
    public void onOcrNativeSuccess(String serviceId) {
        // The returned service id is stored in CollectInfoInstance alongside the image key saved
        // after upload.
        CollectInfoInstance.getInstance().setServiceId(serviceId);
    }

    @Override
    public void onOcrNativeError(BaseResponse baseResponse) {

    }

    @Override
    public void onOcrSuccess(String serviceId, String name, String idno) {
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
