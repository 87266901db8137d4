/*
 * Callbacks for a withdrawal: the account text, the bound bank card's details, and the outcome of
 * the withdrawal with its amount and card.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.BindingBankCardInfo;

public interface WithdrawDepositListener {
    void getAccount(String account);
    void getBindingBankCardInfoSuccess(BindingBankCardInfo bindingBankCardInfo);
    void withdrawDepositSuccess(String money, String bankCard);
    void withdrawDepositFail();
}
