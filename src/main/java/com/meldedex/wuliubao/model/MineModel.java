/*
 * Fetches the signed-in user's related data using the username kept in shared preferences, stores
 * the result through RealmUtils, and then reports it to the listener.
 */
package com.meldedex.wuliubao.model;

import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestImpl;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;

public class MineModel {

    public void getUserData(final RequestImpl listener){
        // If no username is stored, an empty string is passed on as the username.
        HttpClient.getUserRelatedData(Utils.getSP().getString(Constants.USERNAME, ""), new RequestSubscriber<User>() {
            @Override
            public void onSuccess(User user) {
                RealmUtils.insertUser(user);
                listener.loadSuccess(user);
            }

            @Override
            public void onFail() {
                    listener.loadFailed();
            }
        });
    }
}
