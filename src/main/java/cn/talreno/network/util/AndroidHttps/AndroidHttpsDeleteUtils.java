/*
 * Sends a DELETE with no body and the shared default timeout, reporting under request code 107.
 */
package cn.talreno.network.util.AndroidHttps;

import android.os.Handler;

/** DELETE */
public class AndroidHttpsDeleteUtils extends BaseExecHttpsUtils {

    public AndroidHttpsDeleteUtils(Handler handler, String url) {
        super(handler, url, 107);
    }

    @Override
    protected String exec() {
        return send("DELETE", mUrl, null, null, TIMEOUT);
    }
}
