/*
 * Callbacks for the platform message list: a first page or refreshed list, any failure, and each
 * page to append.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.Message;

import java.util.List;

public interface MessageListener {
    void queryMessageBySuccess(List<Message.ItemsBean> items);
    void queryMessageByFail();
    void addMessageBySuccess(List<Message.ItemsBean> items);
}
