/*
 * Wraps native methods of the garlevel_face library, which a static block loads as soon as the
 * class is first used. init(Context) first looks up raw resource ids and hands them to FileUtil.
 * It then passes file paths inside the app-private ll_model directory to the private native init.
 * After that, callers use the public native methods for frames, the region of interest, the cache
 * and start/stop. One optional listener receives score and success callbacks through two
 * package-private forwarders.
 */
package com.garlevel.face;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class OCRBank{
    static {
        // Runs once, when the class is initialised, so the library is loaded before any native
        // method here can be called; if the library is missing, UnsatisfiedLinkError is thrown and
        // the class is unusable.
        System.loadLibrary("garlevel_face");
    }

    public void init(Context context) {
        // getIdentifier returns 0 when no raw resource has that name, and that 0 is passed on to
        // FileUtil as is.
        int lbp_frontalface = context.getResources().getIdentifier("lbpcascade_frontalface","raw",context.getPackageName());
        int haar_frontalface_alt2 = context.getResources().getIdentifier("haarcascade_frontalface_alt2","raw",context.getPackageName());
        int det_model = context.getResources().getIdentifier("lab", "raw",context.getPackageName());
        int det_param = context.getResources().getIdentifier("line", "raw",context.getPackageName());

        // Runs before the native init, whose three arguments all point into the ll_model directory
        // opened next.
        FileUtil.getRawFilePath(context,lbp_frontalface, haar_frontalface_alt2, det_model,det_param);

        // getDir creates the directory if it does not exist; MODE_PRIVATE keeps it private to this
        // app.
        File file = context.getDir("ll_model",Context.MODE_PRIVATE);
        // The haar cascade path goes in the first slot and the lbp cascade path in the second; the
        // third argument is the directory itself, ending in a slash.
        init(file.getPath()+"/haarcascade_frontalface_alt2.xml",
                file.getPath()+"/lbpcascade_frontalface.xml", file.getPath()+"/");
    }

    public interface OcrDetListener{
        boolean detectSuccess(Bitmap am, Bitmap cb, Bitmap file, CardInfo mCardInfo);

        void detSuccessScore(float amScore, float cbScore, float fileScore);
    }

    /**
     * Only one listener is held: each setOcrDetListener call replaces it, and passing null removes
     * it.
     */
    private OcrDetListener ocrDetListener;

    /**
     * 检测银行卡返回码
     */
    public native int detectCard(Bitmap.Config format);

    public native int detectLine(byte frame[], int width, int height, DetectionInfo detectionInfo, float scangle);

    public native void release();

    public native int getCacheSize();

    public native void start();

    public native void stop();

    private native void init(String faceCascade, String eyeCascade, String detModel);

    public native void clearCache();

    public native void  setRoi(int left, int top, int right, int bottom);

    /**
     * Scores are dropped silently when no listener is set.
     */
    void detSuccessScore(float amScore, float cbScore, float fileScore) {
        if (ocrDetListener!=null) {
            ocrDetListener.detSuccessScore(amScore, cbScore, fileScore);
        }
    }

    /**
     * Returns true when no listener is set; otherwise returns the listener's own answer, and
     * short-circuiting means a null listener is never dereferenced.
     */
    boolean detectSuccess(Bitmap am, Bitmap cb, Bitmap file, CardInfo mCardInfo) {
        return ocrDetListener==null||ocrDetListener.detectSuccess(am, cb, file, mCardInfo);
    }

    public void setOcrDetListener(OcrDetListener ocrDetListener) {
        this.ocrDetListener = ocrDetListener;
    }
}
