/*
 * Receives whether ChangePasswordViewModel's password change succeeded or failed.
 */
package com.meldedex.wuliubao.viewmodel;

public interface ChangePasswordListener {

    void changePasswordSuccess();

    void changePasswordFail();

}
