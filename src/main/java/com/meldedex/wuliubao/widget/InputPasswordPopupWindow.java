/*
 * Bottom popup for entering a six-digit payment password in a PassGuardEdit field. On construction
 * it asks the server for a random key, a license and keys, and only then sets up the field's
 * cipher and number pad and starts watching its length. The confirm button stays unclickable until
 * exactly six characters are entered; a tap then calls OnConfirmListener, after which callers read
 * the ciphertext from getPassword and the key from getRandomKey. show dims the host activity's
 * window and dismiss restores it.
 */
package com.meldedex.wuliubao.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.passguard.PassGuardEdit;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.Random;
import com.meldedex.wuliubao.databinding.PopupwindowInputPasswordBinding;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.ui.ChangePaymentCodeActivity;

public class InputPasswordPopupWindow extends PopupWindow {

    private Activity mContext;
    private PopupwindowInputPasswordBinding mBinding;
    private OnConfirmListener mListener;
    private VerificationCodeView.InputCompleteListener mInputCompleteListener;
    static {
        System.loadLibrary("PassGuard");
    }
    /**
     * Null until getRandom succeeds.
     */
    private String randomKey;
    public InputPasswordPopupWindow(Activity context) {
        super(context);
        mContext = context;
        mBinding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.popupwindow_input_password, null, false);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(false);
        // Focusable so the popup receives key and touch input ahead of the activity.
        setFocusable(true);
        setAnimationStyle(R.style.input_password_popupWindow_anim_style);

        mBinding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangePaymentCodeActivity.start(view.getContext());
            }
        });

        initPassGuard();

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.confirm();
                }
            }
        });
        // Setting the listener made the button clickable; the password watcher enables it.
        mBinding.btnConfirm.setClickable(false);
    }

    private void initPassGuard() {
        HttpClient.getRandom(new RequestSubscriber<Random>() {
            @Override
            public void onSuccess(Random data) {
                // Everything below depends on this response; if the call fails, the field is never
                // set up, no watcher is added and confirm stays unclickable.
                randomKey = data.getRandom_key();
                PassGuardEdit.setLicense(data.getLicense());
                mBinding.etPassword.setCipherKey(data.getRandom_value());
                mBinding.etPassword.setPublicKey(data.getRsa_public_content());
                mBinding.etPassword.setEncrypt(false);
                mBinding.etPassword.useNumberPad(true);
                mBinding.etPassword.initPassGuardKeyBoard();
                mBinding.etPassword.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Exactly six counts as complete; at five or seven the button is disabled
                        // again and greyed. inputComplete fires on every text change that leaves
                        // the length at six.
                        if (mBinding.etPassword.getLength() == 6) {
                            mBinding.btnConfirm.setClickable(true);
                            mBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_normal);
                            // Null-checked because this listener is optional and may be set after
                            // the watcher is added.
                            if (mInputCompleteListener != null) mInputCompleteListener.inputComplete();
                        } else {
                            mBinding.btnConfirm.setClickable(false);
                            mBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_normal_unclick);
                        }
                    }
                });
            }

            @Override
            public void onFail() {

            }
        });
    }

    public interface OnConfirmListener {
        void confirm();
    }


    public String getPassword() {
        // Reads the ciphertext form from the PassGuard field.
        return mBinding.etPassword.getRSAAESCiphertext();
    }

    public int getPasswordLength() {
        return mBinding.etPassword.getLength();
    }

    public String getRandomKey() {
        return randomKey;
    }

    public void setCloseListener(View.OnClickListener listener){
        mBinding.layoutClose.setOnClickListener(listener);
        // Also dismisses right away, which resets the activity window's alpha to 1.
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the dimming from show; every dismissal goes through this override.
        backgroundAlpha(1f);
    }

    /**
     * 显示popupwindow
     */
    public void show() {
        showAtLocation(mBinding.getRoot(), Gravity.BOTTOM,
                0, 0);
        //设置背景半透明
        backgroundAlpha(0.5f);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just a background view; 0.5 in show
        // dims it, 1 restores it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    public void setOnConfirmListener(OnConfirmListener mListener) {
        this.mListener = mListener;
    }


    public void setInputCompleteListener(VerificationCodeView.InputCompleteListener listener) {
        mInputCompleteListener = listener;
    }
}
