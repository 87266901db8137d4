/*
 * Reads and updates the stored User record through one static Realm taken from the default
 * instance when the class loads. insertUser writes the single user, and the other methods read or
 * change it afterwards. The changers each run in their own transaction and edit the first User
 * found, so a user must already be stored before they are called.
 */
package com.meldedex.wuliubao.utils;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.meldedex.wuliubao.bean.User;

import io.realm.Realm;
import io.realm.RealmResults;

public class RealmUtils {

    @SuppressLint("StaticFieldLeak")
    private static Realm mRealm = Realm.getDefaultInstance();

    // keeps only one stored user
    public static void insertUser(User user) {
        mRealm.beginTransaction();
        mRealm.where(User.class).findAll().deleteAllFromRealm();
        mRealm.copyToRealmOrUpdate(user);
        mRealm.commitTransaction();
    }

    /**
     * Returns the first stored user; insertUser must have run, since the result set is read at
     * index 0.
     */
    public static User findUser() {
        RealmResults<User> realmResults = mRealm.where(User.class).findAll();
        return realmResults.get(0);
    }

    public static void changeAvator(final Uri avator) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User user = mRealm.where(User.class).findFirst();
                // The Uri is stored in its string form.
                user.setAvator(avator.toString());
            }
        });
    }

    public static void setIsSettingPayPassword(final boolean isSettingPayPassword){
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User user = mRealm.where(User.class).findFirst();
                user.setIsSettingPayPassword(isSettingPayPassword);
            }
        });
    }

    public static void setBindedBankCard(final boolean isBindedBankCard){
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User user = mRealm.where(User.class).findFirst();
                user.setIsBindedBankCard(isBindedBankCard);
            }
        });
    }

    public static void setTotalLicenceAuth(){
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User user = mRealm.where(User.class).findFirst();
                // Sets the verification state to AUTHENTICATION (1), the step between UNVERIFIED
                // and AUTHENTICATED.
                user.setTotalLicenceAuth(Constants.AUTHENTICATION);
            }
        });
    }

}
