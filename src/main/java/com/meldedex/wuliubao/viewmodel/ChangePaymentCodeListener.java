/*
 * Receives a new payment code that passed ChangePaymentCodeViewModel's local checks.
 */
package com.meldedex.wuliubao.viewmodel;

public interface ChangePaymentCodeListener {

    void changePasswordSuccess(String paymentCode);

}
