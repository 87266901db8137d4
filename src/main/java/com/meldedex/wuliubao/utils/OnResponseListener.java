/*
 * Callback for an operation that can succeed, fail with a message, or be cancelled.
 */
package com.meldedex.wuliubao.utils;

public interface OnResponseListener {

    void onSuccess();

    void onFail(String msg);

    void onCancel();

}
