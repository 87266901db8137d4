/*
 * Receives code-sent and password-reset success from ForgetPasswordViewModel.
 */
package com.meldedex.wuliubao.viewmodel;

public interface ForgetPasswordListener {

    void sendCodeSuccess();

    void forgetPasswordSuccess();

}
