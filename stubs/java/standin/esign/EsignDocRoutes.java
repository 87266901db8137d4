// Stand-in for the e-sign servers' seal, document, tech-API, enterprise-platform, billing and
// object-store routes (jobs N7-N11 of cn.talreno.network), answered from EsignStore. Billing and
// payment never complete: every order stays unpaid.
package standin.esign;

import static standin.esign.EsignRoutes.checkSignPwd;
import static standin.esign.EsignStore.obj;
import static standin.esign.EsignStore.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

/**
 * Every route answers from EsignStore's JSON tables and byte objects. The signing routes only add
 * JSON entries and at most copy stored bytes under a new key, so none of them writes a signature
 * into a file as a real signing service would.
 */
final class EsignDocRoutes {
    private EsignDocRoutes() { }

    static void register(EsignServer s, EsignStore st) {
        String base = s.baseUrl();
        String bucket = st.projectsData.get("bucket").getAsString();

        // object store: PUT/GET /<bucket>/<key>, and GET /standin/objects/<key> for page images
        s.route("PUT", "/" + bucket + "/*", q -> {
            st.objects.put(q.path.substring(bucket.length() + 2), q.body);
            EsignServer.Reply r = new EsignServer.Reply(200, null, new byte[0]);
            // Aliyun OSS gives the upper-case MD5 of the body as the ETag of a simple upload. Here
            // the ETag is 32 characters cut from EsignStore.sha256 of the body, so it will not
            // match an MD5 the client works out itself.
            r.headers.put("ETag", "\"" + EsignStore.sha256(q.body).substring(0, 32).toUpperCase() + "\"");
            r.headers.put("x-oss-request-id", st.newId());
            return r;
        });
        EsignServer.Route getObject = q -> {
            String key = q.path.startsWith("/standin/objects/") ? q.path.substring(17) : q.path.substring(bucket.length() + 2);
            byte[] o = st.objects.get(key);
            return o == null ? new EsignServer.Reply(404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8))
                    : new EsignServer.Reply(200, "application/octet-stream", o);
        };
        s.route("GET", "/" + bucket + "/*", getObject);
        s.route("GET", "/standin/objects/*", getObject);

        // N7 seals
        s.route("POST", "/openapi/rest/seal/addSeal", q -> {
            JsonObject owner = q.has("email") ? st.accountOrFail(q.str("email")) : st.user(q);
            return obj("sealId", seal(st, owner, obj("url", q.str("url"), "type", q.str("type"), "sealWay", q.str("sealWay")), "1".equals(q.str("isDefault"))));
        });
        s.route("POST", "/openapi/rest/seal/addTemplate", q -> {
            JsonObject owner = st.accountOrFail(q.str("email"));
            String svg = "<svg xmlns='http://www.w3.org/2000/svg' width='160' height='160'><circle cx='80' cy='80' r='76' fill='none' stroke='"
                    + color(q.str("color")) + "' stroke-width='4'/><text x='80' y='88' text-anchor='middle' fill='" + color(q.str("color")) + "'>"
                    + q.str("rune") + "</text><text x='80' y='130' text-anchor='middle' font-size='12'>" + q.str("typeName") + "</text></svg>";
            String img = Base64.getEncoder().encodeToString(svg.getBytes(StandardCharsets.UTF_8));
            String sealId = "1".equals(q.str("isSave")) ? seal(st, owner, obj("img", img, "templateName", q.str("templateName"), "rune", q.str("rune")), "1".equals(q.str("isDefault"))) : "";
            return obj("img1", img, "sealId", sealId);
        });
        s.route("POST", "/openapi/rest/seal/saveDefaultSeal", q -> {
            JsonObject a = st.user(q);
            JsonObject seal = st.table("seals").get(q.str("sesealId"));
            if (seal == null || !str(seal, "accountId").equals(str(a, "accountId"))) throw new EsignServer.Fail(3301, "印章不存在");
            a.addProperty("defaultSeal", q.str("sesealId"));
            return obj();
        });
        s.route("POST", "/openapi_tech/rest/seal/addFileSealByEventCert", q -> {
            JsonObject a = st.accountOrFail(q.str("accountId"));
            JsonObject cert = st.cert(a);
            String shortCertId = q.str("shortCertId").isEmpty() ? "S" + st.newId() : q.str("shortCertId");
            seal(st, a, obj("sealData", q.str("imgB64"), "color", q.str("color"), "certId", str(cert, "certId"), "shortCertId", shortCertId), false);
            return obj("data", obj("shortCertId", shortCertId, "sealData", q.str("imgB64"), "certId", str(cert, "certId"), "certB64", str(cert, "certB64")));
        });

