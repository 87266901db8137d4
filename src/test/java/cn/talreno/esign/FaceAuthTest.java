/*
 * Runs face authentication end to end through TESeal against the test server: a scanned card fills
 * FaceStep3Activity, its checks gate the start button, and confirming plus liveness ends in one
 * callback recorded in heard. Cases cover success with and without the card's back, local refusals
 * for an expired card, a bad ID number and a non-Chinese name, refusals by the host's compare hook
 * and by the server, and cancelling from the intro and from liveness, each with its own errCode.
 */
package cn.talreno.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.AuthResult;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep1Activity;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep3Activity;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.YiTuLivenessActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Camera;

/** T3: face authentication with the intro screen, through TESeal.faceAuth. */
public class FaceAuthTest extends SdkTestBase {

    @Test
    public void t3_cardConfirmLivenessCompareReachesOnSuccess() throws Exception {
        init(config(false));
        // The compare hook records its arguments so the test can check that the card's values
        // reached it.
        String[] compared = new String[2];
        FaceStep3Activity step3 = scanCard((idNo, name) -> {
            compared[0] = idNo;
            compared[1] = name;
            return true;
        }, cardFront(NAME, ID_NO), null);
        assertEquals(NAME, text(step3, R.id.etName));
        assertEquals(ID_NO, text(step3, R.id.etIdNo));
        // Without the card's back the validity row stays hidden.
        assertFalse(visible(step3, R.id.ll_validity));

        confirmAndLive(step3);
        assertEquals(heard.log.toString(), "success", heard.last);
        assertEquals(ID_NO, compared[0]);
        assertEquals(NAME, compared[1]);
        AuthResult result = new AuthResult(heard.json);
        // errCode 0 marks success; AuthResult reads the other fields from the same JSON.
        assertEquals(0, heard.json.getInt("errCode"));
        assertEquals(NAME, result.getName());
        assertEquals(ID_NO, result.getIdNo());
        assertTrue(result.getServiceId().startsWith("SV"));
        assertTrue(result.getEvidenceId().startsWith("EV"));
        assertTrue(new File(result.getFrontIdCard()).isFile());
        // No back was scanned, so the back image path is an empty string rather than null.
        assertEquals("", result.getBackIdCard());
    }

    @Test
    public void t3_withTheCardsBackItsValidityIsCheckedAndReported() throws Exception {
        // config(true) is paired with a card back here; its validity text is shown now and
        // returned in the result later.
        init(config(true));
        FaceStep3Activity step3 = scanCard((idNo, name) -> true, cardFront(NAME, ID_NO), cardBack("2015.03.01-长期"));
        assertTrue(visible(step3, R.id.ll_validity));
        assertEquals("2015.03.01-长期", text(step3, R.id.tvValidity));

        confirmAndLive(step3);
        assertEquals(heard.log.toString(), "success", heard.last);
        AuthResult result = new AuthResult(heard.json);
        assertEquals("2015.03.01-长期", result.getValidity());
        assertTrue(new File(result.getBackIdCard()).isFile());
    }

    @Test
    public void t3_anExpiredCardCannotGoOn() throws Exception {
        init(config(true));
        // The validity period has ended, so the tip shows and the start button is off; clickStart
        // still only gives a toast, and no callback is heard.
        FaceStep3Activity step3 = scanCard((idNo, name) -> true, cardFront(NAME, ID_NO), cardBack("2005.03.01-2015.03.01"));
        assertEquals("身份证已过有效期", text(step3, R.id.tvTip));
        assertFalse(step3.findViewById(R.id.btn_start).isEnabled());
        clickStart(step3);
        assertEquals("不在有效期范围内", ShadowToast.getTextOfLatestToast());
        assertNull(heard.last);
    }

