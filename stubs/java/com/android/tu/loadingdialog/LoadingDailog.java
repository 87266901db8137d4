/*
 * Stand-in for LoadingDailog (com.android.tu.loadingdialog, the misspelt class name of the
 * LoadingDialog library): a small undecorated dialog with a spinner and an optional message,
 * built in code. The Builder sets the message and whether back or an outside touch closes it.
 */
package com.android.tu.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDailog extends Dialog {

    public LoadingDailog(Context context, String message, boolean cancelable, boolean cancelOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);

        // This stub builds the view in code as a translucent dark rounded box. The library's
        // Builder instead inflates its own layout with its own dialog style.
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (100 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC333333);
        background.setCornerRadius(8 * dp);
        box.setBackground(background);

        box.addView(new ProgressBar(context));
        TextView messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, pad / 2, 0, 0);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        box.addView(messageView);

        setContentView(box);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new GradientDrawable());
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOutside);
    }

    public static class Builder {
        protected final Context mContext;
        protected String mMessage;
        protected boolean mCancelable = true;
        protected boolean mCancelOutside = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            mCancelOutside = cancelOutside;
            return this;
        }

        public LoadingDailog create() {
            return new LoadingDailog(mContext, mMessage, mCancelable, mCancelOutside);
        }
    }
}
