/*
 * Walks the account screens end to end against the WalletServer backend reached through
 * AppRun.server(), covering launch, login, registration, settings and profile. Tests act as a user
 * would, typing into EditTexts and clicking views. They then check the latest toast or dialog, the
 * next started activity, the user RealmUtils stores, or the backend's replies. When a screen was
 * opened for a result, that result is forwarded by hand with receiveResult, using the intent kept
 * by peekNextStartedActivity. Users needed before the app runs are made directly on the backend
 * with serverUser, and post confirms server-side effects by logging in directly.
 */
package com.meldedex.wuliubao;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldedex.wuliubao.ui.ChangePaymentCodeActivity;
import com.meldedex.wuliubao.ui.IDAuthenticationActivity;
import com.meldedex.wuliubao.ui.LaunchActivity;
import com.meldedex.wuliubao.ui.LoginActivity;
import com.meldedex.wuliubao.ui.MainActivity;
import com.meldedex.wuliubao.ui.SettingActivity;
import com.meldedex.wuliubao.ui.VerificationCodeActivity;
import com.meldedex.wuliubao.ui.WebActivity;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.ChangePaymentCodeViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import standin.AppRun;
import standin.wallet.WalletServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A2, A4-A12, A29: privacy, registration, passwords, real-name, session, service call, web pages, avatar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void a2_privacyDialog() throws Exception {
        Activity login = start();
        // On first launch the privacy dialog is the latest dialog shown.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertTrue(AppRun.texts(privacy.getWindow().getDecorView()).toString().contains("请您阅读并同意《用户协议和隐私政策》"));
        // The agreement link inside the dialog opens the agreement page, which is checked through
        // the activity it started.
        privacy.findViewById(R.id.txt_agreement).performClick();
        assertAgreementPage(AppRun.next(login));
        // Back on the dialog starts the home screen rather than dismissing it, so the dialog is
        // still showing afterwards.
        privacy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(login).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_confirm).performClick();
        assertFalse(privacy.isShowing());
        // After agreeing, a second launch shows no new dialog: the latest one is still the
        // dismissed privacy dialog.
        start();
        assertTrue(ShadowDialog.getLatestDialog() == privacy);
    }

    @Test
    public void a4_registerWithSmsCode() {
        Activity login = start();
        login.findViewById(R.id.tv_register).performClick();
        // peek leaves the register intent in place; it is needed later to return the register
        // result to the login screen.
        Intent request = shadowOf(login).peekNextStartedActivity();
        Activity reg = AppRun.next(login);
        String phone = "13910000004";
        type(reg, R.id.et_account, phone);
        ((CheckBox) reg.findViewById(R.id.agreement_check)).setChecked(true);
        // Registering with an empty password is refused first, with the password rule.
        reg.findViewById(R.id.btn_register).performClick();
        assertToast("密码必须8-16位且必须同时包含数字和字母");
        // A 7-digit number is refused when asking for a code; the 11-digit number is then put
        // back.
        type(reg, R.id.et_account, "1391000");
        reg.findViewById(R.id.btn_send_code).performClick();
        assertToast("请输入11位手机号");
        type(reg, R.id.et_account, phone);
        reg.findViewById(R.id.btn_send_code).performClick();
        // The code appears on the backend only after the request completes, so the test polls for
        // it.
        AppRun.waitFor(() -> WalletServer.lastSmsCode(phone) != null);
        String code = WalletServer.lastSmsCode(phone);
        // fill goes by tree order: the phone goes into the first field, blanks into the next two,
        // and WLB0001 into the fourth.
        fill(reg, phone, "", "", "WLB0001");
        // Each row is password, code and expected toast: a 7-character password, a 5-digit code,
        // then a code that differs in its first digit.
        String[][] mistakes = {{"abc1234", code, "密码必须8-16位且必须同时包含数字和字母"},
                {"abc12345", "12345", "请输入正确的6位验证码"}, {"abc12345", wrong(code), "验证码错误"}};
        for (String[] m : mistakes) {
            register(reg, m[0], m[1], true);
            assertToast(m[2]);
        }
        // All fields are valid but the agreement box is unticked, so registration is refused.
        register(reg, "abc12345", code, false);
        assertToast("请同意《用户协议和隐私政策》");
        register(reg, "abc12345", code, true);
        AppRun.waitFor(reg::isFinishing);
        // Success finishes the register screen with result code 1 and stores the new user.
        assertEquals(1, shadowOf(reg).getResultCode());
        assertEquals(phone, RealmUtils.findUser().getUserName());
        // Forwarding result 1 to the login screen makes it open MainActivity.
        shadowOf(login).receiveResult(request, 1, null);
        MainActivity main = (MainActivity) AppRun.next(login);
        main.findViewById(R.id.layout_receipt).performClick();
        assertNotNull(AppRun.next(main));
    }

    @Test
    public void a5_resetForgottenPassword() {
        String phone = "13910000005";
        // The user exists on the backend before launch, as if registered on another device.
        serverUser(phone, "abc12345");
        Activity login = start();
        login.findViewById(R.id.tv_forget_password).performClick();
        Activity forget = AppRun.next(login);
        fill(forget, phone);
        forget.findViewById(R.id.btn_confirm).performClick();
        assertToast("密码必须8-16位且必须同时包含数字和密码");
        List<EditText> edits = new ArrayList<>();
        // The third edit field in tree order is the password field here, matching the phone, code,
        // password order reset uses.
        collectEdits(forget.getWindow().getDecorView(), edits);
        edits.get(2).setText("abc99999");
        forget.findViewById(R.id.btn_confirm).performClick();
        // With a valid password but no code, the code check fails next.
        assertToast("请输入正确的6位验证码");
        forget.findViewById(R.id.btn_send_code).performClick();
        AppRun.waitFor(() -> WalletServer.lastSmsCode(phone) != null);
        String code = WalletServer.lastSmsCode(phone);
        // Rows are phone, password, code and expected toast; each row breaks one field and keeps
        // the rest valid.
        String[][] mistakes = {{"13910", "abc99999", code, "请输入11位手机号"},
                {phone, "abcdefgh", code, "密码必须8-16位且必须同时包含数字和密码"},
                {phone, "abc99999", "1234", "请输入正确的6位验证码"}, {phone, "abc99999", wrong(code), "验证码错误"}};
        for (String[] m : mistakes) {
            reset(forget, m[0], m[1], m[2]);
            assertToast(m[3]);
        }
        reset(forget, phone, "abc99999", code);
        AppRun.waitFor(forget::isFinishing);
        // Logging in directly on the backend shows the new password answers 200 and the old one
        // 500.
        assertEquals("200", post("User/Login", login(phone, "abc99999")).get("Code").getAsString());
        assertEquals("500", post("User/Login", login(phone, "abc12345")).get("Code").getAsString());
    }

    @Test
    public void a6_changeLoginPassword() {
        String phone = "13910000006";
        serverUser(phone, "abc12345");
        // loginAs logs in through the UI and returns the MainActivity it reaches.
        Activity change = fromSetting(StartLoginExitTest.loginAs(phone, "abc12345"), R.id.layout_change_password);
        change.findViewById(R.id.btn_confirm_change).performClick();
        assertToast("密码必须8-16位且必须同时包含数字和密码");
        // Rows are old, new, confirmation and expected toast: a mismatched confirmation, a
        // letters-only password, then a wrong old password.
        String[][] mistakes = {{"abc12345", "abc67890", "abc67891", "请确认两次新密码相同"},
                {"abc12345", "abcdefgh", "abcdefgh", "密码必须8-16位且必须同时包含数字和密码"},
                {"abc00000", "abc67890", "abc67890", "原密码错误"}};
        for (String[] m : mistakes) {
            fill(change, m[0], m[1], m[2]);
            change.findViewById(R.id.btn_confirm_change).performClick();
            assertToast(m[3]);
        }
        fill(change, "abc12345", "abc67890", "abc67890");
        change.findViewById(R.id.btn_confirm_change).performClick();
        assertToast("修改密码成功");
        assertTrue(change.isFinishing());
        assertEquals("200", post("User/Login", login(phone, "abc67890")).get("Code").getAsString());
    }

    @Test
    public void a7_changePaymentPassword() {
        String phone = "13910000007";
        serverUser(phone, "abc12345");
        MainActivity main = StartLoginExitTest.loginAs(phone, "abc12345");
        // A payment password has to exist before it can be changed, so it is set first through the
        // SMS flow.
        setPayPasswordWithSms(main, "135790");
        ChangePaymentCodeActivity change = (ChangePaymentCodeActivity) fromSetting(main, R.id.layout_change_payment_code);
        // confirm on a new view model over the same activity, before anything is typed, is refused
        // as a mismatch.
        new ChangePaymentCodeViewModel(change).confirm();
        assertToast("请确认两次新支付密码相同");
        AppRun.settle(300);
        // Rows are old, new, confirmation and expected toast, like the login-password table.
        String[][] mistakes = {{"135790", "246802", "246803", "两次新密码不一样"}, {"111111", "246802", "246802", "支付密码错误"}};
        for (String[] m : mistakes) {
            fill(change, m[0], m[1], m[2]);
            change.findViewById(R.id.btn_confirm).performClick();
            assertToast(m[3]);
        }
        fill(change, "135790", "246802", "246802");
        change.findViewById(R.id.btn_confirm).performClick();
        assertToast("支付密码设置成功");
        JsonObject sent = JsonParser.parseString(AppRun.server().lastBody("llpay/changepass")).getAsJsonObject();
        assertEquals("", sent.get("password").getAsString() + sent.get("password_new").getAsString());
        assertTrue(change.isFinishing());
        // After the change, the old payment password is refused.
        fill(change, "135790", "246802", "246802");
        change.findViewById(R.id.btn_confirm).performClick();
        assertToast("支付密码错误");
    }

    @Test
    public void a8_setPaymentPasswordWithSmsCode() {
        String phone = "13910000008";
        serverUser(phone, "abc12345");
        MainActivity main = StartLoginExitTest.loginAs(phone, "abc12345");
        // The stored user reports no payment password until the SMS flow sets one.
        assertFalse(RealmUtils.findUser().isIsSettingPayPassword());
        setPayPasswordWithSms(main, "135790");
        assertTrue(RealmUtils.findUser().isIsSettingPayPassword());
    }

    /** Opens the pay-password SMS screen through its starter; checks its refusals, then sets the password. */
    private static void setPayPasswordWithSms(MainActivity main, String password) {
        ChangePaymentCodeActivity starter = (ChangePaymentCodeActivity) fromSetting(main, R.id.layout_change_payment_code);
        // changePasswordSuccess is called directly with the chosen password; the verification
        // screen it starts is peeked so its result can be forwarded.
        starter.changePasswordSuccess(password);
        Intent request = shadowOf(starter).peekNextStartedActivity();
        Activity sms = AppRun.next(starter);
        assertTrue(sms instanceof VerificationCodeActivity);
        String phone = Utils.getSP().getString("userName", "");
        // Sending only shows a prompt toast; the code is read back from the backend, and this flow
        // issues 4 digits.
        sms.findViewById(R.id.btn_send_code).performClick();
        assertToast("请输入您收到的验证码");
        String code = WalletServer.lastSmsCode(phone);
        assertEquals(4, code.length());
        type(sms, R.id.et_code, wrong(code));
        sms.findViewById(R.id.btn_confirm).performClick();
        assertToast("验证码错误");
        type(sms, R.id.et_code, code);
        sms.findViewById(R.id.btn_confirm).performClick();
        assertToast("支付密码设置成功");
        assertTrue(sms.isFinishing());
        // Forwarding the SMS screen's result code makes the starter finish as well.
        shadowOf(starter).receiveResult(request, shadowOf(sms).getResultCode(), null);
        assertTrue(starter.isFinishing());
    }

    @Test
    public void a9_realNameAuthentication() throws Exception {
        String phone = "13910000009";
        serverUser(phone, "abc12345");
        MainActivity main = StartLoginExitTest.loginAs(phone, "abc12345");
        // Camera and storage permissions are granted before the photo slots are tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity auth = fromSetting(main, R.id.layout_authentication);
        // Validation runs in order: empty text fields first, then missing photos.
        auth.findViewById(R.id.btn_confirm).performClick();
        assertToast("请将信息填写完整");
        type(auth, R.id.et_real, "赵六");
        type(auth, R.id.et_ID_num, "110101199003071234");
        auth.findViewById(R.id.btn_confirm).performClick();
        assertToast("请将证件信息上传完整");
        // Each slot gets its own JPEG, rgb(0,120,200), rgb(40,120,200) and rgb(80,120,200),
        // returned as a file Uri in the ACTION_PICK result.
        int[] slots = {R.id.iv_front, R.id.iv_reverse, R.id.iv_hold};
        for (int i = 0; i < slots.length; i++) {
            auth.findViewById(slots[i]).performClick();
            // Picks the album item from the action sheet the slot just opened.
            clickText("相册");
            Intent pick = shadowOf(auth).peekNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            File photo = image("id" + i + ".jpg", Color.rgb(40 * i, 120, 200));
            shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        auth.findViewById(R.id.btn_confirm).performClick();
        assertToast("上传证件成功");
        assertTrue(auth.isFinishing());
        // The compressed copies made for the upload must be gone afterwards.
        assertNoPhotoCopiesLeft();
        // A successful upload sets the stored user's licence count to 1.
        assertEquals(1, RealmUtils.findUser().getTotalLicenceAuth());
        Activity shown = AppRun.launch(new Intent(main, IDAuthenticationActivity.class));
        // The details screen fills in after loading, so the name is polled; the confirm button is
        // hidden there.
        AppRun.waitFor(() -> "赵六".equals(((TextView) shown.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("110101199003071234", ((TextView) shown.findViewById(R.id.tv_id_card)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.btn_confirm).getVisibility());
    }

    @Test
    public void a10_logoutAnd405Relogin() {
        String phone = "13910000010";
        serverUser(phone, "abc12345");
        MainActivity main = StartLoginExitTest.loginAs(phone, "abc12345");
        // This intent is the request passed to receiveResult when the settings result is forwarded
        // below.
        Intent settingRequest = new Intent(main, SettingActivity.class);
        Activity setting = fromSetting(main, 0);
        setting.findViewById(R.id.btn_logout).performClick();
        // Logout first asks for confirmation in a dialog.
        assertTrue(AppRun.screenTexts(setting).contains("确定退出登录吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(setting.isFinishing());
        // The default of true makes this check fail if the key is missing, so it passes only when
        // isLogin was written false.
        assertFalse(Utils.getSP().getBoolean("isLogin", true));
        // Forwarding the settings result sends MainActivity to the login screen and finishes it.
        shadowOf(main).receiveResult(settingRequest, shadowOf(setting).getResultCode(), null);
        assertTrue(AppRun.next(main) instanceof LoginActivity);
        assertTrue(main.isFinishing());

        MainActivity again = StartLoginExitTest.loginAs(phone, "abc12345");
        // A second login made directly on the backend for the same user plays another device's
        // login.
        post("User/Login", login(phone, "abc12345"));
        again.findViewById(R.id.layout_mine).performClick();
        // After the Mine tab is opened, the test polls until the other-device dialog is on screen.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && AppRun.screenTexts(again)
                .contains("检测到您的账号已经在另一台设备上登录，请点击重新登录！"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.next(again) instanceof LoginActivity);
        assertFalse(Utils.getSP().getBoolean("isLogin", true));
    }

    @Test
    public void a11_callCustomerService() {
        Activity setting = fromSetting(StartLoginExitTest.loginAs("13800000001", "abc12345"), 0);
        setting.findViewById(R.id.layout_contact_the_customer_service).performClick();
        // The first tap only requests CALL_PHONE.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(setting).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by hand with request code 10000 and result -1,
        // PERMISSION_DENIED, and the app shows where to grant it.
        setting.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CALL_PHONE}, new int[]{-1});
        assertTrue(AppRun.screenTexts(setting).contains("拨打电话需要权限，请到 “应用信息 -> 权限” 中授予！"));
        // With the permission granted, a second tap shows a confirm dialog with the number, and
        // confirming starts ACTION_CALL on a tel: Uri for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        setting.findViewById(R.id.layout_contact_the_customer_service).performClick();
        assertTrue(AppRun.screenTexts(setting).contains("4000000000"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent call = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void a12_webPages() throws Exception {
        Activity login = start();
        // The login screen's agreement link opens the same asset page as the privacy dialog.
        login.findViewById(R.id.tv_agreement).performClick();
        WebActivity page = (WebActivity) AppRun.next(login);
        assertAgreementPage(page);
        page.findViewById(R.id.layout_close).performClick();
        assertTrue(page.isFinishing());
        login.findViewById(R.id.tv_register).performClick();
        Activity reg = AppRun.next(login);
        reg.findViewById(R.id.tv_agreement).performClick();
        WebActivity terms = (WebActivity) AppRun.next(reg);
        // The register screen's link loads a page from the server, not the bundled asset.
        assertEquals("http://server.example/terms/privacy.html", shadowOf(webView(terms)).getLastLoadedUrl());
        terms.findViewById(R.id.layout_back).performClick();
        assertTrue(terms.isFinishing());
        // For the agreement row fromSetting returns the settings screen, and assertAgreementPage
        // follows the page it started.
        Activity setting = fromSetting(StartLoginExitTest.loginAs("13800000001", "abc12345"), R.id.layout_agreement);
        assertAgreementPage(setting);
    }

    @Test
    public void a29_changeAvatar() throws Exception {
        String phone = "13910000029";
        serverUser(phone, "abc12345");
        MainActivity main = StartLoginExitTest.loginAs(phone, "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.layout_mine).performClick();
        main.findViewById(R.id.iv_head).performClick();
        clickText("相机");
        // The camera path starts ACTION_IMAGE_CAPTURE with an output Uri; the test writes the
        // photo to that Uri itself, then returns RESULT_OK with no data.
        Intent shot = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = image("face.jpg", Color.rgb(230, 120, 40));
        try (OutputStream os = main.getContentResolver().openOutputStream(out);
             InputStream in = new java.io.FileInputStream(photo)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns -1.
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, null);
        // The upload and profile update finish later, so the avatar is polled; its URL must point
        // at the server's files/ path.
        AppRun.waitFor(() -> RealmUtils.findUser().getAvator() != null);
        assertTrue(RealmUtils.findUser().getAvator().startsWith(AppRun.server().baseUrl() + "files/"));
    }

    // ---- helpers ----

    /** The compressed copies of uploaded photos were kept out of shared storage and are gone once sent. */
    static void assertNoPhotoCopiesLeft() {
        // The shared download folder may be absent, so list returns null, or present but empty.
        String[] shared = new File(Environment.getExternalStorageDirectory(), "download").list();
        assertTrue(shared == null || shared.length == 0);
        File own = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download");
        // The app's own copies can still be deleted after the upload returns, so they are polled.
        AppRun.waitFor(() -> own.list() == null || own.list().length == 0);
    }

    private static Activity start() {
        // LaunchActivity hands over to another screen, which is what this returns.
        return AppRun.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    }

    /** Mine tab, settings gear, then the settings row given (0: stay on settings). */
    private static Activity fromSetting(MainActivity main, int row) {
        main.findViewById(R.id.layout_mine).performClick();
        main.findViewById(R.id.iv_setting).performClick();
        Activity setting = AppRun.next(main);
        // Row 0 stops on the settings screen itself.
        if (row == 0) {
            return setting;
        }
        setting.findViewById(row).performClick();
        // The agreement row returns the settings screen, because assertAgreementPage follows the
        // page it started itself.
        return row == R.id.layout_agreement ? setting : AppRun.next(setting);
    }

    /** On a settings screen, checks the agreement page it opened; or checks the given WebActivity. */
    private static void assertAgreementPage(Activity from) throws Exception {
        // A WebActivity is checked as it is; any other screen is expected to have started one.
        Activity page = from instanceof WebActivity ? from : AppRun.next(from);
        assertEquals("file:///android_asset/agreement.html", shadowOf(webView(page)).getLastLoadedUrl());
        // The \A delimiter makes Scanner read the whole asset as one token.
        try (Scanner s = new Scanner(page.getAssets().open("agreement.html"), "UTF-8")) {
            assertTrue(s.useDelimiter("\\A").next().contains("物流宝用户协议和隐私政策"));
        }
    }

    private static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.web_view);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void register(Activity reg, String password, String code, boolean agree) {
        type(reg, R.id.et_password, password);
        type(reg, R.id.et_code, code);
        ((CheckBox) reg.findViewById(R.id.agreement_check)).setChecked(agree);
        reg.findViewById(R.id.btn_register).performClick();
    }

    private static void reset(Activity forget, String phone, String password, String code) {
        // This screen's edit fields run phone, code, password, hence the reordering of the
        // arguments.
        fill(forget, phone, code, password);
        forget.findViewById(R.id.btn_confirm).performClick();
    }

    /** Types into the screen's edit fields in their order. */
    private static void fill(Activity a, String... texts) {
        List<EditText> edits = new ArrayList<>();
        collectEdits(a.getWindow().getDecorView(), edits);
        for (int i = 0; i < texts.length; i++) {
            edits.get(i).setText(texts[i]);
        }
    }

    /**
     * Depth-first, so fields come out in view-tree order.
     */
    private static void collectEdits(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectEdits(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the item with this text in the dialog on top (the photo action sheet). */
    private static void clickText(String text) {
        // Searches only the latest dialog's decor view and fails with the text as its message if
        // nothing matches.
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, found);
        found.performClick();
    }

    /**
     * Returns the first TextView, buttons included, whose text matches exactly, searching
     * depth-first; null when there is none.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static void assertToast(String text) {
        // Waits for the latest toast to show this text, then resets so the next check cannot match
        // a toast left from this step.
        AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** A code of the same length that is not the one sent. */
    private static String wrong(String code) {
        // Raises the first digit by one, with 9 wrapping to 0: 4821 becomes 5821 and 9350 becomes
        // 0350. The length never changes.
        return (code.charAt(0) == '9' ? "0" : String.valueOf(code.charAt(0) - '0' + 1)) + code.substring(1);
    }

    private static File image(String name, int color) throws Exception {
        // A solid-colour 80x50 JPEG at quality 90, written to the app cache directory.
        Bitmap bitmap = Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A user made on the backend stand-in directly, as another device would (SMS code, register). */
    private static void serverUser(String phone, String password) {
        // Requests an SMS code for the phone so the registration below can quote it.
        post("User/CreateSmCode", "{\"PhoneNum\":\"" + phone + "\",\"CodeCnt\":6}");
        JsonObject body = JsonParser.parseString(login(phone, password)).getAsJsonObject();
        // Registration takes the login JSON plus an empty InviteCode and the PVCode just sent.
        body.getAsJsonObject("u").addProperty("InviteCode", "");
        body.addProperty("PVCode", WalletServer.lastSmsCode(phone));
        assertEquals("200", post("User/Register", body.toString()).get("Code").getAsString());
    }

    private static String login(String phone, String password) {
        // Values go in without escaping, so phone and password must not contain quotes or
        // backslashes.
        return "{\"u\":{\"UserName\":\"" + phone + "\",\"PassWord\":\"" + password + "\"}}";
    }

    private static JsonObject post(String path, String json) {
        try {
            // Posts JSON directly to the backend and parses the reply. Any failure turns into an
            // AssertionError that fails the test, including an error status, which makes
            // getInputStream throw.
            HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
                return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
