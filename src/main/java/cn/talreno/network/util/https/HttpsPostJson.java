/*
 * Serializes a POST payload to bytes with a content type and passes both to BaseHttps.send with
 * TIMEOUT: JSON objects as UTF-8 JSON, entities with their own declared type.
 */
package cn.talreno.network.util.https;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 同步 POST: returns the reply body, or a MakeJSONError reply; never null.
 */
public class HttpsPostJson extends BaseHttps {

    public String sendHttps(String url, JSONObject json) {
        // A null object posts an empty body instead of throwing.
        String body = json == null ? "" : json.toString();
        return send("POST", url, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8), TIMEOUT);
    }

    public String sendHttps(String url, StringEntity entity) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            entity.writeTo(out);
        } catch (IOException e) {
            // If buffering the entity fails, nothing is sent.
            return MakeJSONError(false, e.getMessage());
        }
        Header type = entity.getContentType();
        // An entity without a type header is sent as UTF-8 plain text.
        return send("POST", url, type == null ? "text/plain;charset=UTF-8" : type.getValue(), out.toByteArray(), TIMEOUT);
    }
}
