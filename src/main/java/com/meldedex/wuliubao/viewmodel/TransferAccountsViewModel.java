/*
 * Drives a transfer to another account in steps. It loads the payee's details, then checks the
 * typed amount against the balance stored on this device. Next it asks the view to collect a pay
 * password, and then it sends the transfer. The amount and remark fields are read again when the
 * transfer is sent and in the success callback. The amount sent and reported is therefore whatever
 * the field holds at those moments.
 */
package com.meldedex.wuliubao.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;

public class TransferAccountsViewModel {

    public final ObservableField<String> mAmountOfMoney = new ObservableField<>();
    public final ObservableField<String> mRemark = new ObservableField<>();

    private TransferAccountsListener mListener;

    public TransferAccountsViewModel(TransferAccountsListener listener) {
        mListener = listener;
    }

    public void getUserRelatedData(String account) {
        HttpClient.queryPayeeUserInfo(account, new RequestSubscriber<User>() {
            @Override
            public void onSuccess(User user) {
                mListener.getUserRelatedData(user);
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void confirm() {
        if (TextUtils.isEmpty(mAmountOfMoney.get())) {
            Utils.showToast("请输入转账金额");
            return;
        }
        // The balance comes from the user stored through RealmUtils, not from a new request. It is
        // only as current as that stored copy.
        User user = RealmUtils.findUser();
        String balance = user.getBalance();
        // Both strings are parsed as doubles; for example, 100.5 against a balance of "100" is
        // rejected. An amount that is no number, such as a lone ".", is asked for again.
        try {
            if (Double.valueOf(mAmountOfMoney.get()) > Double.valueOf(balance)) {
                Utils.showToast("转账金额大于账户余额");
                return;
            }
        } catch (NumberFormatException e) {
            Utils.showToast("请输入转账金额");
            return;
        }
        // Only the view is told here. The transfer itself waits until payment is called with the
        // payee and the password.
        mListener.showPaymentPopupWindow(mAmountOfMoney.get());
    }

    public void payment(String payeeUserName, String payPassword) {
        HttpClient.transfer(payeeUserName, mAmountOfMoney.get(), payPassword, mRemark.get(), new RequestSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                mListener.transferAccountsSuccess(mAmountOfMoney.get());
            }

            @Override
            public void onFail() {
                mListener.transferAccountsFail();
            }
        });
    }
}
