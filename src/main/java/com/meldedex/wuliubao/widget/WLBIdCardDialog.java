/*
 * A confirm/cancel message dialog on the same layout as WLBDialog, reporting to a CallBack passed
 * at construction. In onCreate, each button is wired to call its CallBack method and then dismiss.
 * With a null CallBack, neither button gets a handler. Outside touches do not dismiss it, and the
 * text setters can be used before showing because the binding is made in the constructor.
 */
package com.meldedex.wuliubao.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.databinding.DialogWlbBinding;

public class WLBIdCardDialog extends Dialog {

    private CallBack mCallBack;

    public WLBIdCardDialog(@NonNull Context context, CallBack callBack) {
        super(context);
        mCallBack = callBack;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                .dialog_wlb, null, false);
    }

    private DialogWlbBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void setConfirmText(String btnText) {
        mBinding.btnConfirm.setText(btnText);
    }

    public void setCancleText(String cancleText) {
        mBinding.btnCancel.setText(cancleText);
    }

    private void initView() {
        if (mCallBack != null) {
            // The callback runs before dismiss. As a result, code in onConfirm or onCancle still
            // sees the dialog showing.
            mBinding.btnConfirm.setOnClickListener(v -> {
                mCallBack.onConfirm();
                dismiss();
            });

            mBinding.btnCancel.setOnClickListener(v -> {
                mCallBack.onCancle();
                dismiss();
            });
        }
    }

    /**
     * Hiding uses GONE, so the cancel button also gives up its space in the layout.
     */
    public void hideCancleButton() {
        mBinding.btnCancel.setVisibility(View.GONE);
    }

    public void setMessage(String message) {
        mBinding.tvMessage.setText(message);
    }

    public interface CallBack {
        void onConfirm();

        void onCancle();
    }
}
