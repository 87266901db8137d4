package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.Bills;

/**
 * Receives first-page bill results, appended pages, and failures from BillViewModel.
 */
public interface BillListener {

    void queryBillsBySuccess(Bills bills);

    void queryBillsByFail();

    void loadMoreBills(Bills bills);

}
