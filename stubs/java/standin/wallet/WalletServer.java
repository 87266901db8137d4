// Stand-in for the wallet app's backend server (the host HttpClient's base URL names): a small
// in-memory HTTP server on 127.0.0.1 that answers every route of http/Api.java with the
// {Code, Message, Data} envelope (AndroidAppAuditStateCheck/Check bare), always HTTP 200.
package standin.wallet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class WalletServer {
    /** Data file read when no other is given: the users and reference data the server starts with. */
    public static final String DEFAULT_DATA = "stubs/wallet-users.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static volatile WalletServer current;

    interface Route { Object handle(Req q) throws Exception; }

    /** A business refusal: answered as HTTP 200 with this Code and Message. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    /** One request: the JSON body (empty object if none) or the multipart text parts and images. */
    static final class Req {
        JsonObject json = new JsonObject();
        final Map<String, String> parts = new HashMap<>();
        final List<byte[]> images = new ArrayList<>();

        String str(String key) {
            if (parts.containsKey(key)) return parts.get(key);
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        int num(String key, int def) {
            String s = str(key);
            try { return s.isEmpty() ? def : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
        }

        JsonObject obj(String key) {
            JsonElement e = json.get(key);
            if (e == null && parts.containsKey(key)) e = JsonParser.parseString(parts.get(key));
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    final Store store;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> bodies = new HashMap<>(); // route -> last JSON body

    private WalletServer(int port, String dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8), baseUrl());
        AccountRoutes.register(routes, store);
        MoneyRoutes.register(routes, store);
        SettleRoutes.register(routes, store);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "wallet-standin");
            t.setDaemon(true);
            return t;
        }));
    }

    /**
     * Starts a server on 127.0.0.1 (port 0 = any free port) with the users of the data file named
     * by the system property wlb.users, by default stubs/wallet-users.json (relative to the
     * working directory).
     */
    public static WalletServer start(int port) {
        return start(port, System.getProperty("wlb.users", DEFAULT_DATA));
    }

    public static WalletServer start(int port, String dataFile) {
        try {
            WalletServer s = new WalletServer(port, dataFile);
            s.server.start();
            current = s;
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    /** The last SMS code this server issued to a phone (User/CreateSmCode, LLPay/ApplySmsCode, OpenAccFirst), or null. */
    public String smsCode(String phone) {
        synchronized (store) { return store.codes.get(phone); }
    }

    /** The last SMS code issued to a phone by the most recently started server, for tests. */
    public static String lastSmsCode(String phone) {
        WalletServer s = current;
        return s == null ? null : s.smsCode(phone);
    }

    /** Sets the oldest app version ForceUpdate/Check lets run without the update prompt, for tests. */
    public void setMinVersion(String version) {
        synchronized (store) { store.data.minVersion = version; }
    }

    /** The JSON body of the last request to a route (lower case, e.g. "llpay/changepass"), or null, for tests. */
    public String lastBody(String route) {
        synchronized (store) { return bodies.get(route); }
    }

    /** The most recently started server, or null. */
    public static WalletServer current() { return current; }

    public static void main(String[] args) throws Exception {
        WalletServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("wallet stand-in at " + s.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path);
                return;
            }
            Route route = routes.get(path.toLowerCase());
            if (route == null) {
                send(ex, 200, "application/json; charset=utf-8", envelope("404", "未知接口: " + path, null));
                return;
            }
            Req q = parse(ex);
            synchronized (store) { bodies.put(path.toLowerCase(), q.json.toString()); }
            Object out;
            try {
                synchronized (store) { out = route.handle(q); }
            } catch (Fail f) {
                out = f;
            } catch (RuntimeException e) {
                out = new Fail("500", "请求数据有误: " + e.getMessage());
            }
            String body;
            if (path.equalsIgnoreCase("AndroidAppAuditStateCheck/Check")) body = GSON.toJson(out);
            else if (out instanceof Fail) body = envelope(((Fail) out).code, ((Fail) out).getMessage(), null);
            else body = envelope("200", "成功", out);
            send(ex, 200, "application/json; charset=utf-8", body);
        } catch (Exception e) {
            send(ex, 200, "application/json; charset=utf-8", envelope("500", String.valueOf(e), null));
        }
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("files/")) {
            Object[] f;
            synchronized (store) { f = store.files.get(path.substring(6)); }
            if (f != null) {
                send(ex, 200, (String) f[1], (byte[]) f[0]);
                return;
            }
        } else if (path.equals("__stub/sms")) {
            String q = ex.getRequestURI().getRawQuery();
            String phone = q == null ? "" : URLDecoder.decode(q.replaceFirst("^.*phone=([^&]*).*$", "$1"), "UTF-8");
            String code = smsCode(phone);
            send(ex, code == null ? 404 : 200, "text/plain; charset=utf-8", code == null ? "" : code);
            return;
        }
        send(ex, 404, "text/plain; charset=utf-8", "not found");
    }

    private static String envelope(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", code);
        m.put("Message", message);
        m.put("Data", data);
        return GSON.toJson(m);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (type.startsWith("multipart/") && b >= 0) {
            parseMultipart(q, body, type.substring(b + 9).replace("\"", "").split(";")[0].trim());
        } else if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) q.json = e.getAsJsonObject();
        }
        return q;
    }

    /** Text parts are kept by name as raw strings; every part with a file name is an image, in order. */
    private static void parseMultipart(Req q, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) q.images.add(content);
            else q.parts.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
