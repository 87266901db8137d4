/*
 * Sends a GET with no body, so no Content-Type is set, under request code 104 and the default
 * timeout.
 */
package cn.talreno.network.util.AndroidHttps;

import android.os.Handler;

/** GET */
public class AndroidHttpsGetUtils extends BaseExecHttpsUtils {

    public AndroidHttpsGetUtils(Handler handler, String url) {
        super(handler, url, 104);
    }

    @Override
    protected String exec() {
        return send("GET", mUrl, null, null, TIMEOUT);
    }
}
