/*
 * Receives the bill item that BillDetailViewModel fetches by message number.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.Bills;

public interface BillDetailListener {
    void queryMsgDetailsSuccess(Bills.FbpBean.ItemsBean bean);

}
