// Stand-in for the e-sign tech server's parts that the identity SDK (cn.talreno.esign.tsignlivenesssdk)
// needs beyond EsignRoutes: the object store it uploads to (standin.oss.ObjectStore, checking the
// storage credentials this server issued), OCR of a stored ID card image (the SDK uploads the
// Base64 text of the JPEG; the card's printed text is read from the JPEG's comment segment, as the
// Intsig scan stand-in does) and a face compare that also checks the uploaded objects exist.
package standin.esign;

import static standin.esign.EsignStore.obj;
import static standin.esign.EsignStore.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import standin.oss.ObjectStore;

final class FaceRoutes {
    private FaceRoutes() { }

    static void register(EsignServer s, EsignStore st) {
        String bucket = st.projectsData.get("bucket").getAsString();
        ObjectStore oss = new ObjectStore(bucket, st.objects, keyId -> {
            JsonObject t = s.table("stsTokens").get(keyId);
            return t == null ? null : new String[]{str(t, "keySecret"), str(t, "securityToken"), str(t, "expiration")};
        });
        EsignServer.Route objectRoute = q -> {
            ObjectStore.Result r = oss.handle(q.method, q.path, q.headers, q.body);
            EsignServer.Reply reply = new EsignServer.Reply(r.status, r.headers.remove("Content-Type"), r.body);
            reply.headers.putAll(r.headers);
            return reply;
        };
        s.route("PUT", "/" + bucket + "/*", objectRoute);
        s.route("POST", "/" + bucket + "/*", objectRoute);
        s.route("GET", "/" + bucket + "/*", objectRoute);

        // OCR of a stored image: the identity stored for that key (ocrNative), else read from the image
        s.route("POST", "/openapi_tech/rest/v2/realname/person/ocr", q -> {
            String key = q.str("idnoFaceImgKey");
            JsonObject id = st.table("identities").get(key);
            if (id == null) {
                byte[] image = st.objects.get(key);
                if (image == null) throw new EsignServer.Fail(3001, "图片不存在");
                JsonObject card = cardText(image);
                if (card == null || !"front".equals(str(card, "side")) || str(card, "id").isEmpty()) throw new EsignServer.Fail(3002, "身份证识别失败");
                id = obj("name", str(card, "name"), "idno", str(card, "id"), "birth", str(card, "birthday"), "address", str(card, "address"),
                        "nation", str(card, "national"), "sex", str(card, "sex"), "providerId", "SERVER");
                st.table("identities").put(key, id);
            }
            return obj("serviceId", EsignRoutes.service(st, id), "name", str(id, "name"), "idno", str(id, "idno"));
        });

        // Face compare: the uploaded objects exist, and name and ID number match the stored OCR record
        s.route("POST", "/openapi_tech/rest/v2/realname/person/facereco", q -> {
            JsonObject svc = st.table("services").get(q.str("serviceId"));
            JsonObject known = svc;
            if (known == null) {
                for (JsonObject id : st.table("identities").values()) if (str(id, "idno").equals(q.str("idno"))) known = id;
            }
            String failure;
            if (!st.objects.containsKey(q.str("captureFacePackageKey")) || !st.objects.containsKey(q.str("selfiePackageKey"))) {
                failure = "COMPARE_CAPTURE_FACE";
            } else if (!st.objects.containsKey(q.str("idcardFacePackageKey"))) {
                failure = "COMPARE_SWAT_IDCARD";
            } else if (known == null) {
                failure = "COMPARE_IDNO_NOTEXIST";
            } else if (!str(known, "idno").equals(q.str("idno")) || !str(known, "name").equals(q.str("name"))) {
                failure = "COMPARE_IDNO_NAME_NOTMATCH";
            } else {
                failure = null;
            }
            String serviceId = svc != null ? q.str("serviceId") : EsignRoutes.service(st, known != null ? known : obj("name", q.str("name"), "idno", q.str("idno")));
            String evidenceId = "EV" + st.newId();
            st.table("evidences").put(evidenceId, obj("serviceId", serviceId, "name", q.str("name"), "idno", q.str("idno"), "provider", q.str("provider"),
                    "count", q.str("count"), "captureFacePackageKey", q.str("captureFacePackageKey"), "selfiePackageKey", q.str("selfiePackageKey"),
                    "idcardFacePackageKey", q.str("idcardFacePackageKey"), "result", failure == null));
            JsonObject r = obj("result", failure == null, "serviceId", serviceId, "evidenceId", evidenceId,
                    "nextProvider", q.str("provider").isEmpty() ? q.str("firstProvider") : q.str("provider"));
            if (failure != null) r.addProperty("facerecoCompareFailure", failure);
            return r;
        });
    }

    /** The card text (JSON) in the comment segment of a JPEG stored as it is or as Base64 text; else null. */
    static JsonObject cardText(byte[] stored) {
        byte[] jpeg = stored;
        if (stored.length > 1 && !((stored[0] & 0xFF) == 0xFF && (stored[1] & 0xFF) == 0xD8)) {
            try {
                jpeg = Base64.getMimeDecoder().decode(new String(stored, StandardCharsets.US_ASCII).trim());
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (jpeg.length < 4 || (jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8) return null;
        for (int i = 2; i + 4 <= jpeg.length && (jpeg[i] & 0xFF) == 0xFF; ) {
            int marker = jpeg[i + 1] & 0xFF, length = ((jpeg[i + 2] & 0xFF) << 8) | (jpeg[i + 3] & 0xFF);
            if (marker == 0xDA || length < 2 || i + 2 + length > jpeg.length) return null;
            if (marker == 0xFE) {
                try {
                    return JsonParser.parseString(new String(jpeg, i + 4, length - 2, StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (RuntimeException e) {
                    return null;
                }
            }
            i += 2 + length;
        }
        return null;
    }
}
