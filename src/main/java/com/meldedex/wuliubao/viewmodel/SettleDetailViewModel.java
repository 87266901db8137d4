/*
 * Creates a ticket of a given type from a list of ticket items, and fetches the current service
 * rate. Each result is forwarded to SettleDetailListener. The two requests do not depend on each
 * other, and either may be called first.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.CurrentServiceRate;
import com.meldedex.wuliubao.bean.Ticket;
import com.meldedex.wuliubao.bean.TicketNum;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

import java.util.List;

public class SettleDetailViewModel {

    private SettleDetailListener mListener;

    public SettleDetailViewModel(SettleDetailListener listener) {
        mListener = listener;
    }

    public void createTicket(int ticketType, List<Ticket> ticketItemList) {
        HttpClient.createTicket(ticketType, ticketItemList, new RequestSubscriber<TicketNum>() {
            @Override
            public void onSuccess(TicketNum ticketNum) {
                // Only the ticket number string is passed on, not the whole TicketNum object.
                mListener.createTicketSuccess(ticketNum.getTicketNum());
            }

            @Override
            public void onFail() {
                mListener.createTicketFail();
            }
        });
    }

    public void qryCurrentServiceRate() {
        HttpClient.qryCurrentServiceRate(new RequestSubscriber<CurrentServiceRate>() {
            @Override
            public void onSuccess(CurrentServiceRate currentServiceRate) {
                mListener.qryCurrentServiceRate(currentServiceRate);
            }

            @Override
            public void onFail() {

            }
        });
    }
}
