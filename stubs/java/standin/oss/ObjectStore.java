// Stand-in for the Aliyun OSS object store that the identity SDK uploads to through the served OSS
// Android SDK (com.aliyun.dpa:oss-android-sdk): PUT or POST /<bucket>/<key> stores the body, GET
// returns it. Every request must be signed (OSS signature version 1: "Authorization: OSS
// <keyId>:<Base64 HMAC-SHA1>") with a key the e-sign server stand-in issued through its storage
// credentials route, carry that key's security token (x-oss-security-token) and come before its
// expiration; errors are OSS XML errors. It is mounted on the e-sign stand-in's HTTP server
// (standin.esign.FaceRoutes), whose address is the OSS_HOST of the address table.
package standin.oss;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ObjectStore {

    /** The credentials issued for a key id: {keySecret, securityToken, expiration}, or null if none. */
    public interface Credentials {
        String[] lookup(String keyId);
    }

    /** An HTTP reply: status, headers and body. */
    public static final class Result {
        public final int status;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        Result(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    private final String bucket;
    private final Map<String, byte[]> objects;
    private final Credentials credentials;

    public ObjectStore(String bucket, Map<String, byte[]> objects, Credentials credentials) {
        this.bucket = bucket;
        this.objects = objects;
        this.credentials = credentials;
    }

    /** Handles one request; headers are keyed in lower case, rawPath is /<bucket>/<url-encoded key>. */
    public Result handle(String method, String rawPath, Map<String, String> headers, byte[] body) throws Exception {
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        if (!rawPath.startsWith("/" + bucket + "/") || rawPath.length() == bucket.length() + 2) {
            return error(404, "NoSuchBucket", "The specified bucket does not exist.", requestId);
        }
        String key = decode(rawPath.substring(bucket.length() + 2));
        String refusal = checkSignature(method, key, headers);
        if (refusal != null) {
            return error(403, refusal.substring(0, refusal.indexOf(' ')), refusal.substring(refusal.indexOf(' ') + 1), requestId);
        }
        Result r;
        if ("PUT".equals(method) || "POST".equals(method)) {
            objects.put(key, body);
            r = new Result(200, new byte[0]);
            r.headers.put("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(body)).toUpperCase() + "\"");
        } else if ("GET".equals(method)) {
            byte[] o = objects.get(key);
            if (o == null) {
                return error(404, "NoSuchKey", "The specified key does not exist.", requestId);
            }
            r = new Result(200, o);
            r.headers.put("Content-Type", "application/octet-stream");
            r.headers.put("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(o)).toUpperCase() + "\"");
        } else {
            return error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId);
        }
        r.headers.put("x-oss-request-id", requestId);
        return r;
    }

    /** Null when the request is signed with an issued, unexpired key and its token; else "Code message". */
    private String checkSignature(String method, String key, Map<String, String> headers) throws Exception {
        String auth = headers.get("authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            return "AccessDenied Anonymous access is forbidden for this operation.";
        }
        String keyId = auth.substring(4, auth.lastIndexOf(':'));
        String[] issued = credentials.lookup(keyId);
        if (issued == null) {
            return "InvalidAccessKeyId The OSS Access Key Id you provided does not exist in our records.";
        }
        if (!issued[1].equals(headers.get("x-oss-security-token"))) {
            return "InvalidSecurityToken The security token you provided is invalid.";
        }
        if (expired(issued[2])) {
            return "SecurityTokenExpired The security token you provided has expired.";
        }
        StringBuilder toSign = new StringBuilder(method).append('\n')
                .append(value(headers, "content-md5")).append('\n')
                .append(value(headers, "content-type")).append('\n')
                .append(value(headers, "date")).append('\n');
        Map<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getKey().startsWith("x-oss-")) {
                ossHeaders.put(h.getKey(), h.getValue().trim());
            }
        }
        for (Map.Entry<String, String> h : ossHeaders.entrySet()) {
            toSign.append(h.getKey()).append(':').append(h.getValue()).append('\n');
        }
        toSign.append('/').append(bucket).append('/').append(key);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(issued[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        return expected.equals(auth.substring(auth.lastIndexOf(':') + 1)) ? null
                : "SignatureDoesNotMatch The request signature we calculated does not match the signature you provided.";
    }

    private static boolean expired(String expiration) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(expiration).getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            return true;
        }
    }

    private Result error(int status, String code, String message, String requestId) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + message
                + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n";
        Result r = new Result(status, xml.getBytes(StandardCharsets.UTF_8));
        r.headers.put("Content-Type", "application/xml");
        r.headers.put("x-oss-request-id", requestId);
        return r;
    }

    private static String value(Map<String, String> headers, String name) {
        String v = headers.get(name);
        return v == null ? "" : v;
    }

    private static String decode(String raw) throws UnsupportedEncodingException {
        return URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8");
    }

    private static String hex(byte[] data) {
        StringBuilder b = new StringBuilder();
        for (byte x : data) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }
}
