/*
 * Drives one LivenessDetector from a fragment: onCreateView binds the preview image and hint text,
 * and onViewCreated shows a camera frame and starts detector initialization with the fragment as
 * callback. After that, every detector event only rewrites the hint or the preview. The detector
 * must exist before startVerification or reStartLivenessDetection is called, and onDestroy stops
 * it.
 */
package cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.view_controller;

import android.app.Fragment;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talreno.tsignlivenesssdkbase.R;

import com.oliveapp.face.livenessdetectorsdk.livenessdetector.LivenessDetector;
import com.oliveapp.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;

import standin.Camera;

/**
 * 活体检测的主界面：相机预览和提示文字。视图创建后初始化检测器 (onInitializeSucc / onInitializeFail)，
 * startVerification 做一次检测，结果是 onLivenessSuccess 或 onLivenessFail。之后怎么做由子类决定，
 * 宿主通过 {@link #listener} 得知。
 */
public class LivenessDetectionMainFragment extends Fragment implements LivenessDetector.Listener {

    /**
     * The host of the fragment: start() when a detection begins, success(frames) with the liveness
     * package and the best frame.
     */
    public interface OnLivenessListener {
        void success(LivenessDetectionFrames frames);

        default void start() {
        }
    }

    /**
     * Public and possibly null; here only start() is invoked, guarded by a null check.
     */
    public OnLivenessListener listener;

    /**
     * Null until onViewCreated runs; startVerification and reStartLivenessDetection would throw a
     * NullPointerException before then.
     */
    private LivenessDetector mDetector;
    private ImageView mPreviewImageView;
    private TextView mHintTextView;

    public void setListener(OnLivenessListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yitu_fragment_liveness_detection, container, false);
        mPreviewImageView = (ImageView) view.findViewById(R.id.oliveappPreviewImageView);
        mHintTextView = (TextView) view.findViewById(R.id.oliveappHintTextView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 相机预览: 显示相机当前的画面
        mPreviewImageView.setImageBitmap(Camera.frame());
        mDetector = new LivenessDetector(this);
        // Initialization reports back through onInitializeSucc or onInitializeFail, and each one
        // sets its own hint.
        mDetector.init();
    }

    @Override
    public void onDestroy() {
        // The detector is null when the view was never created, for example if the fragment is
        // destroyed first.
        if (mDetector != null) {
            mDetector.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onInitializeSucc() {
        mHintTextView.setText(R.string.oliveapp_liveness_hint_face_front);
    }

    @Override
    public void onInitializeFail(Throwable e) {
        mHintTextView.setText(R.string.oliveapp_liveness_hint_camera_fail);
    }

    public void startVerification() {
        mHintTextView.setText(R.string.oliveapp_liveness_hint_hold_still);
        // The host is notified before the detector starts.
        if (listener != null) {
            listener.start();
        }
        mDetector.start();
    }

    public void reStartLivenessDetection() {
        mDetector.restart();
    }

    @Override
    public void onLivenessSuccess(LivenessDetectionFrames frames) {
        mHintTextView.setText(R.string.oliveapp_liveness_detection_pass_hint);
        // The preview switches from the camera frame to the best frame's decoded JPEG; a null
        // decode result clears the image.
        mPreviewImageView.setImageBitmap(BitmapFactory.decodeByteArray(frames.bestFrameJpeg, 0, frames.bestFrameJpeg.length));
    }

    @Override
    public void onLivenessFail(int errorCode, LivenessDetectionFrames frames) {
        // The error code is not inspected; every failure shows the no-face hint.
        mHintTextView.setText(R.string.oliveapp_liveness_hint_no_face);
    }
}
