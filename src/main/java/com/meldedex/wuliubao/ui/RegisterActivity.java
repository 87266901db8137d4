/*
 * Runs the registration form: three text watchers each keep one flag and enable the register
 * button only when account, password and code all have text. One click handler dispatches by view
 * id to the agreement page, code sending, the password visibility toggle, registration and
 * navigation. RegisterViewModel does the requests and calls back sendCodeSuccess, which starts the
 * resend countdown, or registerSuccess, which returns result code 1 to the caller.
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
import com.meldedex.wuliubao.databinding.ActivityRegisterBinding;
import com.meldedex.wuliubao.utils.MyCountDownTimer;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.RegisterListener;
import com.meldedex.wuliubao.viewmodel.RegisterViewModel;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements RegisterListener {
    private RegisterViewModel mViewModel;
    /**
     * Drives btnSendCode for 60 seconds in one-second ticks; started only from sendCodeSuccess and
     * cancelled in onDestroy.
     */
    private MyCountDownTimer mCountDownTimer;
    private boolean mIsAccountNotEmpty = false;
    private boolean mIsPasswordNotEmpty = false;
    private boolean mIsCodeNotEmpty = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new RegisterViewModel(this);
        mChildBinding.setViewModel(mViewModel);
        addTextWatcher();
        mCountDownTimer = new MyCountDownTimer(mChildBinding.btnSendCode, 60000, 1000);
        // Disabled at start since all three flags begin false.
        changeButtonState(false);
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
            public void afterTextChanged(Editable s) {
                // This flag is true when the account field has text. The button
                // enables only when all three flags are true.
                mIsAccountNotEmpty = s.length() > 0;
                changeButtonState(mIsAccountNotEmpty && mIsPasswordNotEmpty && mIsCodeNotEmpty);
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
            public void afterTextChanged(Editable s) {
                // Same rule as the account watcher; each watcher recomputes the full three-way
                // condition, so clearing any one field disables the button again.
                mIsPasswordNotEmpty = s.length() > 0;
                changeButtonState(mIsAccountNotEmpty && mIsPasswordNotEmpty && mIsCodeNotEmpty);
            }
        });
        mChildBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIsCodeNotEmpty = s.length() > 0;
                changeButtonState(mIsAccountNotEmpty && mIsPasswordNotEmpty && mIsCodeNotEmpty);
            }
        });
    }

    private void changeButtonState(boolean isClickable) {
        if (isClickable) {
            mChildBinding.btnRegister.setClickable(true);
            mChildBinding.btnRegister.setBackgroundResource(R.drawable.background_button_login);
        } else {
            mChildBinding.btnRegister.setClickable(false);
            mChildBinding.btnRegister.setBackgroundResource(R.drawable.background_button_login_unclick);
        }
    }


    public void click(View view) {
        // Read before the switch but used only by the eye toggle case.
        TransformationMethod method = mChildBinding.etPassword.getTransformationMethod();

        switch (view.getId()) {
            case R.id.tv_agreement:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "http://server.example/terms/privacy.html");
                startActivity(intent);
                break;
            case R.id.btn_send_code:
                mViewModel.sendVerificationCode();
                break;
            case R.id.iv_eye:
                // Compares with the shared PasswordTransformationMethod instance: masked text is
                // switched to plain form, anything else is masked again, and the eye icon follows
                // the new state.
                if (PasswordTransformationMethod.getInstance().equals(method)) {
                    mChildBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mChildBinding.ivEye.setImageResource(R.drawable.zy);
                } else {
                    mChildBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mChildBinding.ivEye.setImageResource(R.drawable.by);
                }
                // Changing the transformation method can move the cursor, so it is placed back at
                // the end of the text.
                mChildBinding.etPassword.setSelection(mChildBinding.etPassword.getText().length());
                break;
            case R.id.btn_register:
                // Registration is refused with a toast until the agreement box is ticked, even
                // when the button is enabled.
                if (!mChildBinding.agreementCheck.isChecked()) {
                    Utils.showToast("请同意《用户协议和隐私政策》");
                    return;
                }
                mViewModel.register();
                break;
            case R.id.tv_forget_password:
                // This screen is finished so back from the forgot-password screen does not return
                // here.
                ForgetPasswordActivity.start(this);
                finish();
                break;
            case R.id.tv_login:
                finish();
                break;
        }

    }

    @Override
    public void sendCodeSuccess() {
        mCountDownTimer.start();
    }

    @Override
    public void registerSuccess() {
        // Result code 1 tells the starting activity that registration completed; start() uses
        // startActivity, so only a caller that used startActivityForResult receives it.
        setResult(1);
        finish();
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDownTimer.cancel();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_register;
    }
}
