/*
 * Drives a bank card verification step. sendVerificationCode requests a code for the bank phone,
 * and the user types it into the bound mCode field. bindingBankCard or LLOpenAccFirst then sends
 * mCode with the card details, so a code must be entered before either submit. Failures reach no
 * listener method.
 */
package com.meldedex.wuliubao.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.wuliubao.bean.OpenAccFirst;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;

public class BankCardVerificationCodeViewModel {

    /**
     * Two-way bound code input, read only when a submit method runs, so its latest text is what
     * gets sent.
     */
    public final ObservableField<String> mCode = new ObservableField<>();

    private BankCardVerificationCodeListener mListener;

    public BankCardVerificationCodeViewModel(BankCardVerificationCodeListener listener) {
        mListener = listener;
    }

    public void sendVerificationCode(String bankPhone) {
        HttpClient.getLLVerificationCode(bankPhone, new RequestSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                Utils.showToast("验证码发送成功");
                mListener.sendVerificationCodeSuccess();
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * On success it only shows a toast and records the bound state through RealmUtils; no listener
     * method fires.
     */
    public void bindingBankCard(String realName, String idCardNum, String bankCardNum, String bankPhone, String bankCode) {
        HttpClient.bindingBankCard(
                realName,
                idCardNum,
                bankCardNum,
                bankPhone,
                bankCode,
                mCode.get(),
                new RequestSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        Utils.showToast("绑定成功");
                        RealmUtils.setBindedBankCard(true);
                    }

                    @Override
                    public void onFail() {
                    }
                }
        );
    }

    /**
     * Sends the same card details as bindingBankCard plus userId; the returned OpenAccFirst goes
     * to bindBankCardSuccess.
     */
    public void LLOpenAccFirst(String userId, String realName, String idCardNum, String bankCardNum, String bankPhone, String bankCode) {
        HttpClient.LLOpenAccFirst(
                userId,
                mCode.get(),
                realName,
                idCardNum,
                bankCardNum,
                bankPhone,
                bankCode,
                new RequestSubscriber<OpenAccFirst>() {
                    @Override
                    public void onSuccess(OpenAccFirst openAccFirst) {
                        mListener.bindBankCardSuccess(openAccFirst);
                    }

                    @Override
                    public void onFail() {
                    }
                }
        );
    }
}
