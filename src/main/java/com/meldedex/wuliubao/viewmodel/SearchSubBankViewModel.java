/*
 * Looks up bank sub-branches for a bank code and a city through HttpClient, passing both arguments
 * through unchanged. The resulting list goes straight to the listener. If the request fails, the
 * listener is not called.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.SubBank;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

import java.util.List;

public class SearchSubBankViewModel {

    private SearchSubBankListener mListener;

    public SearchSubBankViewModel(SearchSubBankListener listener) {
        mListener = listener;
    }

    public void searchSubBank(String bankCode, String bankCity) {
        HttpClient.searchSubBank(bankCode, bankCity, new RequestSubscriber<List<SubBank>>() {
            @Override
            public void onSuccess(List<SubBank> subBankList) {
                mListener.getSubBank(subBankList);
            }

            @Override
            public void onFail() {

            }
        });
    }
}
