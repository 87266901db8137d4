/*
 * Lets the user change a payment password that is typed into three PassGuard secure edit fields.
 * onCreate installs text watchers that enable the confirm button only when all three fields hold
 * text, then requests a Random object from the server. The success callback configures each
 * field's license, cipher key, public key and number keypad. confirm checks that the two new
 * entries match and, if they do, sends the old and new ciphertexts with the stored random key,
 * records that a payment password is set and closes. The listener callback changePasswordSuccess
 * can instead open a verification screen, and this screen closes when that one returns result code
 * 3.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.passguard.PassGuardEdit;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.Random;
import com.meldedex.wuliubao.databinding.ActivityChangePaymentCodeBinding;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.ChangePaymentCodeListener;
import com.meldedex.wuliubao.viewmodel.ChangePaymentCodeViewModel;

public class ChangePaymentCodeActivity extends BaseActivity<ActivityChangePaymentCodeBinding> implements ChangePaymentCodeListener {

    /**
     * Each flag tracks whether one field holds text, and the confirm button is enabled only while
     * all three are true.
     */
    private boolean mIsOldPaymentNotEmpty = false;
    private boolean mIsNewPaymentNotEmpty = false;
    private boolean mIsConfirmNewPaymentNotEmpty = false;
    private ChangePaymentCodeViewModel mViewModel;
    /**
     * Stays null until the getRandom success callback stores it, and confirm sends whatever value
     * it holds at that moment.
     */
    private String randomKey;

    static {
        // Loads the native PassGuard library once, when the class is initialised, so it is loaded
        // before the layout's PassGuardEdit fields are used.
        System.loadLibrary("PassGuard");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBlackTitle(getResources().getString(R.string.change_payment_code));

        addTextWatcher();

        // Starts disabled because all three flags begin false and no watcher has fired yet.
        changeButtonState(false);

        mViewModel = new ChangePaymentCodeViewModel(this);

        initPassGuard();
    }

    private void initPassGuard() {
        // The secure fields are configured only inside this callback, so their keys and keypads
        // are not set up until the server responds.
        HttpClient.getRandom(new RequestSubscriber<Random>() {
            @Override
            public void onSuccess(Random random) {
                Log.i("test", "random=" + random);
                randomKey = random.getRandom_key();
                //原支付密码初始化
                PassGuardEdit.setLicense(random.getLicense());
                // All three fields get the same random value and RSA public key from this one
                // response. Each field calls initPassGuardKeyBoard last, after its keys and
                // number-pad option are set.
                mChildBinding.etOldPayment.setCipherKey(random.getRandom_value());
                mChildBinding.etOldPayment.setPublicKey(random.getRsa_public_content());
                mChildBinding.etOldPayment.setEncrypt(false);
                mChildBinding.etOldPayment.useNumberPad(true);
                mChildBinding.etOldPayment.initPassGuardKeyBoard();
                //新支付密码初始化
                mChildBinding.etNewPayment.setCipherKey(random.getRandom_value());
                mChildBinding.etNewPayment.setPublicKey(random.getRsa_public_content());
                mChildBinding.etNewPayment.setEncrypt(false);
                mChildBinding.etNewPayment.useNumberPad(true);
                mChildBinding.etNewPayment.initPassGuardKeyBoard();
                //确认新支付密码初始化
                mChildBinding.etConfirmNewPayment.setCipherKey(random.getRandom_value());
                mChildBinding.etConfirmNewPayment.setPublicKey(random.getRsa_public_content());
                mChildBinding.etConfirmNewPayment.setEncrypt(false);
                mChildBinding.etConfirmNewPayment.useNumberPad(true);
                mChildBinding.etConfirmNewPayment.initPassGuardKeyBoard();
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_payment_code;
    }

    private void addTextWatcher() {
        mChildBinding.etOldPayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher updates only its own flag and then recomputes the combined state,
                // so clearing any one field disables the button again.
                mIsOldPaymentNotEmpty = s.length() > 0;
                changeButtonState(mIsOldPaymentNotEmpty && mIsNewPaymentNotEmpty && mIsConfirmNewPaymentNotEmpty);
            }
        });

        mChildBinding.etNewPayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIsNewPaymentNotEmpty = s.length() > 0;
                changeButtonState(mIsOldPaymentNotEmpty && mIsNewPaymentNotEmpty && mIsConfirmNewPaymentNotEmpty);
            }
        });

        mChildBinding.etConfirmNewPayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIsConfirmNewPaymentNotEmpty = s.length() > 0;
                changeButtonState(mIsOldPaymentNotEmpty && mIsNewPaymentNotEmpty && mIsConfirmNewPaymentNotEmpty);
            }
        });
    }

    private void changeButtonState(boolean isEntire) {
        if (isEntire) {
            // setClickable is what blocks taps; the background swap only changes the look.
            mChildBinding.btnConfirm.setClickable(true);
            mChildBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_normal);
        } else {
            mChildBinding.btnConfirm.setClickable(false);
            mChildBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_normal_unclick);
        }
    }

    public void confirm(View view) {
        // Compares the MD5 digests the guard fields report rather than their texts. On a mismatch
        // a toast is shown and no request is sent.
        if (mChildBinding.etNewPayment.getMD5().equals(mChildBinding.etConfirmNewPayment.getMD5())) {
            // Old and new passwords go out only as the guard's ciphertexts, never as plain text.
            HttpClient.changePass("", mChildBinding.etOldPayment.getRSAAESCiphertext(), "",
                    mChildBinding.etNewPayment.getRSAAESCiphertext(), randomKey, new RequestSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    Utils.showToast("支付密码设置成功");
                    // The local flag that a payment password exists is set to true before the
                    // activity closes.
                    RealmUtils.setIsSettingPayPassword(true);
                    finish();
                }

                @Override
                public void onFail() {

                }
            });
        } else {
            Utils.showToast("两次新密码不一样");
        }
    }


    /**
     * Launches the screen from any Context without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePaymentCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void changePasswordSuccess(String password) {
        // Passes the given password to VerificationCodeActivity under the extra key
        // "paymentPassword" and starts it with request code 0.
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("paymentPassword", password);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 closes this screen. The request code is not checked, so any child
        // result carrying 3 has the same effect.
        if (resultCode == 3) {
            finish();
        }
    }
}
