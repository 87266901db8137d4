/*
 * Runs the liveness detection screen through LivenessDetectionMainFragment callbacks. It sets the
 * access credentials on creation, starts verification as soon as the detector reports a successful
 * initialization, and restarts detection after every failed attempt. A successful run passes the
 * captured frames to listener when one is set. An initialization failure logs, shows a toast and
 * replaces the host activity with SampleResultActivity marked as not successful.
 */
package cn.talreno.tsignlivenesssdkbase.yi_tu.liveness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.view_controller.LivenessDetectionMainFragment;

import com.oliveapp.face.livenessdetectorsdk.datatype.AccessInfo;
import com.oliveapp.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;

/**
 * 活体检测器主界面的Fragment类，包含启动检测，完成检测等的主流程处理。
 */

public class YiTuLivenessFragment extends LivenessDetectionMainFragment {
    public static final String TAG = "YiTuLivenessFragment";
    /**
     * Intent extra key under which SampleResultActivity reads the verification package bytes.
     */
    public static final String VERIFICATION_PACKAGE_FULL = "verification_package_full";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before detection so the AccessInfo singleton, which SampleResultActivity later reads
        // when it builds its SaasClient, already holds the id and secret.
        AccessInfo.getInstance().setAccessInfo("testid", "testid"); // 设置accessId和accessSecret
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onInitializeSucc() {
        super.onInitializeSucc();
        super.startVerification();
    }

    @Override
    public void onInitializeFail(Throwable e) {
        super.onInitializeFail(e);
        Log.e(TAG, "无法初始化活体检测...", e);
        Toast.makeText(getActivity(), "无法初始化活体检测", Toast.LENGTH_LONG).show();
        Intent resultIntent = new Intent(getActivity(), SampleResultActivity.class);
        resultIntent.putExtra("is_success", false);
        handleLivenessFinish(resultIntent);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 活体检测成功后，把检测结果交给监听器。
     *
     * @param frames
     */
    @Override
    public void onLivenessSuccess(LivenessDetectionFrames frames) {
        super.onLivenessSuccess(frames);
        if(listener!= null){
            listener.success(frames);
        }
    }

    /**
     * 活体检测失败后重新开始检测。
     *
     * @param frames
     */
    @Override
    public void onLivenessFail(int errorCode, LivenessDetectionFrames frames) {
        super.onLivenessFail(errorCode, frames);
        super.reStartLivenessDetection();
    }

    private void handleLivenessFinish(Intent result) {
        startActivity(result);
        // Finishing the host after starting the result screen keeps Back from returning to the
        // detection screen.
        getActivity().finish();
    }
}
