/*
 * Shows the introduction screen before ID card recognition and gates the next step on camera and
 * external-storage permissions. Once both are granted, it clears the image cache, starts
 * IdCardAutoActivity and finishes itself. Leaving by back, title-bar back or a new intent reports
 * a cancel with ERR_CODE_1 to the auth listener held by TESeal, when one is set, then clears that
 * listener. Each resume creates the shared CollectInfoInstance if needed and calls its Init.
 */
package cn.talreno.esign.tsignlivenesssdk.view.Activity.Face;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.custom.CustomStyle;
import cn.talreno.esign.tsignlivenesssdk.contants.ErrCode;
import cn.talreno.esign.tsignlivenesssdk.enums.EnumLogo;
import cn.talreno.esign.tsignlivenesssdk.util.Common;
import cn.talreno.esign.tsignlivenesssdk.util.PageChangeAnim;
import cn.talreno.esign.tsignlivenesssdk.util.PermissionUtils;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.BaseActivity;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.IdCardAutoActivity;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;

import org.json.JSONObject;

/**
 * 第一步Activity(简介)
 */
public class FaceStep1Activity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String APP_KEY = "YOUR_APP_KEY";

    //开始认证
    private Button mBtnStart;

    /**
     * Its bitmap is released through Common.recycleImageView in onDestroy.
     */
    private ImageView mImage;

    /**
     * The logo views are only ever made visible, in setCustomer; nothing here hides them.
     */
    private ImageView mIvlogoIcon;
    private TextView mTvlogoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_recognition_step1);
    }

    @Override
    protected void initView() {
        mBtnStart = (Button) findViewById(R.id.btn_start);
        mImage = (ImageView) findViewById(R.id.image);
        mIvlogoIcon = (ImageView) findViewById(R.id.iv_logoIcon);
        mTvlogoText = (TextView) findViewById(R.id.tv_logoText);
        setCustomer();
    }

    /**
     * Applies the host-supplied style. The default selector is set first and then replaced by the
     * style's resource, when the style gives one. Any exception while reading the style is swallowed, so the screen keeps
     * whatever had been applied before it was thrown. The logo views change visibility only when
     * the style picks text or icon.
     */
    private void setCustomer() {
        try {
            CustomStyle customStyle = TESeal.getInstance().getCustomStyle();
            // The default selector is applied first, so a style that returns 0 for the background
            // resource keeps the default.
            mBtnStart.setBackgroundResource(R.drawable.tsign_selector_login_button);
            if (customStyle.getButtonBackgroundResource() != 0) {
                mBtnStart.setBackgroundResource(customStyle.getButtonBackgroundResource());
            }
            if (customStyle.getLogoIconOrText() == EnumLogo.text) {
                mTvlogoText.setVisibility(View.VISIBLE);
            } else if (customStyle.getLogoIconOrText() == EnumLogo.icon) {
                mIvlogoIcon.setVisibility(View.VISIBLE);
            } else if (customStyle.getLogoIconOrText() == EnumLogo.none){
                //不显示
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void setListener() {
        // The title-bar back arrow goes through onBackPressed, so it reports the same cancel as
        // the hardware back key.
        mTitlePrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The no-argument getInstance returns null until getInstance(this) has created the
        // instance. Init then runs on every resume, not only the first.
        if (CollectInfoInstance.getInstance() == null) {
            CollectInfoInstance.getInstance(this);
        }

        CollectInfoInstance.getInstance().Init();
    }

    @Override
    public void onBackPressed() {
        // The activity finishes whether or not a listener is set. When one is set, it is told
        // onCancel and then cleared.
        if (TESeal.getInstance().getmAuthListener() != null) {
            JSONObject jsonObject = ErrCode.getJsonObject(ErrCode.ERR_CODE_1, ErrCode.getMessage(ErrCode.ERR_CODE_1));
            TESeal.getInstance().getmAuthListener().onCancel(jsonObject);
            TESeal.getInstance().clearListener();
        }
        finish();
        finishRightOutAnimation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent delivered to this running instance is treated as a cancel, the same as
        // back, rather than restarting the screen.
        super.onNewIntent(intent);
        if (TESeal.getInstance().getmAuthListener() != null) {
            JSONObject jsonObject = ErrCode.getJsonObject(ErrCode.ERR_CODE_1, ErrCode.getMessage(ErrCode.ERR_CODE_1));
            TESeal.getInstance().getmAuthListener().onCancel(jsonObject);
            TESeal.getInstance().clearListener();
        }
        finish();
        finishRightOutAnimation();
    }

    @Override
    protected void initData() {
        mTitleText.setText("身份证识别");
        // The next button is hidden, which leaves back as the only title-bar action.
        mTitleNext.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        // The image is recycled before super.onDestroy runs.
        Common.recycleImageView(mImage);
        super.onDestroy();
    }


    /**
     * 申请权限的回调
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            // Only CODE_MULTI_PERMISSION is acted on; a grant for any other request code does
            // nothing.
            switch (requestCode) {
                case PermissionUtils.CODE_MULTI_PERMISSION:
                    TESeal.getInstance().clearImageCache();
                    Intent intent = new Intent(
                            FaceStep1Activity.this,
                            IdCardAutoActivity.class
                    );
                    startActivity(intent);
                    PageChangeAnim.FadeInFadeOut(FaceStep1Activity.this);
                    // This screen is finished, which removes it from the back stack behind the ID
                    // card capture screen.
                    FaceStep1Activity.this.finish();
                    break;
            }
        }
    };

    public void requestMulti(View view) {
        // Camera and storage are requested together. PermissionUtils reports success to
        // mPermissionGrant under CODE_MULTI_PERMISSION.
        PermissionUtils.requestMultiPermissions(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, mPermissionGrant);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // System results are forwarded to PermissionUtils with the same callback, so a grant here
        // also reaches onPermissionGranted.
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, mPermissionGrant);
    }
}
