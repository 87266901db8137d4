/*
 * Drives the SMS step of setting a pay password. The send button asks the view model for a code
 * and starts a countdown on that button. The confirm button is active only while the code field
 * has text; it passes the password from the starting intent and the trimmed code to the view
 * model. The view model answers through setSuccess, which returns result code 3 and closes, or
 * setFail, which only hides the progress dialog.
 */
package com.meldedex.wuliubao.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityVerificationCodeBinding;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.MyCountDownTimer;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.VerificationCodeListener;
import com.meldedex.wuliubao.viewmodel.VerificationCodeViewModel;

/**
 * Sets the pay password from the "paymentPassword" extra once the SMS code sent to the user's
 * phone is entered. Returns result code 3 on success.
 */
public class VerificationCodeActivity extends BaseActivity<ActivityVerificationCodeBinding> implements VerificationCodeListener {
    private VerificationCodeViewModel mViewModel;
    private MyCountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.set_payment_code));
        mViewModel = new VerificationCodeViewModel(this);
        // Runs on btnSendCode for 60000 ms with a 1000 ms step, that is 60 ticks, and is cancelled
        // in onDestroy.
        mCountDownTimer = new MyCountDownTimer(mChildBinding.btnSendCode, 60000, 1000);

        // The view model sends the code to the stored user name.
        mChildBinding.tvHint.setText("本次操作需要短信确认,请输入" + Utils.hidePhoneNum(Utils.getSP().getString(Constants.USERNAME, "")) + "收到的短信验证码");

        addTextWatcher();
        // The code field starts empty, so confirm starts inactive until the watcher sees text.
        changeButtonState(false);
    }

    private void addTextWatcher() {
        mChildBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButtonState(s.length() > 0);
            }
        });
    }

    private void changeButtonState(boolean enable) {
        mChildBinding.btnConfirm.setClickable(enable);
        mChildBinding.btnConfirm.setBackgroundResource(enable ? R.drawable.background_button_normal
                : R.drawable.background_button_normal_unclick);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                // The view model reports no result for the send, so the countdown starts at once.
                mViewModel.sendVerificationCode();
                mCountDownTimer.start();
                break;
            case R.id.btn_confirm:
                mDailog.show();
                // The password is read from the intent at tap time, and the code is trimmed so
                // that stray spaces from the field are not sent.
                mViewModel.setPayPassword(getIntent().getStringExtra("paymentPassword"),
                        mChildBinding.etCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void setSuccess() {
        mDailog.dismiss();
        // ChangePaymentCodeActivity and SetPaymentPasswordActivity close on result code 3.
        setResult(3);
        finish();
    }

    @Override
    public void setFail() {
        // The screen and the entered code remain, so the user can correct the code or ask for a
        // new one.
        mDailog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that it does not keep updating the button of a destroyed screen.
        mCountDownTimer.cancel();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_verification_code;
    }
}
