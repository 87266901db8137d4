// Stand-in for the Yitu (oliveapp) SaaS client. It talks to the Yitu server named by the system
// property yitu.server (e.g. http://127.0.0.1:8095, see standin.yitu.YituServer) and never to the
// host written in a URL: of mURLUploadUserImage only the path is kept. Requests are JSON POSTs;
// answers carry "rtn" (0 = success), "message", and for a verification "similarity" and
// "image_contents".
package com.oliveapp.face.livenessdetectorsdk.saasclient;

import com.oliveapp.face.livenessdetectorsdk.datatype.UserInfo;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.TimeoutException;

public class SaasClient {
    public static final String SERVER_PROPERTY = "yitu.server";
    private static final int TIMEOUT_MS = 10000;

    public String mURLUploadUserImage = "/face/v1/application/identity_verification/user/upload_database_image";
    private final String mURLPackageVerification = "/face/v1/application/identity_verification/user/package_verification";
    private final UserInfo mUserInfo;

    public SaasClient(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    /** Uploads the registration image of the user; imageType 2 is an ID-card photo. Returns rtn. */
    public int uploadUserImage(int imageType, byte[] image) throws TimeoutException, IOException {
        try {
            JSONObject request = new JSONObject()
                    .put("user_id", mUserInfo.username)
                    .put("image_type", imageType)
                    .put("image_content", Base64.encodeToString(image, Base64.NO_WRAP));
            return post(mURLUploadUserImage, request).getInt("rtn");
        } catch (JSONException e) {
            throw new IOException("bad answer from the Yitu server", e);
        }
    }

    /** Verifies a liveness package against the user's registration image. */
    public PairVerificationResult packageVerification(byte[] pkg) throws TimeoutException, IOException {
        try {
            JSONObject request = new JSONObject()
                    .put("user_id", mUserInfo.username)
                    .put("query_image_package", Base64.encodeToString(pkg == null ? new byte[0] : pkg, Base64.NO_WRAP));
            JSONObject answer = post(mURLPackageVerification, request);
            PairVerificationResult result = new PairVerificationResult();
            result.result = answer.getInt("rtn");
            result.explanation = answer.optString("message");
            result.similarity = answer.optDouble("similarity", 0);
            JSONArray images = answer.optJSONArray("image_contents");
            for (int i = 0; images != null && i < images.length(); i++) {
                result.imageContents.add(images.getString(i));
            }
            return result;
        } catch (JSONException e) {
            throw new IOException("bad answer from the Yitu server", e);
        }
    }

    private JSONObject post(String url, JSONObject body) throws TimeoutException, IOException, JSONException {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            throw new IOException("no Yitu server: set the system property " + SERVER_PROPERTY);
        }
        String path = URI.create(url).getRawPath();
        HttpURLConnection conn = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + path).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + status + " from " + path);
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            in.close();
            return new JSONObject(new String(buf.toByteArray(), "UTF-8"));
        } catch (SocketTimeoutException e) {
            TimeoutException t = new TimeoutException("Yitu server timed out");
            t.initCause(e);
            throw t;
        } finally {
            conn.disconnect();
        }
    }
}
