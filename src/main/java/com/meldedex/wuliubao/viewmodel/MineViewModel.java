/*
 * Loads the current user's profile through MineModel, uploads an avatar file, and fetches account
 * data. Each result is forwarded to MineListener. The profile request uses a RequestImpl callback
 * whose payload is untyped. The avatar and account requests use RequestSubscriber directly.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.Account;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestImpl;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.http.Response;
import com.meldedex.wuliubao.model.MineModel;

import java.io.File;

public class MineViewModel {

    private MineListener mMineListener;

    public MineViewModel(MineListener listener) {
        mMineListener = listener;
    }

    public void getUserData() {
        new MineModel().getUserData(new RequestImpl() {
            @Override
            public void loadSuccess(Object data) {
                // The model hands back the payload as Object, and it is cast to User here before
                // being passed on.
                mMineListener.loadSuccess((User) data);
            }

            @Override
            public void loadFailed() {
                mMineListener.loadFailed();
            }
        });
    }

    public void uploadUserAvator(File file) {
        HttpClient.uploadUserAvator(file, new RequestSubscriber() {
            @Override
            public void onSuccess(Object data) {
                mMineListener.uploadUserAvator();
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void getAccount() {
        HttpClient.getAccount(new RequestSubscriber<Account>() {
            @Override
            public void onNext(Response<Account> res) {
                // A response code of "500" is routed to onFail before the base class sees it, so
                // it never reaches onSuccess. Any other code goes through the normal handling in
                // super.onNext, which leads to onSuccess for a good reply.
                if (res.getCode().equals("500")) {
                    onFail();
                } else {
                    super.onNext(res);
                }
            }

            @Override
            public void onSuccess(Account account) {
                mMineListener.loadSuccess(account);
            }

            @Override
            public void onFail() {

            }
        });
    }
}
