/*
 * Submits the result of an authorization by posting a type and a verification code to the
 * accredit-result URL through an HttpRunnable with code 108, scheduled 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * ACCOUNT模块:  提交科技的授权结果信息
 *
 */
public class SetAccreditResultHandler extends BaseHandler {


    public SetAccreditResultHandler(int type, String verifyCode, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlAccreditResult;

        Map<String, String> params = new HashMap<String, String>();

        // type is sent as text via String.valueOf, so 2 becomes "2".
        params.put("type", String.valueOf(type));
        params.put("verifyCode", verifyCode);


        mRunnable = new HttpRunnable(this, url, params, 108);
        this.postDelayed(mRunnable, 100L);
    }
}
