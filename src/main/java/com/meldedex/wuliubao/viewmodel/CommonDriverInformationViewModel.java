/*
 * Pages through the driver account list with a page counter. getDriverAccList and refresh restart
 * at page 1, while loadMore advances the counter and appends. The listener gets the item lists,
 * not the wrapper.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.DriverInfos;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

public class CommonDriverInformationViewModel {

    private CommonDriverInformationListener mListener;

    /**
     * Page last requested; loadMore undoes its increment on failure, so a retry asks for the same
     * page.
     */
    private int page = 1;

    public CommonDriverInformationViewModel(CommonDriverInformationListener listener) {
        mListener = listener;
    }

    public void getDriverAccList() {
        page =1;
        HttpClient.getDriverAccList(page, new RequestSubscriber<DriverInfos>() {
            @Override
            public void onSuccess(DriverInfos driverInfos) {
                mListener.getDriverAccList(driverInfos.getItems());
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Does the same as getDriverAccList, which already resets page.
     */
    public void refresh() {
        page = 1;
        getDriverAccList();
    }

    public void loadMore() {
        page++;
        HttpClient.getDriverAccList(page, new RequestSubscriber<DriverInfos>() {
            @Override
            public void onSuccess(DriverInfos driverInfos) {
                mListener.loadMore(driverInfos.getItems());
            }

            @Override
            public void onFail() {
                page--;
            }
        });
    }
}
