/*
 * Callbacks for a finished registration and for a requested verification code.
 */
package com.meldedex.wuliubao.viewmodel;

public interface RegisterListener {
    void registerSuccess();
    void sendCodeSuccess();
}
