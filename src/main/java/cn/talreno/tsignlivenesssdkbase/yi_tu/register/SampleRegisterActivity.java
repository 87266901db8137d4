/*
 * Collects a username on one layout, checks it, then swaps to a second layout that offers an
 * ID-card capture button, which starts SampleImageCaptureActivity. The two layouts share the
 * screen and are switched only by visibility. The back key reads that visibility to decide whether
 * to return to the username layout or to finish. mUsername is rewritten by checkUsername on every
 * click, so the intent always carries the text that was just validated.
 */
package cn.talreno.tsignlivenesssdkbase.yi_tu.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talreno.tsignlivenesssdkbase.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SampleRegisterActivity extends Activity {

    public static final String TAG = SampleRegisterActivity.class.getSimpleName();
    public static final String EXTRA_USERNAME = "username";

    private RelativeLayout mRegisterLayout;
    private LinearLayout mChooseImageTypeLayout;
    private TextView mUsernameTextView;
    private EditText mUsernameEditText;
    private Button mNextStepButton;
    private Button mIdCard;

    private String mUsername;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yitu_activity_sample_register);

        // 设置控件

        mRegisterLayout = (RelativeLayout) findViewById(R.id.userRegisterLayout);
        mChooseImageTypeLayout = (LinearLayout) findViewById(R.id.chooseImageTypeLayout);
        mUsernameTextView = (TextView) findViewById(R.id.usernameTextView);
        mUsernameEditText = (EditText) findViewById(R.id.usernameEditText);
        mNextStepButton = (Button) findViewById(R.id.nextStepButton);
        mIdCard = (Button) findViewById(R.id.IDcard);

        //设置EditText控件与前部分距离
        mUsernameEditText.setPadding(dip2px(this,100),0,0,0);


        mNextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkUsername has already shown a toast explaining the failure, so the click
                // just stays on the username page.
                if (!checkUsername()) {
                    return;
                }
                // 跳到选择图片类型的布局
                showChooseImageTypePage();
            }
        });

        // Capture mode 0 is the only value that SampleRegisterResultActivity maps to an ID-card
        // photo; it logs any other value as illegal.
        mIdCard.setOnClickListener(new CaptureImageListener(0));

        // The activity always opens on the username layout, with the image-type layout hidden.
        showRegisterPage();
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 保存并校验当前输入的用户名
     */
    private boolean checkUsername() {

        // The field is overwritten even when the name turns out invalid; callers read it only
        // after this returns true.
        mUsername = mUsernameEditText.getText().toString();

        if (mUsername.isEmpty()) {
            Toast.makeText(myself(),
                    getResources().getString(R.string.oliveapp_error_empty_username),
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        // The over-length case is checked on its own so it gets its own message, even though the
        // pattern below also caps the length at 80.
        if (mUsername.length() > 80) {
            Toast.makeText(myself(),
                    getResources().getString(R.string.oliveapp_error_too_long_username),
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        // The name needs 3 to 80 ASCII letters, digits or underscores: "ab" or "a b" passes the
        // checks above but gets the invalid-username toast here.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9_]{3,80}$");
        Matcher matcher = pattern.matcher(mUsername);
        if (!matcher.matches()) {
            Toast.makeText(myself(),
                    getResources().getString(R.string.oliveapp_error_invalid_username),
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    private void showRegisterPage() {
        mChooseImageTypeLayout.setVisibility(View.INVISIBLE);
        mRegisterLayout.setVisibility(View.VISIBLE);
    }

    private void showChooseImageTypePage() {
        // hide the keyboard
        View view = getCurrentFocus();
        // getCurrentFocus returns null when nothing has focus; in that case there is no keyboard
        // to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // INVISIBLE rather than GONE keeps both layouts measured in place, so only one shows at a
        // time without shifting the other.
        mChooseImageTypeLayout.setVisibility(View.VISIBLE);
        mRegisterLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // If neither layout is visible, the back key does nothing.
        if (mChooseImageTypeLayout.getVisibility() == View.VISIBLE) {
            // 在图片类型的页面, 按返回键后回到用户名输入的布局
            showRegisterPage();
        } else if (mRegisterLayout.getVisibility() == View.VISIBLE) {
            // 如果在用户名输入页面再按返回键, 跳转到上一个Activity
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the class name as a long toast every time the activity becomes visible.
        Toast.makeText(this, this.getClass().getSimpleName(), Toast.LENGTH_LONG).show();

    }


    // ################# Listener ####################

    // 选择图片类型后点击的按钮的监听器, 跳到相机拍摄界面的Activity
    private class CaptureImageListener implements View.OnClickListener {
        /**
         * Sent to the capture activity as the "capture_mode" extra.
         */
        private int mCaptureType;

        public CaptureImageListener(int captureType) {
            mCaptureType = captureType;
        }

        @Override
        public void onClick(View v) {
            // The username is validated again here, so mUsername matches the current text before
            // it is put in the intent.
            if (!checkUsername()) {
                return;
            }

            Intent nextStepIntent = new Intent(myself(), SampleImageCaptureActivity.class);
            nextStepIntent.putExtra(SampleRegisterActivity.EXTRA_USERNAME, mUsername);
            nextStepIntent.putExtra("capture_mode", mCaptureType);
            startActivity(nextStepIntent);
        }
    }


    /**
     * Gives inner listeners the activity as a Context, because inside them `this` refers to the
     * listener.
     */
    private Activity myself() {
        return this;
    }

}
