/*
 * Drives handlers into failure by pointing their URLs at a closed port, an HTML page or a missing
 * route, or by calling without a login, and checks that each failure reaches the error path with
 * the expected code and message. URLs are changed on the app's URL table, one entry per handler,
 * so each step sets the entry for the handler it then calls.
 */
package cn.talreno.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.talreno.network.handler.GetSelfUserInfoHandler;
import cn.talreno.network.handler.TrustSignHandler;
import cn.talreno.network.handler.faceSDK.GetSecurityToken;
import cn.talreno.network.util.https.BaseHttps;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.Test;

/** The transports' error paths: all reach onError with errCode > 0, never a crash or silence. */
public class TransportErrorTest extends NetTestBase {

    @Test
    public void unreachableServerGivesAConnectionErrorToTheListenerAndToSyncCalls() throws Exception {
        int closed;
        // Binding port 0 gets a free port, and closing the socket right away leaves that port with
        // nothing listening, so connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        System.clearProperty(NetApplication.SERVER_SETTING);
        app.getAllUrlInfo().urlGetSelfUserInfo = "http://127.0.0.1:" + closed + "/openapi/rest/account/info";
        JSONObject e = error(BaseHttps.ERR_CODE_NETWORK, GetSelfUserInfoHandler::new);
        assertEquals("服务器连接失败", e.getString("msg"));
        // The network error is flagged to be shown to the user through errShow.
        assertTrue(e.getBoolean("errShow"));

        app.getAllUrlInfo().urlGetSecurityToken = "http://127.0.0.1:" + closed + "/x";
        // The static synchronous call returns its error as a JSONObject rather than through a
        // listener, with the same network code.
        assertEquals(BaseHttps.ERR_CODE_NETWORK, GetSecurityToken.getSecurityToken().getInt("errCode"));
    }

    @Test
    public void nonJsonReplyHttpErrorAndServerErrorCodeAllGoToOnError() throws Exception {
        app.getAllUrlInfo().urlTrustSign = server.baseUrl() + "/tcloud/web!help";   // answers HTML
        // A reply that is not JSON counts as a network error whose message holds the raw HTML.
        assertTrue(error(BaseHttps.ERR_CODE_NETWORK, TrustSignHandler::new).getString("msg").contains("<html>"));

        app.getAllUrlInfo().urlTrustSign = server.baseUrl() + "/no/such/route";      // HTTP 404 page
        JSONObject notFound = error(BaseHttps.ERR_CODE_NETWORK, TrustSignHandler::new);
        // A 404 status gives a message starting with HTTP 404 and success false.
        assertTrue(notFound.getString("msg").startsWith("HTTP 404"));
        assertFalse(notFound.getBoolean("success"));

        // This test never signs up, so the account info call is refused with 4001.
        JSONObject refused = error(4001, GetSelfUserInfoHandler::new);               // not logged in
        assertEquals("请先登录", refused.getString("msg"));
    }
}
