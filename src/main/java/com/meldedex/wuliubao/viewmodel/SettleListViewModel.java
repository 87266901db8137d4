/*
 * Pages through settlement tickets for one month. getTicketListByMonth remembers the month and
 * starts again at page 1. refresh repeats that call with the stored month. loadMore fetches the
 * next page of the same month for appending.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.SettleList;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

public class SettleListViewModel {

    private SettleListListener mListener;
    /**
     * Page number shared by both requests, starting at 1; getTicketListByMonth resets it.
     */
    int page = 1;
    /**
     * This is the month last passed to getTicketListByMonth. refresh and loadMore read it, so it
     * must be set first; until then it is null.
     */
    private String mTime;

    public SettleListViewModel(SettleListListener listener) {
        mListener = listener;
    }

    public void getTicketListByMonth(String time) {
        mTime = time;
        page = 1;
        HttpClient.getTicketListByMonth(page, time, new RequestSubscriber<SettleList>() {
            @Override
            public void onSuccess(SettleList settleList) {
                mListener.getTicketListByMonth(settleList);
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void refresh() {
        getTicketListByMonth(mTime);
    }

    public void loadMore() {
        // The page is advanced before the request and undone on failure. For example, after pages
        // 1 and 2 are loaded, a failed load of page 3 leaves page at 2.
        page++;
        HttpClient.getTicketListByMonth(page, mTime, new RequestSubscriber<SettleList>() {
            @Override
            public void onSuccess(SettleList settleList) {
                mListener.loadMore(settleList);
            }

            @Override
            public void onFail() {
                page--;
            }
        });
    }
}
