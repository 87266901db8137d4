/*
 * onCreate reads the username and capture mode and shows one camera frame. Each button press grabs
 * a fresh frame, encodes it, runs a face search on the bitmap and starts the next screen with the
 * results, then finishes this one.
 */
package cn.talreno.tsignlivenesssdkbase.yi_tu.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import cn.talreno.tsignlivenesssdkbase.R;

import com.oliveapp.face.livenessdetectorsdk.livenessdetector.LivenessDetector;

import java.io.ByteArrayOutputStream;

import standin.Camera;

/**
 * Shows the camera picture; the capture button takes it as a JPEG, looks for the face box and
 * passes both to SampleRegisterResultActivity with the username and capture mode it was given.
 */
public class SampleImageCaptureActivity extends Activity {

    public static final String TAG = SampleImageCaptureActivity.class.getSimpleName();

    private String mUsername;
    private int mCaptureMode;
    private ImageView mPreviewImageView;
    private Button mCaptureButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yitu_activity_sample_image_capture);

        mPreviewImageView = (ImageView) findViewById(R.id.capturePreviewImageView);
        mCaptureButton = (Button) findViewById(R.id.captureButton);

        mUsername = getIntent().getStringExtra(SampleRegisterActivity.EXTRA_USERNAME);
        // A missing capture_mode becomes 0; the value is only passed through.
        mCaptureMode = getIntent().getIntExtra("capture_mode", 0);

        // 相机预览
        mPreviewImageView.setImageBitmap(Camera.frame());

        mCaptureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the class name each time the screen becomes visible.
        Toast.makeText(this, this.getClass().getSimpleName(), Toast.LENGTH_LONG).show();
    }

    /**
     * 拍照, 检测人脸, 跳到上传登记照片的页面
     */
    private void takePicture() {
        Bitmap picture = Camera.frame();
        // Without a frame the screen stays open, so the user can press again.
        if (picture == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            return;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The next screen receives this quality-90 encoding as EXTRA_IMAGE_CONTENT.
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Rect face = LivenessDetector.findFace(picture);

        Intent intent = new Intent(this, SampleRegisterResultActivity.class);
        intent.putExtra(SampleRegisterActivity.EXTRA_USERNAME, mUsername);
        intent.putExtra("capture_mode", mCaptureMode);
        intent.putExtra(SampleRegisterResultActivity.EXTRA_IMAGE_CONTENT, jpeg.toByteArray());
        // EXTRA_FACE_EXISTS tells the receiver whether EXTRA_FACE_RECT is present, since the
        // rectangle is only added when a face was found.
        intent.putExtra(SampleRegisterResultActivity.EXTRA_FACE_EXISTS, face != null);
        if (face != null) {
            // flattenToString writes the rectangle as text that Rect.unflattenFromString parses
            // back.
            intent.putExtra(SampleRegisterResultActivity.EXTRA_FACE_RECT, face.flattenToString());
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the result screen
        // skips it.
        finish();
    }
}
