/*
 * Checks a phone-number login, calls the server, and on success stores the returned user and the
 * session state. The two bound fields are read when the request is sent and read again in the
 * success callback. The stored username is therefore whatever the field holds when the response
 * arrives. On success the listener is told first. Then the login flag and username are written to
 * shared preferences. The fixed byte string is encrypted with the private key loaded from the
 * user's key string, and the result is saved. Last, the user name is bound as the push alias.
 */
package com.meldedex.wuliubao.viewmodel;

import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.meldedex.wuliubao.app.WLBApplication;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.RSAUtils;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;

public class LoginViewModel {

    public final ObservableField<String> mUsername = new ObservableField<>();

    public final ObservableField<String> mPassword = new ObservableField<>();

    private LoginListener mListener;

    public LoginViewModel(LoginListener listener) {
        mListener = listener;
    }

    public void login() {
        // The username must pass the phone check before any request. If it fails, a toast is shown
        // and nothing is sent.
        if (!Utils.isChinaPhoneLegal(mUsername.get())) {
            Utils.showToast("请输入11位手机号");
            return;
        }
        HttpClient.login(mUsername.get(), mPassword.get(), new RequestSubscriber<User>() {
            @Override
            public void onSuccess(User user) {
                RealmUtils.insertUser(user);
                mListener.loginSuccess();
                SharedPreferences sp = Utils.getSP();
                sp.edit().putBoolean(Constants.ISLOGIN, true).apply();
                sp.edit().putString(Constants.USERNAME, mUsername.get()).apply();
                try {
                    // A failure to load the key or to encrypt is printed and skipped. In that case
                    // PRIKEY is not written, yet the login still counts as done.
                    String encode = RSAUtils.encrypt(RSAUtils.loadPrivateKeyByStr(user.getPriAuthKey()),
                            "示例应用Android_App".getBytes());
                    sp.edit().putString(Constants.PRIKEY, encode).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean aliasBound = PushManager.getInstance().bindAlias(WLBApplication.getApplication(), user.getUserName());
                Log.i("test", "b=" + aliasBound);
            }

            @Override
            public void onFail() {

            }
        });
    }
}
