/*
 * Resets a forgotten password from a phone number, a new password and a verification code held in
 * bound fields. confirm checks all three locally before calling HttpClient.forgetPassword. On
 * success it marks the user as logged in and stores the phone number as the username in shared
 * preferences. sendVerificationCode checks only the phone.
 */
package com.meldedex.wuliubao.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.PwdCheckUtil;
import com.meldedex.wuliubao.utils.Utils;

public class ForgetPasswordViewModel {

    public final ObservableField<String> mUsername = new ObservableField<>();
    public final ObservableField<String> mPassword = new ObservableField<>();
    public final ObservableField<String> mCode = new ObservableField<>();

    private ForgetPasswordListener mListener;

    public ForgetPasswordViewModel(ForgetPasswordListener listener) {
        mListener = listener;
    }

    public void confirm() {
        if (!Utils.isChinaPhoneLegal(mUsername.get())) {
            Utils.showToast("请输入11位手机号");
            return;
        }

        // Rejects null, fewer than 8 or more than 16 characters, or text failing
        // PwdCheckUtil.isLetterDigit; for example, 7 characters fails on length.
        if (mPassword.get() == null || mPassword.get().length() < 8 || !PwdCheckUtil.isLetterDigit(mPassword.get()) || mPassword.get().length() > 16) {
            Utils.showToast("密码必须8-16位且必须同时包含数字和密码");
            return;
        }

        // Only the length is checked, so any six characters pass.
        if (mCode.get() == null || mCode.get().length() != 6) {
            Utils.showToast("请输入正确的6位验证码");
            return;
        }

        HttpClient.forgetPassword(
                mUsername.get(),
                mPassword.get(),
                mCode.get(),
                new RequestSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        mListener.forgetPasswordSuccess();
                        // Each edit is committed on its own, so the login flag is written before
                        // the username.
                        Utils.getSP().edit().putBoolean(Constants.ISLOGIN, true).commit();
                        Utils.getSP().edit().putString(Constants.USERNAME,mUsername.get()).commit();
                    }
                    @Override
                    public void onFail() {}
                }
        );
    }

    public void sendVerificationCode() {
        if (mUsername.get() == null || !Utils.isChinaPhoneLegal(mUsername.get())) {
            Utils.showToast("请输入11位手机号");
            return;
        }

        // Notifies the listener as soon as the phone is valid, before the request's outcome is
        // known.
        mListener.sendCodeSuccess();

        HttpClient.getVerificationCode(
                mUsername.get(),
                6,
                new RequestSubscriber() {

                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onFail() {
                    }
                });


    }
}
