// Stand-in for the e-sign servers' storage: the in-memory state of EsignServer (projects and
// catalogue from the data files; accounts, sessions, codes, seals, documents, orders, stored
// objects and the rest as they are sent) and the checks the routes share.
package standin.esign;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class EsignStore {
    final JsonObject projectsData;
    final JsonObject catalog;
    final EsignServer server;
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    EsignStore(String projects, String catalog, EsignServer server) {
        this.projectsData = JsonParser.parseString(projects).getAsJsonObject();
        this.catalog = JsonParser.parseString(catalog).getAsJsonObject();
        this.server = server;
    }

    synchronized Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    synchronized String newId() { return String.valueOf(++nextId); }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** The project of this id and secret; a refusal (1001) for an unknown pair. */
    JsonObject project(String id, String secret) {
        for (JsonElement e : projectsData.getAsJsonArray("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("projectId").getAsString().equals(id) && p.get("projectSecret").getAsString().equals(secret)) return p;
        }
        throw new EsignServer.Fail(1001, "项目id或密钥错误");
    }

    /** Checks a signed request (X-Project-Id, X-Signature-Algorithm, X-Signature) against the exact body. */
    void checkSignature(EsignServer.Req q) throws Exception {
        String sig = q.header("X-Signature");
        if (sig == null) return;
        JsonObject p = null;
        for (JsonElement e : projectsData.getAsJsonArray("projects"))
            if (e.getAsJsonObject().get("projectId").getAsString().equals(q.header("X-Project-Id"))) p = e.getAsJsonObject();
        boolean ok = false;
        if (p != null && "hmacSha256".equals(q.header("X-Signature-Algorithm"))) {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(p.get("projectSecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(q.body)) hex.append(String.format("%02x", b));
            ok = hex.toString().equals(sig);
        } else if (p != null && "rsa".equals(q.header("X-Signature-Algorithm")) && p.has("publicKey")) {
            Signature rsa = Signature.getInstance("SHA256withRSA");
            rsa.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(p.get("publicKey").getAsString()))));
            rsa.update(q.body);
            ok = rsa.verify(Base64.getDecoder().decode(sig));
        }
        if (!ok) throw new EsignServer.Fail(1005, "签名验证失败");
    }

    /** The account logged in on this request (by its token, else its device id); a refusal (4001) if none. */
    JsonObject user(EsignServer.Req q) {
        Map<String, JsonObject> sessions = table("sessions");
        JsonObject s = sessions.get("token:" + q.str("token"));
        if (s == null) s = sessions.get("equip:" + q.str("equipId"));
        JsonObject a = s == null ? null : table("accounts").get(s.get("accountId").getAsString());
        if (a == null) throw new EsignServer.Fail(4001, "请先登录");
        return a;
    }

    /** The account with this e-mail, mobile or id, or null. */
    JsonObject account(String who) {
        if (who == null || who.isEmpty()) return null;
        for (JsonObject a : table("accounts").values())
            if (who.equals(str(a, "email")) || who.equals(str(a, "mobile")) || who.equals(str(a, "accountId"))) return a;
        return null;
    }

    JsonObject accountOrFail(String who) {
        JsonObject a = account(who);
        if (a == null) throw new EsignServer.Fail(2101, "账号不存在");
        return a;
    }

    /** Sends a new code to a mobile or e-mail address (kept in "codes", written to "outbox"). */
    String sendCode(String target, String purpose) {
        if (target == null || target.isEmpty()) throw new EsignServer.Fail(2201, "手机号或邮箱不能为空");
        String code = digits(6);
        table("codes").put(target, obj("code", code, "purpose", purpose));
        send(target, purpose + " 验证码: " + code);
        return code;
    }

    /** Uses up the code sent to target; a refusal (2202) if it is not the one sent. */
    void useCode(String target, String code) {
        JsonObject c = table("codes").get(target);
        if (c == null || !c.get("code").getAsString().equals(code)) throw new EsignServer.Fail(2202, "验证码错误");
        table("codes").remove(target);
    }

    /** Writes a message to the "outbox" (what the real service would send by SMS or e-mail). */
    void send(String to, String text) {
        table("outbox").put(newId(), obj("to", to, "text", text));
    }

    /** A document by id; a refusal (3201) if none. */
    JsonObject doc(String id) {
        JsonObject d = table("docs").get(id);
        if (d == null) throw new EsignServer.Fail(3201, "文档不存在");
        return d;
    }

    void log(JsonObject doc, String who, String what) {
        doc.getAsJsonArray("log").add(obj("time", String.valueOf(System.currentTimeMillis()), "who", who, "opt", what));
    }

    /** A signing certificate for an account: id and a base64 text naming its holder. */
    JsonObject cert(JsonObject account) {
        String certId = "C" + newId();
        String subject = "CN=" + str(account.getAsJsonObject("person"), "name") + ",SERIALNUMBER=" + str(account, "accountId") + ",ID=" + certId;
        return obj("certId", certId, "certB64", Base64.getEncoder().encodeToString(subject.getBytes(StandardCharsets.UTF_8)));
    }

    static String sha256(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JsonObject of key, value pairs (String, Number, Boolean or JsonElement values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : String.valueOf(v));
        }
        return o;
    }
}
