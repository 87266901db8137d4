package cn.talreno.network.util.https;

import android.util.Base64;

import cn.talreno.network.NetApplication;
import cn.talreno.network.enums.Sign.EnumAlgorithm;
import cn.talreno.network.util.MyLog1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP 请求的公共部分: one request over HttpURLConnection, request signing and the error reply.
 */
public class BaseHttps {
    /** errCode of the replies made here for a failed request. */
    public static final int ERR_CODE_NETWORK = 9999;
    /** Request signing headers, sent when NetApplication.getmAlgorithm() is set. */
    public static final String HEADER_PROJECT_ID = "X-Project-Id";
    public static final String HEADER_ALGORITHM = "X-Signature-Algorithm";
    public static final String HEADER_SIGNATURE = "X-Signature";
    protected static final int TIMEOUT = 60 * 1000;
    protected String TAG = getClass().getSimpleName();

    /** 组装错误应答: {errCode, msg, errShow, success:false}; errShow says the msg may be shown to the user. */
    public static String MakeJSONError(boolean errShow, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("errCode", ERR_CODE_NETWORK);
            json.put("msg", msg == null ? "" : msg);
            json.put("errShow", errShow);
            json.put("success", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Sends one request (body null: none) and returns the reply body. A failure, or an HTTP error
     * whose body is not JSON, becomes a MakeJSONError reply.
     */
    protected String send(String method, String url, String contentType, byte[] body, int timeout) {
        HttpURLConnection conn = null;
        try {
            // Text that is not ASCII (a Chinese query) is percent-encoded as UTF-8, as Android's client does.
            conn = (HttpURLConnection) new URL(new URI(NetApplication.toServer(url)).toASCIIString()).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setUseCaches(false);
            conn.setRequestMethod(method);
            sign(conn, body == null ? new byte[0] : body);
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                OutputStream os = conn.getOutputStream();
                os.write(body);
                os.close();
            }
            int code = conn.getResponseCode();
            String reply = read(code < 400 ? conn.getInputStream() : conn.getErrorStream());
            MyLog1.i(TAG, method + " " + url + " -> " + code + " " + reply);
            if (code >= 400 && !reply.trim().startsWith("{")) {
                return MakeJSONError(false, "HTTP " + code + " " + reply);
            }
            return reply;
        } catch (UnknownHostException e) {
            return MakeJSONError(true, "无法连接到服务器");
        } catch (MalformedURLException e) {
            return MakeJSONError(true, "你连接的地址不存在");
        } catch (ConnectException e) {
            return MakeJSONError(true, "服务器连接失败");
        } catch (SocketTimeoutException e) {
            return MakeJSONError(true, "等待应答信息超时");
        } catch (IOException e) {
            MyLog1.e(TAG, "IO error: " + e.getMessage(), e);
            return MakeJSONError(false, e.getMessage());
        } catch (Exception e) {
            return MakeJSONError(false, "请求失败: " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 请求签名 (TESeal.setEncrypt): hmacSha256 = hex HmacSHA256 of the body with the project_secret,
     * rsa = base64 SHA256withRSA of the body with the PKCS#8 private key (base64) given as secret.
     */
    private static void sign(HttpURLConnection conn, byte[] body) throws Exception {
        NetApplication app = NetApplication.getInstance();
        EnumAlgorithm algorithm = app.getmAlgorithm();
        if (algorithm == null) {
            return;
        }
        String signature;
        if (algorithm == EnumAlgorithm.hmacSha256) {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(app.getProjectSecret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(body)) {
                hex.append(String.format("%02x", b));
            }
            signature = hex.toString();
        } else {
            Signature rsa = Signature.getInstance("SHA256withRSA");
            byte[] key = Base64.decode(app.getmSignSecret(), Base64.DEFAULT);
            rsa.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key)));
            rsa.update(body);
            signature = Base64.encodeToString(rsa.sign(), Base64.NO_WRAP);
        }
        conn.setRequestProperty(HEADER_PROJECT_ID, app.getProjectId());
        conn.setRequestProperty(HEADER_ALGORITHM, algorithm.name());
        conn.setRequestProperty(HEADER_SIGNATURE, signature);
    }

    private static String read(InputStream is) throws IOException {
        if (is == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = is.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        is.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
