/*
 * Requests a verification code for the stored username, and sets a pay password using that code.
 * On success it first records through RealmUtils that a pay password is set, and then tells the
 * listener.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;

public class VerificationCodeViewModel {

    private VerificationCodeListener mListener;

    public VerificationCodeViewModel(VerificationCodeListener listener) {
        mListener = listener;
    }

    public void sendVerificationCode() {
        // The code is requested for the username saved at login or registration, not for a number
        // the user types here.
        HttpClient.getVerificationCode(Utils.getSP().getString(Constants.USERNAME, ""), 4, new RequestSubscriber() {
            @Override
            public void onSuccess(Object data) {
                Utils.showToast("请输入您收到的验证码");
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void setPayPassword(String payPassword, String verificationCode) {
        HttpClient.setPayPassword(payPassword, verificationCode, new RequestSubscriber() {
            @Override
            public void onSuccess(Object data) {
                Utils.showToast("支付密码设置成功");
                // This is recorded before setSuccess, so the listener already sees the flag
                // stored.
                RealmUtils.setIsSettingPayPassword(true);
                mListener.setSuccess();
            }

            @Override
            public void onFail() {
                mListener.setFail();
            }
        });
    }
}
