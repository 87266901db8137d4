/*
 * Runs the liveness check in a fragment and forwards its result. On success it stores the best
 * frame in the shared holder and reuses this screen's own intent, so whatever extras it received
 * travel on to the comparison screen. A back press reports a cancel whose code depends on whether
 * the fragment has signalled that liveness started.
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
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;
import cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.YiTuLivenessFragment;
import cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.view_controller.LivenessDetectionMainFragment;

import com.oliveapp.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;

import org.json.JSONObject;

/**
 * Hosts Yitu liveness. When it passes, the self photo goes to CollectInfoInstance, the liveness
 * package into this intent (extra YiTuLivenessFragment.VERIFICATION_PACKAGE_FULL), and the intent,
 * with the identity extras it carries, on to the comparison screen.
 */
public class YiTuLivenessActivity extends BaseActivity {

    /**
     * Set by the fragment's start callback; chooses the cancel code on back press.
     */
    public boolean mIsLivenessStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tsign_activity_yi_tu_liveness);
        // Makes the volume keys control the media stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (CollectInfoInstance.getInstance() == null) {
            CollectInfoInstance.getInstance(this);
        }
        // Reuses a fragment the manager already holds, so a second one is not added on top of it.
        YiTuLivenessFragment fragment = (YiTuLivenessFragment) getFragmentManager().findFragmentById(R.id.fl_liveness);
        if (fragment == null) {
            fragment = new YiTuLivenessFragment();
            getFragmentManager().beginTransaction().add(R.id.fl_liveness, fragment).commit();
        }
        // The listener is set on both a newly added and a reused fragment.
        fragment.setListener(new LivenessDetectionMainFragment.OnLivenessListener() {
            @Override
            public void success(LivenessDetectionFrames frames) {
                onLivenessSuccess(frames);
            }

            @Override
            public void start() {
                mIsLivenessStarted = true;
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        mTitleText.setText("人脸识别");
        mTitleNext.setVisibility(View.INVISIBLE);
    }

    private void onLivenessSuccess(LivenessDetectionFrames frames) {
        // Ignores a success that arrives after closing has begun, so the comparison screen starts
        // only once.
        if (isFinishing()) {
            return;
        }
        // The comparison screen reads this frame back from the shared holder as the self photo to
        // upload.
        CollectInfoInstance.getInstance().setSelBuffer(frames.bestFrameJpeg);
        // Reusing the received intent keeps its extras, such as resultData; only the target class
        // and the package extra change.
        Intent intent = getIntent();
        intent.putExtra(YiTuLivenessFragment.VERIFICATION_PACKAGE_FULL, frames.verificationDataFull);
        intent.setClass(this, WaitFaceAllCompareActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so back from the comparison screen does not return to
        // liveness.
        finish();
    }

    @Override
    public void onBackPressed() {
        //onCancel登记: code 2 once liveness has started, code 1 before
        if (TESeal.getInstance().getmAuthListener() != null) {
            int code = mIsLivenessStarted ? ErrCode.ERR_CODE_2 : ErrCode.ERR_CODE_1;
            JSONObject jsonObject = ErrCode.getJsonObject(code, ErrCode.getMessage(code));
            TESeal.getInstance().getmAuthListener().onCancel(jsonObject);
            TESeal.getInstance().clearListener();
        }
        finish();
        finishRightOutAnimation();
    }
}
