/*
 * Pages through platform messages ten at a time and keeps the current page number between calls.
 * getPlatformMsg and refresh deliver a list that replaces the old one. loadMore advances the page
 * and delivers items to append. Both report failures through the same callback.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.Message;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

public class MessageViewModel {

    private MessageListener mListener;
    private final int itemsPerPage = 10;
    /**
     * Page numbers start at 1. loadMore raises the page before its request and lowers it again on
     * failure, so the next loadMore asks for the same page.
     */
    private int page = 1;

    public MessageViewModel(MessageListener listener) {
        mListener = listener;
    }

    public void getPlatformMsg() {
        HttpClient.getPlatformMsg(page, itemsPerPage, new RequestSubscriber<Message>() {
            @Override
            public void onSuccess(Message message) {
                mListener.queryMessageBySuccess(message.getItems());
            }

            @Override
            public void onFail() {
                mListener.queryMessageByFail();
            }
        });
    }

    public void loadMore() {
        page++;
        HttpClient.getPlatformMsg(page, itemsPerPage, new RequestSubscriber<Message>() {
            @Override
            public void onSuccess(Message message) {
                mListener.addMessageBySuccess(message.getItems());
            }

            @Override
            public void onFail() {
                page--;
                mListener.queryMessageByFail();
            }
        });
    }

    public void refresh() {
        page = 1;
        getPlatformMsg();
    }
}
