/*
 * Shared keys and code values: preference key names, the app name and auth string, the success
 * code "200", and small integer codes for verification state and payment types.
 */
package com.meldedex.wuliubao.utils;

public interface Constants {

    String APP_NAME = "物流宝";
    String ISKNOW = "isKnow";
    String ISLOGIN = "isLogin";
    String USERNAME = "userName";
    String ISFIRSTOPEN = "isFirstLogin";
    String OK = "200";
    String PRIKEY = "PriKey";
    String AUTHSTR = "恒远物流宝Android_App";

    /**
     * Verification states run from 0 to 2; setTotalLicenceAuth in RealmUtils stores AUTHENTICATION
     * (1).
     */
    int UNVERIFIED = 0;
    int AUTHENTICATION = 1;
    int AUTHENTICATED = 2;

    /**
     * Codes overlap across groups (UNIONPAY and WITHDRAW are both 3), so a value has meaning only
     * alongside its group.
     */
    int RECHARGE = 1;
    int TRANSFER = 2;
    int UNIONPAY = 3;
    int WITHDRAW = 3;
    int ALIPAY = 1;
    int WECHAT = 2;
    int LABOUR = 4;

}
