/*
 * Callback through which LoginViewModel tells its view that login succeeded.
 */
package com.meldedex.wuliubao.viewmodel;

public interface LoginListener {
    void loginSuccess();
}