        // N8 documents
        s.route("POST", "/openapi/rest/doc/add", q -> {
            JsonObject a = st.user(q);
            byte[] file = q.files.get("file");
            String key = file == null ? "" : "doc/" + st.newId() + "/" + q.str("file.filename");
            if (file != null) st.objects.put(key, file);
            return obj("docId", newDoc(st, a, q.str("docName"), q.str("url"), key, obj("docType", q.str("docType"), "isRealSign", q.str("isRealSign"), "isConvertedPdf", q.str("isConvertedPdf"))));
        });
        s.route("POST", "/openapi/rest/doc/addByOss", q -> obj("docId", newDoc(st, st.user(q), q.str("docName"), q.str("url"), q.str("url"), obj("isRealSign", q.str("isRealSign")))));
        s.route("POST", "/openapi/rest/doc/addReceiver", q -> {
            JsonObject d = st.doc(q.str("docId"));
            d.getAsJsonArray("receivers").add(obj("email", q.str("email"), "type", q.str("type")));
            if ("1".equals(q.str("isSendMsg"))) st.send(q.str("email"), "请签署文档: " + str(d, "docName"));
            st.log(d, q.str("email"), "addReceiver");
            return obj();
        });
        s.route("POST", "/openapi/rest/doc/updateDoc", q -> {
            JsonObject d = st.doc(q.str("docId"));
            if (!q.str("docName").isEmpty()) d.addProperty("docName", q.str("docName"));
            if (!q.str("url").isEmpty()) d.addProperty("url", q.str("url"));
            if (q.has("opt")) d.addProperty("opt", q.str("opt"));
            d.addProperty("reason", q.str("reason"));
            st.log(d, q.str("equipId"), "update opt=" + q.str("opt"));
            return obj();
        });
        s.route("POST", "/openapi/rest/doc/image", q -> {
            JsonObject d = st.doc(q.str("docId"));
            String key = str(d, "fileKey");
            if (key.isEmpty() || !st.objects.containsKey(key)) throw new EsignServer.Fail(3202, "文档没有文件");
            return obj("docId", str(d, "docId"), "pageNum", q.str("pageNum"), "url", base + "/standin/objects/" + key + "?page=" + q.str("pageNum"));
        });
        s.route("POST", "/openapi/rest/countersign/signPdf", q -> {
            JsonObject a = st.user(q);
            JsonObject d = st.doc(q.str("docId"));
            JsonObject seal = st.table("seals").get(q.str("sealId"));
            if (seal == null) throw new EsignServer.Fail(3301, "印章不存在");
            checkSignPwd(a, q.str("signPwd"));
            String signId = sign(st, d, a, obj("sealId", q.str("sealId"), "posPage", q.str("posPage"), "posX", q.str("posX"), "posY", q.str("posY"), "signType", q.str("signType")));
            return obj("signId", signId);
        });
        s.route("POST", "/openapi/rest/doc/sendDocEmail", q -> {
            JsonObject d = st.doc(q.str("docId"));
            if (q.has("payMethod")) throw new EsignServer.Fail(10001, "订单号不存在");
            for (JsonElement r : d.getAsJsonArray("receivers")) st.send(str(r.getAsJsonObject(), "email"), "文档已签署: " + str(d, "docName"));
            return obj();
        });
        s.route("POST", "/openapi/rest/doc/optlog", q -> obj("list", st.doc(q.str("docId")).getAsJsonArray("log")));
        s.route("POST", "/openapi/rest/template/page", q -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement t : st.catalog.getAsJsonArray("templates")) all.add(t.getAsJsonObject());
            all.addAll(st.table("templates").values());
            return page(all, t -> str(t, "type").equals(q.str("type")), (int) q.num("startIndex", 0), (int) q.num("pageSize", 10));
        });
        s.route("POST", "/openapi/rest/template/savepdf", q -> {
            JsonObject t = null;
            for (JsonElement e : st.catalog.getAsJsonArray("templates")) if (str(e.getAsJsonObject(), "templateId").equals(q.str("templateId"))) t = e.getAsJsonObject();
            if (t == null) t = st.table("templates").get(q.str("templateId"));
            if (t == null) throw new EsignServer.Fail(3401, "模板不存在");
            JsonObject a = st.user(q);
            JsonObject filled = obj("templateId", "T" + st.newId(), "name", str(t, "name"), "type", 1, "from", str(t, "templateId"),
                    "data", q.str("data"), "accountId", str(a, "accountId"));
            st.table("templates").put(str(filled, "templateId"), filled);
            return "1".equals(q.str("type")) ? obj("templateId", str(filled, "templateId"), "docId", newDoc(st, a, str(t, "name"), "", "", obj("data", q.str("data"))))
                    : obj("templateId", str(filled, "templateId"));
        });
        s.route("POST", "/esign/rest/standard-sign!uploadFile", q -> {
            byte[] file = q.files.get("file");
            if (file == null) return obj("retcode", 1, "msg", "没有上传文件");
            String fileId = "F" + st.newId();
            st.objects.put("upload/" + fileId + "/" + q.str("fileName") + q.str("suffix"), file);
            return obj("retcode", 0, "fileId", fileId, "orderNum", q.str("orderNum"));
        });

        // N9 tech API
        s.route("POST", "/openapi_tech/rest/seal/addFileSeal", q -> {
            JsonObject a = st.accountOrFail(q.str("accountId"));
            JsonObject cert = st.cert(a);
            seal(st, a, obj("sealData", q.str("imgB64"), "color", q.str("color"), "certId", str(cert, "certId")), false);
            return obj("data", obj("sealData", q.str("imgB64"), "certB64", str(cert, "certB64"), "certId", str(cert, "certId")));
        });
        s.route("POST", "/openapi_tech/rest/entSign/pdf", q -> {
            JsonObject a = st.accountOrFail(q.str("accountId"));
            byte[] pdf = st.objects.get(q.str("osskey"));
            if (pdf == null) throw new EsignServer.Fail(3001, "文件不存在: " + q.str("osskey"));
            JsonElement pos = q.json.get("posArray");
            if (pos == null || !pos.isJsonArray() || pos.getAsJsonArray().size() == 0) throw new EsignServer.Fail(3203, "没有签署位置");
            String signed = q.str("osskey") + ".signed." + st.newId();
            // The signed copy holds the same bytes as the source PDF under a new key; only the
            // techSigns entry records the signer and the positions.
            st.objects.put(signed, pdf);
            st.table("techSigns").put(signed, obj("accountId", str(a, "accountId"), "from", q.str("osskey"), "projectId", q.str("projectId"),
                    "devUid", q.str("devUid"), "posArray", pos));
            return obj("osskey", signed);
        });
        s.route("POST", "/openapi_tech/rest/doc/saveSignedFile", q -> {
            if (!st.objects.containsKey(q.str("osskey"))) throw new EsignServer.Fail(3001, "文件不存在: " + q.str("osskey"));
            JsonObject signer = st.accountOrFail(q.str("signer"));
            String docId = newDoc(st, signer, q.str("docName"), "", q.str("osskey"), obj("devUid", q.str("devUid")));
            st.table("docs").get(docId).addProperty("status", "signed");
            return obj("docId", docId);
        });
        s.route("POST", "/openapi_tech/rest/seal/addImageMergeSeal", q -> {
            JsonObject a = st.accountOrFail(q.str("accountId"));
            byte[] main = q.files.get("main"), minor = q.files.get("minor");
            if (main == null || minor == null) throw new EsignServer.Fail(3004, "没有上传图片");
            String mainKey = "seal/" + st.newId() + "/main", minorKey = "seal/" + st.newId() + "/minor";
            st.objects.put(mainKey, main);
            st.objects.put(minorKey, minor);
            String sealId = seal(st, a, obj("main", mainKey, "minor", minorKey, "location", q.str("location"), "certId", q.str("certId"), "color", q.str("color")), false);
            return obj("data", obj("sealId", sealId, "sealData", Base64.getEncoder().encodeToString(main)));
        });

        // N10 enterprise platform (base /businessadmin)
        String ba = "/businessadmin/service/ba";
        s.route("GET", ba + "/account/projectLogin", q -> {
            JsonObject v = EsignRoutes.view(st.user(q));
            v.add("enterprises", enterprises(st, st.user(q)));
            return v;
        });
        s.route("GET", ba + "/account/user", q -> EsignRoutes.view(st.user(q)));
        s.route("PUT", ba + "/account/sendVerifyCode", q -> {
            st.user(q);
            st.sendCode(q.str("mobile"), "business:" + q.str("from"));
            return obj();
        });
        s.route("PUT", ba + "/account/sendLoginCode", q -> {
            st.accountOrFail(q.str("mobile"));
            st.sendCode(q.str("mobile"), "businessLogin:" + q.str("from"));
            return obj();
        });
        s.route("GET", ba + "/enterprise", q -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : enterprises(st, st.user(q))) mine.add(e.getAsJsonObject());
            return page(mine, e -> q.str("type").isEmpty() || str(e, "type").equals(q.str("type")), ((int) q.num("page", 1) - 1) * (int) q.num("pageSize", 10), (int) q.num("pageSize", 10));
        });
        s.route("GET", ba + "/enterprise/*", q -> {
            st.user(q);
            return enterprise(st, q.tail());
        });
        s.route("GET", ba + "/doc", q -> {
            JsonObject a = st.user(q);
            JsonObject ent = enterprise(st, q.str("entId"));
            List<JsonObject> docs = new ArrayList<>();
            for (JsonObject d : st.table("docs").values()) if (inEnterprise(st, ent, d)) docs.add(d);
            String type = q.str("type");
            return page(docs, d -> "signed".equals(type) ? "signed".equals(str(d, "status"))
                    : !"signed".equals(str(d, "status")) && "iSign".equals(type) == isReceiver(d, a),
                    ((int) q.num("page", 1) - 1) * (int) q.num("pageSize", 10), (int) q.num("pageSize", 10));
        });
        s.route("GET", ba + "/doc/*", q -> {
            st.user(q);
            return st.doc(q.tail()).deepCopy();
        });
        s.route("GET", ba + "/account/position/*", q -> {
            st.user(q);
            return obj("list", st.doc(q.tail()).getAsJsonArray("signatures"));
        });
        s.route("POST", "/openapi/rest/pdf/toImage", q -> {
            if (!st.objects.containsKey(q.str("osskey"))) throw new EsignServer.Fail(3001, "文件不存在: " + q.str("osskey"));
            return obj("url", base + "/standin/objects/" + q.str("osskey") + "?page=" + q.str("pageNum") + "&size=" + q.str("imageSize"));
        });
        s.route("POST", ba + "/doc/sign", q -> {
            JsonObject a = st.user(q);
            JsonObject ent = enterprise(st, q.str("entId"));
            st.useCode(str(a, "mobile"), q.str("verifyCode"));
            JsonElement ids = q.json.get("docIds");
            if (ids == null || !ids.isJsonArray()) throw new EsignServer.Fail(3203, "没有要签署的文档");
            for (JsonElement id : ids.getAsJsonArray()) st.doc(id.getAsString());
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject d = st.doc(id.getAsString());
                d.addProperty("entId", str(ent, "entId"));
                sign(st, d, a, obj("entId", str(ent, "entId"), "drawData", q.str("drawData")));
            }
            return obj();
        });

        // N11 billing and payment (plain: orders are recorded and stay unpaid)
        s.route("POST", "/openapi/rest/orders/add", q -> obj("orderId", order(st, st.user(q), obj("type", q.str("type"), "payType", q.str("payType")))));
        s.route("GET", "/service/bs/menus", q -> {
            List<JsonObject> menus = new ArrayList<>();
            for (JsonElement m : st.catalog.getAsJsonArray("menus")) menus.add(m.getAsJsonObject());
            st.user(q);
            return page(menus, m -> (q.str("name").isEmpty() || str(m, "name").contains(q.str("name")))
                    && (!q.has("type") || str(m, "type").equals(q.str("type"))) && (!q.has("state") || str(m, "state").equals(q.str("state")))
                    && (!"1".equals(q.str("noFree")) || !m.get("free").getAsBoolean()),
                    ((int) q.num("page", 1) - 1) * (int) q.num("pageSize", 10), (int) q.num("pageSize", 10));
        });
        s.route("GET", "/service/bs/accountmenus", q -> {
            JsonObject a = st.user(q);
            List<JsonObject> orders = new ArrayList<>(st.table("orders").values());
            return page(orders, o -> str(o, "accountId").equals(str(a, "accountId")) && (!q.has("isPayed") || str(o, "isPayed").equals(q.str("isPayed"))),
                    ((int) q.num("page", 1) - 1) * (int) q.num("pageSize", 10), (int) q.num("pageSize", 10));
        });
        s.route("GET", "/service/bs/accountmenus/*", q -> obj("data", ownOrder(st, q)));
        s.route("DELETE", "/service/bs/accountmenus/*", q -> {
            JsonObject o = ownOrder(st, q);
            if (o.get("isPayed").getAsBoolean()) throw new EsignServer.Fail(3502, "已支付的订单不能删除");
            st.table("orders").remove(str(o, "orderId"));
            return obj();
        });
        s.route("PUT", "/service/bs/accountmenus/subscribe/*", q -> {
            JsonObject menu = null;
            for (JsonElement m : st.catalog.getAsJsonArray("menus")) if (str(m.getAsJsonObject(), "id").equals(q.tail())) menu = m.getAsJsonObject();
            if (menu == null) throw new EsignServer.Fail(3503, "套餐不存在");
            double times = q.num("times", 1);
            return obj("data", order(st, st.user(q), obj("menuId", q.tail(), "name", str(menu, "name"), "times", times, "amount", menu.get("price").getAsDouble() * times)));
        });
        s.route("GET", "/service/bs/consumeRecords", q -> {
            st.user(q);
            return page(new ArrayList<>(st.table("consumeRecords").values()), r -> str(r, "accountId").equals(q.str("accountId"))
                    && (q.str("key").isEmpty() || r.toString().contains(q.str("key"))), ((int) q.num("page", 1) - 1) * (int) q.num("pageSize", 10), (int) q.num("pageSize", 10));
        });
        s.route("GET", "/service/bs/account/orderInfo", q -> {
            st.user(q);
            int count = 0;
            for (JsonObject o : st.table("orders").values()) if (str(o, "accountId").equals(q.str("accountId"))) count++;
            return obj("accountId", q.str("accountId"), "isPayed", false, "balance", 0, "orders", count, "unpaidOrders", count);
        });
        EsignServer.Route paySign = q -> {
            st.user(q);
            String body = new String(q.body, StandardCharsets.UTF_8);
            // The sign value is EsignStore.sha256 of the request body, not a signature made with a
            // merchant key such as a payment provider checks, and isPayed is always false.
            return obj("data", body + "&sign=" + EsignStore.sha256(q.body), "isPayed", false);
        };
        s.route("POST", "/service/bs/pay/ali/getMysign", paySign);
        s.route("POST", "/service/bs/pay/llpay/getMysign", paySign);
    }

    private static String seal(EsignStore st, JsonObject owner, JsonObject seal, boolean isDefault) {
        String id = st.newId();
        seal.addProperty("sealId", id);
        seal.addProperty("accountId", str(owner, "accountId"));
        st.table("seals").put(id, seal);
        if (isDefault) owner.addProperty("defaultSeal", id);
        return id;
    }

    private static String color(String code) {
        return "2".equals(code) ? "#1E50C8" : "3".equals(code) ? "#000000" : "#D21E1E";
    }

    private static String newDoc(EsignStore st, JsonObject owner, String name, String url, String fileKey, JsonObject extra) {
        String id = st.newId();
        JsonObject d = obj("docId", id, "docName", name, "url", url, "fileKey", fileKey, "accountId", str(owner, "accountId"),
                "status", "draft", "receivers", new JsonArray(), "signatures", new JsonArray(), "log", new JsonArray());
        for (String k : extra.keySet()) d.add(k, extra.get(k));
        st.table("docs").put(id, d);
        st.log(d, str(owner, "accountId"), "add");
        return id;
    }

    private static String sign(EsignStore st, JsonObject doc, JsonObject signer, JsonObject how) {
        String id = st.newId();
        how.addProperty("signId", id);
        how.addProperty("accountId", str(signer, "accountId"));
        doc.getAsJsonArray("signatures").add(how);
        // Only this JSON entry and the status change; the file under the document's fileKey is
        // left exactly as it was stored.
        doc.addProperty("status", "signed");
        st.log(doc, str(signer, "accountId"), "sign");
        return id;
    }

    private static String order(EsignStore st, JsonObject a, JsonObject order) {
        String id = "O" + st.newId();
        order.addProperty("orderId", id);
        order.addProperty("accountId", str(a, "accountId"));
        order.addProperty("isPayed", false);
        st.table("orders").put(id, order);
        return id;
    }

    private static JsonObject ownOrder(EsignStore st, EsignServer.Req q) {
        JsonObject o = st.table("orders").get(q.tail());
        if (o == null || !str(o, "accountId").equals(str(st.user(q), "accountId"))) throw new EsignServer.Fail(3501, "订单不存在");
        return o;
    }

    private static JsonArray enterprises(EsignStore st, JsonObject a) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : st.catalog.getAsJsonArray("enterprises")) {
            String members = e.getAsJsonObject().get("members").toString();
            if (members.contains("\"" + str(a, "mobile") + "\"") || members.contains("\"" + str(a, "email") + "\"")) mine.add(e);
        }
        return mine;
    }

    private static JsonObject enterprise(EsignStore st, String entId) {
        for (JsonElement e : st.catalog.getAsJsonArray("enterprises")) if (str(e.getAsJsonObject(), "entId").equals(entId)) return e.getAsJsonObject();
        throw new EsignServer.Fail(3601, "企业不存在");
    }

    private static boolean inEnterprise(EsignStore st, JsonObject ent, JsonObject doc) {
        JsonObject owner = st.table("accounts").get(str(doc, "accountId"));
        String members = ent.get("members").toString();
        return str(ent, "entId").equals(str(doc, "entId"))
                || owner != null && (members.contains("\"" + str(owner, "mobile") + "\"") || members.contains("\"" + str(owner, "email") + "\""));
    }

    private static boolean isReceiver(JsonObject doc, JsonObject a) {
        for (JsonElement r : doc.getAsJsonArray("receivers")) if (str(r.getAsJsonObject(), "email").equals(str(a, "email"))) return true;
        return false;
    }

    /** {list, total}: the items that pass, from index start, at most size of them. */
    private static JsonObject page(List<JsonObject> all, Predicate<JsonObject> keep, int start, int size) {
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject o : all) {
            if (!keep.test(o)) continue;
            if (total >= Math.max(start, 0) && list.size() < size) list.add(o);
            total++;
        }
        return obj("list", list, "total", total);
    }
}
