/*
 * Fetches bound bank card info through HttpClient and passes it to the listener only when the
 * request succeeds.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.BindingBankCardInfo;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

public class BindBankCardViewModel {

    private BindBankCardListener mListener;

    public BindBankCardViewModel(BindBankCardListener listener) {
        mListener = listener;
    }

    /**
     * Takes no arguments; a failed request calls no listener method.
     */
    public void getBindingBankCardInfo() {
        HttpClient.getBindingBankCardInfo(new RequestSubscriber<BindingBankCardInfo>() {
            @Override
            public void onSuccess(BindingBankCardInfo bindingBankCardInfo) {
                mListener.getBindingBankCardInfoSuccess(bindingBankCardInfo);
            }

            @Override
            public void onFail() {
            }
        });
    }
}
