/*
 * Checks the new payment code locally and hands it to the listener; no request is sent, and the
 * old-code field is never read here.
 */
package com.meldedex.wuliubao.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.wuliubao.utils.Utils;

public class ChangePaymentCodeViewModel {

    public final ObservableField<String> mOldPaymentCode = new ObservableField<>();
    public final ObservableField<String> mNewPaymentCode = new ObservableField<>();
    public final ObservableField<String> mConfirmNewPaymentCode = new ObservableField<>();

    private ChangePaymentCodeListener mListener;

    public ChangePaymentCodeViewModel(ChangePaymentCodeListener listener) {
        mListener = listener;
    }

    /**
     * A null new code fails the first check before equals runs. If "12345" is typed in both
     * fields, it still fails the length check. Failures only show a toast and don't notify the
     * listener.
     */
    public void confirm() {
        if (mNewPaymentCode.get() == null || !mNewPaymentCode.get().equals(mConfirmNewPaymentCode.get())) {
            Utils.showToast("请确认两次新支付密码相同");
            return;
        }

        if (mNewPaymentCode.get().length() != 6) {
            Utils.showToast("密码必须为6位数字");
            return;
        }

        mListener.changePasswordSuccess(mNewPaymentCode.get());
    }


}
