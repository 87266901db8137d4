/*
 * Fetches one bill item by its message number through HttpClient and hands it to the listener on
 * success; a failed request calls nothing.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.Bills;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

public class BillDetailViewModel {

    private BillDetailListener mListener;

    public BillDetailViewModel(BillDetailListener listener) {
        mListener = listener;
    }

    /**
     * msgNum is passed through as given; no null or empty check happens here.
     */
    public void queryMsgDetailsByMsgNum(String msgNum) {
        HttpClient.queryMsgDetailsByMsgNum(
                msgNum,
                new RequestSubscriber<Bills.FbpBean.ItemsBean>() {
                    @Override
                    public void onSuccess(Bills.FbpBean.ItemsBean bean) {
                        mListener.queryMsgDetailsSuccess(bean);
                    }

                    @Override
                    public void onFail() {

                    }
                }
        );
    }
}
