/*
 * Posts a JSONObject as UTF-8 JSON under request code 106, using the caller's timeout in
 * milliseconds for both connect and read instead of the shared 60-second one.
 */
package cn.talreno.network.util.AndroidHttps;

import android.os.Handler;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** POST JSON with its own timeout (ms). */
public class AndroidHttpsPostJsonObjectUtils extends BaseExecHttpsUtils {
    private final JSONObject mJson;
    private final int mTimeOut;

    public AndroidHttpsPostJsonObjectUtils(Handler handler, String url, JSONObject json, int timeout) {
        super(handler, url, 106);
        mJson = json;
        mTimeOut = timeout;
    }

    @Override
    protected String exec() {
        // A null object still sends a POST, with an empty body rather than none, so the
        // Content-Type is still set.
        String body = mJson == null ? "" : mJson.toString();
        return send("POST", mUrl, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8), mTimeOut);
    }
}
