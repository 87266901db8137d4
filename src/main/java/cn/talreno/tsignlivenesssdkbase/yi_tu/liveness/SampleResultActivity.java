/*
 * Shows the outcome of a liveness run and, when it passed, sends the captured verification package
 * to the server and shows the score. onCreate reads the user name, a success flag and the package
 * bytes from the launching Intent. A pass starts VerificationAsyncTask, which shows a progress
 * dialog, uploads the package off the UI thread and then fills the text, symbol and image views.
 * The dialog is kept in an activity field so both the task and onDestroy can dismiss it. Layouts,
 * views, strings and drawables are looked up by name at run time through getIdentifier in the
 * app's own package.
 */
package cn.talreno.tsignlivenesssdkbase.yi_tu.liveness;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talreno.tsignlivenesssdkbase.yi_tu.register.SampleRegisterActivity;

import com.oliveapp.face.livenessdetectorsdk.datatype.AccessInfo;
import com.oliveapp.face.livenessdetectorsdk.datatype.UserInfo;
import com.oliveapp.face.livenessdetectorsdk.saasclient.PairVerificationResult;
import com.oliveapp.face.livenessdetectorsdk.saasclient.SaasClient;
import com.oliveapp.face.livenessdetectorsdk.utilities.utils.LogUtil;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class SampleResultActivity extends Activity {
    public static final String TAG = "SampleResultActivity";
    public static final int REQUEST_CODE = 2;

    private String mUsername;
    private TextView mOliveappResultTextView;
    private ImageView mOliveappHintSymbolImageView;
    private ImageView mOliveappLivenessImageView;
    private ProgressDialog mProgressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getResources().getIdentifier("yitu_activity_sample_result", "layout", this.getPackageName()));

        mOliveappResultTextView = (TextView) findViewById(this.getResources().getIdentifier("oliveappResultTextView", "id", this.getPackageName()));
        mOliveappHintSymbolImageView = (ImageView) findViewById(this.getResources().getIdentifier("oliveappHintSymbolImageView", "id",this.getPackageName()));
        mOliveappLivenessImageView = (ImageView) findViewById(this.getResources().getIdentifier("oliveappLivenessImageView", "id",this.getPackageName()));

        mUsername = getIntent().getStringExtra(SampleRegisterActivity.EXTRA_USERNAME);
        // A missing flag reads as false, the same as the explicit false sent by
        // YiTuLivenessFragment when initialization fails; either way only the fail hint is shown
        // and no request is made.
        Boolean isSuccess = getIntent().getBooleanExtra("is_success", false);
        byte[] verificationPackage = getIntent().getByteArrayExtra(YiTuLivenessFragment.VERIFICATION_PACKAGE_FULL);

        if (isSuccess) {
            mOliveappResultTextView.setText(getText(this.getResources().getIdentifier(
                    "oliveapp_liveness_detection_pass_hint", "string", this.getPackageName())));
            new VerificationAsyncTask(mUsername, verificationPackage).execute();
        } else {
            mOliveappResultTextView.setText(getText(this.getResources().getIdentifier(
                    "oliveapp_liveness_detection_fail_hint", "string", this.getPackageName())));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        Toast.makeText(this, getClass().getSimpleName(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A verification still in flight must not keep the dialog on a closed screen.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Keeps its own copies of the user name and package given at construction; only doInBackground
     * runs off the UI thread, while onPreExecute and onPostExecute change views on it.
     */
    private class VerificationAsyncTask extends AsyncTask<Void, Void, PairVerificationResult> {
        private String mUsername;
        private byte[] mPackage;

        VerificationAsyncTask(String username, byte[] packageBytes) {
            mUsername = username;
            mPackage = packageBytes;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate and not cancelable, so the user waits until onPostExecute dismisses
            // it.
            mProgressDialog = ProgressDialog.show(SampleResultActivity.this, "正在验证", "请稍等...", true, false);
        }

        @Override
        protected PairVerificationResult doInBackground(Void... voids) {
            // The client is built from the user name and the shared AccessInfo singleton, whose id
            // and secret YiTuLivenessFragment sets in its onCreate.
            SaasClient saasClient = new SaasClient(new UserInfo(mUsername, AccessInfo.getInstance()));

            /**
             * 主动验证时用于调用相似度接口的结果返回类。
             * explanation表示比对结果，result表示比对结果错误码（0为比对成功），similarity表示比对相似度。
             */
            PairVerificationResult pairVerificationResult = new PairVerificationResult();
            try {
                // On a timeout or I/O error the exception is only logged, and the
                // default-constructed result is returned to onPostExecute.
                pairVerificationResult = saasClient.packageVerification(mPackage);
            } catch (TimeoutException e) {
                LogUtil.e(TAG, "上传登记照片超时", e);
            } catch (IOException e) {
                LogUtil.e(TAG, "无法连接服务器", e);
            }
            return pairVerificationResult;
        }

        @Override
        protected void onPostExecute(final PairVerificationResult pairVerificationResult) {
            mProgressDialog.dismiss();
            if (pairVerificationResult.explanation.equals("OK")) {
                // The similarity is cast to int, which drops the fraction: 87.6 is shown as 比对分数:
                // 87.
                mOliveappResultTextView.setText("比对分数: " + (int)pairVerificationResult.similarity);
            } else {
                mOliveappResultTextView.setText(pairVerificationResult.explanation);
            }

            // The symbol is chosen from the result code, separately from the text above, with 0
            // meaning a successful match.
            if (pairVerificationResult.result == 0) {
                mOliveappHintSymbolImageView.setImageResource(getResources().getIdentifier(
                        "oliveapp_correct_symbol", "drawable", getPackageName()));
            } else {
                mOliveappHintSymbolImageView.setImageResource(getResources().getIdentifier(
                        "oliveapp_warning_symbol", "drawable", getPackageName()));
            }

            if (pairVerificationResult.imageContents.size() > 0) {
                // Only the first returned image is shown; it is Base64 text, decoded without line
                // wrapping into bytes and then into a Bitmap.
                byte[] imageBytes = Base64.decode(pairVerificationResult.imageContents.get(0), Base64.NO_WRAP);
                Bitmap image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                mOliveappLivenessImageView.setImageBitmap(image);
            }
        }
    }
}
