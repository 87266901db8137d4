/*
 * Asks the server to send a registration verification email. It posts the address and a type
 * string to the send-registration-email URL through an HttpRunnable scheduled 100 ms later.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * Reg模块:  发送注册邮件验证要求接口
 *
 */
public class RegSetEmalHandler extends BaseHandler {

    private String TAG = this.getClass().getSimpleName();

    public RegSetEmalHandler(String mEmail, String mType, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlSendRegEmail;

        Map<String, String> params = new HashMap<>();
        params.put("email", mEmail);
        // mType is forwarded unchanged under the key type; any string, including null, goes into
        // the map.
        params.put("type", mType);


        mRunnable = new HttpRunnable(this, url, params, 102);
        this.postDelayed(mRunnable, 100L);
    }
}
