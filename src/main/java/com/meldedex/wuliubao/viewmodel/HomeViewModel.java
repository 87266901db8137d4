/*
 * Makes three independent home-screen requests and maps each result to a listener call. Home data
 * uses RequestSubscriber with both success and fail paths. The audit check uses a raw RxJava
 * Subscriber and reacts only in onNext. The update check calls forceUpdate only when the response
 * flags it.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.Check;
import com.meldedex.wuliubao.bean.IsNeedForceUpdate;
import com.meldedex.wuliubao.bean.MainPageData;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

import rx.Subscriber;

public class HomeViewModel {

    private HomeListener mListener;

    public HomeViewModel(HomeListener listener) {
        mListener = listener;
    }

    /**
     * Success and failure both reach the listener.
     */
    public void getMainPageData() {
        HttpClient.getMainPageData(
                new RequestSubscriber<MainPageData>() {
                    @Override
                    public void onSuccess(MainPageData mainPageData) {
                        mListener.getMainPageSuccess(mainPageData);
                    }

                    @Override
                    public void onFail() {
                        mListener.fail();
                    }
                }
        );
    }


    public void check() {
        // With a raw Subscriber the response code is checked here: only 200 passes isAuditState
        // on, and other codes and errors are dropped.
        HttpClient.check(new Subscriber<Check>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Check check) {
                if (check.getCode() == 200) {
                    mListener.check(check.isAuditState());
                }
            }
        });
    }

    public void forceUpdate() {
        HttpClient.forceUpdate("1.4", new RequestSubscriber<IsNeedForceUpdate>() {
            @Override
            public void onSuccess(IsNeedForceUpdate isNeedForceUpdate) {
                // Only a flag value of 1 triggers forceUpdate; any other value does nothing.
                if (isNeedForceUpdate.getIsNeedForceUpdate() == 1)
                    mListener.forceUpdate();
            }

            @Override
            public void onFail() {
            }
        });
    }
}
