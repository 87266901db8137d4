/*
 * Shows a captured image from the intent extras and outlines the face rectangle when a face was
 * reported. It then either rejects an ID photo with no face or uploads the image in an AsyncTask
 * through SaasClient. The task reports the server's result code in the text view. The activity
 * expects the username, "capture_mode", the image bytes, a face flag and a flattened face rect.
 * Retake restarts capture with the same username and mode, and back finishes. The liveness button
 * starts SampleStartActivity and is made visible only after the upload returns 0.
 */
package cn.talreno.tsignlivenesssdkbase.yi_tu.register;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talreno.tsignlivenesssdkbase.R;
import cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.SampleStartActivity;

import com.oliveapp.face.livenessdetectorsdk.datatype.AccessInfo;
import com.oliveapp.face.livenessdetectorsdk.datatype.UserInfo;
import com.oliveapp.face.livenessdetectorsdk.saasclient.SaasClient;
import com.oliveapp.face.livenessdetectorsdk.utilities.utils.LogUtil;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class SampleRegisterResultActivity extends Activity {

    public static final String TAG = SampleRegisterResultActivity.class.getSimpleName();
    public static final String EXTRA_IMAGE_CONTENT = "image_content";
    public static final String EXTRA_FACE_EXISTS = "face_exists";
    public static final String EXTRA_FACE_RECT = "face_rect";
    /**
     * This image type is sent to uploadUserImage when the capture mode is 0.
     */
    public static final int ID_CARD_PHOTO = 2;

    private String mUsername;

    private ImageView mImageView;
    private TextView mTextView;
    private Button mRetakeButton;
    private Button mBackButton;
    private Button mDoLivenessButton;
    /**
     * It keeps its default of 0 when the capture mode is not 0, and that value is then passed to
     * the upload.
     */
    private int mImageType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yitu_activity_sample_register_result);

        mImageView = (ImageView) findViewById(R.id.captureImageImageView);
        mTextView = (TextView) findViewById(R.id.captureImageTextView);
        mRetakeButton = (Button) findViewById(R.id.retakeButton);
        mBackButton = (Button) findViewById(R.id.confirmButton);
        mDoLivenessButton = (Button) findViewById(R.id.doLivenessButton);

        // 获取intent中的数据
        Bundle bundle = getIntent().getExtras();
        mUsername = bundle.getString(SampleRegisterActivity.EXTRA_USERNAME);
        Log.i(TAG, "Username: " + mUsername);

        // getInt returns 0 when the key is absent, which also selects the ID-card type.
        final int captureMode = bundle.getInt("capture_mode");
        if (captureMode == 0) {
            mImageType = ID_CARD_PHOTO;
        } else {
            Log.wtf(TAG, "Illegal Capture Mode");
        }

        final byte[] imageContent = bundle.getByteArray(EXTRA_IMAGE_CONTENT);
        // The whole byte array is decoded, so the image extra must be present and non-null.
        final Bitmap bitmap = BitmapFactory.decodeByteArray(imageContent, 0, imageContent.length);

        // 如果图片中有人脸, 在图片里画出人脸的矩形框
        boolean faceExists = bundle.getBoolean(EXTRA_FACE_EXISTS);
        if (faceExists) {
            // Bitmaps decoded this way are immutable and Canvas needs a mutable bitmap, so the
            // face box is drawn on a mutable ARGB_8888 copy and the original is left untouched.
            Bitmap bitmapClone = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmapClone);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(10);

            String faceRectString = bundle.getString(EXTRA_FACE_RECT);
            // Expects the "left top right bottom" form written by Rect.flattenToString, for
            // example "10 20 110 220"; a string in any other form yields null.
            Rect rect = Rect.unflattenFromString(faceRectString);
            // 在图片上画一个人脸边境框
            canvas.drawRect(rect, paint);

            mImageView.setImageBitmap(bitmapClone);
        } else {
            // 展示拍摄的图片
            mImageView.setImageBitmap(bitmap);
        }

        // 重新拍照按钮的监听器
        mRetakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(myself(), SampleImageCaptureActivity.class);
                intent.putExtra(SampleRegisterActivity.EXTRA_USERNAME, mUsername);
                // The same capture mode is reused so the retaken photo follows the same path, and
                // finish keeps result screens from stacking.
                intent.putExtra("capture_mode", captureMode);
                startActivity(intent);
                finish();
            }
        });

        // 返回按钮的监听器
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 跳到活体检测页面按钮的监听器
        mDoLivenessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(myself(), SampleStartActivity.class);
                intent.putExtra(SampleRegisterActivity.EXTRA_USERNAME, mUsername);
                startActivity(intent);
                finish();
            }
        });

        // 如果是身份证照片, 需要检查是否有人脸
        if (mImageType == ID_CARD_PHOTO && !faceExists) {
            mTextView.setText("证件照中没有人脸, 请重新拍摄");
        } else {
            // 上传登记照片
            new UserRegisterAsyncTask(mUsername, mImageType, imageContent).execute();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Toast.makeText(this, this.getClass().getSimpleName(), Toast.LENGTH_LONG).show();
    }


    /**
     * 上传人员登记图片的线程
     */
    private class UserRegisterAsyncTask extends AsyncTask<Void, Void, Integer> {
        /**
         * These fields shadow the activity's fields and hold the values passed in when the task
         * was built.
         */
        private String mUsername;
        private int mImageType;
        private byte[] mImageContent;
        private ProgressDialog mProgressDialog;

        UserRegisterAsyncTask(String username, int imageType, byte[] imageContent) {
            mUsername = username;
            mImageType = imageType;
            mImageContent = imageContent;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog spins indefinitely and cannot be cancelled, so it blocks the screen until
            // onPostExecute dismisses it.
            mProgressDialog = ProgressDialog.show(SampleRegisterResultActivity.this,
                    "正在注册",
                    "请稍等...",
                    true, false);
        }


        @Override
        protected Integer doInBackground(Void... params) {
            UserInfo userInfo = new UserInfo(mUsername, AccessInfo.getInstance());
            SaasClient saasClient = new SaasClient(userInfo);
            // The upload URL is set on this client instance before the call, so only this upload
            // uses it.
            saasClient.mURLUploadUserImage ="https://203.0.113.10/face/v1/application/identity_verification/user/upload_database_image";

            // The value stays -1 when a timeout or IO error is caught, which leads to the generic
            // failure message.
            Integer errorCode = -1;
            try {
                errorCode = saasClient.uploadUserImage(mImageType, mImageContent);
            } catch (TimeoutException e) {
                LogUtil.e(TAG, "上传登记照片超时", e);
            } catch (IOException e) {
                LogUtil.e(TAG, "无法连接服务器", e);
            }
            return errorCode;
        }

        @Override
        protected void onPostExecute(Integer errorCode) {
            super.onPostExecute(errorCode);
            mProgressDialog.dismiss();

            // The boxed Integer is unboxed for each comparison; 0 means success, and then retake
            // is hidden and liveness is offered.
            if (errorCode == 0) {
                // 上传成功
                mTextView.setText("恭喜您上传成功");
                mDoLivenessButton .setVisibility(View.VISIBLE);
                mRetakeButton.setVisibility(View.INVISIBLE);
            } else if (errorCode == -6008 || errorCode == -4600) {
                mTextView.setText("请上传清晰的照片");
            } else {
                mTextView.setText("抱歉，上传失败");
            }
        }
    }

    /**
     * Lets the anonymous listeners in onCreate pass the activity as the Intent's Context.
     */
    private Activity myself() {
        return this;
    }

}
