package cn.talreno.esign.tsignlivenesssdk.util.camera_idcard;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import cn.talreno.esign.tsignlivenesssdk.util.TgPictureUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Owns the back camera for the ID card photo screen: opened on the preview surface, a picture is
 * saved as a JPEG in the SDK's picture folder and handed to an OnCaptureCallback.
 */
public class CameraHelper {
    private static final String TAG = "CameraHelper";
    private static CameraHelper instance;

    private Camera mCamera;
    private MaskSurfaceView mMaskSurfaceView;

    public static synchronized CameraHelper getInstance() {
        if (instance == null) {
            instance = new CameraHelper();
        }
        return instance;
    }

    public void setMaskSurfaceView(MaskSurfaceView maskSurfaceView) {
        mMaskSurfaceView = maskSurfaceView;
    }

    /**
     * Opens the back camera (once) with the preview size nearest the screen's shape and starts the
     * preview on the holder. Throws when there is no camera or it cannot be used.
     */
    public void openCamera(SurfaceHolder holder, int format, int width, int height, int screenWidth, int screenHeight) throws IOException {
        if (mCamera == null) {
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("no back camera");
            }
        }
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setPictureFormat(ImageFormat.JPEG);
        Camera.Size size = nearest(parameters.getSupportedPreviewSizes(), Math.max(screenWidth, screenHeight), Math.min(screenWidth, screenHeight));
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        mCamera.setParameters(parameters);
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewDisplay(holder);
        mCamera.startPreview();
    }

    private static Camera.Size nearest(List<Camera.Size> sizes, int longSide, int shortSide) {
        if (sizes == null || shortSide <= 0) {
            return null;
        }
        Camera.Size best = null;
        float ratio = (float) longSide / shortSide;
        for (Camera.Size s : sizes) {
            if (best == null || Math.abs((float) s.width / s.height - ratio) < Math.abs((float) best.width / best.height - ratio)) {
                best = s;
            }
        }
        return best;
    }

    /**
     * Takes a picture and saves its JPEG; the callback gets (true, path), or (false, null) when
     * there is no camera or no picture.
     */
    public void tackPicture(final OnCaptureCallback callback) {
        if (mCamera == null) {
            callback.onCapture(false, null);
            return;
        }
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                File file = data == null || data.length == 0 ? null : save(data);
                callback.onCapture(file != null, file == null ? null : file.getAbsolutePath());
            }
        });
    }

    private static File save(byte[] jpeg) {
        String root = TgPictureUtil.getTSignPicRootPath();
        if (root == null) {
            return null;
        }
        File file = new File(root + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            return file;
        } catch (IOException e) {
            Log.e(TAG, "save picture", e);
            return null;
        }
    }

    public void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    public void autoFocus(Camera.AutoFocusCallback callback) {
        if (mCamera != null) {
            mCamera.autoFocus(callback);
        }
    }

    public void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void onDestory() {
        releaseCamera();
        mMaskSurfaceView = null;
    }
}
