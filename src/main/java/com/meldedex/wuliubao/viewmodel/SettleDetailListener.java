/*
 * Callbacks for creating a ticket, for a failed creation, and for the current service rate.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.CurrentServiceRate;

public interface SettleDetailListener {
    void createTicketSuccess(String ticketNum);
    void createTicketFail();

    void qryCurrentServiceRate(CurrentServiceRate currentServiceRate);
}
