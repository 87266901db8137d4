/*
 * Shows a fixed layout with a message, a detail button and a confirm button that callers wire up;
 * touches outside don't close it.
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
import com.meldedex.wuliubao.databinding.DialogBindingSuccessBinding;

public class BindingSuccessDialog extends Dialog {

    private DialogBindingSuccessBinding mBinding;

    public BindingSuccessDialog(@NonNull Context context) {
        super(context);
        // Inflated here rather than in onCreate so setMessage and the listener setters work before
        // the dialog is first shown.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_binding_success, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        // Only outside touches are blocked; the back key can still cancel it.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String msg) {
        mBinding.tvMessage.setText(msg);
    }

    public void setDetailOnClickListener(View.OnClickListener onClickListener) {
        mBinding.btnDetail.setOnClickListener(onClickListener);
    }

    public void setConfirmOnClickListener(View.OnClickListener onClickListener) {
        mBinding.btnConfirm.setOnClickListener(onClickListener);
    }

    public void hideBtnDetail(){
        // GONE also frees the button's space in the layout.
        mBinding.btnDetail.setVisibility(View.GONE);
    }
}
