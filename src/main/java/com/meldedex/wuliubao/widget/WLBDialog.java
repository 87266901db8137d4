/*
 * A message dialog with confirm and cancel buttons, built from a data-bound layout inflated in the
 * constructor. Outside touches do not dismiss it. The confirm listener is only stored and is
 * attached in onCreate. Because onCreate runs once, setOnConfirmListener must be called before the
 * first show. The cancel listener goes straight to the button, and neither button dismisses the
 * dialog by itself.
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

public class WLBDialog extends Dialog {

    private View.OnClickListener mListener;

    public WLBDialog(@NonNull Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                .dialog_wlb, null, false);
    }

    /**
     * Declared after the constructor but assigned in it, so it is ready before onCreate and before
     * any setter.
     */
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

    private void initView() {
        // When no confirm listener was stored, the confirm button gets no click handler.
        if (mListener != null) {
            mBinding.btnConfirm.setOnClickListener(mListener);
        }
    }

    public void hideCancleButton() {
        mBinding.btnCancel.setVisibility(View.GONE);
    }

    public void setMessage(String message) {
        mBinding.tvMessage.setText(message);
    }

    public void setOnConfirmListener(View.OnClickListener onClickListener) {
        mListener = onClickListener;
    }

    public void setOnCancleListener(View.OnClickListener onClickListener) {
        mBinding.btnCancel.setOnClickListener(onClickListener);
    }

}
