/*
 * A dialog with a title, content text and two buttons that report to a Callback given at
 * construction. The views are looked up only in onCreate, which runs when the dialog is first
 * shown or created. Until then the view fields are null, so the text setters must be called after
 * that point. A click on either button calls the matching Callback method and then dismisses.
 */
package com.meldedex.wuliubao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

public class TitleAndTwoButtonDialog extends Dialog implements View.OnClickListener {

    private Callback   callback;
    TextView txtTitle;
    TextView txtContent;
    Button   btnCancel;
    Button   btnConfirm;

    public TitleAndTwoButtonDialog(@NonNull Context context, Callback callback) {
        super(context, R.style.MyDialog);
        this.callback = callback;
        // Removing the title bar has to happen before any content is set, so it is done here,
        // ahead of setContentView in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_title_and_two_button);
        initEvent();
    }

    private void initEvent() {
        initView();
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    private void initView() {
        txtTitle = findViewById(R.id.txt_title);
        txtContent = findViewById(R.id.txt_content);
        btnCancel = findViewById(R.id.btn_cancel);
        btnConfirm = findViewById(R.id.btn_confirm);
        // Both buttons show, so the user can cancel as well as confirm.
        btnCancel.setVisibility(View.VISIBLE);
    }

    /**
     * The title and content setters return this, so they can be chained.
     */
    public TitleAndTwoButtonDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public TitleAndTwoButtonDialog setContent(int content) {
        txtContent.setText(getContext().getString(content));
        return this;
    }

    public TitleAndTwoButtonDialog setContent(String content) {
        txtContent.setText(content);
        return this;
    }

    public void setCancelText(int id) {
        btnCancel.setText(getContext().getString(id));
    }

    public void setCancelText(String text) {
        btnCancel.setText(text);
    }

    public void setConfirmText(int id) {
        btnConfirm.setText(getContext().getString(id));
    }

    public void setConfirmText(String text) {
        btnConfirm.setText(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                callback.cancel();
                dismiss();
                break;
            case R.id.btn_confirm:
                callback.confirm();
                dismiss();
                break;
        }
    }

    public interface Callback {
        void cancel();

        void confirm();
    }
}
