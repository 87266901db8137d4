/*
 * Takes an SMS code and then submits the bank card details passed in by the previous screen. The
 * code button calls the view model to send a code to the logged-in user's number, and the
 * 60-second countdown starts only in sendVerificationCodeSuccess. A text watcher makes the confirm
 * button clickable once the code field is non-empty. Confirm sends the intent extras and the user
 * name as phone number to LLOpenAccFirst. On success, bindBankCardSuccess forwards the card fields
 * plus the response's token and txn_seqno to SetPaymentPasswordActivity.
 */
package com.meldedex.wuliubao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.OpenAccFirst;
import com.meldedex.wuliubao.databinding.ActivityBankCardVerificationCodeBinding;
import com.meldedex.wuliubao.utils.MyCountDownTimer;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.BankCardVerificationCodeListener;
import com.meldedex.wuliubao.viewmodel.BankCardVerificationCodeViewModel;

public class BankCardVerificationCodeActivity extends BaseActivity implements BankCardVerificationCodeListener {
    /**
     * The base class is used raw here, so the generic mChildBinding has to be cast to this
     * layout's binding type.
     */
    private ActivityBankCardVerificationCodeBinding mBinding;
    private BankCardVerificationCodeViewModel mViewModel;
    private MyCountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBlackTitle(getResources().getString(R.string.bind_bank_card));

        mBinding = (ActivityBankCardVerificationCodeBinding) mChildBinding;
        mViewModel = new BankCardVerificationCodeViewModel(this);
        mBinding.setViewModel(mViewModel);
        // Runs 60000 ms with 1000 ms ticks, 60 ticks in all, and is handed the code button to
        // update.
        mCountDownTimer = new MyCountDownTimer(mBinding.btnVerificationCode, 60000, 1000);

        addTextWatcher();

        // Confirm starts unclickable because the watcher only runs after the first edit.
        mBinding.btnConfirm.setClickable(false);
        // The user name is treated as the phone number, here and in click and confirm; only a
        // masked form is shown.
        mBinding.tvHint.setText("本次操作需要短信确认,请输入" + Utils.hidePhoneNum(RealmUtils.findUser().getUserName()) + "收到的短信验证码");
    }

    private void addTextWatcher() {
        mBinding.etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked, so a one-character code such as "1" already makes
                // confirm clickable.
                boolean isNotEmpty = (s.length() > 0);
                mBinding.btnConfirm.setClickable(isNotEmpty);

                int backgroundId;

                if (isNotEmpty) {
                    backgroundId = R.drawable.background_button_normal;
                } else {
                    backgroundId = R.drawable.background_button_normal_unclick;
                }

                mBinding.btnConfirm.setBackgroundResource(backgroundId);
            }
        });
    }

    @SuppressWarnings("unused")
    public void click(View view) {
        // Dispatches on view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_verification_code:
                // The code goes to the logged-in user's number, not to the bankPhone extra.
                mViewModel.sendVerificationCode(RealmUtils.findUser().getUserName());
                break;

            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        // Each value comes from the launching intent; a missing extra arrives as null and is
        // passed on as is.
        String name = getIntent().getStringExtra("name");
        String idCardNum = getIntent().getStringExtra("idCardNum");
        String validity = getIntent().getStringExtra("validity");
        String bankCode = getIntent().getStringExtra("bankCode");
        String cardNum = getIntent().getStringExtra("cardNum");
        String phoneNum = RealmUtils.findUser().getUserName();
        String bankPhone = getIntent().getStringExtra("bankPhone");

        mViewModel.LLOpenAccFirst(phoneNum, name, idCardNum, validity, cardNum, bankPhone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown together with the screen.
        mCountDownTimer.cancel();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bank_card_verification_code;
    }

    @Override
    public void sendVerificationCodeSuccess() {
        // Started only on a reported send success, so a failed send does not lock the button into
        // a countdown.
        mCountDownTimer.start();
    }

    @Override
    public void bindBankCardSuccess(OpenAccFirst openAccFirst) {
        // This screen is not finished, so back from the password screen returns here.
        Intent intent = new Intent(this, SetPaymentPasswordActivity.class);

        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("bankCode", getIntent().getStringExtra("bankCode"));
        intent.putExtra("cardNum", getIntent().getStringExtra("cardNum"));
        // token and txn_seqno come from the account-opening response and are passed on unchanged
        // for the next step.
        intent.putExtra("token", openAccFirst.getToken());
        intent.putExtra("txn_seqno", openAccFirst.getTxn_seqno());

        startActivity(intent);
    }
}
