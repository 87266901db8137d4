/*
 * Checks the status of an email address by posting it, alone, to the email-check URL through an
 * HttpRunnable scheduled 100 ms after construction.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * USER模块: 校验email状态
 *
 */
public class GetSetEmailStatusHandler extends BaseHandler {


    private String TAG = this.getClass().getSimpleName();

    public GetSetEmailStatusHandler(String mEmail, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlGetEmailCheckStatus;

        Map<String, String> params = new HashMap<String, String>();
        // The email is sent exactly as given, without the StringHelper.replaceBlankAndBreakLine
        // pass that GetUserInfoTAHandler applies.
        params.put("email", mEmail);

        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }
    
}
