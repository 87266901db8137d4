/*
 * Posts the map as a URL-encoded form under request code 108, encoding each key and value as UTF-8
 * in the map's iteration order.
 */
package cn.talreno.network.util.AndroidHttps;

import android.os.Handler;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** POST application/x-www-form-urlencoded; a null value is sent empty. */
public class AndroidHttpsPostMapUtils extends BaseExecHttpsUtils {
    private final Map<String, ?> mParams;

    public AndroidHttpsPostMapUtils(Handler handler, String url, Map<String, ?> params) {
        super(handler, url, 108);
        mParams = params;
    }

    @Override
    protected String exec() throws Exception {
        StringBuilder body = new StringBuilder();
        // A null map posts an empty body, which still carries the form Content-Type.
        if (mParams != null) {
            for (Map.Entry<String, ?> e : mParams.entrySet()) {
                Object value = e.getValue();
                // The & goes before every pair but the first; for example, iterating a=1 then b="x
                // y" gives a=1&b=x+y, since URLEncoder writes a space as +.
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
            }
        }
        return send("POST", mUrl, "application/x-www-form-urlencoded;charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8), TIMEOUT);
    }
}
