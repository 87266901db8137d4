/*
 * Reports whether the entered payee account can receive a transfer.
 */
package com.meldedex.wuliubao.viewmodel;

public interface TransferToWlbAccountsListener {
    void exist(String account);
    void inexistence();
}
