package cn.talreno.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.talreno.network.bean.UrlInfoBean;
import cn.talreno.network.handler.AddAccountHandler;
import cn.talreno.network.handler.LoginHandler;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.esign.EsignServer;

/**
 * Runs the library's handlers against a fresh e-sign stand-in: the address table is the library's
 * default one on the stand-in, and the tseal.server setting points every request at it. The
 * library needs no app, so a plain Application runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class NetTestBase {
    protected static final String PROJECT_ID = "1000000001";
    protected static final String PROJECT_SECRET = "standin-secret-1";
    protected EsignServer server;
    protected NetApplication app;

    @Before
    public void startServer() throws Exception {
        server = EsignServer.start(0);
        System.setProperty(NetApplication.SERVER_SETTING, server.baseUrl());
        app = NetApplication.getInstance();
        app.setAllUrlInfo(new UrlInfoBean("127.0.0.1", String.valueOf(server.port())));
        app.setHostIp("127.0.0.1");
        app.setHostPort(server.port());
        app.setProjectId(PROJECT_ID);
        app.setProjectSecret(PROJECT_SECRET);
        app.setmAlgorithm(null);
        app.Clear();
    }

    @After
    public void stopServer() {
        System.clearProperty(NetApplication.SERVER_SETTING);
        server.stop();
    }

    /** What a listener was told: "complete" or "error", with the reply, and how many times. */
    protected static final class Reply implements TSealNetworkListener {
        public String kind;
        public JSONObject json;
        public int calls;

        @Override
        public synchronized void onComplete(JSONObject response) { tell("complete", response); }

        @Override
        public synchronized void onError(JSONObject response) { tell("error", response); }

        @Override
        public synchronized void onCancel(JSONObject response) { tell("cancel", response); }

        private void tell(String k, JSONObject j) {
            if (kind == null) { kind = k; json = j; }
            calls++;
        }
    }

    /** Builds a handler with a listener and runs the main looper until the listener is told. */
    protected Reply run(Consumer<TSealNetworkListener> job) throws InterruptedException {
        Reply r = new Reply();
        job.accept(r);
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        for (long end = System.currentTimeMillis() + 15000; r.kind == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the listener was never told", r.kind);
        return r;
    }

    /** Runs a job that must end in onComplete; returns the reply. */
    protected JSONObject ok(Consumer<TSealNetworkListener> job) throws InterruptedException {
        Reply r = run(job);
        assertEquals(String.valueOf(r.json), "complete", r.kind);
        return r.json;
    }

    /** Runs a job that must end in onError with this errCode; returns the reply. */
    protected JSONObject error(int errCode, Consumer<TSealNetworkListener> job) throws InterruptedException {
        Reply r = run(job);
        assertEquals(String.valueOf(r.json), "error", r.kind);
        assertEquals(String.valueOf(r.json), errCode, r.json.optInt("errCode"));
        return r.json;
    }

    /** What the stand-in received last on this path, field by field. */
    protected String got(String path, String key) {
        EsignServer.Req q = server.last(path);
        assertNotNull("nothing received on " + path, q);
        return q.str(key);
    }

    /** Creates an account through the library and logs it in; returns its accountId. */
    protected String signUp(String name, String idNo, String mobile, String email) throws InterruptedException {
        String id = ok(l -> new AddAccountHandler(name, idNo, mobile, email, l)).optString("accountId");
        ok(l -> new LoginHandler(mobile, "", "1", "1", "android", 1.0, "", "test", l));
        return id;
    }
}
