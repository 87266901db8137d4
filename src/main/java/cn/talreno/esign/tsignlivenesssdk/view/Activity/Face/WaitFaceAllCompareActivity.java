/*
 * Runs a chain of uploads and server calls one step at a time. next() checks which keys and ids
 * are still missing and starts the first missing step; each step's callback stores its result and
 * calls next() again, so the order is always liveness package, self photo, card photo, OCR record,
 * then compare. The package and selfie keys live in fields of this screen. The card key and
 * service id live in the shared CollectInfoInstance, with intent extras as fallback. Success,
 * failure and back press each report to the host listener when one is set, clear it and finish.
 */
package cn.talreno.esign.tsignlivenesssdk.view.Activity.Face;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.BaseResponse;
import cn.talreno.esign.tsignlivenesssdk.bean.LocalStorage.FaceSolutionStatistics;
import cn.talreno.esign.tsignlivenesssdk.bean.OcrBean;
import cn.talreno.esign.tsignlivenesssdk.contants.ErrCode;
import cn.talreno.esign.tsignlivenesssdk.presenter.WaitFaceAllComparePresenter;
import cn.talreno.esign.tsignlivenesssdk.util.Base64;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.BaseActivity;
import cn.talreno.esign.tsignlivenesssdk.view.Interface.IWaitFaceAllCompareView;
import cn.talreno.network.enums.EnumFaceSolution;
import cn.talreno.network.util.androidCommonMaster.StringUtils;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.util.FileUtil;
import cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.YiTuLivenessFragment;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 等待人脸比对: uploads the liveness package and the self photo, makes sure the ID card photo and
 * its OCR record are on the server (the card screen sends them without waiting), then asks the
 * server to compare and reports the result to the host's FaceAuthListener.
 */
public class WaitFaceAllCompareActivity extends BaseActivity implements IWaitFaceAllCompareView {

    /**
     * Runs the uploads and server calls; its results come back through the view methods below.
     */
    private WaitFaceAllComparePresenter mPresenter;
    private OcrBean ocrBean;
    /**
     * Liveness package forwarded by the liveness screen; null or empty ends the flow with 10503.
     */
    private byte[] mLivenessPackage;
    /**
     * Object keys of the uploaded package and self photo. Null means not uploaded yet, which is
     * how next() picks its step.
     */
    private String mPackageKey;
    private String mSelfieKey;
    private TextView mTvTip;

    /**
     * Receives an upload's object key, so one upload() serves every step.
     */
    private interface KeyTarget {
        void set(String key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tsign_activity_wait_face_compare);
        // Creates the shared holder when none exists yet, since next() and the key getters read it
        // without null checks.
        if (CollectInfoInstance.getInstance() == null) {
            CollectInfoInstance.getInstance(this);
        }
        mPresenter = new WaitFaceAllComparePresenter(this);
        // Both extras come from the intent the liveness screen forwarded.
        ocrBean = (OcrBean) getIntent().getSerializableExtra("resultData");
        mLivenessPackage = getIntent().getByteArrayExtra(YiTuLivenessFragment.VERIFICATION_PACKAGE_FULL);
    }

    @Override
    protected void initView() {
        mTvTip = (TextView) findViewById(R.id.tvTip);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        mTitleText.setText("身份核验");
        mTitleNext.setVisibility(View.INVISIBLE);
        // Starts the chain; every later step is started by a callback.
        next();
    }

    /**
     * Does the next missing step; each step's result comes back here.
     */
    private void next() {
        // Callbacks can arrive after finish(); returning here keeps a closed screen from starting
        // new uploads.
        if (isFinishing()) {
            return;
        }
        CollectInfoInstance info = CollectInfoInstance.getInstance();
        // Checked first on every pass, so missing input fails before any upload is made.
        if (ocrBean == null || mLivenessPackage == null || mLivenessPackage.length == 0 || !info.isBodySuccess()) {
            fail(ErrCode.ERR_CODE_10503, ErrCode.getMessage(ErrCode.ERR_CODE_10503));
        } else if (mPackageKey == null) {
            mTvTip.setText("上传活体检测数据...");
            // The lambda stores the key; upload() then calls next(), which moves on to the self
            // photo.
            upload(mLivenessPackage, key -> mPackageKey = key);
        } else if (mSelfieKey == null) {
            // The same tip stays shown while the self photo uploads.
            upload(info.getSelBuffer(), key -> mSelfieKey = key);
        } else if (StringUtils.isEmpty(idCardOssKey())) {
            mTvTip.setText("上传身份证照片...");
            // The card photo is read from the path the scan saved; an empty path or a file giving
            // no bytes ends the flow with 10502.
            byte[] image = StringUtils.isEmpty(ocrBean.getFrontImagePath()) ? null : FileUtil.GetBytes(ocrBean.getFrontImagePath());
            if (image == null) {
                fail(ErrCode.ERR_CODE_10502, ErrCode.getMessage(ErrCode.ERR_CODE_10502));
                return;
            }
            // The photo is sent as Base64 text rather than raw JPEG bytes. Its key goes into the
            // shared holder, where idCardOssKey() looks first.
            upload(Base64.encode(image).getBytes(), key -> CollectInfoInstance.getInstance().setIdCardOssKey(key));
        } else if (StringUtils.isEmpty(serviceId())) {
            mTvTip.setText("上传身份信息...");
            // Records the scanned identity with the server under the card key; success stores the
            // service id and re-enters next().
            mPresenter.ocrNative(idCardOssKey(), ocrBean.getName(), ocrBean.getIdNo(), ocrBean.getBirthday(), ocrBean.getAddress(), ocrBean.getNational(), ocrBean.getSex(), "HH");
        } else {
            mTvTip.setText("人脸比对中...");
            // Every input is now present; the result arrives in onFaceCompareSuccess or
            // onFaceCompareError. The provider name comes from the current face solution.
            mPresenter.faceCompare(serviceId(), mPackageKey, mSelfieKey, idCardOssKey(), ocrBean.getName(), ocrBean.getIdNo(),
                    FaceSolutionStatistics.getInstance().getCurrentFace().providerName());
        }
    }

