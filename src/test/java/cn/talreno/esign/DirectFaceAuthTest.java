/*
 * Tests faceAuth started with a permission callback and without the intro screen. With camera and
 * storage already granted the card scan opens straight away; without them the SDK asks the host
 * activity for both, stops on a refusal, and carries on only once the host's callback starts
 * faceAuth again.
 */
package cn.talreno.esign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.util.PermissionUtils;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep3Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** T4: face authentication started directly, the host handling the permissions. */
public class DirectFaceAuthTest extends SdkTestBase {

    @Test
    public void t4_withThePermissionsHeldItGoesStraightToTheCardScan() throws Exception {
        init(config(false));
        grantCameraAndStorage();
        // The permission callback is left empty because the permissions were granted just before.
        TESeal.getInstance().faceAuth(host, (idNo, name) -> true, heard, requestCode -> { });
        FaceStep3Activity step3 = scan(cardFront(NAME, ID_NO), null);
        assertEquals(ID_NO, text(step3, R.id.etIdNo));
        confirmAndLive(step3);
        // heard.log is the failure message, so a failing run shows every callback that was heard.
        assertEquals(heard.log.toString(), "success", heard.last);
    }

    @Test
    public void t4_missingPermissionsAreAskedForByTheHost() throws Exception {
        init(config(false));
        PermissionUtils.PermissionGrant grant = new PermissionUtils.PermissionGrant() {
            @Override
            public void onPermissionGranted(int requestCode) {
                // the host's part: once granted, start again
                TESeal.getInstance().faceAuth(host, (idNo, name) -> true, heard, this);
            }
        };
        TESeal.getInstance().faceAuth(host, (idNo, name) -> true, heard, grant);
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        // One request, code 100, asks for camera and storage together.
        assertEquals(100, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);

        // the user refuses: the SDK says what it needs and nothing starts
        PermissionUtils.requestPermissionsResult(host, asked.requestCode, asked.requestedPermissions, new int[]{0, -1}, grant);
        // Only the second result is -1 (denied), and that single denial is enough to stop.
        assertEquals("需要相机和存储权限才能进行身份认证", ShadowToast.getTextOfLatestToast());
        assertEquals(null, heard.last);

        grantCameraAndStorage();
        // With both results 0 (granted) the grant's restart of faceAuth is expected to lead on to
        // the card scan.
        PermissionUtils.requestPermissionsResult(host, asked.requestCode, asked.requestedPermissions, new int[]{0, 0}, grant);
        assertEquals(NAME, text(scan(cardFront(NAME, ID_NO), null), R.id.etName));
    }
}
