/*
 * Callbacks through which YldzViewModel reports loaded info, bill pages, repayment results and
 * load failures to its screen.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.YldzBills;
import com.meldedex.wuliubao.bean.YldzInfo;

public interface YldzListener {
    void loadSuccess(YldzInfo yldzInfo);

    void loadFailed();

    void getYldzBills(YldzBills yldzBills);

    void loadMoreBills(YldzBills yldzBills);

    void repayYldzSuccess(String amount);

    void showPaymentPopupWindow(int amount);
}
