/*
 * Callbacks for a transfer: the payee's details, the payment prompt with its amount, and the
 * outcome of the transfer.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.User;

public interface TransferAccountsListener {
    void getUserRelatedData(User user);
    void showPaymentPopupWindow(String money);
    void transferAccountsSuccess(String money);
    void transferAccountsFail();
}
