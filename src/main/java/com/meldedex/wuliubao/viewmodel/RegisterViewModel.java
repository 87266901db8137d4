/*
 * Checks registration input, requests an SMS verification code, and registers a new account. On
 * success it saves the returned user and the login state the same way LoginViewModel does.
 * register checks the phone, the password and the code locally before any request, and each failed
 * check shows a toast and stops. On success the user is stored. The login flag, the username and
 * an encrypted key string then go to shared preferences, and the push alias is bound. Only after
 * all of this is the listener told.
 */
package com.meldedex.wuliubao.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.meldedex.wuliubao.app.WLBApplication;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.PwdCheckUtil;
import com.meldedex.wuliubao.utils.RSAUtils;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;

public class RegisterViewModel extends ViewModel {

    public final ObservableField<String> mUsername = new ObservableField<>();

    public final ObservableField<String> mPassword = new ObservableField<>();

    public final ObservableField<String> mCode = new ObservableField<>();

    public final ObservableField<String> mInvite = new ObservableField<>();

    private RegisterListener mListener;

    public RegisterViewModel(RegisterListener listener) {
        mListener = listener;
    }

    public void register() {
        if (!Utils.isChinaPhoneLegal(mUsername.get())) {
            Utils.showToast("请输入11位手机号");
            return;
        }
        // The password must pass PwdCheckUtil.isLetterDigit and be 8 to 16 characters long. For
        // example, 7 characters fails the first part and 17 fails the length cap.
        if (!(PwdCheckUtil.isLetterDigit(mPassword.get()) && mPassword.get().length() >= 8) || mPassword.get().length() > 16) {
            Utils.showToast("密码必须8-16位且必须同时包含数字和字母");
            return;
        }
        // The code must be exactly six characters long, and a null field is rejected here instead
        // of being sent.
        if (mCode.get() == null || mCode.get().length() != 6) {
            Utils.showToast("请输入正确的6位验证码");
            return;
        }
        // An empty or null invite code is sent as an empty string.
        HttpClient.register(mUsername.get(), mPassword.get(), mCode.get(),
                TextUtils.isEmpty(mInvite.get()) ? "" : mInvite.get(),
                new RequestSubscriber<User>() {
                    @Override
                    public void onSuccess(User user) {
                        RealmUtils.insertUser(user);
                        SharedPreferences sp = Utils.getSP();
                        sp.edit().putBoolean(Constants.ISLOGIN, true).apply();
                        sp.edit().putString(Constants.USERNAME, mUsername.get()).apply();
                        try {
                            // 签名解析
                            String encode = RSAUtils.encrypt(RSAUtils.loadPrivateKeyByStr(user.getPriAuthKey()), "示例应用Android_App".getBytes());
                            sp.edit().putString(Constants.PRIKEY, encode).apply();
                        } catch (Exception e) {
                            // A key failure shows a toast, yet registration still completes and
                            // the listener is still told.
                            Utils.showToast("签名解析错误");
                            e.printStackTrace();
                        }
                        PushManager.getInstance().bindAlias(WLBApplication.getApplication(), user.getUserName());
                        mListener.registerSuccess();
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    public void sendVerificationCode() {
        if (mUsername.get() == null || !Utils.isChinaPhoneLegal(mUsername.get())) {
            Utils.showToast("请输入11位手机号");
            return;
        }
        // The listener is told the code was sent before the request is made, whatever the
        // request's outcome.
        mListener.sendCodeSuccess();
        HttpClient.getVerificationCode(mUsername.get(), 6, new RequestSubscriber() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFail() {

            }
        });
    }

}
