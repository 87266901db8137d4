/*
 * Runs the ID-card capture screen: a masked camera preview, a shutter button that captures to a
 * file, and retake and next buttons that replace it once a photo exists. On next, the photo is
 * Base64-encoded and uploaded through the presenter, and the returned object key is sent for OCR.
 * The launching Intent is retargeted at FaceStep3Activity along the way. OCR success forwards the
 * name and ID number to that screen. Upload and OCR failures share one counter that ends the flow
 * with an error on the third failure.
 */
package cn.talreno.esign.tsignlivenesssdk.view.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.esign.tsignlivenesssdk.bean.OcrBean;
import cn.talreno.esign.tsignlivenesssdk.bean.custom.CustomStyle;
import cn.talreno.esign.tsignlivenesssdk.contants.ErrCode;
import cn.talreno.esign.tsignlivenesssdk.presenter.IdCardCameraPresenter;
import cn.talreno.esign.tsignlivenesssdk.util.Base64;
import cn.talreno.esign.tsignlivenesssdk.util.camera_idcard.CameraHelper;
import cn.talreno.esign.tsignlivenesssdk.util.camera_idcard.MaskSurfaceView;
import cn.talreno.esign.tsignlivenesssdk.util.camera_idcard.OnCaptureCallback;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep3Activity;
import cn.talreno.esign.tsignlivenesssdk.view.Interface.IIdCardCameraView;
import cn.talreno.network.util.androidCommonMaster.StringUtils;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.util.BmpUtil;
import cn.talreno.tsignlivenesssdkbase.jun_yu.util.FileUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardCameraActivity extends BaseActivity implements OnCaptureCallback, IIdCardCameraView {

    protected ViewGroup mTitle;
    protected MaskSurfaceView surfaceview;
    protected ImageView imageView;
    /**
     * 0 means live preview and 1 means a photo has been taken and is under review;
     * _IsNextOperationAbled turns this flag into which buttons are visible.
     */
    protected int mCaptureOrReview = 0;
    /**
     * Set from the capture callback on both successful and failed captures; btn_next refuses to
     * continue while it is empty.
     */
    protected String mFilepath;
    protected Bitmap mBitmap;
    private Button btnTakePhoto;
    private Button btn_reset;
    private Button btn_next;
    /**
     * Counts failed uploads and failed OCR attempts together and is never reset here, so three
     * failures of either kind, in any mix, end the screen through response().
     */
    private int ocrFailureCount = 0;

    IdCardCameraPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去标题栏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.tsign_activity_rect_camera);
        mPresenter = new IdCardCameraPresenter(this);

        btnTakePhoto = (Button) findViewById(R.id.btnTakePhoto);
        btn_reset = (Button) findViewById(R.id.btn_reset);
        btn_next = (Button) findViewById(R.id.btn_next);


        // Creates the shared collection singleton with this context only if none exists yet, so
        // data collected by earlier steps is kept.
        if(CollectInfoInstance.getInstance() == null) {
            CollectInfoInstance.getInstance(this);
        }
    }

    @Override
    protected void initView() {
        mTitleText.setText("拍摄身份证");
        mTitleNext.setText("拍照");
        surfaceview = (MaskSurfaceView) findViewById(R.id.surface_view);
        imageView = (ImageView) findViewById(R.id.image_view);
        mTitle = (ViewGroup) findViewById(R.id.rlTitle);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The mask is 90% of the screen width, and its height follows the 85.6 x 54 mm ID-1 card
        // ratio. On a 1080-pixel-wide screen that gives 972 x 613 (972*54/85.6 = 613.18, truncated
        // by the int cast).
        surfaceview.setMaskSize((int)(metrics.widthPixels * 0.9), (int) (metrics.widthPixels * 0.9 * 54 / 85.6));
        setCustomer();
    }

    private void setCustomer() {
        // Any failure reading the custom style, including a missing style, is swallowed, so the
        // mask keeps its default corner color.
        try {
            CustomStyle customStyle = TESeal.getInstance().getCustomStyle();
            surfaceview.setCornerColor(customStyle.getCameraCornerColor());
        }catch (Exception e){
        }
    }

    @Override
    protected void setListener() {
        surfaceview.setOnOpenCameraListener(new MaskSurfaceView.OnOpenCameraListener() {
            @Override
            public void onOpenCameraError() {
                // A camera that fails to open is treated as a missing permission, and the screen
                // closes without notifying the auth listener.
                midToast("没有权限，无法打开摄像头");
                finish();
            }
        });
        mTitlePrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnTakePhoto.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://手指按下
                        Animation animation_scale_small = AnimationUtils.loadAnimation(IdCardCameraActivity.this, R.anim.tsign_scale_small);
                        v.startAnimation(animation_scale_small);
                        break;
                    case MotionEvent.ACTION_UP://手指离开
                        Animation animation = AnimationUtils.loadAnimation(IdCardCameraActivity.this, R.anim.tsign_scale_big);
                        animation.setFillAfter(false);
                        v.startAnimation(animation);

                        // The shrink animation still plays, but a rapid repeat release is ignored,
                        // so only one capture is requested.
                        if(isFastClick()){
                            return false;
                        }
                        // The capture result arrives later in onCapture, but the buttons switch to
                        // review mode right away, before that result is known.
                        CameraHelper.getInstance().tackPicture(IdCardCameraActivity.this);
                        mTitleNext.setText("确定");
                        mCaptureOrReview = 1;
                        _IsNextOperationAbled();
                        break;
                }
                return false;
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reTake();
                _IsNextOperationAbled();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }
                // Guards against pressing next before the capture callback has delivered a path.
                if (StringUtils.isEmpty(mFilepath)) {
                    midToast("没有发现照片,请重新拍照");
                    reTake();
                    _IsNextOperationAbled();
                    return;
                }
                if (null != mBitmap) {
                    CollectInfoInstance.getInstance().setFrontId(BmpUtil.Bitmap2Bytes(mBitmap));
                }

                // Upload, OCR and navigation all continue from here through the callbacks in
                // doUploadFileToOss.
                doUploadFileToOss(mFilepath);
            }
        });
        surfaceview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tapping the preview only starts an autofocus pass; its result is logged, and
                    // camera exceptions are caught so a tap cannot crash the screen.
                    CameraHelper.getInstance().autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            Log.d(TAG, "success" + success);
                        }
                    });
                }catch (Exception e){
                    Log.e(TAG,e.toString());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        //这里应该返回：用户取消
        if (TESeal.getInstance().getmAuthListener() != null) {
            // Backing out is reported to the host as an ERR_CODE_1 cancel, and the listener is
            // cleared so no later callback reaches it.
            JSONObject jsonObject = ErrCode.getJsonObject(ErrCode.ERR_CODE_1, ErrCode.getMessage(ErrCode.ERR_CODE_1));
            TESeal.getInstance().getmAuthListener().onCancel(jsonObject);
            TESeal.getInstance().clearListener();
        }
        finish();
        finishRightOutAnimation();
    }
    /**
     * Shows one button set only: the shutter while previewing, or retake and next while reviewing.
     */
    private void _IsNextOperationAbled() {
        if(mCaptureOrReview == 1) {
            btnTakePhoto.setVisibility(View.GONE);
            btn_next.setVisibility(View.VISIBLE);
            btn_reset.setVisibility(View.VISIBLE);
        }else {
            btnTakePhoto.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.GONE);
            btn_reset.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The camera was released in onStop, so returning restarts the preview and puts the
        // buttons back in capture mode.
        reTake();
        _IsNextOperationAbled();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CameraHelper.getInstance().releaseCamera();
        CameraHelper.getInstance().onDestory();
    }

    @Override
    protected void onStop() {
        super.onStop();
        CameraHelper.getInstance().releaseCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on every pause, stop and destroy; the only restart of the preview
        // on return is reTake in onRestart.
        CameraHelper.getInstance().releaseCamera();
    }

    /**
     * Resets only the mode flag and the preview; callers must still call _IsNextOperationAbled to
     * update the buttons.
     */
    private void reTake() {
        mCaptureOrReview = 0;
        CameraHelper.getInstance().startPreview();
    }

    @Override
    protected void initData() {
        // The initial state has mCaptureOrReview at 0, so only the shutter button shows.
        mTitleNext.setVisibility(View.INVISIBLE);
        _IsNextOperationAbled();
    }


    /**
     * 上传图片到OSS服务器上
     */
    public void doUploadFileToOss(final String photoPath) {
        // The progress dialog appears before the path check, so the empty-path branch has to hide
        // it again.
        showProgressDialog("上传身份证...", false);
        if (StringUtils.isEmpty(photoPath)) {
            hideProgressDialog();
            midToast("拍照失败,请重新尝试");
            reTake();
            return;
        }

        // The file bytes are Base64-encoded, and the bytes of that text are uploaded rather than
        // the raw image bytes.
        byte[] picByte = Base64.encode(FileUtil.GetBytes(photoPath)).getBytes();
        mPresenter.ossDoUploadByte(picByte, null, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                final String osskey = request.getObjectKey();
                Log.d(IdCardCameraActivity.class.getSimpleName() + ":dev", "SendSignPicToOSS    osskey=" + osskey);
                // Dialog and presenter calls are moved onto the UI thread with runOnUiThread,
                // because the upload callback runs outside the activity's own event handling.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showProgressDialog("识别身份信息...", false);
                        // OCR runs on the uploaded object key, and its result comes back through
                        // onOcrSuccess or onOcrError.
                        mPresenter.ocr(osskey);
                        // getIntent returns this activity's own Intent object, so the class and
                        // extras set here are the ones onOcrSuccess later starts.
                        Intent mIntent = getIntent();
                        mIntent.setClass(IdCardCameraActivity.this, FaceStep3Activity.class);
                        mIntent.putExtra("id_card", osskey);
                        mIntent.putExtra("filePath", photoPath);

                    }
                });


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        // Upload failures count toward the same limit as OCR failures, and
                        // reaching it ends the flow with ERR_CODE_10502. Otherwise the photo and
                        // review buttons stay, so the user can press next again.
                        ocrFailureCount++;
                        if (arrivedOcrFailureLimit()) {
                            response(ErrCode.ERR_CODE_10502, ErrCode.getMessage(ErrCode.ERR_CODE_10502));
                        } else {
                            Toast.makeText(IdCardCameraActivity.this, "上传身份证照片失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onCapture(boolean success, String filePath) {
        mFilepath = filePath;
        Log.d(TAG, "mFilepath=" + mFilepath);
        Log.d(TAG, mFilepath);
        // A failed capture reverts to live preview and the capture buttons. A successful one
        // changes nothing here, because the buttons already switched on touch.
        if (!success) {
            reTake();
            _IsNextOperationAbled();
            imageView.setVisibility(View.GONE);
            surfaceview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOcrSuccess(final String serviceId, String name, String idNo) {
        hideProgressDialog();
        // These extras are added to the Intent already retargeted in the upload callback, so
        // starting it opens FaceStep3Activity with id_card, filePath, sessionId1 and resultData.
        getIntent().putExtra("sessionId1", serviceId);
        OcrBean ocrBean = new OcrBean();
        ocrBean.setName(name);
        ocrBean.setIdNo(idNo);
        ocrBean.setFrontImagePath(mFilepath);
        getIntent().putExtra("resultData", ocrBean);
        CollectInfoInstance.getInstance().setName(name);
        CollectInfoInstance.getInstance().setIdcard(idNo);
        startActivity(getIntent());
        rightInLeftOutAnimation();
        finish();
    }


    @Override
    public void onOcrError(BaseResponse response) {
        hideProgressDialog();
        // For example, after one failed upload and two OCR errors the count is 3 and the flow ends
        // with ERR_CODE_10510. Below 3, the user is sent back to retake.
        ocrFailureCount++;
        if (arrivedOcrFailureLimit()) {
            response(ErrCode.ERR_CODE_10510, ErrCode.getMessage(ErrCode.ERR_CODE_10510));
        } else {
            midToast("身份证识别失败，请重新拍摄...");
            reTake();
            _IsNextOperationAbled();
        }

    }

    /**
     * Reports a terminal error with an empty serviceId to the auth listener if one is set, then
     * clears the listener. The screen closes whether or not a listener exists.
     */
    private void response(int errCode, String failMsg) {
        if (TESeal.getInstance().getmAuthListener() != null) {
            JSONObject jsonObject = ErrCode.getJsonObject(errCode, failMsg);
            try {
                jsonObject.put("serviceId", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TESeal.getInstance().getmAuthListener().onError(jsonObject);
            TESeal.getInstance().clearListener();
        }
        finish();
        finishRightOutAnimation();
    }

    private boolean arrivedOcrFailureLimit() {
        // Counting from zero, this is reached on the third failure.
        return ocrFailureCount >= 3;
    }

    @Override
    public void onOcrNativeSuccess(String serviceId) {
    }

    @Override
    public void onOcrNativeError(BaseResponse response) {

    }
}