    @Test
    public void t3_anInvalidIdNumberKeepsTheButtonOff() throws Exception {
        init(config(false));
        // The toast blames the check digit; typing ID_NO afterwards enables the button, so the
        // checks rerun as the field changes.
        FaceStep3Activity step3 = scanCard((idNo, name) -> true, cardFront(NAME, "110105194912310021"), null);
        assertFalse(step3.findViewById(R.id.btn_start).isEnabled());
        clickStart(step3);
        assertEquals("身份证号码校验位错误,不是有效的身份证号码", ShadowToast.getTextOfLatestToast());

        setText(step3, R.id.etIdNo, ID_NO);
        assertTrue(step3.findViewById(R.id.btn_start).isEnabled());
        assertNull(heard.last);
    }

    @Test
    public void t3_aNameThatIsNotAllChineseIsRefused() throws Exception {
        init(config(false));
        FaceStep3Activity step3 = scanCard((idNo, name) -> true, cardFront(NAME, ID_NO), null);
        setText(step3, R.id.etName, "Zhang San");
        assertFalse(step3.findViewById(R.id.btn_start).isEnabled());
        clickStart(step3);
        assertEquals("姓名必须全是中文", ShadowToast.getTextOfLatestToast());
        assertNull(heard.last);

        // A name with the middle dot passes, so the dot is accepted alongside Chinese characters.
        setText(step3, R.id.etName, "阿依古丽·买买提");
        assertTrue(step3.findViewById(R.id.btn_start).isEnabled());
    }

    @Test
    public void t3_theHostsCompareHookCanRefuse() throws Exception {
        init(config(false));
        // The hook returning false ends with error 10505 and closes FaceStep3Activity.
        FaceStep3Activity step3 = scanCard((idNo, name) -> false, cardFront(NAME, ID_NO), null);
        confirmAndLive(step3);
        assertEquals("error", heard.last);
        assertEquals(10505, heard.json.getInt("errCode"));
        assertTrue(step3.isFinishing());
    }

    @Test
    public void t3_aNameEditedAwayFromTheCardFailsTheServerCompare() throws Exception {
        init(config(false));
        FaceStep3Activity step3 = scanCard((idNo, name) -> true, cardFront(NAME, ID_NO), null);
        // The edited name passes the local checks and fails only at the server's compare, 10511;
        // the error JSON still carries a serviceId.
        setText(step3, R.id.etName, "李四");
        confirmAndLive(step3);
        assertEquals(heard.log.toString(), "error", heard.last);
        assertEquals(10511, heard.json.getInt("errCode"));
        assertEquals("姓名和身份证不匹配", heard.json.getString("msg"));
        assertTrue(heard.json.getString("serviceId").startsWith("SV"));
    }

    @Test
    public void t3_backOnTheIntroCancels() throws Exception {
        init(config(false));
        // The three-argument faceAuth opens the intro FaceStep1Activity first, and back there
        // cancels with errCode 1.
        TESeal.getInstance().faceAuth(host, (idNo, name) -> true, heard);
        next(FaceStep1Activity.class).onBackPressed();
        assertEquals("cancel", heard.last);
        assertEquals(1, heard.json.getInt("errCode"));
    }

    @Test
    public void t3_backDuringLivenessCancelsWithCode2() throws Exception {
        init(config(false));
        FaceStep3Activity step3 = scanCard((idNo, name) -> true, cardFront(NAME, ID_NO), null);
        Camera.setFrame(cardFront(NAME, ID_NO)); // no face in front of the camera: liveness keeps trying
        clickStart(step3);
        confirmDialog();
        YiTuLivenessActivity liveness = next(YiTuLivenessActivity.class);
        // Back is pressed only after liveness has started and the main looper has run its queued
        // tasks, so the cancel comes from the liveness stage with code 2, not the intro's 1.
        waitFor(() -> liveness.mIsLivenessStarted);
        shadowOf(Looper.getMainLooper()).idle();
        liveness.onBackPressed();
        assertEquals("cancel", heard.last);
        assertEquals(2, heard.json.getInt("errCode"));
    }
}
