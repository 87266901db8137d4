/*
 * Feeds entries to LogEngine's static add methods and checks what reaches LogServer, which setUp
 * starts and registers under the key AuthBuilder.PUB_KEY sends. Entries collect in a bundle per
 * stage, which is posted when it reaches three entries or when a send is forced. A rejected post
 * is kept in bodyCache under its stage name and appended to that stage's next post. LogEngine
 * keeps this state in static fields and finishes work off the calling thread. So setUp wipes every
 * stage and both maps, and the tests poll with waitFor or server.await rather than asserting right
 * after a call.
 */
package com.lorritor.ulog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorritor.api.AuthBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.ulog.LogServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** L1 staged log upload and L2 clock upload, against the log-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LogEngineTest {
    private static final String KEY = "pk-test";
    private LogServer server;

    @Before
    public void setUp() throws Exception {
        server = LogServer.start(); // before LogEngine loads: it points LogEngine's URLs here
        server.register(KEY);
        server.clear();
        AuthBuilder.PUB_KEY = KEY;
        // Wipes the stored data of every stage, so a bundle left by an earlier test is not counted
        // here.
        for (LogEnum.LogStage stage : LogEnum.LogStage.values()) {
            LogEngine.cleanData(stage.getValue());
        }
        // Fresh maps replace the static failure cache and onceMap, which would otherwise carry
        // over between tests.
        LogEngine.bodyCache = new HashMap<>();
        LogEngine.onceMap = new HashMap<>();
    }

    @Test
    public void l1_stageIsSentAtThreeEntries() throws Exception {
        LogEngine.addOcrFLog(LogBeanFactory.getBodyBean("open_camera"));
        // The add finishes off this thread; the bundle field is set only once the entry has been
        // taken in.
        waitFor(() -> LogEngine.ocrFLogBean != null);
        LogEngine.addOcrFLog(LogBeanFactory.getBodyBean("focus", LogEnum.LogLevel.INFO));
        // A fixed pause gives any early send time to arrive before the test checks that none did.
        Thread.sleep(300);
        assertTrue("two entries are not sent yet", server.received().isEmpty());

        // Arguments after the level are read as key/value pairs: side/front becomes log_content
        // below, and the unpaired blur does not appear.
        LogEngine.addOcrFLog(LogBeanFactory.getBodyBean("captured", LogEnum.LogLevel.WARN, "side", "front", "blur"));
        LogServer.Received got = server.await(1, 5000).get(0);
        assertEquals("post_log", got.kind);
        assertEquals(KEY, got.pubKey);
        assertTrue(got.accepted);
        JsonObject header = got.body.getAsJsonObject("header");
        assertEquals("ocr_front", header.get("stage").getAsString());
        assertFalse(header.get("device_id").getAsString().isEmpty());
        assertTrue(header.get("upload_time").getAsLong() > 0);
        assertEquals("[open_camera, focus, captured]", actions(got).toString());
        JsonObject last = got.body.getAsJsonArray("body").get(2).getAsJsonObject();
        assertEquals("warn", last.get("log_level").getAsString());
        assertEquals("{\"side\":\"front\"}", last.get("log_content").toString());
        // A successful send resets the stage's bundle field to null.
        assertNull("the stage starts a new bundle", LogEngine.ocrFLogBean);
    }

    @Test
    public void forcedSendGoesOutWithOneEntry() throws Exception {
        // A second argument of 1 sends the bundle at once, even with a single entry.
        LogEngine.addLiveLog(LogBeanFactory.getBodyBean("blink", LogEnum.LogLevel.INFO), 1);
        LogServer.Received got = server.await(1, 5000).get(0);
        assertEquals("live", got.body.getAsJsonObject("header").get("stage").getAsString());
        assertEquals("[blink]", actions(got).toString());
    }

    @Test
    public void failedSendIsKeptAndResentWithTheNextBundle() throws Exception {
        // The server rejects a key that was never registered, so this post comes back not
        // accepted.
        AuthBuilder.PUB_KEY = "revoked-key";
        LogEngine.addLiveLog(LogBeanFactory.getBodyBean("first"), 1);
        assertFalse(server.await(1, 5000).get(0).accepted);
        // The rejected bundle is stored in bodyCache under its stage name once the reply is
        // handled.
        waitFor(() -> LogEngine.bodyCache.containsKey("live"));

        AuthBuilder.PUB_KEY = KEY;
        LogEngine.addLiveLog(LogBeanFactory.getBodyBean("second"), 1);
        LogServer.Received resend = server.await(2, 5000).get(1);
        assertTrue(resend.accepted);
        // The resend lists the new entries first and the cached ones after them, then empties the
        // cache.
        assertEquals("[second, first]", actions(resend).toString());
        assertTrue(LogEngine.bodyCache.isEmpty());
    }

    @Test
    public void aResendKeepsTheFailuresOfOtherStages() throws Exception {
        AuthBuilder.PUB_KEY = "revoked-key";
        LogEngine.addLiveLog(LogBeanFactory.getBodyBean("live-refused"), 1);
        server.await(1, 5000);
        waitFor(() -> LogEngine.bodyCache.containsKey("live"));
        LogEngine.addManualLog(LogBeanFactory.getBodyBean("manual-refused"), 1);
        server.await(2, 5000);
        waitFor(() -> LogEngine.bodyCache.containsKey("manual"));

        AuthBuilder.PUB_KEY = KEY;
        LogEngine.addLiveLog(LogBeanFactory.getBodyBean("live-again"), 1);
        assertEquals("[live-again, live-refused]", actions(server.await(3, 5000).get(2)).toString());
        // A send flushes only its own stage's cached failure; manual stays until a manual send.
        assertTrue("the other stage's failure is kept", LogEngine.bodyCache.containsKey("manual"));
        LogEngine.addManualLog(LogBeanFactory.getBodyBean("manual-again"), 1);
        assertEquals("[manual-again, manual-refused]", actions(server.await(4, 5000).get(3)).toString());
    }

    @Test
    public void theThreeFlagOcrLogGoesToTheSideItNames() throws Exception {
        // With flags false, true the entry goes into the back-side bundle, and the front-side one
        // stays null.
        LogEngine.addOcrLog(LogBeanFactory.getBodyBean("back-scan"), false, true);
        waitFor(() -> LogEngine.ocrBLogBean != null);
        assertNull(LogEngine.ocrFLogBean);
    }

    @Test
    public void l2_clockRecordIsPosted() throws Exception {
        Map<String, Object> clock = new LinkedHashMap<>();
        clock.put("step", "ocr_front");
        clock.put("cost_ms", 1200);
        // clockOCR posts the map itself as the JSON body, with kind clock and the same public key.
        LogEngine.clockOCR(clock);
        LogServer.Received got = server.await(1, 5000).get(0);
        assertEquals("clock", got.kind);
        assertEquals(KEY, got.pubKey);
        assertEquals(1200, got.body.get("cost_ms").getAsInt());
        assertEquals("ocr_front", got.body.get("step").getAsString());
    }

    /**
     * Collects each body entry's action in posting order, the form the assertions compare against.
     */
    private static List<String> actions(LogServer.Received r) {
        List<String> out = new java.util.ArrayList<>();
        JsonArray body = r.body.getAsJsonArray("body");
        for (int i = 0; i < body.size(); i++) {
            out.add(body.get(i).getAsJsonObject().get("action").getAsString());
        }
        return out;
    }

    /**
     * Polls every 10 ms and fails the test after about five seconds.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
