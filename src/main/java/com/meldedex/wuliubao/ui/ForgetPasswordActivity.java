/*
 * Drives a password reset form with an account, a new password and a verification code, and leaves
 * sending the code and confirming to a view model that is bound to the layout. Text watchers keep
 * three flags and enable the confirm button only when every field has text. click routes taps to
 * one of four actions: returning to login, moving to registration, toggling password visibility,
 * or passing send-code and confirm requests to the view model. The view model reports back through
 * sendCodeSuccess, which starts a countdown on the send button, and through forgetPasswordSuccess,
 * which closes the screen. onDestroy cancels the countdown.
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
import com.meldedex.wuliubao.databinding.ActivityForgetPasswordBinding;
import com.meldedex.wuliubao.utils.MyCountDownTimer;
import com.meldedex.wuliubao.viewmodel.ForgetPasswordListener;
import com.meldedex.wuliubao.viewmodel.ForgetPasswordViewModel;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> implements ForgetPasswordListener {

    private MyCountDownTimer mCountDownTimer;
    private boolean mIsAccountNotEmpty = false;
    private boolean mIsPasswordNotEmpty = false;
    private boolean mIsCodeNotEmpty = false;
    private ForgetPasswordViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addTextWatcher();

        mViewModel = new ForgetPasswordViewModel(this);
        // The layout also receives the view model, so bindings in the XML can reach it directly.
        mChildBinding.setViewModel(mViewModel);

        // Covers 60000 ms in 1000 ms steps, which is 60 ticks, and is bound to the send-code
        // button. It is only created here and does not start until sendCodeSuccess.
        mCountDownTimer = new MyCountDownTimer(mChildBinding.btnSendCode, 60000L, 1000L);

        changeButtonState(false);
    }

    public void click(View view) {
        // Read before the switch, but only the iv_eye branch uses it.
        TransformationMethod transformationMethod = mChildBinding.etPassword.getTransformationMethod();
        switch (view.getId()) {
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_register:
                // Opens registration and finishes, so this screen is not left underneath it.
                RegisterActivity.start(this);
                finish();
                break;
            case R.id.iv_eye:
                // If the field is currently masked, its text is shown and the icon becomes zy. Any
                // other transformation method, including the unmasked one, switches the field back
                // to masking with icon by.
                if (PasswordTransformationMethod.getInstance().equals(transformationMethod)) {
                    mChildBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mChildBinding.ivEye.setImageResource(R.drawable.zy);
                } else {
                    mChildBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mChildBinding.ivEye.setImageResource(R.drawable.by);
                }
                // Puts the cursor back at the end of the text after the method change, so further
                // typing continues at the end.
                mChildBinding.etPassword.setSelection(mChildBinding.etPassword.getText().length());
                break;
            case R.id.btn_send_code:
                // The countdown is not started here. It waits for the view model to confirm the
                // code was sent.
                mViewModel.sendVerificationCode();
                break;
            case R.id.btn_confirm:
                mViewModel.confirm();
                break;
            default:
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
            public void afterTextChanged(Editable s) {
                // Same pattern as the other watchers: set this field's flag, then re-evaluate all
                // three together.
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

    private void changeButtonState(boolean isEntire) {
        if (isEntire) {
            // setClickable controls whether taps reach click. The drawable only signals the state.
            mChildBinding.btnConfirm.setClickable(true);
            mChildBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_login);
        } else {
            mChildBinding.btnConfirm.setClickable(false);
            mChildBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_login_unclick);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it does not keep running after the activity is destroyed. It is
        // safe to call even if the timer was never started, because it is always created in
        // onCreate.
        mCountDownTimer.cancel();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void sendCodeSuccess() {
        // Starts the 60-second countdown only after the view model reports that the code was sent.
        mCountDownTimer.start();
    }

    @Override
    public void forgetPasswordSuccess() {
        // Closing returns to whichever screen launched this one, such as login.
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }
}
