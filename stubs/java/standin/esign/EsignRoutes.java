// Stand-in for the e-sign servers' ITSM, identity/face, session, code and account routes (jobs
// N1-N6 of cn.talreno.network), answered from EsignStore.
package standin.esign;

import static standin.esign.EsignStore.obj;
import static standin.esign.EsignStore.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

/**
 * Registers each route on the given EsignServer; every handler reads request fields and answers
 * from EsignStore's in-memory tables, so OCR and face checks here look up identity records stored
 * under a photo key and compare their name and id-number fields instead of examining any image.
 */
final class EsignRoutes {
    private EsignRoutes() { }

    static void register(EsignServer s, EsignStore st) {
        String base = s.baseUrl();
        // N1 ITSM: interface version and the address table (every address on this server)
        s.route("POST", "/tgmonitor/version/getInterfaceVersion", q -> obj("data", st.projectsData.get("apiVersion").getAsInt()));
        s.route("POST", "/tgmonitor/rest/app!getAPIInfo", q -> {
            st.project(q.str("project_id"), q.str("project_secret"));
            st.table("apps").put(q.str("equipId"), obj("mac", q.str("mac"), "os", q.str("os"), "version", q.str("version"), "channel", q.str("channel")));
            return obj("data", st.projectsData.get("apiVersion").getAsInt(), "latest", "1", "sessionId", st.newId(),
                    "host", "127.0.0.1", "port", String.valueOf(s.port()), "host_tech", "127.0.0.1", "port_tech", String.valueOf(s.port()),
                    "OSS_HOST", base, "OSS_BUCKET_NAME", st.projectsData.get("bucket").getAsString(),
                    "loginUrl", base + "/tgoauth2/authorize!projectLogin", "logoutUrl", base + "/tgoauth2/authorize!projectLogout",
                    "validateTokenUrl", base + "/tgoauth2/access-token!validateToken", "helpUrl", base + "/tcloud/web!help",
                    "ConvertDocUrl", base + "/doc_conv_oss.php", "ConvertDocNoOssUrl", base + "/doc_conv_file.php",
                    "analysisIDCardUrl", base + "/idcard/upload_idcard.php",
                    "addApplyAccreditUrl", base + "/tgmonitor/project/accredit!addApplyAccredit",
                    "accreditResultUrl", base + "/tgmonitor/project/accredit!accreditResult",
                    "businessAdminServerUrl", base + "/businessadmin", "pdfToImageUrl", base + "/openapi/rest/pdf/toImage",
                    "billingsystemServerUrl", base, "androidDownUrl", base + "/tcloud/web!help", "agreementURL", base + "/tcloud/web!help");
        });
        s.route("*", "/tcloud/web!help", q -> new EsignServer.Reply(200, "text/html;charset=UTF-8",
                "<html><body>e-sign stand-in</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8)));

        // N2 identity (tech v2): storage credentials, device OCR result (OCR by stored key and face compare: FaceRoutes)
        s.route("POST", "/openapi_tech/rest/v2/oss/securityToken", q -> {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject t = obj("keyId", "STS." + st.digits(12), "keySecret", st.digits(24), "securityToken", st.digits(32),
                    "expiration", f.format(new Date(System.currentTimeMillis() + 3600_000L)));
            st.table("stsTokens").put(t.get("keyId").getAsString(), t);
            return t;
        });
        s.route("POST", "/openapi_tech/rest/v2/realname/person/ocrNative", q -> {
            JsonObject id = obj("name", q.str("ocrName"), "idno", q.str("ocrIdno"), "birth", q.str("ocrBirth"), "address", q.str("ocrAddress"),
                    "nation", q.str("ocrNation"), "sex", q.str("ocrSex"), "providerId", q.str("providerId"));
            if (q.str("idnoFaceImgKey").isEmpty() || str(id, "idno").isEmpty()) throw new EsignServer.Fail(3003, "身份证信息不完整");
            st.table("identities").put(q.str("idnoFaceImgKey"), id);
            return obj("serviceId", service(st, id), "name", str(id, "name"), "idno", str(id, "idno"));
        });
        // N3 other face services: identities are those stored by key (ocrNative); a photo value is its key
        s.route("POST", "/openapi/rest/face/junyu/ocr", q -> {
            JsonObject id = identity(st, q.str("front_photo"));
            JsonObject data = obj("name", str(id, "name"), "sex", str(id, "sex"), "birthday", str(id, "birth"), "certid", str(id, "idno"),
                    "fork", str(id, "nation"), "address", str(id, "address"), "head_photo", q.str("front_photo"), "issue_authority", "", "vaild_priod", "");
            return obj("data", data.toString(), "time_photo", String.valueOf(System.currentTimeMillis()));
        });
        s.route("POST", "/openapi/rest/face/junyu/allCompare", q -> {
            JsonObject id = st.table("identities").get(q.str("strIDPhoto"));
            boolean same = id != null && str(id, "idno").equals(q.str("strId")) && str(id, "name").equals(q.str("strName"));
            String uid = "";
            if (same) {
                JsonObject a = st.account(q.str("strMobile"));
                uid = a != null ? str(a, "accountId") : str(newAccount(st, q.str("strEmail"), q.str("strMobile"), q.str("strName"), q.str("strId")), "accountId");
            }
            JsonObject r = obj("accountUid", uid);
            for (int i = 1; i <= 3; i++)
                r.add("response_l" + i, obj("code", same ? 0 : 1, "info", same ? "比对通过" : "身份信息不一致", "operation_time", String.valueOf(System.currentTimeMillis()),
                        "data", obj("photo", q.str("strIDPhoto"), "photo_self", q.str("strData"), "photo_capture", q.str("back_photo"))));
            return r;
        });
        s.route("POST", "/openapi/rest/face/junyu/compare", q -> {
            JsonObject a = st.table("identities").get(q.str("strPhoto1")), b = st.table("identities").get(q.str("strPhoto2"));
            boolean same = a != null && b != null && str(a, "idno").equals(str(b, "idno")) && str(a, "idno").equals(q.str("strId"));
            return obj("same", same, "time_self", String.valueOf(System.currentTimeMillis()));
        });
        s.route("POST", "/openapi/rest/face/yt/ocr", q -> {
            JsonObject id = identity(st, q.str("front_photo"));
            return obj("name", str(id, "name"), "idno", str(id, "idno"), "session_id", q.str("session_id"));
        });
        s.route("POST", "/openapi/rest/face/yt/compare", q -> {
            JsonObject id = st.table("identities").get(q.str("frontPhoto"));
            boolean same = id != null && str(id, "idno").equals(q.str("strId")) && str(id, "name").equals(q.str("strName"));
            return obj("result", same, "session_id", q.str("session_id"));
        });
        s.route("POST", "/openapi/rest/linkFace/idcard", q -> {
            JsonObject id = identity(st, q.str("selfie_url"));
            return obj("data", obj("address", str(id, "address"), "birthday", str(id, "birth"), "name", str(id, "name"), "nation", str(id, "nation"),
                    "number", str(id, "idno"), "sex", str(id, "sex"), "status", "OK"));
        });

        // N4 session
        s.route("POST", "/tgoauth2/authorize!projectLogin", q -> {
            st.project(q.str("project_id"), q.str("project_secret"));
            JsonObject a = st.accountOrFail(q.str("username"));
            if (a.has("loginPwd") && !str(a, "loginPwd").equals(q.str("userpwd"))) throw new EsignServer.Fail(2102, "用户名或密码错误");
            String token = "T" + st.digits(24);
            JsonObject sess = obj("accountId", str(a, "accountId"), "token", token, "equipId", q.str("equipId"));
            st.table("sessions").put("token:" + token, sess);
            st.table("sessions").put("equip:" + q.str("equipId"), sess);
            return obj("token", token, "accountId", str(a, "accountId"), "expires_in", 7200);
        });
        s.route("POST", "/tgoauth2/authorize!projectLogout", q -> {
            st.project(q.str("project_id"), q.str("project_secret"));
            JsonObject sess = st.table("sessions").remove("equip:" + q.str("equipId"));
            if (sess != null) st.table("sessions").remove("token:" + str(sess, "token"));
            st.table("sessions").remove("token:" + q.str("token"));
            return obj();
        });
        s.route("POST", "/tgoauth2/access-token!validateToken", q -> {
            JsonObject a = userOr(st, q, 4002, "token无效");
            return obj("accountId", str(a, "accountId"), "email", str(a, "email"), "mobile", str(a, "mobile"));
        });
        s.route("POST", "/openapi/rest/mobile/trustsign", q -> view(st.user(q)));
        s.route("POST", "/esign/rest/appequip!saveAppequip", q -> {
            st.table("apps").put(q.str("equipId"), obj("mac", q.str("mac"), "os", q.str("os"), "version", q.str("version"),
                    "wifilist", q.str("wifilist"), "channel", q.str("channel")));
            return obj("appequipId", q.str("equipId"));
        });

        // N5 codes and passwords
        s.route("POST", "/openapi/rest/mobile/random", q -> {
            if ("1".equals(q.str("isRegist")) && st.account(q.str("mobile")) != null) throw new EsignServer.Fail(2203, "该手机号已注册");
            st.sendCode(q.str("mobile"), "mobile");
            return obj();
        });
        s.route("POST", "/openapi/rest/email/regist", q -> {
            st.sendCode(q.str("email"), "email:" + q.str("type"));
            return obj();
        });
        s.route("POST", "/openapi/rest/email/validate", q -> {
            String target = q.str("email").isEmpty() ? q.str("mobile") : q.str("email");
            st.useCode(target, q.str("code"));
            st.table("verified").put(target, obj("time", String.valueOf(System.currentTimeMillis())));
            return obj();
        });
        s.route("POST", "/openapi/rest/email/status", q -> obj("status", st.table("verified").containsKey(q.str("email")) ? 1 : 0));
        s.route("POST", "/openapi/rest/account/savepwd", q -> {
            String target = q.str("mobile").isEmpty() ? q.str("email") : q.str("mobile");
            JsonObject a = st.accountOrFail(target);
            st.useCode(target, q.str("code"));
            a.addProperty("2".equals(q.str("pwdType")) ? "signPwd" : "loginPwd", q.str("newPwd"));
            return obj();
        });

        // N6 account
        EsignServer.Route addAccount = q -> {
            JsonObject acc = q.json.has("account") ? q.json.getAsJsonObject("account") : new JsonObject();
            JsonObject person = acc.has("person") ? acc.getAsJsonObject("person") : new JsonObject();
            return obj("accountId", str(newAccount(st, str(acc, "email"), str(acc, "mobile"), str(person, "name"), str(person, "idNo")), "accountId"));
        };
        s.route("POST", "/openapi/rest/account/add", addAccount);
        s.route("POST", "/openapi_tech/rest/account/add", addAccount);
        s.route("POST", "/openapi/rest/account/info", q -> view(st.user(q)));
        s.route("POST", "/openapi/rest/account/otherinfo", q -> {
            JsonObject a = st.accountOrFail(q.str("email"));
            return obj("accountId", str(a, "accountId"), "email", str(a, "email"), "name", str(a.getAsJsonObject("person"), "name"));
        });
        s.route("POST", "/openapi/rest/account/update", q -> {
            JsonObject a = st.user(q);
            if (q.has("newPwd")) a.addProperty("loginPwd", q.str("newPwd"));
            if (q.has("fields")) {
                JsonElement f;
                try { f = JsonParser.parseString(q.str("fields")); } catch (RuntimeException e) { f = null; }
                if (f == null || !f.isJsonObject()) throw new EsignServer.Fail(2104, "fields格式错误");
                for (Map.Entry<String, JsonElement> e : f.getAsJsonObject().entrySet())
                    if (!e.getKey().matches("accountId|loginPwd|signPwd|balance")) a.add(e.getKey(), e.getValue());
            }
            return view(a);
        });
        s.route("POST", "/openapi/rest/account/savepwd/entSign", q -> {
            st.user(q).addProperty("signPwd", q.str("newPwd"));
            return obj();
        });
        s.route("POST", "/openapi/rest/account/validatepwd", q -> {
            checkSignPwd(st.user(q), q.str("newPwd"));
            return obj();
        });
        s.route("POST", "/openapi/rest/account/validateQuestion", q -> {
            JsonObject a = st.user(q);
            JsonArray qs = a.has("questions") && a.get("questions").isJsonArray() ? a.getAsJsonArray("questions") : new JsonArray();
            int i = (int) q.num("index", -1);
            if (i < 0 || i >= qs.size() || !str(qs.get(i).getAsJsonObject(), "answer").equals(q.str("answer"))) throw new EsignServer.Fail(2105, "安全问题答案错误");
            return obj();
        });
        s.route("POST", "/openapi/rest/account/validateprice", q -> {
            double balance = st.user(q).get("balance").getAsDouble();
            if (q.num("price", 0) > balance) throw new EsignServer.Fail(3101, "余额不足");
            return obj("balance", balance);
        });
        s.route("POST", "/openapi/rest/alert/set", q -> {
            st.user(q).add("alert", obj("msg", q.str("msg"), "email", q.str("email"), "app", q.str("app"),
                    "timeAlert", q.str("timeAlert"), "alertTime", q.str("alertTime")));
            return obj();
        });
        s.route("POST", "/openapi/rest/feedback/add", q -> {
            String id = st.newId();
            st.table("feedback").put(id, obj("content", q.str("content"), "files", q.str("files"), "contract", q.str("contract"),
                    "version", q.str("version"), "equipId", q.str("equipId")));
            return obj("feedbackId", id);
        });
        s.route("POST", "/tgmonitor/project/accredit!addApplyAccredit", q -> {
            String id = st.newId();
            st.table("accredits").put(q.str("equipId") + ":" + q.str("type"), obj("applyId", id, "mobile", q.str("mobile"),
                    "email", q.str("email"), "code", st.sendCode(q.str("mobile"), "accredit"), "status", "applied"));
            return obj("applyId", id);
        });
        s.route("POST", "/tgmonitor/project/accredit!accreditResult", q -> {
            JsonObject apply = st.table("accredits").get(q.str("equipId") + ":" + q.str("type"));
            if (apply == null) throw new EsignServer.Fail(2106, "没有授权申请");
            st.useCode(str(apply, "mobile"), q.str("verifyCode"));
            apply.addProperty("status", "accredited");
            return obj("applyId", str(apply, "applyId"), "status", "accredited");
        });
        s.route("POST", "/idcard/upload_idcard.php", q -> {
            byte[] file = q.files.get("file");
            if (file == null) throw new EsignServer.Fail(3004, "没有上传文件");
            String key = "idcard/" + EsignStore.sha256(file) + "." + q.str("doctype");
            st.objects.put(key, file);
            JsonObject id = st.table("identities").get(key);
            return id == null ? obj("fileKey", key, "size", file.length, "recognized", false)
                    : obj("fileKey", key, "size", file.length, "recognized", true, "name", str(id, "name"), "idno", str(id, "idno"));
        });
    }

    private static JsonObject identity(EsignStore st, String key) {
        JsonObject id = st.table("identities").get(key);
        if (id != null) return id;
        throw st.objects.containsKey(key) ? new EsignServer.Fail(3002, "身份证识别失败") : new EsignServer.Fail(3001, "图片不存在");
    }

    /** A new verification service for an identity; its id is the serviceId the client sends back. */
    static String service(EsignStore st, JsonObject identity) {
        String id = "SV" + st.newId();
        st.table("services").put(id, identity);
        return id;
    }

    static JsonObject newAccount(EsignStore st, String email, String mobile, String name, String idNo) {
        if (email.isEmpty() && mobile.isEmpty()) throw new EsignServer.Fail(2107, "邮箱和手机号不能都为空");
        if (st.account(email) != null || st.account(mobile) != null) throw new EsignServer.Fail(2103, "账号已存在");
        String id = "A" + st.newId();
        JsonObject a = obj("accountId", id, "email", email, "mobile", mobile, "person", obj("name", name, "idNo", idNo), "balance", 0);
        st.table("accounts").put(id, a);
        return a;
    }

    static void checkSignPwd(JsonObject a, String pwd) {
        if (!a.has("signPwd")) throw new EsignServer.Fail(2108, "请先设置签署密码");
        if (!str(a, "signPwd").equals(pwd)) throw new EsignServer.Fail(2109, "签署密码错误");
    }

    private static JsonObject userOr(EsignStore st, EsignServer.Req q, int code, String msg) {
        try { return st.user(q); } catch (EsignServer.Fail f) { throw new EsignServer.Fail(code, msg); }
    }

    /** An account as it is shown to its owner: everything but the passwords. */
    static JsonObject view(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("loginPwd");
        v.remove("signPwd");
        v.addProperty("hasSignPwd", a.has("signPwd"));
        return v;
    }
}
