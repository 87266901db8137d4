/*
 * Java side of a set of native methods in the garlevel_face library, which a static block loads on
 * first use of the class. init(Context) resolves four raw resource ids and passes them to
 * FileUtil. It then calls the private native init with two cascade file paths and the ll_model
 * directory path from the app's private storage. The other native calls include setRoi and
 * setCardType, while one optional listener gets score and result callbacks relayed by two
 * package-private methods.
 */
package com.garlevel.face;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class OCRDrive {

    static {
        // Loaded during class initialisation, so every native method below is bound before it can
        // run; a missing library throws UnsatisfiedLinkError.
        System.loadLibrary("garlevel_face");
    }

    public void init(Context context) {
        // Each lookup yields 0 if the raw resource is absent; the ids are forwarded without
        // inspection.
        int lbp_frontalface = context.getResources().getIdentifier("lbpcascade_frontalface", "raw", context.getPackageName());
        int haar_frontalface_alt2 = context.getResources().getIdentifier("haarcascade_frontalface_alt2", "raw", context.getPackageName());
        int det_model = context.getResources().getIdentifier("lab", "raw", context.getPackageName());
        int det_param = context.getResources().getIdentifier("line", "raw", context.getPackageName());

        // Called ahead of the native init, which is given paths in the same ll_model directory.
        FileUtil.getRawFilePath(context, lbp_frontalface, haar_frontalface_alt2, det_model, det_param);

        // The private directory is created on demand by getDir and shared with any other caller of
        // the same name.
        File file = context.getDir("ll_model", Context.MODE_PRIVATE);
        // The argument order is the haar cascade file, then the lbp cascade file, then the
        // directory path with a trailing slash for the native side.
        init(file.getPath() + "/haarcascade_frontalface_alt2.xml",
                file.getPath() + "/lbpcascade_frontalface.xml", file.getPath() + "/");
    }

    public interface OcrDetListener {
        boolean detectSuccess(Bitmap am, Bitmap cb, Bitmap file, CardInfo mCardInfo);

        void detSuccessScore(float amScore, float cbScore, float fileScore);
    }

    /**
     * A single slot: a later setOcrDetListener call overwrites it, and null clears it.
     */
    private OcrDetListener ocrDetListener;

    public native int detectCard(Bitmap.Config format);

    public native int detectLine(byte frame[], int width, int height, DetectionInfo detectionInfo, float scangle);

    /**
     * 释放
     */
    public native void release();

    /**
     * 大小
     */
    public native int getCacheSize();

    /**
     * 开始
     */
    public native void start();

    /**
     * 结束
     */
    public native void stop();

    /**
     * 初始化
     */
    private native void init(String faceCascade, String eyeCascade, String detModel);

    /**
     * clear Cache
     */
    public native void clearCache();

    /**
     * set Roi
     */
    public native void setRoi(int left, int top, int right, int bottom);


    public native void setCardType(int type);

    /**
     * Does nothing when no listener is registered.
     */
    void detSuccessScore(float amScore, float cbScore, float fileScore) {
        if (ocrDetListener != null) {
            ocrDetListener.detSuccessScore(amScore, cbScore, fileScore);
        }
    }

    /**
     * Yields true without a listener; with one, it returns exactly what the listener's
     * detectSuccess returns, and the null check runs first so the call is skipped.
     */
    boolean detectSuccess(Bitmap am, Bitmap cb, Bitmap file, CardInfo mCardInfo) {
        return ocrDetListener == null || ocrDetListener.detectSuccess(am, cb, file, mCardInfo);
    }

    public void setOcrDetListener(OcrDetListener ocrDetListener) {
        this.ocrDetListener = ocrDetListener;
    }
}
