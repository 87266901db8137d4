/*
 * Collects a six-character payment password in a PassGuard secure input, plus a code, then opens
 * the account and binds a bank card in two chained requests. On creation the confirm button starts
 * disabled and a key bundle is fetched from the server. The success handler for that fetch stores
 * randomKey and configures the PassGuard keyboard. One TextWatcher on both fields enables the
 * button once the password has six characters and the code is non-empty. Confirm sends the code,
 * intent extras, the guard's ciphertext and randomKey to openAccSecond; an accepted reply triggers
 * bindingBankCard, which records the binding in Realm and shows a dialog leading to MainActivity.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.passguard.PassGuardEdit;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.Random;
import com.meldedex.wuliubao.databinding.ActivitySetPaymentPasswordBinding;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.http.Response;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.widget.NoCancelButtonDialog;

import java.io.UnsupportedEncodingException;

/**
 * 设置支付密码页面
 */
public class SetPaymentPasswordActivity extends BaseActivity<ActivitySetPaymentPasswordBinding> {

    static {
        // Loaded in the static initialiser, so the native library is in place before onCreate
        // inflates the layout that holds the PassGuardEdit.
        System.loadLibrary("PassGuard");
    }

    private PassGuardEdit etPaymentPassword;
    /**
     * Key name returned by getRandom and sent with the ciphertext in openAccSecond; it stays null
     * until that request succeeds.
     */
    private String randomKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getString(R.string.set_payment_code));
        etPaymentPassword = findViewById(R.id.et_payment_password);
        addTextWatcher();
        // Starts disabled; only the watcher added just above can enable it.
        changeButtonState(false);
        // Asynchronous: until the response arrives, the password field has no license, cipher key,
        // public key or keyboard set.
        initPassGuard();
    }

    private void showDialog() {
        NoCancelButtonDialog successDialog = new NoCancelButtonDialog(SetPaymentPasswordActivity.this, new NoCancelButtonDialog.Callback() {

            @Override
            public void confirm() {
                Intent intent = new Intent(SetPaymentPasswordActivity.this, MainActivity.class);
                // CLEAR_TOP together with NEW_TASK returns to an existing MainActivity and removes
                // the activities stacked above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void cancel() {

            }
        });
        successDialog.show();
        successDialog.setTitle("提示");
        successDialog.setContent("绑定成功");
        successDialog.setConfirmText("跳转首页");
    }

    /**
     * 初始化控件
     */
    private void initPassGuard() {
        HttpClient.getRandom(new RequestSubscriber<Random>() {
            @Override
            public void onSuccess(Random response) {
                randomKey = response.getRandom_key();
                // License, cipher key and public key all come from this one response and are
                // applied before initPassGuardKeyBoard, which runs last.
                PassGuardEdit.setLicense(response.getLicense());
                etPaymentPassword.setCipherKey(response.getRandom_value());
                etPaymentPassword.setPublicKey(response.getRsa_public_content());
                etPaymentPassword.setClip(false);
                etPaymentPassword.setEncrypt(false);
                etPaymentPassword.setButtonPress(false);
                etPaymentPassword.setButtonPressAnim(false);
                etPaymentPassword.setWatchOutside(false);
                etPaymentPassword.useNumberPad(true);
                // Each keystroke must match this single-character class: ASCII letters, digits,
                // '@', '_' or '.'. useNumberPad above selects the numeric pad.
                etPaymentPassword.setInputRegex("[a-zA-Z0-9@_\\.]");
                etPaymentPassword.initPassGuardKeyBoard();
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void click(View view) throws UnsupportedEncodingException {
        // Arguments in order: the trimmed code, the token and txn_seqno extras from the launching
        // intent, an empty string, the ciphertext, and randomKey, which is still null if getRandom
        // has not succeeded.
        if (view.getId() == R.id.btn_confirm) {
            // The password goes out only as the guard's ciphertext, never as plain text.
            HttpClient.openAccSecond(mChildBinding.etCode.getText().toString().trim(), getIntent().getStringExtra("token"),
                    getIntent().getStringExtra("txn_seqno"), "", etPaymentPassword.getRSAAESCiphertext(), randomKey, new RequestSubscriber() {
                        @Override
                        public void onNext(Response result) {
                            // Both "200" and "0000" count as success. Any other code shows the
                            // server message and goes to onFail, which does nothing here; for
                            // example, code "4001" toasts its message and ends the chain.
                            if (result.getCode().equals("200") || result.getCode().equals("0000")) {
                                onSuccess(result.getData());
                            } else {
                                Utils.showToast(result.getMessage());
                                onFail();
                            }
                        }

                        @Override
                        public void onSuccess(Object response) {
                            // Runs only after the account step succeeds. The name, bankCode and
                            // cardNum come from intent extras, and the three empty strings fill
                            // the remaining parameters.
                            HttpClient.bindingBankCard(getIntent().getStringExtra("name"), getIntent().getStringExtra("bankCode"), getIntent().getStringExtra("cardNum"), "", "", "", new RequestSubscriber() {
                                @Override
                                public void onSuccess(Object response) {
                                    // The Realm flag is set before the dialog, so it is recorded
                                    // even if the user never taps the dialog button.
                                    RealmUtils.setBindedBankCard(true);
                                    showDialog();
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }

                        @Override
                        public void onFail() {

                        }
                    });

        }
    }

    /**
     * 添加输入框监听器
     */
    private void addTextWatcher() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields share this watcher, so an edit to either re-evaluates both. A
                // six-character password with an empty code keeps the button disabled. Exactly six
                // is required, so five or seven characters also disable it.
                boolean isClick = etPaymentPassword.getText().toString().trim().length() == 6 && !TextUtils.isEmpty(mChildBinding.etCode.getText().toString().trim());
                changeButtonState(isClick);
            }
        };
        etPaymentPassword.addTextChangedListener(watcher);
        mChildBinding.etCode.addTextChangedListener(watcher);
    }

    /**
     * 改变按钮状态
     */
    private void changeButtonState(boolean isClick) {
        if (isClick) {
            mChildBinding.btnConfirm.setClickable(true);
            mChildBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_normal);
        } else {
            mChildBinding.btnConfirm.setClickable(false);
            mChildBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_normal_unclick);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 from a child activity closes this screen; every other code is
        // ignored.
        switch (resultCode) {
            case 3:
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SetPaymentPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_set_payment_password;
    }
}
