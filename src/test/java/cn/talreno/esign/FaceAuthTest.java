package cn.talreno.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.bean.AuthResult;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep3Activity;

import org.junit.Test;

/** T3: face authentication with the intro screen, through TESeal.faceAuth. */
public class FaceAuthTest extends SdkTestBase {

    @Test
    public void t3_cardConfirmLivenessCompareReachesOnSuccess() throws Exception {
        init(config(false));
        String[] compared = new String[2];
        FaceStep3Activity step3 = scanCard((idNo, name) -> {
            compared[0] = idNo;
            compared[1] = name;
            return true;
        }, cardFront(NAME, ID_NO), null);
        assertEquals(NAME, text(step3, R.id.etName));
        assertEquals(ID_NO, text(step3, R.id.etIdNo));

        confirmAndLive(step3);
        assertEquals(heard.log.toString(), "success", heard.last);
        assertEquals(ID_NO, compared[0]);
        AuthResult result = new AuthResult(heard.json);
        assertEquals(NAME, result.getName());
        assertEquals(ID_NO, result.getIdNo());
        assertTrue(result.getServiceId().startsWith("SV"));
        assertTrue(result.getEvidenceId().startsWith("EV"));
        assertTrue(result.getFrontIdCard().endsWith(".jpg"));
    }
}
