// Stand-in for the Yitu SaaS identity-verification server the Yitu SDK's SaasClient talks to: an
// in-memory HTTP server on 127.0.0.1. It stores the registration image uploaded per user name and
// verifies a liveness package (see the LivenessDetector stand-in) against it: the package's sign
// must match its image, and the image is compared with the stored one by the correlation of their
// 32x32 grey-level thumbnails (similarity 0-100; 80 or more is the same person). start() sets the
// system property yitu.server to its address.
package standin.yitu;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Runs a loopback HTTP server with two JSON endpoints under BASE. The upload endpoint stores a
 * 32x32 grey thumbnail per user_id and refuses images that do not decode or whose grey levels have
 * a standard deviation under 8. The verification endpoint decodes a Base64 JSON package whose sign
 * must equal the SHA-256 hex of its image, then compares that image with the stored thumbnail by
 * Pearson correlation scaled to 0-100. A score of SAME_PERSON or more answers rtn 0, and with no
 * stored image the answer is rtn -2. Every reply carries rtn and message, only POST gets HTTP 200,
 * and start() publishes the address in the PROPERTY system property, which stop() clears only
 * while it still names this server.
 */
public final class YituServer {
    public static final String PROPERTY = "yitu.server";
    static final String BASE = "/face/v1/application/identity_verification/user/";
    static final double SAME_PERSON = 80;
    private static final int SIDE = 32;

    private final HttpServer server;
    /** user name → grey thumbnail of the registration image */
    private final Map<String, double[]> registered = new ConcurrentHashMap<>();

    private YituServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE + "upload_database_image", ex -> answer(ex, upload(body(ex))));
        server.createContext(BASE + "package_verification", ex -> answer(ex, verify(body(ex))));
        server.start();
    }

    /** Starts a server on the port (0 = any free one) and points yitu.server at it. */
    public static YituServer start(int port) {
        try {
            YituServer s = new YituServer(port);
            System.setProperty(PROPERTY, s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the Yitu server stand-in", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        if (baseUrl().equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
    }

    private JsonObject upload(JsonObject req) {
        String user = string(req, "user_id");
        if (user == null || !req.has("image_content")) {
            return reply(-1, "参数错误");
        }
        double[] grey;
        try {
            grey = thumbnail(Base64.getDecoder().decode(req.get("image_content").getAsString()));
        } catch (RuntimeException e) {
            grey = null;
        }
        if (grey == null) {
            return reply(-4600, "图片无法解码");
        }
        if (spread(grey) < 8) {
            return reply(-6008, "图片不清晰");
        }
        registered.put(user, grey);
        return reply(0, "OK");
    }

    private JsonObject verify(JsonObject req) {
        String user = string(req, "user_id");
        JsonObject pkg;
        byte[] image;
        try {
            pkg = JsonParser.parseString(new String(Base64.getDecoder().decode(
                    req.get("query_image_package").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject();
            image = Base64.getDecoder().decode(pkg.get("image").getAsString());
        } catch (RuntimeException e) {
            return reply(-1, "活体数据包无效");
        }
        double[] grey = thumbnail(image);
        if (grey == null || !sha256(image).equals(string(pkg, "sign"))) {
            return reply(-1, "活体数据包无效");
        }
        JsonArray images = new JsonArray();
        images.add(Base64.getEncoder().encodeToString(image));
        double[] stored = user == null ? null : registered.get(user);
        JsonObject out;
        if (stored == null) {
            out = reply(-2, "活体检测通过, 用户未登记照片");
        } else {
            double similarity = similarity(stored, grey);
            out = similarity >= SAME_PERSON ? reply(0, "OK") : reply(-3, "不是同一个人");
            out.addProperty("similarity", similarity);
        }
        out.add("image_contents", images);
        return out;
    }

    /** Grey levels of the image scaled to SIDE x SIDE, or null if it does not decode. */
    static double[] thumbnail(byte[] data) {
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            return null;
        }
        if (img == null) {
            return null;
        }
        double[] g = new double[SIDE * SIDE];
        for (int y = 0; y < SIDE; y++) {
            for (int x = 0; x < SIDE; x++) {
                int rgb = img.getRGB(x * img.getWidth() / SIDE, y * img.getHeight() / SIDE);
                g[y * SIDE + x] = 0.299 * (rgb >> 16 & 0xff) + 0.587 * (rgb >> 8 & 0xff) + 0.114 * (rgb & 0xff);
            }
        }
        return g;
    }

    private static double mean(double[] v) {
        double s = 0;
        for (double x : v) {
            s += x;
        }
        return s / v.length;
    }

    /** Standard deviation of the grey levels. */
    private static double spread(double[] v) {
        double m = mean(v), s = 0;
        for (double x : v) {
            s += (x - m) * (x - m);
        }
        return Math.sqrt(s / v.length);
    }

    /** Pearson correlation of two thumbnails as 0-100 (negative counts as 0). */
    static double similarity(double[] a, double[] b) {
        double ma = mean(a), mb = mean(b), ab = 0, aa = 0, bb = 0;
        for (int i = 0; i < a.length; i++) {
            ab += (a[i] - ma) * (b[i] - mb);
            aa += (a[i] - ma) * (a[i] - ma);
            bb += (b[i] - mb) * (b[i] - mb);
        }
        return aa == 0 || bb == 0 ? 0 : Math.max(0, 100 * ab / Math.sqrt(aa * bb));
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(data)) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    private static JsonObject reply(int rtn, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("rtn", rtn);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        try (InputStream in = ex.getRequestBody()) {
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        try {
            return JsonParser.parseString(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static void answer(HttpExchange ex, JsonObject reply) throws IOException {
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        int status = "POST".equals(ex.getRequestMethod()) ? 200 : 405;
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
