/*
 * Sends the JSONObject as the UTF-8 JSON body of a PUT under request code 105 with the default
 * timeout; a null object gives an empty body.
 */
package cn.talreno.network.util.AndroidHttps;

import android.os.Handler;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** PUT JSON */
public class AndroidHttpsPutUtils extends BaseExecHttpsUtils {
    private final JSONObject mJson;

    public AndroidHttpsPutUtils(Handler handler, String url, JSONObject json) {
        super(handler, url, 105);
        mJson = json;
    }

    @Override
    protected String exec() {
        String body = mJson == null ? "" : mJson.toString();
        return send("PUT", mUrl, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8), TIMEOUT);
    }
}
