package cn.talreno.esign.tsignlivenesssdk.util.camera_idcard;

/**
 * 拍照结果: success and the path of the saved JPEG (null on failure).
 */
public interface OnCaptureCallback {
    void onCapture(boolean success, String filePath);
}
