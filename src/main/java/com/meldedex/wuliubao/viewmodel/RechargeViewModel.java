/*
 * Holds the recharge amount the user typed and runs a two-step flow. next asks the view to show
 * payment options. Recharge then sends the amount with the chosen pay type.
 */
package com.meldedex.wuliubao.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

public class RechargeViewModel {

    public final ObservableField<String> mAmountOfMoney = new ObservableField<>();
    private RechargeListener mListener;

    public RechargeViewModel(RechargeListener listener) {
        mListener = listener;
    }

    public void next() {
        mListener.showPaymentPopupWindow(mAmountOfMoney.get());
    }

    public void Recharge(String payType) {
        HttpClient.recharge(mAmountOfMoney.get(), payType, new RequestSubscriber() {
            @Override
            public void onSuccess(Object data) {
                // The amount is read again from the field when the callback runs; it is not
                // captured when the request was sent.
                mListener.RechargeSuccess(mAmountOfMoney.get());
            }

            @Override
            public void onFail() {
                mListener.RechargeFail();
            }
        });
    }
}
