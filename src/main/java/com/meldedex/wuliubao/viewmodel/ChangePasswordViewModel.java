package com.meldedex.wuliubao.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.PwdCheckUtil;
import com.meldedex.wuliubao.utils.Utils;

public class ChangePasswordViewModel {

    public final ObservableField<String> mOldPassword = new ObservableField<>();
    public final ObservableField<String> mNewPassword = new ObservableField<>();
    public final ObservableField<String> mConfirmNewPassword = new ObservableField<>();

    private ChangePasswordListener mListener;

    public ChangePasswordViewModel(ChangePasswordListener listener) {
        mListener = listener;
    }

    /**
     * Checks run in order: matching entries, then PwdCheckUtil.isLetterDigit and a length of 8-16.
     * Each failure shows a toast and calls changePasswordFail before any request is sent.
     */
    public void confirm() {
        // A new password never typed is null; it fails one of the two checks.
        if (!TextUtils.equals(mNewPassword.get(), mConfirmNewPassword.get())) {
            Utils.showToast("请确认两次新密码相同");
            mListener.changePasswordFail();
            return;
        }

        if (!PwdCheckUtil.isLetterDigit(mNewPassword.get()) || mNewPassword.get().length() < 8 || mNewPassword.get().length() > 16) {
            Utils.showToast("密码必须8-16位且必须同时包含数字和密码");
            mListener.changePasswordFail();
            return;
        }

        // Only the server checks the old password.
        HttpClient.alterUserPwd(
                mOldPassword.get(),
                mNewPassword.get(),
                new RequestSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        mListener.changePasswordSuccess();
                    }

                    @Override
                    public void onFail() {
                        mListener.changePasswordFail();
                    }
                }
        );
    }
}
