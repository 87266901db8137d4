// Stand-in for the lorritor log service (LogEngine.URL_LOG / URL_LOG_CLOCK): an in-memory HTTP
// server on 127.0.0.1 that takes POST .../log/{post_log|clock}/.../pub_key/<key> with a JSON body,
// records every request and answers {"success":true} for a registered key, else
// {"success":false} (HTTP 403). start() sets the system property lorritor.log.url to it.
package standin.ulog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LogServer {
    public static final String URL_PROPERTY = "lorritor.log.url";
    private static LogServer current;

    /** One request as received. kind is "post_log" or "clock". */
    public static final class Received {
        public final String kind;
        public final String pubKey;
        public final JsonObject body;
        public final boolean accepted;

        Received(String kind, String pubKey, JsonObject body, boolean accepted) {
            this.kind = kind;
            this.pubKey = pubKey;
            this.body = body;
            this.accepted = accepted;
        }
    }

    private final HttpServer server;
    private final Set<String> keys = ConcurrentHashMap.newKeySet();
    private final List<Received> received = new ArrayList<>();

    private LogServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/front/las/4.0/log/", this::serve);
        server.start();
    }

    /** Starts the server once per JVM and points lorritor.log.url at it. */
    public static synchronized LogServer start() throws IOException {
        if (current == null) {
            current = new LogServer();
            System.setProperty(URL_PROPERTY, current.baseUrl());
        }
        return current;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Lets requests carrying this pub_key through. */
    public void register(String pubKey) {
        keys.add(pubKey);
    }

    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    public synchronized void clear() {
        received.clear();
    }

    /** Waits until at least n requests have arrived; returns them all. */
    public synchronized List<Received> await(int n, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (received.size() < n && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return new ArrayList<>(received);
    }

    private void serve(HttpExchange ex) throws IOException {
        // path: /front/las/4.0/log/<kind>/processor/<p>/platform/<platform>/pub_key/<key>
        String[] parts = ex.getRequestURI().getPath().split("/");
        String kind = parts.length > 5 ? parts[5] : "";
        String key = parts.length > 11 && "pub_key".equals(parts[10]) ? parts[11] : "";
        int status;
        String reply;
        JsonObject body = null;
        if (!"POST".equals(ex.getRequestMethod()) || !(kind.equals("post_log") || kind.equals("clock"))) {
            status = 404;
            reply = "{\"success\":false,\"message\":\"no such route\"}";
        } else {
            try {
                body = JsonParser.parseString(read(ex.getRequestBody())).getAsJsonObject();
                boolean ok = keys.contains(key);
                status = ok ? 200 : 403;
                reply = ok ? "{\"success\":true}" : "{\"success\":false,\"message\":\"unknown pub_key\"}";
            } catch (RuntimeException e) {
                status = 400;
                reply = "{\"success\":false,\"message\":\"body is not a JSON object\"}";
            }
            synchronized (this) {
                received.add(new Received(kind, key, body, status == 200));
                notifyAll();
            }
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
