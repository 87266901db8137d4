/*
 * Receives code-sent and account-opening success from BankCardVerificationCodeViewModel.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.OpenAccFirst;

public interface BankCardVerificationCodeListener {

    void sendVerificationCodeSuccess();

    void bindBankCardSuccess(OpenAccFirst openAccFirst);

}
