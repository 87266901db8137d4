/*
 * Loads the garlevel_face library in a static block and exposes its functions as native methods.
 * init(Context) resolves five raw resource ids, including vl_dl, and passes them all to FileUtil.
 * It then hands the native init the paths of two cascade files and the ll_model directory in
 * app-private storage. The remaining native calls cover frame and card detection, ROI, card type,
 * the cache and start/stop. A single optional listener receives scores and a boolean result via
 * package-private forwarders.
 */
package com.garlevel.face;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class OCRVehicle {

    static {
        // Happens once, at class initialisation, before any native method here can be reached; if
        // the library cannot be found, UnsatisfiedLinkError is thrown.
        System.loadLibrary("garlevel_face");
    }

    public void init(Context context) {

        //导入 所需文件
        int lbp_frontalface = context.getResources().getIdentifier("lbpcascade_frontalface", "raw", context.getPackageName());

        int haar_frontalface_alt2 = context.getResources().getIdentifier("haarcascade_frontalface_alt2", "raw", context.getPackageName());

        int det_model = context.getResources().getIdentifier("lab", "raw", context.getPackageName());

        int det_param = context.getResources().getIdentifier("line", "raw", context.getPackageName());

        // Fifth id, given to FileUtil with the other four; the native init receives no file path
        // for it, only the directory that follows.
        int vl_dl = context.getResources().getIdentifier("vl_dl", "raw", context.getPackageName());

        // Must run before the native init below, because the paths that init receives point into
        // ll_model.
        FileUtil.getRawFilePath(context, lbp_frontalface, haar_frontalface_alt2, det_model, det_param, vl_dl);

        // getDir makes the directory if needed and returns the same private location on each call.
        File file = context.getDir("ll_model", Context.MODE_PRIVATE);

        // The haar cascade path is the first argument and the lbp cascade path the second; the
        // third argument is the directory with a trailing slash.
        init(file.getPath() + "/haarcascade_frontalface_alt2.xml",
                file.getPath() + "/lbpcascade_frontalface.xml", file.getPath() + "/");

    }

    public interface OcrDetListener {
        boolean detectSuccess(Bitmap am, Bitmap cb, Bitmap file, CardInfo mCardInfo);

        void detSuccessScore(float amScore, float cbScore, float fileScore);
    }


    /**
     * Holds one listener at a time; setOcrDetListener replaces it, and null detaches it.
     */
    private OcrDetListener ocrDetListener;

    public native int detectCard(Bitmap.Config format);

    public native int detectLine(byte frame[], int width, int height, DetectionInfo detectionInfo, float scangle);

    /**
     * release
     */
    public native void release();

    /**
     * get Cache Size
     */
    public native int getCacheSize();

    /**
     * start
     */
    public native void start();

    /**
     * stop
     */
    public native void stop();

    private native void init(String faceCascade, String eyeCascade, String detModel);

    /**
     * clear Cache
     */
    public native void clearCache();

    /**
     * set Roi
     */
    public native void setRoi(int left, int top, int right, int bottom);

    /**
     * 设置 卡类型
     */
    public native void setCardType(int type);

    /**
     * The callback is skipped when the listener is null.
     */
    void detSuccessScore(float amScore, float cbScore, float fileScore) {
        if (ocrDetListener != null) {
            ocrDetListener.detSuccessScore(amScore, cbScore, fileScore);
        }
    }

    public void setOcrDetListener(OcrDetListener ocrDetListener) {
        this.ocrDetListener = ocrDetListener;
    }

    /**
     * Returns true when there is no listener; otherwise the listener decides, and short-circuit
     * evaluation avoids calling through null.
     */
    boolean detectSuccess(Bitmap am, Bitmap cb, Bitmap file, CardInfo mCardInfo) {
        return ocrDetListener == null || ocrDetListener.detectSuccess(am, cb, file, mCardInfo);
    }
}
