/*
 * Drives the network library's handlers and static calls against a fresh test server from
 * NetTestBase, one per test. n1 checks the interface version and the address table that getAPIInfo
 * returns, n2 checks OCR from device fields and by key, face comparison, the security token and
 * request signing, and n3 checks the other face services. The calls within a test depend on order:
 * ocrNative stores an identity under a photo key, and the later handlers look that identity up by
 * the same key. Each call goes through ok or error, which wait on the main looper until the
 * listener is told.
 */
package cn.talreno.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.talreno.network.enums.Sign.EnumAlgorithm;
import cn.talreno.network.handler.JunYuFace.JunYuAllCompareHandler;
import cn.talreno.network.handler.JunYuFace.JunYuFaceCompareHandler;
import cn.talreno.network.handler.YiTuFace.YiTuFaceAllCompare;
import cn.talreno.network.handler.YiTuFace.YiTuFaceOcrHandler;
import cn.talreno.network.handler.linkFace.LinkFaceIdCardHandler;

import org.json.JSONObject;
import org.junit.Test;

/** N1 bootstrap, N2 identity, N3 other face services. */
public class BootstrapIdentityTest extends NetTestBase {
    /**
     * Path on which the server records the OCR request, read back with server.last.
     */
    private static final String OCR = "/openapi_tech/rest/v2/realname/person/ocr";

    @Test
    public void n1_versionAndAddressTableComeFromTheStandInForTheProject() throws Exception {
        // the fixed ITSM address TESeal would set: the tseal.server setting sends it to the stand-in
        app.setUrlGetApiInfo("http://monitor-prod.example/tgmonitor/rest/app!getAPIInfo");
        // A method reference to getInterfaceVersion fits ok's Consumer of a listener, because it
        // takes only the listener.
        app.setUrlGetInterfaceVersion("http://monitor-prod.example/tgmonitor/version/getInterfaceVersion");

        // The reply carries the interface version as an int under "data"; the test server answers
        // 3.
        assertEquals(3, ok(TESealNetwork::getInterfaceVersion).getInt("data"));
        assertEquals(PROJECT_ID, got("/tgmonitor/version/getInterfaceVersion", "projectId"));

        // The integer version 7 goes out as "7.0", as the check on "version" below shows.
        JSONObject table = ok(l -> TESealNetwork.getAPIInfo(app.getDeviceUuid(), "mac-1", "android", 7, "wifi", "chan", l));
        // The table points at loopback and the server's own port, so calls built from it reach the
        // same server.
        assertEquals("127.0.0.1", table.getString("host"));
        assertEquals(String.valueOf(server.port()), table.getString("port_tech"));
        assertTrue(table.getString("loginUrl").startsWith(server.baseUrl()));
        assertFalse(table.has("https_port"));
        assertEquals("7.0", got("/tgmonitor/rest/app!getAPIInfo", "version"));
        assertEquals(app.getDeviceUuid(), got("/tgmonitor/rest/app!getAPIInfo", "equipId"));
        assertEquals("mac-1", got("/tgmonitor/rest/app!getAPIInfo", "mac"));

        // The wrong secret stays set until the next test's setup resets it; here, with no signing
        // algorithm set, getAPIInfo must fail with errCode 1001.
        app.setProjectSecret("wrong");
        error(1001, l -> TESealNetwork.getAPIInfo("", "mac-1", "android", 7, "", "", l));
    }

