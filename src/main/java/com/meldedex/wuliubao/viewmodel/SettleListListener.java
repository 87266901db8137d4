/*
 * Receives the first ticket page for a month and each later page to append.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.SettleList;

public interface SettleListListener {
    void getTicketListByMonth(SettleList settleList);
    void loadMore(SettleList settleList);
}
