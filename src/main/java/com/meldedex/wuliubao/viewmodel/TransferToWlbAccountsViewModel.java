/*
 * Checks a typed payee account before a transfer. It rejects the user's own stored username and
 * otherwise asks the server about that account. A reply with a user name calls exist with the
 * account. A reply without one, a failed request, or a transfer to oneself each call inexistence.
 */
package com.meldedex.wuliubao.viewmodel;

import android.content.SharedPreferences;
import android.databinding.ObservableField;

import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.Utils;

public class TransferToWlbAccountsViewModel {

    public final ObservableField<String> mAccount = new ObservableField<>();
    private TransferToWlbAccountsListener mListener;

    public TransferToWlbAccountsViewModel(TransferToWlbAccountsListener listener) {
        mListener = listener;
    }

    public void next() {
        SharedPreferences sp = Utils.getSP();
        // The typed account is compared with the username saved at login or registration, so a
        // transfer to one's own number is stopped before any request.
        if (sp.getString(Constants.USERNAME, "").equals(mAccount.get())) {
            Utils.showToast("不能给自己转账");
            mListener.inexistence();
        } else {
            isAccountExist();
        }
    }

    private void isAccountExist() {
        HttpClient.queryPayeeUserInfo(mAccount.get(), new RequestSubscriber<User>() {
            @Override
            public void onSuccess(User user) {
                if (user.getUserName() != null) {
                    mListener.exist(mAccount.get());
                } else {
                    Utils.showToast("该账户不存在");
                    mListener.inexistence();
                }
            }

            @Override
            public void onFail() {
                mListener.inexistence();
            }
        });
    }
}
