/*
 * Serialises the map into one JSON object and posts it as UTF-8 under request code 102 with the
 * default timeout.
 */
package cn.talreno.network.util.AndroidHttps;

import android.os.Handler;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** POST JSON built from the map (values of any JSON type: strings, numbers, booleans, arrays). */
public class AndroidHttpsPostMap2JsonUtils extends BaseExecHttpsUtils {
    private final Map<String, ?> mParams;

    public AndroidHttpsPostMap2JsonUtils(Handler handler, String url, Map<String, ?> params) {
        super(handler, url, 102);
        mParams = params;
    }

    @Override
    protected String exec() {
        // A null map sends {} rather than an empty body, unlike the JSONObject POST and PUT
        // senders.
        String body = new JSONObject(mParams == null ? new HashMap<String, Object>() : mParams).toString();
        return send("POST", mUrl, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8), TIMEOUT);
    }
}
