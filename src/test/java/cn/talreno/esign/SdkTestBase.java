package cn.talreno.esign;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.TESealConfig;
import cn.talreno.esign.tsignlivenesssdk.callback.FaceAuthListener;
import cn.talreno.esign.tsignlivenesssdk.callback.IdCardCompareListener;
import cn.talreno.esign.tsignlivenesssdk.callback.InitListener;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep1Activity;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep3Activity;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.WaitFaceAllCompareActivity;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.YiTuLivenessActivity;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.IdCardAutoActivity;
import cn.talreno.network.NetApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Camera;
import standin.esign.EsignServer;

/**
 * A host app's part, as the README does it (TESeal.init, then faceAuth with the two listeners),
 * against the e-sign stand-in (tseal.server setting) with camera frames made here: ID card pictures
 * whose printed text rides in the JPEG comment, and a face.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class SdkTestBase {
    static final String PROJECT_ID = "1000000001";
    static final String PROJECT_SECRET = "standin-secret-1";
    static final String NAME = "张三";
    static final String ID_NO = "11010519491231002X";

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One stand-in for the whole run, like the one server a device talks to: the SDK keeps its
     * address table and storage client for the life of the process.
     */
    static EsignServer server;
    Activity host;
    final Heard heard = new Heard();
    private static long lastClick;

    @Before
    public void startHost() throws Exception {
        if (server == null) {
            server = EsignServer.start(0);
        }
        System.setProperty(NetApplication.SERVER_SETTING, server.baseUrl());
        NetApplication.getInstance().setmAlgorithm(null);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void leaveHost() {
        TESeal.getInstance().clearListener();
        Camera.setFrame(null);
        System.clearProperty(NetApplication.SERVER_SETTING);
    }

    /** What the host's listeners heard: the callback's name and its JSON, in order. */
    static final class Heard implements InitListener, FaceAuthListener {
        final StringBuilder log = new StringBuilder();
        volatile String last;
        volatile JSONObject json;

        private synchronized void tell(String what, JSONObject result) {
            log.append(what).append(' ').append(result).append('\n');
            last = what;
            json = result;
        }

        @Override public void onSuccess(JSONObject result) { tell("success", result); }
        @Override public void onFailure(JSONObject result) { tell("failure", result); }
        @Override public void onError(JSONObject result) { tell("error", result); }
        @Override public void onCancel(JSONObject result) { tell("cancel", result); }
    }

    TESealConfig config(boolean needIdCardBack) {
        return new TESealConfig.Builder(host).setProject_id(PROJECT_ID).setProject_secret(PROJECT_SECRET)
                .setNeedIdCardBack(needIdCardBack).build();
    }

    /** TESeal.init as the README does; waits for the InitListener. */
    JSONObject init(TESealConfig config) {
        Heard init = new Heard();
        TESeal.getInstance().init(config, init);
        waitFor(() -> init.last != null);
        if (!"success".equals(init.last)) fail("init: " + init.log);
        return init.json;
    }

    void grantCameraAndStorage() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** T3 up to the confirm screen: intro, permissions, the card's front (and back) scanned. */
    FaceStep3Activity scanCard(IdCardCompareListener compare, String front, String back) {
        TESeal.getInstance().faceAuth(host, compare, heard);
        FaceStep1Activity step1 = next(FaceStep1Activity.class);
        step1.findViewById(cn.talreno.esign.tsignlivenesssdk.R.id.btn_start).performClick();
        grantCameraAndStorage();
        step1.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0, 0});
        return scan(front, back);
    }

    /** The card scan screen reads the front (and, when asked for, the back) from the camera. */
    FaceStep3Activity scan(String front, String back) {
        Camera.setFrame(front);
        assertNotNull(next(IdCardAutoActivity.class));
        if (back != null) {
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            confirmDialog();
            Camera.setFrame(back);
        }
        return next(FaceStep3Activity.class);
    }

    /** Confirm screen → confirm dialog → liveness (face frame) → compare; waits for the FaceAuthListener. */
    void confirmAndLive(FaceStep3Activity step3) throws Exception {
        clickStart(step3);
        confirmDialog();
        if (heard.last != null) return;
        live();
        waitFor(() -> heard.last != null);
    }

    /** A face before the camera for the liveness screen, then the comparison screen. */
    WaitFaceAllCompareActivity live() throws Exception {
        Camera.setFrame(face());
        next(YiTuLivenessActivity.class);
        return next(WaitFaceAllCompareActivity.class);
    }

    /** Taps OK on the dialog shown last (its listener runs from the main looper). */
    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the confirm screen's button. */
    void clickStart(FaceStep3Activity step3) {
        tap(step3.findViewById(cn.talreno.esign.tsignlivenesssdk.R.id.btn_start)::performClick);
    }

    /** A tap a second after the last one, as a person taps (the SDK's screens ignore faster ones). */
    static void tap(Runnable action) {
        long wait = lastClick + 1100 - System.currentTimeMillis();
        if (wait > 0) sleep(wait);
        action.run();
        lastClick = System.currentTimeMillis();
    }

    static void setText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next activity started (by anyone), built and shown; it must be of this class. */
    <T extends Activity> T next(Class<T> cls) {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            intent[0] = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // the system's permission dialog is not one of the SDK's screens
            return intent[0] != null && intent[0].getComponent() != null;
        });
        if (intent[0].getComponent() == null || !cls.getName().equals(intent[0].getComponent().getClassName())) {
            fail("expected " + cls.getSimpleName() + " but " + intent[0] + " was started; heard " + heard.log);
        }
        return Robolectric.buildActivity(cls, intent[0]).setup().get();
    }

    /** Runs the main looper (and lets the servers and worker threads answer) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            sleep(20);
        }
        fail("timed out");
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The front of an ID card: a JPEG whose comment segment carries its printed text. */
    String cardFront(String name, String idNo) throws Exception {
        return card("front_" + idNo + ".jpg", new JSONObject().put("side", "front").put("name", name).put("sex", "女").put("national", "汉")
                .put("birthday", "1949.12.31").put("address", "北京市朝阳区建国路1号").put("id", idNo));
    }

    String cardBack(String validity) throws Exception {
        return card("back_" + validity.hashCode() + ".jpg", new JSONObject().put("side", "back").put("authority", "北京市公安局朝阳分局").put("validity", validity));
    }

    private String card(String name, JSONObject text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(171, 108, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(200, 220, 235));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] image = jpeg.toByteArray();
        byte[] comment = text.toString().getBytes(StandardCharsets.UTF_8);
        File file = new File(tmp.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image, 0, 2);
            out.write(new byte[]{(byte) 0xFF, (byte) 0xFE, (byte) ((comment.length + 2) >> 8), (byte) (comment.length + 2)});
            out.write(comment);
            out.write(image, 2, image.length - 2);
        }
        return file.getPath();
    }

    /** A face in front of a plain wall. */
    String face() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(224, 176, 144));
        canvas.drawOval(new RectF(30, 30, 90, 115), paint);
        File file = new File(tmp.getRoot(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
