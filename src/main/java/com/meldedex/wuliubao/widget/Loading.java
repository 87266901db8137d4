package com.meldedex.wuliubao.widget;

import android.app.Activity;

import com.android.tu.loadingdialog.LoadingDialog;

public class Loading {
    /**
     * setContext must be called before the first getInstance. The enum constructor reads this
     * field only once, so the dialog stays bound to that first activity.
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
     * Enum initialization creates exactly one dialog lazily and is thread-safe.
     */
    private enum Singleton {
        INSTANCE;

        private LoadingDialog singleton;

        Singleton() {
            singleton = new LoadingDialog.Builder(mContext)
                    .setMessage("")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }

        public LoadingDialog getInstance() {
            return singleton;
        }

    }
}
