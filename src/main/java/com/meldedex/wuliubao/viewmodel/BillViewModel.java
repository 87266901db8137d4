/*
 * Pages through monthly finance bills ten at a time. The month string in mTime and the page
 * counter are shared state: the query methods set them, and loadMore and refresh reuse them. A
 * month must therefore be chosen by one of the queryFinanceBillsByDate overloads before loadMore
 * or refresh. First pages go to queryBillsBySuccess and later pages to loadMoreBills.
 */
package com.meldedex.wuliubao.viewmodel;

import android.util.Log;

import com.meldedex.wuliubao.bean.Bills;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BillViewModel {

    private BillListener mListener;

    /**
     * Month in yyyy-MM form, sent with every page request; it is null until a
     * queryFinanceBillsByDate call.
     */
    private String mTime;

    private final int itemsPerPage = 10;
    private int page = 1;

    public BillViewModel(BillListener listener) {
        mListener = listener;
    }

    /**
     * Picks the current month and keeps the page counter as it is.
     */
    public void queryFinanceBillsByDate() {
        mTime = getTime(new Date());
        queryFinanceBills();
    }

    /**
     * Starts the picked month at page 1.
     */
    public void queryFinanceBillsByDate(Date date) {
        mTime = getTime(date);
        page = 1;
        queryFinanceBills();
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    /**
     * Advances page before the request, so going from page 1 to 2 asks for items eleven to twenty.
     */
    public void loadMore() {
        page++;
        HttpClient.queryFinanceBillsByDate(
                page,
                itemsPerPage,
                mTime,
                new RequestSubscriber<Bills>() {
                    @Override
                    public void onSuccess(Bills bills) {
                        mListener.loadMoreBills(bills);
                    }

                    @Override
                    public void onFail() {
                        // The page was not loaded, so the next load more asks for it again.
                        page--;
                        mListener.queryBillsByFail();
                    }
                });
    }

    public void refresh() {
        page = 1;
        queryFinanceBills();
    }

    private void queryFinanceBills() {
        HttpClient.queryFinanceBillsByDate(
                page,
                itemsPerPage,
                mTime,
                new RequestSubscriber<Bills>() {
                    @Override
                    public void onSuccess(Bills bills) {
                        mListener.queryBillsBySuccess(bills);
                    }

                    @Override
                    public void onFail() {
                        mListener.queryBillsByFail();
                    }
                });
    }

}
