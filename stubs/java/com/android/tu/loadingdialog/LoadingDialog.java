/*
 * Stand-in for LoadingDialog (com.android.tu.loadingdialog), the correctly spelt name of the same
 * loading dialog; it behaves as the LoadingDailog stand-in, with its own Builder.
 */
package com.android.tu.loadingdialog;

import android.content.Context;

public class LoadingDialog extends LoadingDailog {

    public LoadingDialog(Context context, String message, boolean cancelable, boolean cancelOutside) {
        super(context, message, cancelable, cancelOutside);
    }

    public static class Builder extends LoadingDailog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setMessage(String message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public Builder setCancelOutside(boolean cancelOutside) {
            super.setCancelOutside(cancelOutside);
            return this;
        }

        @Override
        public LoadingDialog create() {
            return new LoadingDialog(mContext, mMessage, mCancelable, mCancelOutside);
        }
    }
}
