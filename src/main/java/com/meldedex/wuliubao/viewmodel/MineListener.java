/*
 * Callbacks for the profile screen; loadSuccess is overloaded, once for the user and once for the
 * account data.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.Account;
import com.meldedex.wuliubao.bean.User;

public interface MineListener {
    void loadSuccess(User user);
    void loadFailed();
    void loadSuccess(Account account);
    void uploadUserAvator();
}
