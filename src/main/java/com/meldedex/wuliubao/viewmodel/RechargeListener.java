/*
 * Callbacks for recharge: ask the view for a payment choice, then report the outcome.
 */
package com.meldedex.wuliubao.viewmodel;

public interface RechargeListener {
    void showPaymentPopupWindow(String money);
    void RechargeSuccess(String money);
    void RechargeFail();
}
