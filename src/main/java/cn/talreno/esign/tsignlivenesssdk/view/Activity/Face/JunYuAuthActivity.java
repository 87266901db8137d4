/*
 * Hosts the JunYu liveness step and receives its callbacks through IJunYuLivenessListener. start
 * marks the check as begun, which changes the cancel code reported on back from ERR_CODE_1 to
 * ERR_CODE_2. success forwards this activity's intent, with its extras, to
 * WaitFaceAllCompareActivity and finishes. The screen is kept on, and the volume keys adjust the
 * music stream for the duration.
 */
package cn.talreno.esign.tsignlivenesssdk.view.Activity.Face;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.contants.ErrCode;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.BaseActivity;
import cn.talreno.tsignlivenesssdkbase.jun_yu.activity.IJunYuLivenessListener;

import org.json.JSONObject;

public class JunYuAuthActivity extends BaseActivity implements IJunYuLivenessListener {

    /**
     * Stays false until start is called, and selects which cancel code onBackPressed reports.
     */
    public boolean mIsLivenessStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jun_yu_auth);

        // Volume keys adjust STREAM_MUSIC while this activity is in front, and the screen stays
        // on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        mTitlePrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        //onCancel登记
        if (TESeal.getInstance().getmAuthListener() != null) {
            JSONObject jsonObject = ErrCode.getJsonObject(ErrCode.ERR_CODE_1, ErrCode.getMessage(ErrCode.ERR_CODE_1));
            // Before start has fired, a back press reports ERR_CODE_1; after start, it reports
            // ERR_CODE_2.
            if (mIsLivenessStarted) {
                jsonObject = ErrCode.getJsonObject(ErrCode.ERR_CODE_2, ErrCode.getMessage(ErrCode.ERR_CODE_2));
            }
            TESeal.getInstance().getmAuthListener().onCancel(jsonObject);
            TESeal.getInstance().clearListener();
        }
        finish();
        finishRightOutAnimation();
    }

    @Override
    protected void initData() {
        mTitleText.setText("人脸识别");
        mTitleNext.setVisibility(View.INVISIBLE);

    }

    @Override
    public void success() {
        // The same intent is reused, so the extras received from the confirmation step reach the
        // comparison screen.
        Intent intent = getIntent();
        intent.setClass(this, WaitFaceAllCompareActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void start() {
        mIsLivenessStarted = true;
    }
}
