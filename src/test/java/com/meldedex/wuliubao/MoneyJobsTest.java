/*
 * End-to-end Robolectric tests of home, scanning, receiving, transfer, withdrawal, card binding,
 * recharge, messages, bills and the Mine page. Each test logs in as one of three fixed accounts
 * and checks screens, toasts, dialogs, popups and the data the server recorded. Helpers find a
 * tab's fragment view, walk the view tree to turn picker wheels or click a text, and wait for a
 * started intent before AppRun.next opens the screen. Screens started for a result are launched by
 * the test and their result handed back with receiveResult. One test raises the server's minimum
 * version and sets it back in finally.
 */
package com.meldedex.wuliubao;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.meldedex.wuliubao.bean.Bills;
import com.meldedex.wuliubao.bean.MainPageData;
import com.meldedex.wuliubao.ui.BillDetailActivity;
import com.meldedex.wuliubao.ui.MainActivity;
import com.meldedex.wuliubao.ui.QRCodeActivity;
import com.meldedex.wuliubao.ui.RechargeActivity;
import com.meldedex.wuliubao.ui.TransferAccountsActivity;
import com.meldedex.wuliubao.ui.TransferResultsActivity;
import com.meldedex.wuliubao.ui.WithdrawDepositActivity;
import com.meldedex.wuliubao.ui.fragment.BillFragment;
import com.meldedex.wuliubao.ui.fragment.HomeFragment;
import com.meldedex.wuliubao.ui.fragment.MineFragment;
import com.meldedex.wuliubao.utils.DateUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.WithdrawDepositListener;
import com.meldedex.wuliubao.viewmodel.WithdrawDepositViewModel;
import com.meldedex.wuliubao.widget.InputPasswordPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.AppRun;
import standin.Camera;
import standin.wallet.WalletServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A14–A20, A24, A27, A28: home, money, bills and messages, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    /**
     * Phone numbers of the three accounts; login maps each one to its password.
     */
    private static final String ZHANG = "13800000001", LI = "13800000002", WANG = "13800000003";

    @Before
    public void setUp() {
        // Runs before every test; some tests call it again to reach setMinVersion and lastBody on
        // the object it returns.
        AppRun.server();
    }

    private static MainActivity login(String phone) {
        // Clears the isLogin flag first, so a second login within one test, as in a17, a24, a27
        // and a28, starts from a logged-out flag.
        Utils.getSP().edit().putBoolean("isLogin", false).commit();
        // Any number other than ZHANG or LI gets the third password, so WANG and any unknown
        // number share it.
        return StartLoginExitTest.loginAs(phone, phone.equals(ZHANG) ? "abc12345" : phone.equals(LI) ? "abc23456" : "abc34567");
    }

    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the type, in the manager's order.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // The error message is the type's simple name, so a failure names the missing tab.
        throw new AssertionError(type.getSimpleName());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the activity starts another screen, and launches that one. */
    private static Activity next(Activity from) {
        // Uses peek so the intent stays queued for AppRun.next.
        AppRun.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppRun.next(from);
    }

    private static void waitToast(String text) {
        // The latest toast is read each time the condition is checked, so an earlier toast with
        // other text never satisfies it.
        AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types the payment password into the password popup once its secure keyboard is set up. */
    private static void payPassword(String password) {
        // The popup is read before the pause, so it must already be the password popup when this
        // is called.
        View p = popup().getContentView();
        // A 300 ms pause via AppRun.settle before typing; the callers then rely on typing alone,
        // with no button click afterwards.
        AppRun.settle(300);
        ((EditText) p.findViewById(R.id.et_password)).setText(password);
    }

    /** Turns the wheels of the picker dialog shown last to the given values, then taps 确定. */
    private static void pick(int... values) {
        // Reads the latest dialog at call time, so pick must follow the click that shows the
        // picker.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> all = new ArrayList<>();
        collect(root, all);
        // Wheels take values in depth-first order: pick(1, 1) sets the first two wheels to 1,
        // surplus wheels keep their value, and pick() sets none and only confirms.
        int i = 0;
        for (View v : all) {
            if (v instanceof NumberPicker && i < values.length) {
                NumberPicker n = (NumberPicker) v;
                int old = n.getValue();
                n.setValue(values[i++]);
                // NumberPicker.setValue does not notify the change listener, so the test calls it
                // through the shadow with the old and new value, as a scroll would.
                shadowOf(n).getOnValueChangeListener().onValueChange(n, old, n.getValue());
            }
        }
        // Throws if the dialog has no text view reading 确定.
        clickText(root, "确定");
    }

    private static void collect(View v, List<View> out) {
        // Pre-order: a parent is added before its children, and children keep their index order.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void clickText(View root, String text) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                // Only the first match in pre-order is clicked.
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives an empty string when no dialog was shown or the latest one is closed, so contains
        // checks on it then fail.
        return d != null && d.isShowing() ? AppRun.texts(d.getWindow().getDecorView()).toString() : "";
    }

    private static List<String> row(RecyclerView list, int index) {
        // getChildAt counts laid-out children, not adapter positions, so the callers read row 0 of
        // an unscrolled list.
        return AppRun.texts(list.getChildAt(index));
    }

    /** Puts a QR code of the text in front of the camera stand-in and taps scan on Home. */
    private static Activity scan(MainActivity main, String text) throws Exception {
        // The code is drawn at 400 by 400, saved as PNG into a temp file, and that path is handed
        // to Camera as the frame.
        File frame = File.createTempFile("qrframe", ".png");
        try (FileOutputStream out = new FileOutputStream(frame)) {
            CodeUtils.createImage(text, 400, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Camera.setFrame(frame.getPath());
        // Grants CAMERA to the application before the click so the permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tab(main, HomeFragment.class).findViewById(R.id.layout_scan_qr_code).performClick();
        Activity scan = AppRun.next(main);
        assertTrue(scan instanceof QRCodeActivity);
        return scan;
    }

    @Test
    public void a14_homeDashboardHintRefreshAndForcedUpdate() {
        // Raising the minimum version makes login show the forced-update dialog; finally sets 1.0
        // back even if the wait fails, so later tests do not keep the raised value.
        AppRun.server().setMinVersion("9.0");
        MainActivity main;
        try {
            main = login(ZHANG);
            AppRun.waitFor(() -> dialogTexts().contains("检测到新版本，请前往更新"));
        } finally {
            AppRun.server().setMinVersion("1.0");
        }
        View home = tab(main, HomeFragment.class);
        ViewGroup bills = home.findViewById(R.id.layout_bill);
        // Home shows five bill rows for this account.
        AppRun.waitFor(() -> bills.getChildCount() == 5);
        // The first text of the newest row must start with one of the four bill kinds.
        assertTrue(AppRun.texts(bills.getChildAt(0)).get(0).matches("(充值|提现|转账-|收款-).*"));
        assertTrue(text(home.findViewById(R.id.news_one), R.id.tv_content).startsWith("收款通知收到"));
        assertFalse(text(home.findViewById(R.id.news_two), R.id.tv_content).isEmpty());

        View hint = home.findViewById(R.id.layout_popup_window);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Tapping tv_know hides the hint and stores isKnow=true in shared preferences.
        home.findViewById(R.id.tv_know).performClick();
        assertEquals(View.GONE, hint.getVisibility());
        assertTrue(Utils.getSP().getBoolean("isKnow", false));

        bills.getChildAt(0).performClick();
        Activity detail = AppRun.next(main);
        assertTrue(detail instanceof BillDetailActivity);
        // The detail screen must contain the title of the row that was tapped.
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains(AppRun.texts(bills.getChildAt(0)).get(0)));

        // With the rows removed first, a count of 5 can only come from the refresh filling the
        // list again.
        bills.removeAllViews();
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        AppRun.waitFor(() -> bills.getChildCount() == 5);
    }

    @Test
    public void a14_homeMessagesShowAgainAfterARefreshWithoutThem() {
        MainActivity main = login(WANG);
        View home = tab(main, HomeFragment.class);
        AppRun.waitFor(() -> AppRun.texts(home).contains("暂无消息"));
        // A page with no bills and one message of type 4, fed straight to the fragment through
        // getMainPageSuccess.
        String later = "{\"fbl\":[],\"fml\":[{\"MsgType\":4,\"MsgTitle\":\"收款通知\",\"SubTitle\":\"收到张伟转账1.00元\","
                + "\"MsgTime\":\"2024-01-01 09:00:00\"}]}";
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).getMainPageSuccess(new Gson().fromJson(later, MainPageData.class));
        }
        // Title and subtitle are shown joined as one text, and the empty-list text is gone.
        assertTrue(AppRun.texts(home).contains("收款通知收到张伟转账1.00元"));
        assertFalse(AppRun.texts(home).contains("暂无消息"));
    }

    @Test
    public void a15_scanQrCodeOpensTransferForThatAccount() throws Exception {
        MainActivity main = login(ZHANG);
        // The QR holds LI's phone, which must arrive as the account extra of the transfer screen.
        Activity scan = scan(main, LI);
        Activity transfer = next(scan);
        assertTrue(transfer instanceof TransferAccountsActivity);
        assertEquals(LI, transfer.getIntent().getStringExtra("account"));
        AppRun.waitFor(() -> AppRun.texts(transfer.getWindow().getDecorView()).toString().contains("李娜"));
        // The scan screen closes once transfer opens.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void a16_receiptShowsAQrCodeOfMyUserName() throws Exception {
        MainActivity main = login(LI);
        tab(main, HomeFragment.class).findViewById(R.id.layout_receipt).performClick();
        Activity receipt = AppRun.next(main);
        // Reads the bitmap shown on the receipt screen and decodes its pixels with ZXing; the text
        // must be LI's phone.
        Bitmap code = ((BitmapDrawable) ((ImageView) receipt.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] px = new int[code.getWidth() * code.getHeight()];
        code.getPixels(px, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        LuminanceSource source = new RGBLuminanceSource(code.getWidth(), code.getHeight(), px);
        assertEquals(LI, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void a17_transferChecksAccountAndAmountThenPaysAndWritesBothLedgers() {
        MainActivity main = login(ZHANG);
        View home = tab(main, HomeFragment.class);
        home.findViewById(R.id.layout_transfer_accounts).performClick();
        Activity account = AppRun.next(main);
        type(account, R.id.et_account, ZHANG);
        account.findViewById(R.id.btn_next).performClick();
        // Checked at once with no wait, so refusing one's own number happens without a server
        // reply; the unknown number below needs waitToast.
        assertEquals("不能给自己转账", ShadowToast.getTextOfLatestToast());
        type(account, R.id.et_account, "13999999999");
        account.findViewById(R.id.btn_next).performClick();
        waitToast("该账户不存在");
        type(account, R.id.et_account, LI);
        account.findViewById(R.id.btn_next).performClick();
        Activity transfer = next(account);
        assertTrue(transfer instanceof TransferAccountsActivity);

        transfer.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        type(transfer, R.id.et_money, "99999");
        transfer.findViewById(R.id.btn_confirm).performClick();
        assertEquals("转账金额大于账户余额", ShadowToast.getTextOfLatestToast());
        // Typing 12. and deleting the first two characters leaves a lone point, which must count
        // as no amount.
        type(transfer, R.id.et_money, "12.");
        ((EditText) transfer.findViewById(R.id.et_money)).getText().delete(0, 2);
        transfer.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        type(transfer, R.id.et_money, "100.5");
        type(transfer, R.id.et_remark, "运费");
        transfer.findViewById(R.id.btn_confirm).performClick();
        // The confirm popup comes first; its pay button opens the password popup.
        popup().getContentView().findViewById(R.id.btn_payment).performClick();
        payPassword("123456");
        Activity result = next(transfer);
        assertTrue(result instanceof TransferResultsActivity);
        assertEquals("转账成功", text(result.getWindow().getDecorView(), R.id.tv_result));
        // The result shows the amount as typed, while the ledger rows below show two decimals.
        assertEquals("¥100.5", text(result.getWindow().getDecorView(), R.id.tv_money));

        ViewGroup bills = home.findViewById(R.id.layout_bill);
        bills.removeAllViews();
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        // As on Home above, the cleared list refills only through the refresh.
        AppRun.waitFor(() -> bills.getChildCount() > 0);
        assertTrue(AppRun.texts(bills.getChildAt(0)).containsAll(Arrays.asList("转账-李娜", "-100.50")));

        // The payee logs in within the same test; its newest row and first message must show the
        // incoming amount.
        View payeeHome = tab(login(LI), HomeFragment.class);
        ViewGroup payeeBills = payeeHome.findViewById(R.id.layout_bill);
        AppRun.waitFor(() -> payeeBills.getChildCount() > 0);
        assertTrue(AppRun.texts(payeeBills.getChildAt(0)).containsAll(Arrays.asList("收款-张伟", "+100.50")));
        assertEquals("收款通知收到张伟转账100.50元", text(payeeHome.findViewById(R.id.news_one), R.id.tv_content));
    }

    @Test
    public void a18_withdrawToTheBoundCardByTheChosenWay() {
        MainActivity main = login(ZHANG);
        tab(main, HomeFragment.class).findViewById(R.id.layout_withdraw_deposit).performClick();
        Activity withdraw = AppRun.next(main);
        // Waits until the bound card has been loaded.
        AppRun.waitFor(() -> text(withdraw.getWindow().getDecorView(), R.id.tv_bank_card_num).contains("中国工商银行"));
        withdraw.findViewById(R.id.layout_select).performClick();
        Intent ask = shadowOf(withdraw).getNextStartedActivity();
        Activity way = AppRun.launch(ask);
        way.findViewById(R.id.layout_card).performClick();
        // The chooser's result is handed back by hand, as with the advance repayment.
        shadowOf(withdraw).receiveResult(ask, shadowOf(way).getResultCode(), shadowOf(way).getResultIntent());

        // 99999 gets past the screen to the password and confirm popups, and the refusal arrives
        // as a toast.
        type(withdraw, R.id.et_money, "99999");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        payPassword("123456");
        popup().getContentView().findViewById(R.id.btn_confirm).performClick();
        waitToast("余额不足");

        type(withdraw, R.id.et_money, "200");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // The second attempt clicks confirm without typing the password again.
        popup().getContentView().findViewById(R.id.btn_confirm).performClick();
        Activity result = next(withdraw);
        View r = result.getWindow().getDecorView();
        assertEquals("提现成功", text(r, R.id.tv_result));
        assertEquals("银行卡", text(r, R.id.tv_way));
        // The account line shows the bank, a masked middle and the card's last four digits 3445.
        assertTrue(text(r, R.id.tv_account).matches("中国工商银行尾号.*3445储蓄卡"));
    }

    @Test
    public void a18_withdrawTellsTheCardItWentTo() {
        login(ZHANG);
        // The screen is launched directly, and withdraw is tapped with no amount typed, still
        // giving the password popup whose password and key are used below.
        AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), WithdrawDepositActivity.class)).findViewById(R.id.btn_withdraw).performClick();
        InputPasswordPopupWindow password = (InputPasswordPopupWindow) popup();
        payPassword("123456");
        // The screen shows the card it fetched itself, so the model's report is read by a listener of the test's own.
        Map<String, Object[]> told = new HashMap<>();
        // Each listener call is stored under its method name with its arguments; a repeated call
        // replaces the earlier entry.
        WithdrawDepositViewModel model = new WithdrawDepositViewModel((WithdrawDepositListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WithdrawDepositListener.class}, (proxy, method, args) -> told.put(method.getName(), args)));
        model.getBindingBankCardInfo();
        AppRun.waitFor(() -> told.containsKey("getBindingBankCardInfoSuccess"));
        // The amount is set on the model field directly, with no screen involved.
        model.mAmountOfMoney.set("1");
        model.withdraw(password.getPassword(), password.getRandomKey());
        AppRun.waitFor(() -> told.containsKey("withdrawDepositSuccess"));
        // The second argument of withdrawDepositSuccess must be the full card number.
        assertEquals("6222020200112233445", told.get("withdrawDepositSuccess")[1]);
    }

    @Test
    public void a19_bindCardOpensThePaymentAccountThenShowsTheCard() {
        MainActivity main = login(LI);
        View home = tab(main, HomeFragment.class);
        home.findViewById(R.id.layout_withdraw_deposit).performClick();
        AppRun.next(main);
        // LI has no bound card, so withdraw shows the no-card dialog.
        assertTrue(dialogTexts().contains("您尚未绑定银行卡，暂不能进行提现操作"));

        // Without a card, recharge opens the bind screen.
        home.findViewById(R.id.layout_recharge).performClick();
        Activity bind = AppRun.next(main);
        bind.findViewById(R.id.layout_add_bank_card).performClick();
        Activity add = AppRun.next(bind);
        type(add, R.id.et_name, "李娜");
        type(add, R.id.et_id_card_num, "110101199205051234");
        type(add, R.id.et_bank_card_num, "6217000010001234567");
        type(add, R.id.et_bank_phone, "13912345678");
        add.findViewById(R.id.layout_sub_bank).performClick();
        // Choosing a sub-branch before a bank gives a toast and opens nothing.
        assertEquals("请先选择开户银行", ShadowToast.getTextOfLatestToast());
        AppRun.settle(300);
        add.findViewById(R.id.layout_bank).performClick();
        pick(1);
        add.findViewById(R.id.layout_bank_address).performClick();
        // The address picker has two wheels, both set to 1, giving the province and city asserted
        // below.
        pick(1, 1);
        add.findViewById(R.id.btn_next).performClick();
        // The validity is still unset, so the form counts as incomplete.
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.layout_validity).performClick();
        // No values: the validity picker keeps its defaults and is only confirmed.
        pick();
        add.findViewById(R.id.layout_sub_bank).performClick();
        Intent ask = shadowOf(add).getNextStartedActivity();
        Activity search = AppRun.launch(ask);
        type(search, R.id.et_bank, "北京");
        RecyclerView banks = search.findViewById(R.id.rv_bank);
        // The search is expected to leave exactly one branch row.
        AppRun.waitFor(() -> banks.getChildCount() == 1);
        banks.getChildAt(0).performClick();
        shadowOf(add).receiveResult(ask, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        View form = add.getWindow().getDecorView();
        assertEquals("中国建设银行", text(form, R.id.tv_bank));
        assertEquals("河北省-唐山市", text(form, R.id.tv_bank_address));
        assertEquals("中国建设银行北京朝阳支行", text(form, R.id.tv_sub_bank));

        add.findViewById(R.id.btn_next).performClick();
        Activity sms = AppRun.next(add);
        sms.findViewById(R.id.btn_verification_code).performClick();
        waitToast("验证码发送成功");
        // The code is read through WalletServer.lastSmsCode for LI's phone, so the real code is
        // typed.
        type(sms, R.id.et_verification, WalletServer.lastSmsCode(LI));
        sms.findViewById(R.id.btn_confirm).performClick();
        Activity pay = next(sms);
        AppRun.settle(300);
        type(pay, R.id.et_payment_password, "654321");
        // This code is looked up by the bank phone typed on the form, not the login phone.
        type(pay, R.id.et_code, WalletServer.lastSmsCode("13912345678"));
        pay.findViewById(R.id.btn_confirm).performClick();
        AppRun.waitFor(() -> dialogTexts().contains("绑定成功"));
        assertEquals("", JsonParser.parseString(AppRun.server().lastBody("llpay/openaccsecond")).getAsJsonObject().get("password").getAsString());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "跳转首页");
        Intent home2 = shadowOf(pay).getNextStartedActivity();
        // The dialog's home button starts MainActivity with exactly CLEAR_TOP and NEW_TASK.
        assertEquals(MainActivity.class.getName(), home2.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, home2.getFlags());

        home.findViewById(R.id.layout_recharge).performClick();
        Activity card = AppRun.next(main);
        // Recharge now shows the bound card, its number ending in 4567 as typed on the form.
        AppRun.waitFor(() -> AppRun.texts(card.getWindow().getDecorView()).contains("中国建设银行"));
        assertTrue(AppRun.texts(card.getWindow().getDecorView()).toString().contains("4567"));
    }

    @Test
    public void a20_rechargeByCardThroughThePasswordPopup() {
        login(ZHANG);
        Activity recharge = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        type(recharge, R.id.et_money, "300");
        recharge.findViewById(R.id.btn_next_step).performClick();
        View confirm = popup().getContentView();
        confirm.findViewById(R.id.layout_way).performClick();
        Intent ask = shadowOf(recharge).getNextStartedActivity();
        Activity way = AppRun.launch(ask);
        way.findViewById(R.id.layout_card).performClick();
        // The way chooser's result is handed back, after which the popup reads bank card.
        shadowOf(recharge).receiveResult(ask, shadowOf(way).getResultCode(), shadowOf(way).getResultIntent());
        assertEquals("银行卡", text(confirm, R.id.tv_way));
        confirm.findViewById(R.id.btn_payment).performClick();
        payPassword("123456");
        Activity result = next(recharge);
        View r = result.getWindow().getDecorView();
        assertEquals("充值成功", text(r, R.id.tv_result));
        // The amount shows as typed, without decimals.
        assertEquals("¥300", text(r, R.id.tv_money));
        assertEquals("银行卡", text(r, R.id.tv_way));
    }

    @Test
    public void a20_moneyFieldTakesTypedPointsAndReplacesSelectedDigits() {
        login(ZHANG);
        Activity recharge = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        EditText money = recharge.findViewById(R.id.et_money);
        // Keyboards commit text as spannables: a lone point becomes "0.", a second point is dropped.
        money.getText().append(new SpannableString("."));
        assertEquals("0.", money.getText().toString());
        money.getText().append(new SpannableString("."));
        assertEquals("0.", money.getText().toString());
        money.setText("123");
        money.getText().replace(0, 3, "5");
        // Replacing all three digits with 5 must leave only 5.
        assertEquals("5", money.getText().toString());
    }

    @Test
    public void a24_messagesLoadMoreAndAnEmptyListLoadsMoreSafely() {
        MainActivity main = login(ZHANG);
        tab(main, HomeFragment.class).findViewById(R.id.layout_message).performClick();
        Activity messages = AppRun.next(main);
        RecyclerView list = messages.findViewById(R.id.rv_message);
        // The first page holds 10 messages; waiting for a child as well makes sure row 0 is laid
        // out.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        List<String> newest = row(list, 0);
        ((SmartRefreshLayout) messages.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Load more brings the count to 12 while row 0 stays the same, so the new items go after
        // the old ones.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(newest, row(list, 0));

        MainActivity wang = login(WANG);
        tab(wang, HomeFragment.class).findViewById(R.id.layout_message).performClick();
        Activity none = AppRun.next(wang);
        // WANG has no messages, so the no-more view shows.
        AppRun.waitFor(() -> none.findViewById(R.id.layout_no_more).getVisibility() == View.VISIBLE);
        ((SmartRefreshLayout) none.findViewById(R.id.refreshLayout)).autoLoadMore();
        // There is no count to wait for, so a 1500 ms pause lets any load finish before the list
        // must still be empty.
        AppRun.settle(1500);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_message)).getAdapter().getItemCount());
    }

    @Test
    public void a14_dateUtilsTellTheTimeOfTheCall() {
        // The first call is made, then more than a second passes, so a time fixed at the first
        // call would not match.
        DateUtils.getFullDate();
        AppRun.settle(1100);
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String before = full.format(new Date()), shown = DateUtils.getFullDate(), after = full.format(new Date());
        // The shown time must equal the clock read just before or just after, allowing for a
        // seconds tick between them.
        assertTrue(shown, shown.equals(before) || shown.equals(after));
    }

    /** Taps the Bill tab of the bottom bar and returns the bill page. */
    private static View billTab(MainActivity main) {
        List<View> all = new ArrayList<>();
        collect(main.getWindow().getDecorView(), all);
        for (View v : all) {
            // The tab and Home's bill list share the id layout_bill; only views with a click
            // listener are clicked.
            if (v.getId() == R.id.layout_bill && v.hasOnClickListeners()) v.performClick();
        }
        return tab(main, BillFragment.class);
    }

    private static void pickMonth(View bill, Calendar month) {
        bill.findViewById(R.id.iv_bill).performClick();
        // The year goes to the first wheel; Calendar.MONTH counts from 0, so March is 2 and 3 is
        // passed.
        pick(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        // %02d pads the month, so year Y and month 3 read as Y年03月.
        assertEquals(String.format("%d年%02d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1), text(bill, R.id.tv_time));
    }

    @Test
    public void a27_billsByMonthWithPagingAndDetailByRowOrFlowNumber() {
        MainActivity main = login(ZHANG);
        View bill = billTab(main);
        RecyclerView list = bill.findViewById(R.id.rv_bill);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() >= 3);
        // This month's count is kept to compare after switching back.
        int thisMonth = list.getAdapter().getItemCount();
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        pickMonth(bill, last);
        // Last month has 11 bills: 10 on the first page and 1 after load more.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) bill.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 11);
        pickMonth(bill, Calendar.getInstance());
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == thisMonth && list.getChildCount() > 0);

        list.getChildAt(0).performClick();
        Activity byRow = AppRun.next(main);
        // The tapped row's bean arrives as the serializable extra bill.
        Bills.FbpBean.ItemsBean row = (Bills.FbpBean.ItemsBean) byRow.getIntent().getSerializableExtra("bill");
        assertTrue(AppRun.texts(byRow.getWindow().getDecorView()).containsAll(Arrays.asList(row.getBillTitle(), row.getAmountDesc())));
        // Opened only by flowNum, the detail must load the same amount itself.
        Activity byFlow = AppRun.launch(new Intent(main, BillDetailActivity.class).putExtra("flowNum", row.getFlowNum()));
        AppRun.waitFor(() -> AppRun.texts(byFlow.getWindow().getDecorView()).contains(row.getAmountDesc()));

        // WANG has no bills; as with messages, load more must leave the list empty.
        View empty = billTab(login(WANG));
        AppRun.waitFor(() -> empty.findViewById(R.id.layout_no_more).getVisibility() == View.VISIBLE);
        ((SmartRefreshLayout) empty.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppRun.settle(1500);
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rv_bill)).getAdapter().getItemCount());
    }

    @Test
    public void a28_mineShowsBalancesTogglesAndCopies() {
        MainActivity main = login(ZHANG);
        main.findViewById(R.id.layout_mine).performClick();
        View mine = tab(main, MineFragment.class);
        // A frozen amount of 200.00 marks the page as loaded.
        AppRun.waitFor(() -> "200.00".equals(text(mine, R.id.tv_dongjie)));
        String balance = text(mine, R.id.tv_balance);
        mine.findViewById(R.id.iv_eye).performClick();
        assertEquals(balance, text(mine, R.id.tv_balance));
        mine.findViewById(R.id.iv_eye).performClick();
        // The second eye tap masks the balance as ****.
        assertEquals("****", text(mine, R.id.tv_balance));

        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        mine.findViewById(R.id.tv_card_num_copy).performClick();
        assertEquals("6222020200112233445", clip.getPrimaryClip().getItemAt(0).getText().toString());
        mine.findViewById(R.id.tv_name_copy).performClick();
        assertEquals("张伟", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Each copy shows the same toast.
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // Wang has no payment account, so there is no card number to copy.
        MainActivity wang = login(WANG);
        wang.findViewById(R.id.layout_mine).performClick();
        tab(wang, MineFragment.class).findViewById(R.id.tv_card_num_copy).performClick();
        // The clipboard still holds the name copied earlier.
        assertEquals("张伟", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void noPaymentPasswordAndNotVerifiedStopMoneyScreens() throws Exception {
        MainActivity main = login(WANG);
        tab(main, HomeFragment.class).findViewById(R.id.layout_transfer_accounts).performClick();
        // WANG is not verified, so transfer stops at the verification dialog, dismissed before
        // scanning.
        assertTrue(dialogTexts().contains("请前往实名认证"));
        ShadowDialog.getLatestDialog().dismiss();
        Activity transfer = next(scan(main, ZHANG));
        // The scan still opens transfer, which then shows the no-password dialog.
        assertTrue(dialogTexts().contains("您尚未设置支付密码，暂不能进行转账等操作"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        // Cancel in that dialog finishes the transfer screen.
        assertTrue(transfer.isFinishing());
    }
}
