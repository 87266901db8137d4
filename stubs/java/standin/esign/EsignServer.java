// Stand-in for the e-sign servers the network library cn.talreno.network calls (ITSM address
// table, main and tech open APIs, auth, business platform, billing, object store): one in-memory
// HTTP server on 127.0.0.1 that answers every route of the library's handlers from what it has been
// sent. Replies carry the {errCode, msg, errShow, success} envelope (errCode 0 = ok). More routes
// can be added with route(...).
package standin.esign;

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
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class EsignServer {
    /** Data files read when no others are given: the projects (id, secret) and the catalogue. */
    public static final String DEFAULT_PROJECTS = "stubs/esign-projects.json";
    public static final String DEFAULT_CATALOG = "stubs/esign-catalog.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** A route: returns a JsonObject merged into the ok envelope, or a Reply sent as it is. */
    public interface Route { Object handle(Req q) throws Exception; }

    /** A refusal: answered with HTTP 200 and this errCode and msg. */
    public static final class Fail extends RuntimeException {
        public final int code;
        public Fail(int code, String message) { super(message); this.code = code; }
    }

    /** A reply sent as it is (status, content type, body, headers). */
    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    /** One received request: query, form or multipart text fields, JSON body, file parts, headers. */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public JsonObject json = new JsonObject();
        public byte[] body = new byte[0];

        Req(String method, String path) { this.method = method; this.path = path; }

        /** A value from the query, the form fields or the JSON body ("" if absent or null). */
        public String str(String key) {
            if (query.containsKey(key)) return query.get(key);
            if (form.containsKey(key)) return form.get(key);
            JsonElement e = json.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public boolean has(String key) {
            return query.containsKey(key) || form.containsKey(key) || json.has(key);
        }

        public double num(String key, double def) {
            try { return str(key).isEmpty() ? def : Double.parseDouble(str(key)); } catch (NumberFormatException e) { return def; }
        }

        /** The last path segment (the {id} of a /.../{id} route). */
        public String tail() { return path.substring(path.lastIndexOf('/') + 1); }

        public String header(String name) { return headers.get(name.toLowerCase()); }
    }

    final EsignStore store;
    private final HttpServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final List<Req> received = new ArrayList<>();

    private EsignServer(int port, String projects, String catalog) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new EsignStore(read(projects), read(catalog), this);
        EsignRoutes.register(this, store);
        EsignDocRoutes.register(this, store);
        FaceRoutes.register(this, store);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "esign-standin");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the default data files. */
    public static EsignServer start(int port) throws IOException {
        return start(port, System.getProperty("esign.projects", DEFAULT_PROJECTS), System.getProperty("esign.catalog", DEFAULT_CATALOG));
    }

    public static EsignServer start(int port, String projectsFile, String catalogFile) throws IOException {
        EsignServer s = new EsignServer(port, projectsFile, catalogFile);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    /** http://127.0.0.1:PORT (no trailing slash): the value for the library's tseal.server setting. */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { server.stop(0); }

    /**
     * Adds (or replaces) a route. method "*" matches any method; a path ending in "/*" matches every
     * path below it (the longest such prefix wins).
     */
    public synchronized void route(String method, String path, Route r) { routes.put(method + " " + path, r); }

    /** The requests received so far (the last 2000), oldest first. */
    public synchronized List<Req> received() { return new ArrayList<>(received); }

    /** The last request received on this path (query left out), or null. */
    public synchronized Req last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) if (received.get(i).path.equals(path)) return received.get(i);
        return null;
    }

    /** One of the in-memory tables (accounts, seals, docs, templates, orders, objects, codes, outbox, ...), by id. */
    public Map<String, JsonObject> table(String name) { return store.table(name); }

    /** A stored object's bytes (object store), or null. */
    public byte[] object(String key) { return store.objects.get(key); }

    /** Stores an object, as an upload to the object store would. */
    public void putObject(String key, byte[] content) { store.objects.put(key, content); }

    /** The last verification code sent to a mobile or e-mail address, or null. */
    public String code(String target) {
        synchronized (store) {
            JsonObject c = store.table("codes").get(target);
            return c == null ? null : c.get("code").getAsString();
        }
    }

    private synchronized Route find(String method, String path) {
        Route r = routes.get(method + " " + path);
        if (r == null) r = routes.get("* " + path);
        for (String p = path; r == null && p.lastIndexOf('/') > 0; ) {
            p = p.substring(0, p.lastIndexOf('/'));
            r = routes.get(method + " " + p + "/*");
            if (r == null) r = routes.get("* " + p + "/*");
        }
        return r;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req q = parse(ex);
            synchronized (this) {
                received.add(q);
                if (received.size() > 2000) received.remove(0);
            }
            Route r = find(q.method, q.path);
            if (r == null) {
                reply = new Reply(404, "text/html;charset=UTF-8", ("<html><body>404 Not Found: " + q.path + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                Object out;
                try {
                    store.checkSignature(q);
                    synchronized (store) { out = r.handle(q); }
                } catch (Fail f) {
                    out = envelope(f.code, f.getMessage());
                }
                if (out instanceof Reply) {
                    reply = (Reply) out;
                } else {
                    JsonObject body = envelope(0, "成功");
                    if (out instanceof JsonObject) for (Map.Entry<String, JsonElement> e : ((JsonObject) out).entrySet()) body.add(e.getKey(), e.getValue());
                    reply = new Reply(200, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            reply = new Reply(500, "text/plain;charset=UTF-8", ("500 " + e).getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(reply.body); }
    }

    static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errCode", code);
        o.addProperty("msg", msg);
        o.addProperty("errShow", code != 0);
        o.addProperty("success", code == 0);
        return o;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath());
        decodeInto(q.query, ex.getRequestURI().getRawQuery());
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) q.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        q.body = readAll(ex.getRequestBody());
        String type = String.valueOf(q.header("Content-Type")).toLowerCase();
        String text = new String(q.body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeInto(q.form, text);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(q, q.header("Content-Type").replaceAll(".*boundary=", ""));
        } else if (text.trim().startsWith("{")) {
            try { q.json = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException ignored) { }
        }
        return q;
    }

    private static void multipart(Req q, String boundary) {
        String all = new String(q.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                q.files.put(name, content);
                q.form.put(name + ".filename", new String(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                q.form.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static void decodeInto(Map<String, String> into, String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        EsignServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : DEFAULT_PROJECTS, args.length > 2 ? args[2] : DEFAULT_CATALOG);
        System.out.println("e-sign stand-in on " + s.baseUrl() + "  (run the library with -D" + "tseal.server=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }
}
