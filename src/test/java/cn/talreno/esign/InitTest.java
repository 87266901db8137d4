/*
 * Checks TESeal.init and request signing against the test server. An init either fails at once on
 * missing project settings, fails after the server refuses the project, or succeeds and leaves the
 * address table in NetApplication. setEncrypt and setmAlgorithm turn signing on, and the @After
 * method turns it off again so later tests send unsigned requests.
 */
package cn.talreno.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.AppInfoBean;
import cn.talreno.esign.tsignlivenesssdk.bean.TESealConfig;
import cn.talreno.esign.tsignlivenesssdk.enums.EnumServer;
import cn.talreno.network.NetApplication;
import cn.talreno.network.bean.UrlInfoBean;
import cn.talreno.network.enums.Sign.EnumAlgorithm;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/** T1 initialisation and T2 request signing, through TESeal. */
public class InitTest extends SdkTestBase {
    /**
     * A project other than the previous one, so init fetches the address table again.
     */
    static final String OTHER_PROJECT = "1000000002";
    static final String OTHER_SECRET = "standin-secret-2";

    @After
    public void noSigning() {
        NetApplication.getInstance().setmAlgorithm(null);
        NetApplication.getInstance().setmSignSecret(null);
    }

    private TESealConfig project(String id, String secret, EnumServer server) {
        return new TESealConfig.Builder(host).setProject_id(id).setProject_secret(secret).setServer(server).build();
    }

    @Test
    public void t1_initTakesTheAddressTableFromTheServer() throws Exception {
        // a project other than the last one makes the SDK fetch the address table again
        JSONObject result = init(project(OTHER_PROJECT, OTHER_SECRET, null));
        // errCode 0 and this message mark a successful init; the table's face-compare URL, OSS
        // host and bucket all point at the test server.
        assertEquals(0, result.getInt("errCode"));
        assertEquals("sdk初始化成功", result.getString("msg"));
        assertEquals(OTHER_PROJECT, server.last("/tgmonitor/rest/app!getAPIInfo").str("project_id"));
        UrlInfoBean urls = NetApplication.getInstance().getAllUrlInfo();
        assertEquals(server.baseUrl() + "/openapi_tech/rest/v2/realname/person/facereco", urls.urlFaceCompare);
        assertEquals(server.baseUrl(), urls.mOssHost);
        assertEquals("esign-standin", urls.mOssBucketName);
    }

    @Test
    public void t1_theOtherServerChoicesAlsoReachTheStandInThroughTheSetting() throws Exception {
        init(project(OTHER_PROJECT, OTHER_SECRET, EnumServer.test));
        // Each EnumServer choice gives its own getAPIInfo base; switching back to PROJECT_ID
        // fetches the table again, as the last request's project_id shows.
        assertTrue(NetApplication.getInstance().getUrlGetApiInfo().startsWith("https://203.0.113.10:8080/"));
        init(project(PROJECT_ID, PROJECT_SECRET, EnumServer.simulation));
        assertTrue(NetApplication.getInstance().getUrlGetApiInfo().startsWith("https://monitor-sim.example:8080/"));
        assertEquals(PROJECT_ID, server.last("/tgmonitor/rest/app!getAPIInfo").str("project_id"));
    }

    @Test
    public void t1_aVersionThatIsNoNumberCountsAsUnknown() {
        AppInfoBean info = new AppInfoBean();
        // An empty version string is no number, so apiVersion is -1.
        info.setApiVersion("", PROJECT_ID, "itsm");
        assertEquals(-1, info.getApiVersionBean().apiVersion);
    }

    @Test
    public void t1_anEmptySecretFailsAtOnce() throws Exception {
        Heard failed = new Heard();
        // An empty secret is caught before any request: init returns null and calls the failure
        // listener at once with this message.
        assertNull(TESeal.getInstance().init(project(PROJECT_ID, "", null), failed));
        assertEquals("failure", failed.last);
        assertEquals("项目projectId和project_secret必填", failed.json.getString("msg"));
    }

    @Test
    public void t1_anUnknownProjectIsRefusedByTheServer() throws Exception {
        Heard failed = new Heard();
        TESeal.getInstance().init(project("1000000009", "guess", null), failed);
        // The server's refusal arrives asynchronously, hence the wait, and is reported as 10501.
        waitFor(() -> failed.last != null);
        assertEquals("failure", failed.last);
        assertEquals(10501, failed.json.getInt("errCode"));
        assertEquals("获取接口地址列表失败:项目id或密钥错误", failed.json.getString("msg"));
    }

    @Test
    public void t2_hmacSignedRequestsAreAcceptedByTheServer() throws Exception {
        // setEncrypt refuses a null algorithm or an empty secret and accepts hmacSha256 with a
        // secret.
        assertFalse(TESeal.getInstance().setEncrypt(null, PROJECT_SECRET));
        assertFalse(TESeal.getInstance().setEncrypt(EnumAlgorithm.hmacSha256, ""));
        assertTrue(TESeal.getInstance().setEncrypt(EnumAlgorithm.hmacSha256, PROJECT_SECRET));
        init(project(OTHER_PROJECT, OTHER_SECRET, null));
        // Signed requests carry the algorithm name and a signature as headers.
        assertEquals("hmacSha256", server.last("/tgmonitor/rest/app!getAPIInfo").header("X-Signature-Algorithm"));
        assertNotNull(server.last("/tgmonitor/rest/app!getAPIInfo").header("X-Signature"));
    }

    @Test
    public void t2_rsaWithoutAPrivateKeyStopsFaceAuth() throws Exception {
        init(config(false));
        // RSA is chosen without loading a private key; faceAuth reports 10504 straight away, with
        // no wait.
        NetApplication.getInstance().setmAlgorithm(EnumAlgorithm.rsa);
        TESeal.getInstance().faceAuth(host, (idNo, name) -> true, heard);
        assertEquals("error", heard.last);
        assertEquals(10504, heard.json.getInt("errCode"));
    }
}
