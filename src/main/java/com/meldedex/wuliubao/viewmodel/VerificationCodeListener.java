/*
 * Reports whether setting the pay password succeeded or failed.
 */
package com.meldedex.wuliubao.viewmodel;

public interface VerificationCodeListener {
    void setSuccess();
    void setFail();
}
