/*
 * Builds a multipart/form-data body in memory and posts it under request code 7 with the default
 * timeout. Text parts from the params map are written first. Then comes one part per file,
 * streamed from disk in 4 KB chunks and labelled application/octet-stream with the file's own
 * name. Boundaries and part headers are written as ASCII, and file names and text values as UTF-8.
 */
package cn.talreno.network.util.AndroidHttps;

import android.os.Handler;

import cn.talreno.network.util.ByteOrStringHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * POST multipart/form-data: one file part per entry of the file map (part name = key, content =
 * the local file at the value), and the params as text parts, except "file", which names a file.
 */
public class AndroidUploadHttpClientUtils extends BaseExecHttpsUtils {
    private final Map<String, String> mFiles;
    private final Map<String, ?> mParams;

    public AndroidUploadHttpClientUtils(Handler handler, String url, Map<String, String> files, Map<String, ?> params) {
        super(handler, url, 7);
        mFiles = files;
        mParams = params;
    }

    @Override
    protected String exec() throws Exception {
        // A new random boundary is made for each request, built from a UUID with its hyphens
        // removed.
        String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
        // The whole body, file bytes included, is held in memory before sending, so its size is
        // bounded by the heap.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (mParams != null) {
            for (Map.Entry<String, ?> e : mParams.entrySet()) {
                // The "file" key is skipped so it never becomes a text part; files come only from
                // the file map.
                if ("file".equals(e.getKey())) {
                    continue;
                }
                Object value = e.getValue();
                body.write(ascii("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"));
                // Values are written as UTF-8 text, so a null value sends an empty part and a
                // number sends its decimal text.
                body.write(ByteOrStringHelper.StringToByte(value == null ? null : String.valueOf(value)));
                body.write(ascii("\r\n"));
            }
        }
        if (mFiles != null) {
            for (Map.Entry<String, String> e : mFiles.entrySet()) {
                File file = new File(e.getValue());
                body.write(ascii("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\""));
                body.write(ByteOrStringHelper.StringToByte(file.getName()));
                body.write(ascii("\"\r\nContent-Type: application/octet-stream\r\n\r\n"));
                // A missing file throws here, before send is reached; run() turns that into a
                // MakeJSONError reply.
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    body.write(buffer, 0, len);
                }
                in.close();
                body.write(ascii("\r\n"));
            }
        }
        // The closing delimiter ends with two hyphens; with both maps empty, the body is just this
        // line.
        body.write(ascii("--" + boundary + "--\r\n"));
        return send("POST", mUrl, "multipart/form-data; boundary=" + boundary, body.toByteArray(), TIMEOUT);
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