    @Test
    public void n2_deviceOcrThenOcrByKeyThenFaceCompareAndCredentials() throws Exception {
        // With an algorithm set, requests carry an X-Signature header, checked on the ocrNative
        // request below.
        app.setmAlgorithm(EnumAlgorithm.hmacSha256);
        // ocrNative stores the fields read on the device under the photo key "id/front.jpg"; ocr
        // by that key later returns the stored idno.
        JSONObject stored = ok(l -> TESealNetwork.ocrNative("id/front.jpg", "张三", "110101199001011234", "19900101", "北京", "汉", "男", "HH", l));
        assertEquals("HH", got("/openapi_tech/rest/v2/realname/person/ocrNative", "providerId"));
        assertNotNull(server.last("/openapi_tech/rest/v2/realname/person/ocrNative").header("X-Signature"));

        JSONObject ocr = ok(l -> TESealNetwork.ocr("id/front.jpg", l));
        assertEquals("110101199001011234", ocr.getString("idno"));
        assertFalse("no token on tech v2", server.last(OCR).has("token"));
        // A key that ocrNative never stored ends in onError with errCode 3001.
        error(3001, l -> TESealNetwork.ocr("id/missing.jpg", l));

        String serviceId = ocr.getString("serviceId");
        // Stores an object under each key that faceCompare names, so the server finds all three.
        for (String key : new String[]{"cap", "selfie", "idface"}) {
            server.putObject(key, key.getBytes("UTF-8"));
        }
        // The count argument goes out as "count" in the JSON body.
        JSONObject pass = ok(l -> TESealNetwork.faceCompare(serviceId, "cap", "selfie", "idface", "张三", "110101199001011234", "YITU", "YITU", 1, l));
        assertTrue(pass.getBoolean("result"));
        assertEquals(1, server.last("/openapi_tech/rest/v2/realname/person/facereco").json.get("count").getAsInt());
        // A name that does not match the stored identity still completes, but with result false
        // and the reason under facerecoCompareFailure.
        JSONObject fail = ok(l -> TESealNetwork.faceCompare(serviceId, "cap", "selfie", "idface", "李四", "110101199001011234", "YITU", "JUNYU", 2, l));
        assertFalse(fail.getBoolean("result"));
        assertEquals("COMPARE_IDNO_NAME_NOTMATCH", fail.getString("facerecoCompareFailure"));
        assertNotEquals("", stored.getString("serviceId"));

        // getSecurityToken returns its JSON directly rather than through a listener; the keyId
        // must be in the server's stsTokens table.
        JSONObject sts = TESealNetwork.getSecurityToken();
        assertTrue(server.table("stsTokens").containsKey(sts.getString("keyId")));

        // The signing algorithm from the start of this test is still set, so the request fails
        // with 1005 rather than the 1001 of n1.
        app.setProjectSecret("wrong");   // the stand-in checks the signature
        error(1005, l -> TESealNetwork.ocr("id/front.jpg", l));
    }

    @Test
    public void n3_junYuYiTuAndLinkFaceAnswerFromTheStoredIdentity() throws Exception {
        // Stores one identity under "photoA"; each handler below answers from it because it is
        // given that same key.
        ok(l -> TESealNetwork.ocrNative("photoA", "王五", "110101198001010011", "19800101", "上海", "汉", "男", "HH", l));

        // The reply's "data" is a JSON string, not an object, so the next line parses it again.
        JSONObject jy = ok(l -> TESealNetwork.junYuFacOcr("photoA", "", l));
        assertEquals("110101198001010011", new JSONObject(jy.getString("data")).getString("certid"));
        assertEquals("photoA", got("/openapi/rest/face/junyu/ocr", "front_photo"));
        // The combined compare completes with a new accountUid and a response_l1 whose code is 0.
        JSONObject all = ok(l -> TESealNetwork.junYuAllCompare("王五", "110101198001010011", "13900000003", "w@example.com", "photoA", "live", "dev", "1", "2", "back", l));
        assertNotEquals("", all.getString("accountUid"));
        assertEquals(0, all.getJSONObject("response_l1").getInt("code"));
        assertEquals("比对通过", all.getJSONObject("response_l1").getString(JunYuAllCompareHandler.RESP_RESPONSE_INFO));
        // The same photo key on both sides makes "same" true.
        assertTrue(ok(l -> new JunYuFaceCompareHandler("王五", "110101198001010011", "photoA", "photoA", l)).getBoolean("same"));

        assertEquals("王五", ok(l -> new YiTuFaceOcrHandler("photoA", "s1", l)).getString("name"));
        // The name here differs from the stored one, so the result is false; the second session id
        // goes out as session_id2.
        JSONObject yt = ok(l -> new YiTuFaceAllCompare("139", "w@example.com", "dev", "110101198001010011", "赵六", "s1", "s2", "pkg", "1", "2", "photoA", l));
        assertFalse(yt.getBoolean("result"));
        assertEquals("s2", got("/openapi/rest/face/yt/compare", "session_id2"));
        // The LinkFace reply nests the card number under "data".
        assertEquals("110101198001010011", ok(l -> new LinkFaceIdCardHandler("photoA", l)).getJSONObject("data").getString("number"));
    }
}
