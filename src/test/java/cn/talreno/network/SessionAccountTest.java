/*
 * Covers login, session, verification-code and account handlers against the NetTestBase server.
 * signUp also logs in through the projectLogin route with the project secret, and handlers built
 * with no arguments then act for that session until LogoutHandler ends it. Codes sent to a mobile
 * or email are read back with server.code, so each check-code step has to come after the send step
 * for the same mobile or email.
 */
package cn.talreno.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.talreno.network.handler.AddApplyAccreditHandler;
import cn.talreno.network.handler.AddFeedbackHandler;
import cn.talreno.network.handler.AnalysisIDCardHandler;
import cn.talreno.network.handler.Enterprise.SendCodeBusinessHandler;
import cn.talreno.network.handler.GetSelfUserInfoHandler;
import cn.talreno.network.handler.GetSetEmailStatusHandler;
import cn.talreno.network.handler.GetUserInfoTAHandler;
import cn.talreno.network.handler.LoginHandler;
import cn.talreno.network.handler.LogoutHandler;
import cn.talreno.network.handler.RegAuthCheckCodeHandler;
import cn.talreno.network.handler.RegSetEmalHandler;
import cn.talreno.network.handler.ReportAppInfoHandler;
import cn.talreno.network.handler.SendCodeMsgHandler;
import cn.talreno.network.handler.SetAccreditResultHandler;
import cn.talreno.network.handler.SetAlertHandler;
import cn.talreno.network.handler.SetLoginPwdHandler;
import cn.talreno.network.handler.SetPasswordHandler;
import cn.talreno.network.handler.SetSignPwdHandler;
import cn.talreno.network.handler.SetUserinfoHandler;
import cn.talreno.network.handler.TrustSignHandler;
import cn.talreno.network.handler.ValidateHandler;
import cn.talreno.network.handler.ValidatePriceHandler;
import cn.talreno.network.handler.ValidateQuestionHandler;
import cn.talreno.network.handler.ValidateTokenHandler;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;

/** N4 session, N5 codes, N6 account. */
public class SessionAccountTest extends NetTestBase {

    @Test
    public void n4_loginValidateTrustSignReportAndLogout() throws Exception {
        String id = signUp("张三", "110101199001011234", "13800000001", "zhang@example.com");
        assertEquals("13800000001", got("/tgoauth2/authorize!projectLogin", "username"));
        assertEquals(PROJECT_SECRET, got("/tgoauth2/authorize!projectLogin", "project_secret"));

        // Handlers that take only a listener are passed as constructor references; the token check
        // returns the id signUp created.
        assertEquals(id, ok(ValidateTokenHandler::new).getString("accountId"));
        assertEquals("zhang@example.com", ok(TrustSignHandler::new).getString("email"));
        // An email is given here, yet the recorded saveAppequip request must have no email field.
        ok(l -> new ReportAppInfoHandler("mac-9", "not-sent@example.com", "android", 2.0, "wifi", "chan", l));
        // App records are keyed by the device UUID, and the version passed as the double 2.0 is
        // stored as "2.0".
        assertEquals("2.0", server.table("apps").get(app.getDeviceUuid()).get("version").getAsString());
        assertFalse(server.last("/esign/rest/appequip!saveAppequip").has("email"));

        ok(LogoutHandler::new);
        // After logout the same token check fails with 4002.
        error(4002, ValidateTokenHandler::new);
    }

