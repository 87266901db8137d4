/*
 * Stand-in for lib_zxing's CaptureFragment, the QR scan screen. It shows the frame of the camera
 * stand-in (standin.Camera) under the layout given by CodeUtils.setFragmentArgs, and while it is
 * resumed it reads a frame once a second and decodes it with zxing core: a found code goes to
 * AnalyzeCallback.onAnalyzeSuccess (and scanning stops), a frame without one to onAnalyzeFailed.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import standin.Camera;

public class CaptureFragment extends Fragment {

    private static final long FRAME_INTERVAL_MS = 1000;

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private ImageView mPreview;
    private boolean mScanning;

    private final Runnable mScan = new Runnable() {
        @Override
        public void run() {
            if (!mScanning) {
                return;
            }
            Bitmap frame = Camera.frame();
            mPreview.setImageBitmap(frame);
            String text = frame == null ? null : CodeUtils.decode(frame);
            if (text != null) {
                mScanning = false;
                if (analyzeCallback != null) {
                    analyzeCallback.onAnalyzeSuccess(frame, text);
                }
                return;
            }
            if (analyzeCallback != null) {
                analyzeCallback.onAnalyzeFailed();
            }
            mPreview.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mPreview = new ImageView(inflater.getContext());
        mPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(mPreview, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle args = getArguments();
        int layoutId = args == null ? -1 : args.getInt(CodeUtils.LAYOUT_ID, -1);
        if (layoutId != -1) {
            inflater.inflate(layoutId, root, true);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mScanning = true;
        mPreview.post(mScan);
    }

    @Override
    public void onPause() {
        mScanning = false;
        mPreview.removeCallbacks(mScan);
        super.onPause();
    }
}
