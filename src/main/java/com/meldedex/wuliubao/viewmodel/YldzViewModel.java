/*
 * Loads repayment info and paged bills over HttpClient and forwards the results to a YldzListener.
 * queryYldzInfo stores the amount due, which repayYldz and showPopupWindow then use, so it should
 * succeed first. Bills are fetched ten per page, with page tracking the last page asked for.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.YldzBills;
import com.meldedex.wuliubao.bean.YldzInfo;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.Utils;

public class YldzViewModel {

    /**
     * Stays 0 until queryYldzInfo succeeds; repayYldz sends this value.
     */
    private int mYldzShouldRepay = 0;
    private YldzListener mListener;
    private final int itemsPerPage = 10;
    private int page = 1;

    public YldzViewModel(YldzListener listener) {
        this.mListener = listener;
    }

    public void queryYldzInfo() {
        HttpClient.queryYldzInfo(new RequestSubscriber<YldzInfo>() {
            @Override
            public void onSuccess(YldzInfo data) {
                mYldzShouldRepay = data.getYldzShouldRepay();
                mListener.loadSuccess(data);
            }

            @Override
            public void onFail() {
                mListener.loadFailed();
            }
        });
    }

    public void getYldzFinanceBill() {
        HttpClient.getYldzFinanceBill(page, itemsPerPage, new RequestSubscriber<YldzBills>() {
            @Override
            public void onSuccess(YldzBills data) {
                mListener.getYldzBills(data);
            }

            @Override
            public void onFail() {
            }
        });
    }

    public void loadMore() {
        // Incremented before the request and undone on failure, so after loading page 2 a failed
        // load of page 3 leaves page at 2 and the next loadMore asks for page 3 again.
        page++;
        HttpClient.getYldzFinanceBill(page, itemsPerPage, new RequestSubscriber<YldzBills>() {
            @Override
            public void onSuccess(YldzBills data) {
                mListener.loadMoreBills(data);
            }

            @Override
            public void onFail() {
                page--;
            }
        });
    }

    public void refresh() {
        // Resetting to 1 makes getYldzFinanceBill fetch the first page; called on its own it
        // fetches whatever page is current.
        page = 1;
        getYldzFinanceBill();
    }

    public void repayYldz(String paymentCode) {
        HttpClient.repayYldz(mYldzShouldRepay, paymentCode, new RequestSubscriber<YldzBills>() {
            @Override
            public void onSuccess(YldzBills data) {
                Utils.showToast("还款成功");
                mListener.repayYldzSuccess(String.valueOf(mYldzShouldRepay));
            }

            @Override
            public void onFail() {
                // A failed repayment is reported through loadFailed, the same callback as a failed
                // info load.
                mListener.loadFailed();
            }
        });
    }
    public void showPopupWindow(){
        mListener.showPaymentPopupWindow(mYldzShouldRepay);
    }
}
