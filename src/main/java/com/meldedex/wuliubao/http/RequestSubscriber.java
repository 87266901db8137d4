/*
 * Turns an RxJava subscription on a Response-wrapped call into two callbacks. onNext passes Data
 * to onSuccess when the Code equals Constants.OK. A 405 code shows a forced re-login dialog and
 * calls neither callback. Any other code toasts the server Message and calls onFail. Transport or
 * decoding errors arrive in onError, which toasts the exception message and also calls onFail.
 */
package com.meldedex.wuliubao.http;

import android.view.View;

import com.igexin.sdk.PushManager;
import com.meldedex.wuliubao.app.ActivityManager;
import com.meldedex.wuliubao.app.WLBApplication;
import com.meldedex.wuliubao.ui.LoginActivity;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.widget.WLBDialog;

import rx.Subscriber;

public abstract class RequestSubscriber<T> extends Subscriber<Response<T>> {

    /**
     * The dialog is created lazily on the first 405 reply and reused for later ones, so this
     * subscriber never stacks two dialogs.
     */
    private WLBDialog mWLBDialog;

    @Override
    public void onError(Throwable e) {
        Utils.showToast(e.getMessage());
        onFail();
    }

    @Override
    public void onNext(Response<T> tResponse) {
        if (tResponse.getCode().equals(Constants.OK)) {
            onSuccess(tResponse.getData());
        } else if (tResponse.getCode().equals("405")) {
            showDialog();
        } else {
            Utils.showToast(tResponse.getMessage());
            onFail();
        }

    }

    private void showDialog() {
        if (mWLBDialog == null) {
            // The dialog is bound to whichever activity is current when the first 405 reply
            // arrives.
            mWLBDialog = new WLBDialog(ActivityManager.getInstance().getCurrentActivity());
            mWLBDialog.setMessage("检测到您的账号已经在另一台设备上登录，请点击重新登录！");
            mWLBDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The login flag is cleared and the push alias of the stored user is unbound
                    // before the login screen opens. The dialog is dismissed before its activity
                    // finishes, so its window is not left attached to a finished activity.
                    Utils.getSP().edit().putBoolean(Constants.ISLOGIN,false).apply();
                    PushManager.getInstance().unBindAlias(ActivityManager.getInstance().getCurrentActivity(), RealmUtils.findUser().getUserName(), true);
                    LoginActivity.start(ActivityManager.getInstance().getCurrentActivity());
                    mWLBDialog.dismiss();
                    ActivityManager.getInstance().getCurrentActivity().finish();
                    WLBApplication.clearActivity();
                }
            });
            // With no cancel button and cancelation disabled, the confirm action above is the only
            // way out.
            mWLBDialog.hideCancleButton();
            mWLBDialog.setCancelable(false);
        }
        mWLBDialog.show();
    }

    @Override
    public void onCompleted() {

    }

    public abstract void onSuccess(T t);

    public abstract void onFail();
}
