/*
 * A dialog with a message, a cancel button and a confirm button, built from a data-bound layout.
 * The setters write straight into the binding. onCreate attaches the layout as content, blocks
 * dismissal by touching outside, and makes cancel dismiss. The confirm listener comes from the
 * caller and is not made to dismiss the dialog.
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
import com.meldedex.wuliubao.databinding.DialogSettleBinding;

public class SettleDialog extends Dialog {

    private DialogSettleBinding mBinding;

    public SettleDialog(@NonNull Context context) {
        super(context);
        // The layout is inflated here, not in onCreate, so setMessage, setConfirmText and
        // setConfirmListener work before the dialog is first shown.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                .dialog_settle, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setMessage(String message){
        mBinding.tvMessage.setText(message);
    }

    public void setConfirmText(String text){
        mBinding.btnConfirm.setText(text);
    }

    public void setConfirmListener(View.OnClickListener listener){
        mBinding.btnConfirm.setOnClickListener(listener);
    }

}
