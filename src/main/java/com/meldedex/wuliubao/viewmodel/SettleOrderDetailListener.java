/*
 * Receives the detail data of one settlement ticket, looked up by its number.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.SettleDetail;

public interface SettleOrderDetailListener {
    void getTicketDetailDataByNum(SettleDetail settleDetail);
}
