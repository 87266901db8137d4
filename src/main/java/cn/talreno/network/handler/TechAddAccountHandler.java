/*
 * Creates an account by sending a nested JSON body rather than a flat map. The body looks like
 * {account:{email, mobile, person:{name, idNo}}, token, equipId, md5}. It goes out through the
 * HttpRunnable overload that takes a JSONObject, with code 106, scheduled 100 ms after
 * construction.
 */
package cn.talreno.network.handler;

import cn.talreno.network.NetApplication;
import cn.talreno.network.TSealNetworkListener;
import cn.talreno.network.runnable.HttpRunnable;
import cn.talreno.network.util.MyLog1;
import cn.talreno.network.util.StringHelper;

import org.json.JSONObject;

public class TechAddAccountHandler extends BaseHandler {

    /**
     * Key name under which the new account id is expected, exposed for callers reading the
     * response.
     */
    public static final String RESP_ACCOUNT_UID = "accountId";

    public TechAddAccountHandler(String name, String idNo, String mobile, String email, TSealNetworkListener mListener) {
        super(mListener);

        String url = NetApplication.getInstance().getAllUrlInfo().urlTechAddAccount;

        JSONObject params = new JSONObject();

        JSONObject account = new JSONObject();
        // JSONObject.put declares the checked JSONException, which is why these calls sit inside
        // try.
        try {
            // Only the email is passed through StringHelper.replaceBlankAndBreakLine; mobile, name
            // and idNo are sent as given.
            account.put("email", StringHelper.replaceBlankAndBreakLine(email));
            account.put("mobile", mobile);

            JSONObject person= new JSONObject();
            person.put("name", name);
            person.put("idNo", idNo);

            // person is nested inside account, and account inside params, matching the shape in
            // the overview.
            account.put("person", person);
            params.put("account", account);
            params.put("token", NetApplication.getInstance().getToken());
            params.put("equipId", NetApplication.getInstance().getDeviceUuid());

            params.put("md5",  NetApplication.getInstance().getTokenMD5());
        } catch (Exception e) {
            // After a failure, the error is only logged, and params is still sent with whatever keys
            // were already set.
            MyLog1.e(TAG, e.toString());
        }

        // This HttpRunnable overload takes the JSONObject after the code, unlike the map-taking
        // form other handlers use.
        mRunnable = new HttpRunnable(this, url, 106, params);
        this.postDelayed(mRunnable, 100L);
    }
}