    /**
     * Uploads bytes through the presenter. Both outcomes are posted to the UI thread before they
     * touch fields or views. A failure of any upload ends the flow with 10502.
     */
    private void upload(byte[] data, final KeyTarget target) {
        mPresenter.ossDoUploadByte(data, null, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(() -> {
                    // The key is stored before next(), so next() sees this step as done and moves
                    // on.
                    target.set(request.getObjectKey());
                    next();
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                runOnUiThread(() -> fail(ErrCode.ERR_CODE_10502, ErrCode.getMessage(ErrCode.ERR_CODE_10502)));
            }
        });
    }

    /**
     * The ID card photo's storage key: from the card scan, or the extra "id_card" of the photo screen.
     */
    private String idCardOssKey() {
        String key = CollectInfoInstance.getInstance().getIdCardOssKey();
        return StringUtils.isEmpty(key) ? getIntent().getStringExtra("id_card") : key;
    }

    /**
     * The server's OCR service id: stored by the card scan, or the extra "sessionId1" of the photo screen.
     */
    private String serviceId() {
        String id = CollectInfoInstance.getInstance().getServiceId();
        return StringUtils.isEmpty(id) ? getIntent().getStringExtra("sessionId1") : id;
    }

    @Override
    public void onOcrNativeSuccess(String serviceId) {
        // Stores the id where serviceId() looks first, so the next pass goes on to the compare.
        CollectInfoInstance.getInstance().setServiceId(serviceId);
        next();
    }

    @Override
    public void onOcrNativeError(BaseResponse response) {
        // The server's msg is appended to the standard message after a colon.
        fail(ErrCode.ERR_CODE_10513, ErrCode.getMessage(ErrCode.ERR_CODE_10513) + ":" + response.msg);
    }

    @Override
    public void onFaceCompareSuccess(String evidenceId, String liveEvidenceId, EnumFaceSolution next, String idno) {
        // Ignores a result that arrives after the screen has closed, so the host gets a single
        // report.
        if (isFinishing()) {
            return;
        }
        JSONObject result = ErrCode.getJsonObject(ErrCode.ERR_CODE_0, ErrCode.getMessage(ErrCode.ERR_CODE_0));
        try {
            // evidenceId goes out as serviceId and liveEvidenceId as evidenceId, matching the keys
            // FaceAuthListener documents.
            result.put("serviceId", evidenceId);
            result.put("evidenceId", liveEvidenceId);
            result.put("name", ocrBean.getName());
            result.put("idNo", ocrBean.getIdNo());
            // Missing paths and validity are sent as empty strings, because JSONObject.put with a
            // null value removes the key instead of storing it.
            result.put("filePath", nonNull(ocrBean.getFrontImagePath()));
            result.put("backIdCardPath", nonNull(ocrBean.getBackImagePath()));
            result.put("validity", nonNull(ocrBean.getValidity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TESeal.getInstance().getmAuthListener() != null) {
            TESeal.getInstance().getmAuthListener().onSuccess(result);
            TESeal.getInstance().clearListener();
        }
        finish();
    }

    /**
     * errCode 0 is a compare that did not match (errInfo names why); any other code is a failed request.
     */
    @Override
    public void onFaceCompareError(BaseResponse response, String liveEvidenceId, EnumFaceSolution next, String idno, String errInfo) {
        if (response.errCode == 0) {
            // Maps errInfo to a specific code with ErrCode.parseToError; a null errInfo is passed
            // as an empty string.
            int code = ErrCode.parseToError(nonNull(errInfo));
            fail(code, ErrCode.getMessage(code));
        } else {
            fail(ErrCode.ERR_CODE_10509, ErrCode.getMessage(ErrCode.ERR_CODE_10509) + ":" + response.msg);
        }
    }

    /**
     * Reports an error with the current service id, or an empty string if there is none yet, then
     * closes. Once finish() has run, isFinishing() is true, so a later failure reports nothing
     * more.
     */
    private void fail(int errCode, String msg) {
        if (isFinishing()) {
            return;
        }
        if (TESeal.getInstance().getmAuthListener() != null) {
            JSONObject jsonObject = ErrCode.getJsonObject(errCode, msg);
            try {
                jsonObject.put("serviceId", nonNull(serviceId()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TESeal.getInstance().getmAuthListener().onError(jsonObject);
            TESeal.getInstance().clearListener();
        }
        finish();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onBackPressed() {
        //用户取消(活体检测之后)
        if (TESeal.getInstance().getmAuthListener() != null) {
            JSONObject jsonObject = ErrCode.getJsonObject(ErrCode.ERR_CODE_2, ErrCode.getMessage(ErrCode.ERR_CODE_2));
            TESeal.getInstance().getmAuthListener().onCancel(jsonObject);
            TESeal.getInstance().clearListener();
        }
        finish();
        finishRightOutAnimation();
    }
}
