/*
 * Fetches one ticket's details by its ticket number and hands the result to the listener. If the
 * request fails, nothing is called and the view receives no callback.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.SettleDetail;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

public class SettleOrderDetailViewModel {

    private SettleOrderDetailListener mListener;

    public SettleOrderDetailViewModel(SettleOrderDetailListener listener) {
        mListener = listener;
    }

    public void getTicketDetailDataByNum(String ticketNum) {
        HttpClient.getTicketDetailDataByNum(ticketNum, new RequestSubscriber<SettleDetail>() {
            @Override
            public void onSuccess(SettleDetail settleDetail) {
                mListener.getTicketDetailDataByNum(settleDetail);
            }

            @Override
            public void onFail() {

            }
        });
    }
}
