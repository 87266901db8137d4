/*
 * A modal dialog with a title, a message and up to two text buttons, laid out from a resource.
 * Setters change the text and visibility of these parts. Button clicks go through onClick to an
 * optional OnUDDialogInterface, which receives the dialog itself; the dialog does not close by
 * itself.
 */
package com.lorritor.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorritor.R;

/**
 * 自定义dialog
 */
public class UDDialog extends Dialog implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvPositive;
    private TextView tvNegative;
    private View verLine;
    private OnUDDialogInterface anInterface;

    public UDDialog(@NonNull Context context) {
        this(context, R.style.ud_style_custom_dialog);
    }

    public UDDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // The layout must contain all five ids looked up below, or later calls on those views
        // fail.
        setContentView(R.layout.udcredit_layout_dialog);

        // Touches outside no longer close the dialog; the back key can still cancel it.
        setCanceledOnTouchOutside(false);

        tvMessage = (TextView) findViewById(R.id.udcredit_dialog_message);
        tvTitle = (TextView) findViewById(R.id.udcredit_dialog_title);
        tvPositive = (TextView) findViewById(R.id.udcredit_dialog_positive);
        tvNegative = (TextView) findViewById(R.id.udcredit_dialog_negative);
        verLine = findViewById(R.id.udcredit_dialog_ver_line);

        // Both buttons share this object's onClick, which tells them apart by view id.
        tvNegative.setOnClickListener(this);
        tvPositive.setOnClickListener(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes into the layout's title TextView instead of the window's own title.
        tvTitle.setText(title);
    }

    public void setMessageVisible(boolean visible) {
        tvMessage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleVisible(boolean visible) {
        tvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMessage(CharSequence message) {
        tvMessage.setText(message);
    }

    public void setPositiveButtonVisible(boolean visible) {
        tvPositive.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The divider is shared with the negative button, so the last visibility call wins; hiding
        // the positive button and then showing the negative button shows the divider again.
        verLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setNegativeButtonVisible(boolean visible) {
        tvNegative.setVisibility(visible ? View.VISIBLE : View.GONE);
        verLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPositiveButton(CharSequence text) {
        tvPositive.setText(text);
    }

    public void setNegativeButton(CharSequence text) {
        tvNegative.setText(text);
    }

    public void setOnUDDialogInterface(OnUDDialogInterface anInterface) {
        // May be null; clicks then do nothing, and the dialog stays open.
        this.anInterface = anInterface;
    }

    @Override
    public void onClick(View v) {

        // The listener must dismiss the dialog itself if that is wanted, using the DialogInterface
        // passed in.
        if (v.getId() == R.id.udcredit_dialog_negative && anInterface != null) {
            anInterface.onNegativeClick(v, this);
        }

        if (v.getId() == R.id.udcredit_dialog_positive && anInterface != null) {
            anInterface.onPositiveClick(v, this);
        }

    }

    /**
     * 接口
     */
    public interface OnUDDialogInterface {
        /**
         * Receives the clicked view and this dialog as a DialogInterface.
         */
        void onPositiveClick(View v, DialogInterface dialog);

        void onNegativeClick(View v, DialogInterface dialog);
    }


}