    @Test
    public void n5_codesCheckEmailStatusAndResetPassword() throws Exception {
        ok(l -> new SendCodeMsgHandler("13800000005", 1, l));
        // No one is logged in yet, so the code request carries an empty token.
        assertEquals("", got("/openapi/rest/mobile/random", "token"));
        // A wrong code fails with 2202; the right one comes from server.code.
        error(2202, l -> new RegAuthCheckCodeHandler("", "13800000005", "000000x", l));
        ok(l -> new RegAuthCheckCodeHandler("", "13800000005", server.code("13800000005"), l));

        ok(l -> new RegSetEmalHandler("li@example.com", "1", l));
        // The status is 0 after RegSetEmalHandler and becomes 1 only once the emailed code is
        // checked with the extra false argument.
        assertEquals(0, ok(l -> new GetSetEmailStatusHandler("li@example.com", l)).getInt("status"));
        ok(l -> new RegAuthCheckCodeHandler("li@example.com", "", server.code("li@example.com"), false, l));
        assertEquals(1, ok(l -> new GetSetEmailStatusHandler("li@example.com", l)).getInt("status"));

        signUp("李四", "110101199001010022", "13800000005", "li@example.com");
        // Once 13800000005 belongs to an account, sending with the true flag fails with 2203,
        // while the business code handler with true succeeds and supplies the code for the
        // password reset.
        error(2203, l -> new SendCodeMsgHandler("13800000005", 1, true, l));
        ok(l -> new SendCodeBusinessHandler("13800000005", 0, true, l));
        ok(l -> new SetPasswordHandler("13800000005", server.code("13800000005"), "", "1", "new-pw", 1, l));
        // After the reset the old password fails with 2102 and the new one logs in.
        error(2102, l -> new LoginHandler("13800000005", "old-pw", "1", "1", "android", 1.0, "", "", l));
        ok(l -> new LoginHandler("13800000005", "new-pw", "1", "1", "android", 1.0, "", "", l));
    }

    @Test
    public void n6_accountInfoPasswordsQuestionPriceAlertsFeedbackAccreditAndIdCard() throws Exception {
        String id = signUp("张三", "110101199001011234", "13800000001", "zhang@example.com");
        // signUp sends the name nested at account.person.name in the add request.
        assertEquals("张三", server.last("/openapi/rest/account/add").json.getAsJsonObject("account").getAsJsonObject("person").get("name").getAsString());
        assertEquals("张三", ok(GetSelfUserInfoHandler::new).getJSONObject("person").getString("name"));
        // The email has a leading space and a trailing newline, yet it still finds the account.
        assertEquals(id, ok(l -> new GetUserInfoTAHandler(" zhang@example.com\n", l)).getString("accountId"));

        // The security questions are set as JSON; question index 0 then accepts only its stored
        // answer and rejects another with 2105.
        ok(l -> new SetUserinfoHandler("{\"nick\":\"zs\",\"questions\":[{\"question\":\"猫?\",\"answer\":\"咪咪\"}]}", l));
        ok(l -> new ValidateQuestionHandler(0, "咪咪", l));
        error(2105, l -> new ValidateQuestionHandler(0, "旺财", l));
        ok(l -> new SetLoginPwdHandler("pw1", l));
        assertEquals("pw1", server.table("accounts").get(id).get("loginPwd").getAsString());
        // Before a sign password exists ValidateHandler fails with 2108; once it is set, the right
        // password passes and a wrong one gives 2109.
        error(2108, l -> new ValidateHandler("123456", l));
        ok(l -> new SetSignPwdHandler("123456", l));
        ok(l -> new ValidateHandler("123456", l));
        error(2109, l -> new ValidateHandler("654321", l));
        error(3101, l -> new ValidatePriceHandler(1.5, l));   // billing is never paid: no balance

        ok(l -> new SetAlertHandler(1, 0, 1, 1, "08:00", "daily", l));
        // The sixth argument is stored as alert.alertTime in the account row.
        assertEquals("daily", server.table("accounts").get(id).getAsJsonObject("alert").get("alertTime").getAsString());
        String fb = ok(l -> new AddFeedbackHandler("好用", "", "13800000001", "1.0", l)).getString("feedbackId");
        assertEquals("好用", server.table("feedback").get(fb).get("content").getAsString());

        ok(l -> new AddApplyAccreditHandler(2, "13800000001", "zhang@example.com", l));
        // The accreditation result needs the code sent to the mobile given in the apply step; a
        // wrong code gives 2202.
        error(2202, l -> new SetAccreditResultHandler(2, "bad", l));
        ok(l -> new SetAccreditResultHandler(2, server.code("13800000001"), l));

        File card = File.createTempFile("idcard", ".JPG");
        Files.write(card.toPath(), new byte[]{1, 2, 3, 4});
        JSONObject r = ok(l -> new AnalysisIDCardHandler(card.getPath(), l));
        // The .JPG suffix is sent lower-cased as doctype jpg, and the four bytes written above are
        // stored under the returned fileKey.
        assertEquals("jpg", got("/idcard/upload_idcard.php", "doctype"));
        assertEquals(4, server.object(r.getString("fileKey")).length);
        assertTrue(server.last("/idcard/upload_idcard.php").files.containsKey("file"));
    }
}
