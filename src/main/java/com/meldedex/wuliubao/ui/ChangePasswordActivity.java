/*
 * Changes the login password through three fields: old, new and confirmation. Each field has a
 * watcher that records whether it is non-empty. The confirm button turns clickable only when all
 * three flags are true. confirmChange shows the base class dialog and calls the view model's
 * confirm, which takes no arguments and gets at the input through the binding it is attached to.
 * The view model then reports back: changePasswordSuccess hides the dialog, shows a toast and
 * closes the screen, while changePasswordFail only hides the dialog.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityChangePasswordBinding;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.ChangePasswordListener;
import com.meldedex.wuliubao.viewmodel.ChangePasswordViewModel;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> implements ChangePasswordListener {

    private ChangePasswordViewModel mViewModel;
    /**
     * The three flags mirror whether each field is non-empty; they start false to match empty
     * fields.
     */
    private boolean mIsOldPasswordNotEmpty = false;
    private boolean mIsNewPasswordNotEmpty = false;
    private boolean mIsConfirmNewPasswordNotEmpty = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBlackTitle(getResources().getString(R.string.change_password));

        mViewModel = new ChangePasswordViewModel(this);

        mChildBinding.setViewModel(mViewModel);

        addTextWatcher();

        // Set once here because watchers fire only on edits, so the button must start disabled
        // explicitly.
        changeButtonState(false);
    }

    @SuppressWarnings("unused")
    public void confirmChange(View view) {
        // The dialog is shown before the request and hidden in both listener callbacks, so each
        // outcome must call one of them.
        mDailog.show();
        mViewModel.confirm();
    }

    private void addTextWatcher() {

        mChildBinding.etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher rechecks all three flags, e.g. old "a", new "b" and an empty
                // confirmation give false, so the button stays disabled.
                mIsOldPasswordNotEmpty = (s.length() > 0);
                changeButtonState(mIsOldPasswordNotEmpty && mIsNewPasswordNotEmpty && mIsConfirmNewPasswordNotEmpty);
            }
        });

        mChildBinding.etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIsNewPasswordNotEmpty = (s.length() > 0);
                changeButtonState(mIsOldPasswordNotEmpty && mIsNewPasswordNotEmpty && mIsConfirmNewPasswordNotEmpty);
            }
        });

        mChildBinding.etConfirmNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIsConfirmNewPasswordNotEmpty = (s.length() > 0);
                changeButtonState(mIsOldPasswordNotEmpty && mIsNewPasswordNotEmpty && mIsConfirmNewPasswordNotEmpty);
            }
        });
    }

    /**
     * Clickability and background always change together; the view's enabled state is not touched.
     */
    private void changeButtonState(boolean enabled) {
        if (enabled) {
            mChildBinding.btnConfirmChange.setClickable(true);
            mChildBinding.btnConfirmChange.setBackgroundResource(R.drawable.background_button_normal);

        } else {
            mChildBinding.btnConfirmChange.setClickable(false);
            mChildBinding.btnConfirmChange.setBackgroundResource(R.drawable.background_button_normal_unclick);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_password;
    }

    @Override
    public void changePasswordSuccess() {
        // The dialog is hidden before finish so it does not outlive the activity.
        mDailog.dismiss();
        Utils.showToast("修改密码成功");
        finish();
    }

    @Override
    public void changePasswordFail() {
        // On failure the screen stays open with the typed text kept, ready for another try.
        mDailog.dismiss();
    }
}
