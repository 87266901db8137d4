/*
 * Runs the sign-in screen: the login button is enabled only while both the account and password
 * fields hold text, and the agreement checkbox must be checked before the login goes to
 * LoginViewModel. The view model is built with this activity as its listener, so a successful
 * login arrives through loginSuccess. The register and forgot-password screens are opened for a
 * result, and a result code of 1 from either one is handled like a direct login. If the starting
 * intent carries the boolean extra "isAccredit", success ends with result code 5; otherwise
 * MainActivity is opened.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityLoginBinding;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.LoginListener;
import com.meldedex.wuliubao.viewmodel.LoginViewModel;
import com.meldedex.wuliubao.widget.PrivacyDialog;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginListener {

    /**
     * Created in onCreate with this activity as its LoginListener and also bound to the layout, so
     * the layout bindings and the login callback share one instance.
     */
    private LoginViewModel mViewModel;
    /**
     * True when the account field holds at least one character, as set in afterTextChanged.
     */
    private boolean mIsAccountNotEmpty = false;
    /**
     * True when the password field is non-empty. The login button is clickable only when both
     * flags are true.
     */
    private boolean mIsPasswordNotEmpty = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new LoginViewModel(this);
        mChildBinding.setViewModel(mViewModel);
        addTextWatcher();
        // Both flags start false, so the button starts unclickable with the disabled background.
        // The watchers added just before this line enable it once each field has text.
        changeButtonState(false);

        initPrivacy();
    }

    /**
     * 是否显示隐私协议
     */
    private void initPrivacy() {
        // A missing key reads as true, so a fresh install shows the dialog. The dialog appears
        // again at every launch until its callback stores false.
        boolean isFirstLogin = mSp.getBoolean(Constants.ISFIRSTOPEN, true);
        if (isFirstLogin) {
            showPrivacy();
        }
    }

    /**
     * 显示隐私协议
     */
    private void showPrivacy() {
        // The callback is the only place in this class that writes false to the first-open flag;
        // until the dialog calls it, the flag stays true.
        PrivacyDialog privacyDialog = new PrivacyDialog(this, () -> {
            mSp.edit().putBoolean(Constants.ISFIRSTOPEN, false).apply();
        });
        privacyDialog.show();
    }

    public void click(View view) {
        // Read before the switch for the eye toggle; the other buttons do not use it.
        TransformationMethod method = mChildBinding.etPassword.getTransformationMethod();
        switch (view.getId()) {
            case R.id.btn_login:
                // The agreement checkbox blocks login even when the button is clickable. If it is
                // unchecked, a toast is shown and the view model is not called.
                if (!mChildBinding.agreementCheck.isChecked()) {
                    Utils.showToast("请同意《用户协议和隐私政策》");
                    return;
                }
                mViewModel.login();
                break;
            case R.id.tv_forget_password:
                // Started for a result with request code 0. onActivityResult checks only the
                // result code, so both child screens are handled the same way.
                startActivityForResult(new Intent(this, ForgetPasswordActivity.class), 0);
                break;
            case R.id.tv_register:
                startActivityForResult(new Intent(this, RegisterActivity.class), 0);
                break;
            case R.id.iv_eye:
                // Compares with the shared masking instance. A masked password is shown as plain
                // text and the eye icon changes; otherwise the password is masked again.
                if (PasswordTransformationMethod.getInstance().equals(method)) {
                    mChildBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    mChildBinding.ivEye.setImageResource(R.drawable.zy);
                } else {
                    mChildBinding.etPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    mChildBinding.ivEye.setImageResource(R.drawable.by);
                }
                // After the transformation is swapped, the cursor goes after the last character,
                // e.g. to position 6 for a six-character password.
                mChildBinding.etPassword.setSelection(mChildBinding.etPassword.getText().length());
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "file:///android_asset/agreement.html");
                startActivity(intent);
                break;
        }
    }

    private void addTextWatcher() {
        mChildBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher updates only its own flag and then recomputes the button state from
                // both flags, so clearing either field disables the button again.
                mIsAccountNotEmpty = editable.length() > 0;
                changeButtonState(mIsAccountNotEmpty && mIsPasswordNotEmpty);
            }
        });

        mChildBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mIsPasswordNotEmpty = editable.length() > 0;
                changeButtonState(mIsAccountNotEmpty && mIsPasswordNotEmpty);
            }
        });
    }

    /**
     * Clickability and background change together, so the button never looks enabled while
     * ignoring taps.
     */
    private void changeButtonState(boolean isNotEmpty) {
        if (isNotEmpty) {
            mChildBinding.btnLogin.setClickable(true);
            mChildBinding.btnLogin.setBackgroundResource(R.drawable.background_button_login);
        } else {
            mChildBinding.btnLogin.setClickable(false);
            mChildBinding.btnLogin.setBackgroundResource(R.drawable.background_button_login_unclick);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 授权: only a child screen that logged the user in (result code 1) answers the caller.
        if (resultCode == 1 && getIntent().getBooleanExtra("isAccredit", false)) {
            setResult(5);
            finish();
            return;
        }
        // Without the isAccredit extra, a login from a child screen opens MainActivity and closes
        // this screen, the same as loginSuccess.
        if (resultCode == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * 启动LoginActivity
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void loginSuccess() {
        // Mirrors onActivityResult: a caller that passed isAccredit gets result code 5, and this
        // screen closes without opening MainActivity.
        if (getIntent().getBooleanExtra("isAccredit", false)) {
            setResult(5);
            finish();
            return;
        }
        MainActivity.start(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
