/*
 * Receives home data, audit state, failures and force-update signals from HomeViewModel.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.MainPageData;

public interface HomeListener {

    void getMainPageSuccess(MainPageData mainPageData);

    void check(boolean state);

    void fail();

    void forceUpdate();

}
