/*
 * Drives the Yitu liveness sample's screens under Robolectric: registering a name and ID photo,
 * liveness only, liveness compared with a registered face, and failure cases. Camera frames are
 * PNG files drawn here and handed to Camera.setFrame, and one YituServer started for the whole
 * class answers uploads and comparisons. click returns the activity AppRun reports as started
 * next, and asynchronous results are awaited with AppRun.waitFor on view text. Each test sets the
 * frame before the screen that uses it, and uploadFailsWithoutTheServer restores the server
 * property in finally so later tests still reach the server.
 */
package cn.talreno.tsignlivenesssdkbase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talreno.tsignlivenesssdkbase.yi_tu.SampleLaunchActivity;
import cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.SampleLivenessActivity;
import cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.SampleResultActivity;
import cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.SampleStartActivity;
import cn.talreno.tsignlivenesssdkbase.yi_tu.register.SampleImageCaptureActivity;
import cn.talreno.tsignlivenesssdkbase.yi_tu.register.SampleRegisterActivity;
import cn.talreno.tsignlivenesssdkbase.yi_tu.register.SampleRegisterResultActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.AppRun;
import standin.Camera;
import standin.yitu.YituServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Y1-Y3 of the Yitu liveness sample, driven from its launcher, with camera frames made here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YituSampleTest {
    /**
     * Shared by every test in the class; started once with port 0 and stopped after the class.
     */
    private static YituServer server;

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        server = YituServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clears the frame so no picture from this class stays set in Camera afterwards.
        Camera.setFrame(null);
    }

    @Test
    public void y1_registerChecksNameThenUploadsTheIdPhoto() throws Exception {
        // The oval drawn at (30, 30) spans (30, 30) to (90, 115), centred across the
        // 120-pixel-wide frame.
        Camera.setFrame(face("alice.png", Color.rgb(224, 176, 144), 30, 30));
        Activity register = click(launcher(), R.id.startButton);
        assertTrue(register instanceof SampleRegisterActivity);

        // Each bad name must keep the register screen open and show its own toast: empty, 81 'a'
        // characters, one with a hyphen, and the two-letter "al".
        assertEquals(string(R.string.oliveapp_error_empty_username), toastAfterName(register, ""));
        assertEquals(string(R.string.oliveapp_error_too_long_username), toastAfterName(register, new String(new char[81]).replace('\0', 'a')));
        assertEquals(string(R.string.oliveapp_error_invalid_username), toastAfterName(register, "al-ice"));
        assertEquals(string(R.string.oliveapp_error_invalid_username), toastAfterName(register, "al"));

        // A name with letters, digits and an underscore passes and leads through to the result
        // screen.
        Activity result = registerAs(register, "alice_01");
        waitForText(result, R.id.captureImageTextView, "恭喜您上传成功");
        assertEquals(View.VISIBLE, result.findViewById(R.id.doLivenessButton).getVisibility());
        // After a successful upload the liveness button is shown and the retake button is hidden.
        assertEquals(View.INVISIBLE, result.findViewById(R.id.retakeButton).getVisibility());
    }

    @Test
    public void y2_livenessOnlyShowsItsResultScreen() throws Exception {
        Camera.setFrame(face("me.png", Color.rgb(224, 176, 144), 30, 30));
        Activity start = click(launcher(), R.id.livenessButton);
        Activity result = passLiveness(start);
        // LIVENESS_ONLY has no registration photo: the server checks the package but cannot compare.
        waitForText(result, R.id.oliveappResultTextView, "活体检测通过, 用户未登记照片");
        assertSymbol(result, R.drawable.oliveapp_warning_symbol);
        // The liveness picture is shown in the result's image view.
        assertNotNull(((ImageView) result.findViewById(R.id.oliveappLivenessImageView)).getDrawable());
    }

    @Test
    public void y3_livenessAgainstTheRegisteredFace() throws Exception {
        Camera.setFrame(face("bob.png", Color.rgb(224, 176, 144), 30, 30));
        Activity registered = registerAs(click(launcher(), R.id.startButton), "bob_123");
        waitForText(registered, R.id.captureImageTextView, "恭喜您上传成功");
        Activity result = passLiveness(click(registered, R.id.doLivenessButton));
        waitFor(() -> text(result, R.id.oliveappResultTextView).startsWith("比对分数: "));
        // The text is "比对分数: " followed by the score; substring(6) skips those six characters, so
        // "比对分数: 93" parses to 93, which must be at least 80.
        assertTrue(Integer.parseInt(text(result, R.id.oliveappResultTextView).substring(6)) >= 80);
        assertSymbol(result, R.drawable.oliveapp_correct_symbol);
    }

    @Test
    public void y3_anotherFaceIsRejected() throws Exception {
        Camera.setFrame(face("carol.png", Color.rgb(224, 176, 144), 30, 30));
        Activity registered = registerAs(click(launcher(), R.id.startButton), "carol_7");
        waitForText(registered, R.id.captureImageTextView, "恭喜您上传成功");
        Activity start = click(registered, R.id.doLivenessButton);
        // The frame changes only after the start screen is open, to a darker oval at (5, 70), so
        // liveness sees a face different from the one registered.
        Camera.setFrame(face("mallory.png", Color.rgb(110, 70, 40), 5, 70));
        Activity result = passLiveness(start);
        waitForText(result, R.id.oliveappResultTextView, "不是同一个人");
        assertSymbol(result, R.drawable.oliveapp_warning_symbol);
    }

    @Test
    public void idPhotoWithoutFaceIsNotUploadedAndCanBeRetaken() throws Exception {
        Camera.setFrame(blank("wall.png"));
        Activity result = registerAs(click(launcher(), R.id.startButton), "dave_1");
        // A one-colour frame has no face, so the result asks for a new photo and retake goes back
        // to the capture screen.
        assertEquals("证件照中没有人脸, 请重新拍摄", text(result, R.id.captureImageTextView));
        assertTrue(click(result, R.id.retakeButton) instanceof SampleImageCaptureActivity);
    }

    @Test
    public void uploadFailsWithoutTheServer() throws Exception {
        Camera.setFrame(face("erin.png", Color.rgb(224, 176, 144), 30, 30));
        // With the property cleared the upload fails and the liveness button stays hidden; finally
        // puts the server's base URL back for the other tests.
        System.clearProperty(YituServer.PROPERTY);
        try {
            Activity result = registerAs(click(launcher(), R.id.startButton), "erin_1");
            waitForText(result, R.id.captureImageTextView, "抱歉，上传失败");
            assertEquals(View.INVISIBLE, result.findViewById(R.id.doLivenessButton).getVisibility());
        } finally {
            System.setProperty(YituServer.PROPERTY, server.baseUrl());
        }
    }

    @Test
    public void livenessWithoutCameraShowsTheFailHint() throws Exception {
        // The camera is pointed at a file that is never written, so detection ends on the result
        // screen with the fail hint and the detection screen finishes.
        Camera.setFrame(new File(tmp.getRoot(), "none.png").getPath());
        Activity host = click(click(launcher(), R.id.livenessButton), R.id.oliveappStartLivenessButton);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Activity result = AppRun.next(host);
        assertTrue(result instanceof SampleResultActivity);
        assertEquals(string(R.string.oliveapp_liveness_detection_fail_hint), text(result, R.id.oliveappResultTextView));
        assertTrue(host.isFinishing());
    }

    @Test
    public void livenessRetriesUntilAFaceIsSeen() throws Exception {
        Camera.setFrame(blank("empty_room.png"));
        Activity host = click(click(launcher(), R.id.livenessButton), R.id.oliveappStartLivenessButton);
        // While the frame is blank, the detection screen shows the no-face hint and starts
        // nothing.
        waitForText(host, R.id.oliveappHintTextView, string(R.string.oliveapp_liveness_hint_no_face));
        assertNull(shadowOf(host).peekNextStartedActivity());
        // Swapping in a face while detection keeps running lets it go on to the result screen.
        Camera.setFrame(face("late.png", Color.rgb(224, 176, 144), 30, 30));
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertTrue(AppRun.next(host) instanceof SampleResultActivity);
    }

    @Test
    public void closingTheResultScreenDuringVerificationClosesItsDialog() {
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());   // the request stays in flight
        // Built directly with is_success true, so the result screen starts its request and shows a
        // dialog; with the executor paused the request never finishes, and destroying the activity
        // must close the dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SampleResultActivity.class).putExtra("is_success", true);
        ActivityController<SampleResultActivity> result = Robolectric.buildActivity(SampleResultActivity.class, intent).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        result.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- helpers ----

    private static Activity launcher() {
        // setup takes the launcher through create, start and resume, so its buttons can be
        // clicked.
        return Robolectric.buildActivity(SampleLaunchActivity.class).setup().get();
    }

    /** Clicks a view and returns the screen it started (launched), or null. */
    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return AppRun.next(activity);
    }

    private static String toastAfterName(Activity register, String name) {
        ((EditText) register.findViewById(R.id.usernameEditText)).setText(name);
        // Null means validation kept the register screen open, so the latest toast is the name
        // error.
        assertNull(click(register, R.id.nextStepButton));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Name, next, ID card, take the photo: the register result screen. */
    private static Activity registerAs(Activity register, String name) {
        ((EditText) register.findViewById(R.id.usernameEditText)).setText(name);
        // The first click stays on the register screen and reveals the image-type choice; the ID
        // card choice opens capture, which photographs the current Camera frame.
        assertNull(click(register, R.id.nextStepButton));
        assertEquals(View.VISIBLE, register.findViewById(R.id.chooseImageTypeLayout).getVisibility());
        Activity capture = click(register, R.id.IDcard);
        Activity result = click(capture, R.id.captureButton);
        assertTrue(result instanceof SampleRegisterResultActivity);
        return result;
    }

    /** From the start screen through detection to the result screen. */
    private static Activity passLiveness(Activity start) {
        assertTrue(start instanceof SampleStartActivity);
        Activity host = click(start, R.id.oliveappStartLivenessButton);
        assertTrue(host instanceof SampleLivenessActivity);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Activity result = AppRun.next(host);
        assertTrue(result instanceof SampleResultActivity);
        // The result must not show the fail hint, which tells a finished detection apart from the
        // no-camera case.
        assertFalse(string(R.string.oliveapp_liveness_detection_fail_hint).equals(text(result, R.id.oliveappResultTextView)));
        return result;
    }

    private static void assertSymbol(Activity result, int drawable) {
        // Compares the resource id the symbol's drawable was created from, read through its
        // Robolectric shadow.
        assertEquals(drawable, shadowOf(((ImageView) result.findViewById(R.id.oliveappHintSymbolImageView)).getDrawable()).getCreatedFromResId());
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        AppRun.waitFor(condition);
    }

    private static void waitForText(Activity a, int id, String expected) {
        // Waits for an exact match of the whole text, not a prefix.
        AppRun.waitFor(() -> expected.equals(text(a, id)));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    /** A 120x160 picture: light background, an oval face of the given colour at (x, y), eyes and mouth. */
    private String face(String name, int skin, int x, int y) throws Exception {
        // Face parts are placed relative to (x, y): a 60x85 oval, eyes of radius 5 at 18 and 42
        // across and 35 down, and a 20x5 mouth bar 62 down; for (5, 70) the oval reaches y 155,
        // inside the 160-pixel height.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(skin);
        canvas.drawOval(new RectF(x, y, x + 60, y + 85), paint);
        paint.setColor(Color.rgb(40, 30, 30));
        canvas.drawCircle(x + 18, y + 35, 5, paint);
        canvas.drawCircle(x + 42, y + 35, 5, paint);
        canvas.drawRect(x + 20, y + 62, x + 40, y + 67, paint);
        return save(name, bitmap);
    }

    /** A picture of one colour: nothing that looks like a face. */
    private String blank(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        // Every pixel has the same colour, so nothing in the picture resembles the face drawn by
        // face.
        bitmap.eraseColor(Color.rgb(200, 205, 210));
        return save(name, bitmap);
    }

    private String save(String name, Bitmap bitmap) throws Exception {
        File file = new File(tmp.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value of 100, so the file keeps the drawn
            // pixels exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This path is what the tests hand to Camera.setFrame.
        return file.getPath();
    }
}
