/*
 * Drives IdCardCameraActivity directly: openCamera() grants permissions, starts the activity and
 * fakes a surface so the preview can run, and takePhotoAndGoOn() presses the shutter and then
 * next. The frame set on the camera decides what the server's OCR reads: a card front leads to
 * FaceStep3Activity with the card's fields, a face leads to retakes and, on the third failure, an
 * error callback.
 */
package cn.talreno.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep1Activity;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep3Activity;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.IdCardCameraActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** T7: the manual ID photo (IdCardCameraActivity, opened by an Intent) read by the server's OCR. */
public class IdCardPhotoTest extends SdkTestBase {

    @Test
    public void t7_aPhotoOfTheCardIsReadByTheServerAndGoesOnToTheCompare() throws Exception {
        init(config(false));
        standin.Camera.setFrame(cardFront(NAME, ID_NO));
        IdCardCameraActivity camera = openCamera();
        takePhotoAndGoOn(camera);
        FaceStep3Activity step3 = next(FaceStep3Activity.class);
        assertEquals(NAME, text(step3, R.id.etName));
        assertEquals(ID_NO, text(step3, R.id.etIdNo));

        clickStart(step3);
        confirmDialog();
        live();
        // The evidence record appears on the server asynchronously, so the test waits for one with
        // this ID number before checking its result.
        waitFor(() -> server.table("evidences").values().stream().anyMatch(e -> ID_NO.equals(e.get("idno").getAsString())));
        JsonObject evidence = server.table("evidences").values().stream().filter(e -> ID_NO.equals(e.get("idno").getAsString())).findFirst().get();
        assertTrue(evidence.get("result").getAsBoolean());
    }

    @Test
    public void t7_aPhotoWithoutACardIsRetakenAndTheThirdFailureEnds() throws Exception {
        init(config(false));
        // the host's listeners are those of its last faceAuth
        TESeal.getInstance().faceAuth(host, (idNo, name) -> true, heard);
        next(FaceStep1Activity.class);
        // A face instead of a card makes each OCR attempt fail.
        standin.Camera.setFrame(face());
        IdCardCameraActivity camera = openCamera();
        for (int i = 0; i < 2; i++) {
            takePhotoAndGoOn(camera);
            // After each of the first two failures the toast asks for a retake and the activity
            // returns to capture, shutter shown and next hidden; reset() clears the toast so the
            // next wait cannot match the old one.
            waitFor(() -> "身份证识别失败，请重新拍摄...".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
            assertTrue(visible(camera, R.id.btnTakePhoto));
            assertFalse(visible(camera, R.id.btn_next));
        }
        takePhotoAndGoOn(camera);
        waitFor(() -> heard.last != null);
        assertEquals("error", heard.last);
        // The third failure reaches the faceAuth listeners as error 10510.
        assertEquals(10510, heard.json.getInt("errCode"));
    }

    private IdCardCameraActivity openCamera() {
        grantCameraAndStorage();
        host.startActivity(new Intent(host, IdCardCameraActivity.class));
        IdCardCameraActivity camera = next(IdCardCameraActivity.class);
        // The preview SurfaceView is the first child of the surface_view container.
        SurfaceView preview = (SurfaceView) ((ViewGroup) camera.findViewById(R.id.surface_view)).getChildAt(0);
        // Robolectric has no real surface, so surfaceChanged is sent by hand with a 1080x1440 size
        // to let the activity's surface callbacks run.
        shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, 1080, 1440);
        return camera;
    }

    /** Shutter, then next. */
    private void takePhotoAndGoOn(IdCardCameraActivity camera) {
        View shutter = camera.findViewById(R.id.btnTakePhoto);
        // Down and up are sent as separate touch events, and next must be visible once the shutter
        // has been released.
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tap(() -> shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
        assertTrue(visible(camera, R.id.btn_next));
        tap(camera.findViewById(R.id.btn_next)::performClick);
    }
}
