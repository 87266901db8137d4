package com.meldedex.wuliubao.widget;

import android.app.Activity;

import com.android.tu.loadingdialog.LoadingDialog;

public class Loading {
    /**
     * setContext must be called before the first getInstance. The dialog is built on this
     * activity, and built again once setContext names another one.
     */
    private static Activity mContext;

    private Loading() {

    }


    public static LoadingDialog getInstance() {
        return Singleton.INSTANCE.getInstance();
    }

    public static void setContext(Activity context) {
        mContext = context;
    }

    /**
     * Holds the one dialog in use and the activity it was built on.
     */
    private enum Singleton {
        INSTANCE;

        private LoadingDialog singleton;
        private Activity owner;

        public LoadingDialog getInstance() {
            // A dialog of a finished activity can't be shown and would keep that activity alive.
            if (singleton == null || owner != mContext) {
                singleton = new LoadingDialog.Builder(mContext)
                        .setMessage("")
                        .setCancelable(false)
                        .setCancelOutside(false)
                        .create();
                owner = mContext;
            }
            return singleton;
        }

    }
}
