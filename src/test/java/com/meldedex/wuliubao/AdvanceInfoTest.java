/*
 * Robolectric tests that log in as fixed accounts through StartLoginExitTest.loginAs and then
 * drive the advance, YLW, outbound and More screens by clicking views and following the Activity
 * each click starts. The tap helper does most of the work: it clicks, waits until the screen's
 * shadow holds a started intent, and passes it to AppRun.next for the new screen, so nested taps
 * walk a whole flow. Each test first calls AppRun.server() in setUp. Results are checked through
 * view text, the URL a WebView loaded, finishing state, toasts and the latest popup window.
 */
package com.meldedex.wuliubao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldedex.wuliubao.ui.AuditStatusActivity;
import com.meldedex.wuliubao.ui.InvitationCodeActivity;
import com.meldedex.wuliubao.ui.LaunchActivity;
import com.meldedex.wuliubao.ui.MainActivity;
import com.meldedex.wuliubao.ui.OutboundActivity;
import com.meldedex.wuliubao.ui.SelectAreaActivity;
import com.meldedex.wuliubao.ui.WebActivity;
import com.meldedex.wuliubao.ui.YldzActivity;
import com.meldedex.wuliubao.ui.YldzAgreementActivity;
import com.meldedex.wuliubao.ui.YldzBillsActivity;
import com.meldedex.wuliubao.ui.YldzNoticeActivity;
import com.meldedex.wuliubao.ui.YlwActivity;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.widget.InputPasswordPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A21 and A22 capacity advance, A23 YLW page, A25 outbound page, A26 More menu. */
@RunWith(RobolectricTestRunner.class)
public class AdvanceInfoTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of the login each test performs.
        AppRun.server();
    }

    /** Taps a view of the screen and returns the screen that tap started (waiting for a reply if needed). */
    static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // peekNextStartedActivity only looks at the queued intent without removing it, so
        // AppRun.next can still take it; the wait covers clicks whose screen opens only after an
        // asynchronous reply.
        AppRun.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return AppRun.next(screen);
    }

    static String loadedUrl(Activity web) {
        // The WebView shadow keeps the last URL passed to loadUrl, which is how the tests check
        // where a web screen pointed.
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    static String text(Activity screen, int id) {
        // Delegates to the View overload with the window's decor view as the search root.
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        // A missing id gives a NullPointerException and a non-TextView a ClassCastException,
        // either of which fails the test.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        // Returns the newest popup seen by the whole application, whichever screen showed it, so
        // it is called right after the click that opens one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void a21_capacityAdvanceNew_agreementAreaAndPartnerPages() {
        MainActivity main = StartLoginExitTest.loginAs("13800000003", "abc34567");
        Activity agreement = tap(main, R.id.layout_endowment);
        assertTrue(agreement instanceof YldzAgreementActivity);
        // The agreement text arrives later, so the test waits for its opening words before
        // confirming.
        AppRun.waitFor(() -> text(agreement, R.id.tv_agreement).startsWith("运力垫资服务协议"));
        Activity area = tap(agreement, R.id.btn_confirm);
        assertTrue(area instanceof SelectAreaActivity);
        // Confirming moves on to the area choice and also finishes the agreement screen.
        assertTrue(agreement.isFinishing());

        Activity sichuan = tap(area, R.id.layout_sichuan);
        // The first option is not open: it shows a notice and must start no screen.
        sichuan.findViewById(R.id.layout_one).performClick();
        assertTrue(AppRun.screenTexts(sichuan).contains("暂未开放"));
        // getNextStartedActivity also removes what it returns, so a stray intent here would fail
        // the assertion.
        assertNull(shadowOf(sichuan).getNextStartedActivity());
        Activity web = tap(sichuan, R.id.layout_two);
        assertTrue(web instanceof WebActivity);
        // The URL carries the manager id and the page anchor of the chosen option.
        assertTrue(loadedUrl(web).endsWith("custMaId=MANAGER0003#/A01_infor2"));
        // Reuses the area screen: Zhejiang, then its third option, checking only the page anchor.
        assertTrue(loadedUrl(tap(tap(area, R.id.layout_zhejiang), R.id.layout_three)).endsWith("#/A13_infor1"));

        // The server has opened it: once the app has the user's data again, Home goes straight to the area choice.
        Activity again = AppRun.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        // Home picks its target from the stored open state, so the tap waits until the stored user
        // shows 1.
        AppRun.waitFor(() -> RealmUtils.findUser().getYldzOpenState() == 1);
        assertTrue(tap(again, R.id.layout_endowment) instanceof SelectAreaActivity);
    }

    @Test
    public void a22_capacityAdvanceExisting_noticeAuditRepayAndBills() {
        MainActivity main = StartLoginExitTest.loginAs("13800000004", "abc45678");
        // start only issues the intent; AppRun.next turns it into the running notice screen.
        YldzNoticeActivity.start(main);
        Activity notice = AppRun.next(main);
        AppRun.waitFor(() -> text(notice, R.id.tv_label).equals("您的运力垫资申请已提交"));
        assertTrue(text(notice, R.id.tv_agreement).startsWith("请留意审核结果"));
        Activity waiting = tap(notice, R.id.btn_confirm);
        assertTrue(AppRun.screenTexts(waiting).contains("请等待资料审核！"));
        // The notice link opens a notice screen again, whose confirm button closes it here.
        Activity again = tap(waiting, R.id.tv_yldz_notice);
        again.findViewById(R.id.btn_confirm).performClick();
        assertTrue(again.isFinishing());

        // One intent is reused: putExtra with the same key replaces the value, so the first launch
        // sees status 4 and the second sees 5.
        Intent status = new Intent(main, AuditStatusActivity.class);
        Activity rejected = AppRun.launch(status.putExtra("status", 4));
        assertTrue(AppRun.screenTexts(rejected).contains("抱歉，审核未通过！"));
        assertTrue(tap(rejected, R.id.btn_yldz) instanceof YldzNoticeActivity);

        Activity opened = AppRun.launch(status.putExtra("status", 5));
        AppRun.waitFor(() -> text(opened, R.id.tv_hint).equals("经审核，您获得20000元运力垫资额度！"));
        Activity yldz = tap(opened, R.id.btn_yldz);
        assertTrue(yldz instanceof YldzActivity);
        AppRun.waitFor(() -> AppRun.screenTexts(yldz).contains("20000"));
        // The page shows both the granted limit, 20000, and the amount due, 800.
        assertTrue(AppRun.screenTexts(yldz).contains("800"));

        yldz.findViewById(R.id.btn_repayment).performClick();
        // Repay opens a confirm popup listing the amount due.
        PopupWindow confirm = popup();
        assertTrue(AppRun.texts(confirm.getContentView()).contains("800"));
        confirm.getContentView().findViewById(R.id.layout_way).performClick();
        // The way chooser is started for a result; the test launches it itself and hands its
        // result back with receiveResult, after which the popup's way text reads as bank card.
        Intent ask = shadowOf(yldz).getNextStartedActivity();
        Activity way = AppRun.launch(ask);
        way.findViewById(R.id.layout_card).performClick();
        shadowOf(yldz).receiveResult(ask, shadowOf(way).getResultCode(), shadowOf(way).getResultIntent());
        assertEquals("银行卡", text(confirm.getContentView(), R.id.tv_way));
        confirm.getContentView().findViewById(R.id.btn_payment).performClick();
        InputPasswordPopupWindow password = (InputPasswordPopupWindow) popup();
        EditText field = password.getContentView().findViewById(R.id.et_password);
        // Typing waits until the password popup holds a random key.
        AppRun.waitFor(() -> password.getRandomKey() != null);
        field.setText("654321");
        // Setting six digits leads to the toast with no further click; the wrong password must
        // give the error toast.
        AppRun.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("the loading dialog is closed", ShadowDialog.getLatestDialog().isShowing());
        field.setText("112233");
        AppRun.waitFor(() -> "还款成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity bills = tap(yldz, R.id.iv_bill);
        assertTrue(bills instanceof YldzBillsActivity);
        // The bills total counts two entries.
        AppRun.waitFor(() -> text(bills, R.id.tv_total).equals("已支出垫资共2笔，0.00元"));
        assertTrue(AppRun.screenTexts(bills).contains("还款"));
    }

    @Test
    public void a23_ylwPage() {
        // Opens YLW from the home screen of the first account.
        Activity ylw = tap(StartLoginExitTest.loginAs("13800000001", "abc12345"), R.id.layout_ylw);
        assertTrue(ylw instanceof YlwActivity);
        assertTrue(AppRun.screenTexts(ylw).contains("运力网"));
        ylw.findViewById(R.id.layout_back).performClick();
        assertTrue(ylw.isFinishing());
    }

    @Test
    public void a25_outboundOpensTheVehicleGalleryForTheUser() {
        Activity outbound = tap(StartLoginExitTest.loginAs("13800000001", "abc12345"), R.id.layout_outbound);
        assertTrue(outbound instanceof OutboundActivity);
        assertTrue(AppRun.screenTexts(outbound).contains(outbound.getString(R.string.outbound)));
        // The gallery URL ends with the logged-in phone number as UserName.
        assertTrue(loadedUrl(outbound).endsWith("/VehicleGallery/Index?UserName=13800000001"));
        outbound.findViewById(R.id.layout_back).performClick();
        assertTrue(outbound.isFinishing());
    }

    @Test
    public void a26_moreMenu_invitationCodeBankAndShop() {
        // The More menu is reached through layout_energy.
        Activity more = tap(StartLoginExitTest.loginAs("13800000002", "abc23456"), R.id.layout_energy);
        Activity invite = tap(more, R.id.layout_invitation_code);
        assertTrue(invite instanceof InvitationCodeActivity);
        // The invitation screen shows the account's code and the phone of another account.
        assertTrue(AppRun.screenTexts(invite).containsAll(java.util.Arrays.asList("WLB0002", "13800000001")));
        // Each entry opens a web screen whose loaded URL is compared whole.
        assertEquals("http://server.example/bank/Index", loadedUrl(tap(more, R.id.ll_bank)));
        assertEquals(" http://www.shop.example", loadedUrl(tap(more, R.id.layout_shop)));
    }
}
