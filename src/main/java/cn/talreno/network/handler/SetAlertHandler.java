/*
 * Saves reminder and inbox settings: on/off flags for message, email, app and timed alerts, plus
 * an alert time. These are posted to the set-alert URL through an HttpRunnable scheduled 100 ms
 * after construction.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * WEB_AUTH模块:  系统提醒设置/收件箱设置
 *
 */
public class SetAlertHandler extends BaseHandler {

    public SetAlertHandler(
            int isMsgNotify,
            int isEmailNotify,
            int isAppNotify,
            int isTimeNotify,
            String timeAlert,
            String alertTime,
            TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlSetAlert;

        Map<String, Object> params = new HashMap<>();


        // The flags go in as boxed Integers under short keys: isMsgNotify as msg, isEmailNotify as
        // email, isAppNotify as app, and isTimeNotify as timeAlert.
        params.put("msg", isMsgNotify);
        params.put("email", isEmailNotify);
        params.put("app", isAppNotify);
        params.put("timeAlert", isTimeNotify);

        // alertTime is sent as the caller's string, without parsing or checks.
        params.put("alertTime", alertTime);

        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }
}
