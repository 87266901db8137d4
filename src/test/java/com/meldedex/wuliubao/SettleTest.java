/*
 * Robolectric tests drive the settlement screens end to end. Each test logs in through
 * StartLoginExitTest.loginAs and opens the settlement entry from the More screen. It then taps
 * views, types into fields and answers dialogs, and checks the texts, toasts, started intents and
 * results that follow. Where the framework would hand a child screen's result back to its caller,
 * the test delivers it with receiveResult itself, so a caller sees that result only once the test
 * passes it on. The private helpers find list rows by text, walk dialog view trees to press
 * labelled buttons or turn picker wheels, fill the eight licence slots with generated PNG files,
 * and pull the refresh layout.
 */
package com.meldedex.wuliubao;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.meldedex.wuliubao.ui.RichScanActivity;
import com.meldedex.wuliubao.ui.WebActivity;
import com.meldedex.wuliubao.ui.settle.AddDriverActivity;
import com.meldedex.wuliubao.ui.settle.AddDriverResultActivity;
import com.meldedex.wuliubao.ui.settle.AddSettleOrderActivity;
import com.meldedex.wuliubao.ui.settle.CommonDriverInformationActivity;
import com.meldedex.wuliubao.ui.settle.SettleAgreementActivity;
import com.meldedex.wuliubao.ui.settle.SettleDetailActivity;
import com.meldedex.wuliubao.ui.settle.SettleOrderDetailActivity;
import com.meldedex.wuliubao.ui.settle.TransferToBankCardActivity;
import com.meldedex.wuliubao.ui.settle.UploadLicenceActivity;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import io.realm.Realm;
import standin.AppRun;

import static com.meldedex.wuliubao.AdvanceInfoTest.loadedUrl;
import static com.meldedex.wuliubao.AdvanceInfoTest.tap;
import static com.meldedex.wuliubao.AdvanceInfoTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A30 settlement agreement, A31 common drivers, A32 add or resubmit a driver, A33 tickets, A34 settlement list, A35 static pages. */
@RunWith(RobolectricTestRunner.class)
public class SettleTest {

    @Before
    public void setUp() {
        AppRun.server();
    }

    /** Home → More → 物流宝结算, agreeing to the terms if the app asks. */
    private static Activity drivers(String phone, String password) {
        // Logs in, taps the More entry (layout_energy) and continues with the overload below, so
        // callers get the screen behind the settlement menu item.
        return drivers(tap(StartLoginExitTest.loginAs(phone, password), R.id.layout_energy));
    }

    private static Activity drivers(Activity more) {
        Activity next = tap(more, R.id.layout_jiesuan);
        // The agreement screen only appears until the terms have been accepted once, as a30
        // checks; tapping agree there leads on to the drivers list, so both paths return the same
        // kind of screen.
        return next instanceof SettleAgreementActivity ? tap(next, R.id.btn_agree) : next;
    }

    /** The list row that shows the text, scrolling the list until it shows it. */
    private static View row(Activity screen, int listId, String shown) {
        RecyclerView list = screen.findViewById(listId);
        // One-element arrays let the condition lambda store its result and its scroll position,
        // since captured locals must be effectively final.
        View[] found = new View[1];
        int[] next = {0};
        AppRun.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only rows currently laid out are children of the RecyclerView, so a row that is
                // off screen is found only after a scroll brings it in.
                if (AppRun.texts(list.getChildAt(i)).contains(shown)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            // An empty adapter is skipped, as the modulo by zero below would throw.
            if (rows(screen, listId) > 0) {
                // Each failed check scrolls to the next position, wrapping with the modulo: with
                // three items the targets are 0, 1, 2, 0 and so on, so every row is shown in turn
                // even when the wanted one lies above the current one.
                list.scrollToPosition(next[0]++ % rows(screen, listId));
            }
            return false;
        });
        // Holds the matching view only if the condition succeeded; otherwise it is still null.
        return found[0];
    }

    private static int rows(Activity screen, int listId) {
        // Counts the adapter's items, not the laid-out children, so rows scrolled out of view
        // still count.
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * TextView.setText notifies any attached text watchers, so the screen reacts as it would to
     * typing.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the first view showing the text in the latest dialog. */
    private static void choose(String shown) {
        // getLatestDialog is the most recently shown dialog, so this must follow the tap that
        // opens it.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
    }

    private static boolean click(View view, String shown) {
        // The whole text must match exactly; a view whose performClick returns false, having no
        // click listener, does not end the search, so later views with the same text are still
        // tried.
        if (view instanceof TextView && shown.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), shown)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks a real photo from the gallery for each of the eight licence slots. */
    private static void pickEightPhotos(Activity upload) throws Exception {
        // Each pass opens the slot's dialog, picks the gallery item, writes a file and answers the
        // pick intent before moving on, because getNextStartedActivity returns the oldest started
        // intent not yet read.
        for (int i = 0; i < 8; i++) {
            upload.findViewById(new int[]{R.id.iv_licence0, R.id.iv_licence1, R.id.iv_licence2, R.id.iv_licence3,
                    R.id.iv_licence4, R.id.iv_licence5, R.id.iv_licence6, R.id.iv_licence7}[i]).performClick();
            choose("相册");
            File photo = new File(upload.getCacheDir(), "licence" + i + ".png");
            // A width of 40 + i makes every file a different size, and the 40 by 30 minimum keeps
            // pixel (20, 20), read in the a32 preview check, inside each image.
            Bitmap bitmap = Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888);
            // Each slot gets its own solid colour, so a preview can be matched to the slot it came
            // from.
            bitmap.eraseColor(colour(i));
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // The try block closes the stream, so the PNG is fully written before the result
                // below points the screen at it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Intent pick = shadowOf(upload).getNextStartedActivity();
            // Choosing the gallery item must have started an ACTION_PICK intent.
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // The reply carries only the file URI as its data, as a gallery pick would.
            shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
    }

    private static int colour(int slot) {
        // Scales a fixed step per slot into the RGB bytes and forces full alpha: slot 0 is
        // 0xFF000000, black, and slot 7 is 7 × 0x203040 = 0xE151C0, giving 0xFFE151C0; the largest
        // product still fits in 24 bits, so no slot spills into the alpha byte.
        return 0xFF000000 | (slot * 0x203040);
    }

    /** Colours equal up to what JPEG compression changes. */
    private static boolean near(int a, int b) {
        // Compares blue, green and red (shifts 0, 8 and 16) and ignores alpha; each channel may
        // differ by up to 12, so 0xFFE151C0 and 0xFFE858C0, 7 apart in red and green, still count
        // as near.
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((a >> shift & 0xFF) - (b >> shift & 0xFF)) > 12) {
                return false;
            }
        }
        return true;
    }

    /** Sends the upload screen and hands its result to the driver form, as the system does. */
    private static void upload(Activity form, Activity upload) {
        // Confirm must end the upload screen with result code 1, which is then passed on to the
        // form with no data.
        upload.findViewById(R.id.btn_confirm).performClick();
        AppRun.waitFor(upload::isFinishing);
        assertEquals(1, shadowOf(upload).getResultCode());
        shadowOf(form).receiveResult(new Intent(form, UploadLicenceActivity.class), shadowOf(upload).getResultCode(), null);
        // With that result the form must finish too, returning to the screen that opened it.
        assertTrue(form.isFinishing());
    }

    @Test
    public void a30_settlementAgreement() {
        // The first entry for this account shows the agreement screen rather than the drivers
        // list.
        Activity more = tap(StartLoginExitTest.loginAs("13800000001", "abc12345"), R.id.layout_energy);
        Activity agreement = tap(more, R.id.layout_jiesuan);
        assertTrue(agreement instanceof SettleAgreementActivity);
        // The agreement screen stays open behind the terms page, as it is tapped again below.
        Activity terms = tap(agreement, R.id.layout_look);
        assertTrue(terms instanceof WebActivity);
        assertEquals("http://server.example/settleAccTerms/settlement.html", loadedUrl(terms));
        assertTrue(tap(agreement, R.id.btn_agree) instanceof CommonDriverInformationActivity);
        // Agreeing both opens the drivers list and finishes the agreement screen.
        assertTrue(agreement.isFinishing());
        // Agreed once: the menu now opens the drivers directly.
        assertTrue(tap(more, R.id.layout_jiesuan) instanceof CommonDriverInformationActivity);
    }

    @Test
    public void a31_commonDrivers_statesPagingAndCall() {
        Activity list = drivers("13800000001", "abc12345");
        // Three rows in three review states: the approved one shows settle and its phone, the
        // rejected one offers edit, the pending one offers neither.
        List<String> approved = AppRun.texts(row(list, R.id.rv_driver, "赵师傅"));
        assertTrue(approved.containsAll(java.util.Arrays.asList("审核通过", "结算", "13900000011")));
        View rejected = row(list, R.id.rv_driver, "钱师傅");
        assertTrue(AppRun.texts(rejected).containsAll(java.util.Arrays.asList("审核未通过", "编辑")));
        View pending = row(list, R.id.rv_driver, "孙师傅");
        assertTrue(AppRun.texts(pending).contains("审核中"));
        assertFalse(AppRun.texts(pending).contains("编辑"));
        assertEquals(3, rows(list, R.id.rv_driver));

        // Only three drivers exist, so neither load more nor refresh may add or duplicate rows.
        pull(list, true);
        assertEquals(3, rows(list, R.id.rv_driver));
        pull(list, false);
        assertEquals(3, rows(list, R.id.rv_driver));

        // The same btn_settle view leads to the edit form, prefilled with the name, for a rejected
        // driver, and to the settlement detail for an approved one.
        row(list, R.id.rv_driver, "钱师傅").findViewById(R.id.btn_settle).performClick();
        Activity edit = AppRun.next(list);
        assertTrue(edit instanceof AddDriverActivity);
        assertEquals("钱师傅", text(edit, R.id.et_name));
        row(list, R.id.rv_driver, "赵师傅").findViewById(R.id.btn_settle).performClick();
        assertTrue(AppRun.next(list) instanceof SettleDetailActivity);

        list.findViewById(R.id.layout_call).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 10000 is passed straight to the callback as a denial, which must put the
        // permission hint on screen.
        list.onRequestPermissionsResult(10000, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(AppRun.screenTexts(list).contains("拨打电话需要权限，请到 “应用信息 -> 权限” 中授予！"));
        // Once the permission is granted, the call tap shows a dialog with the service number, and
        // its button starts ACTION_CALL on that number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        list.findViewById(R.id.layout_call).performClick();
        assertTrue(AppRun.screenTexts(list).contains("客服电话0000-00000000"));
        choose("拨打");
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0000-00000000", call.getDataString());
    }

    @Test
    public void a31_driversLoadMoreAfterARefusedOneShowsTheNextPage() {
        Activity list = drivers("13800000004", "abc45678");
        // The first page for this account holds ten rows.
        AppRun.waitFor(() -> rows(list, R.id.rv_driver) == 10);
        // The server refuses a request naming an account it does not know.
        Realm.getDefaultInstance().executeTransaction(r -> RealmUtils.findUser().setUserName("13999999999"));
        pull(list, true);
        Realm.getDefaultInstance().executeTransaction(r -> RealmUtils.findUser().setUserName("13800000004"));
        // With the name restored, 11 rows means the first 10 plus the single row the next load
        // adds, with nothing added by the refused attempt.
        pull(list, true);
        assertEquals(11, rows(list, R.id.rv_driver));
    }

    @Test
    public void a32_addThenResubmitDriverWithEightLicencePhotos() throws Exception {
        Activity more = tap(StartLoginExitTest.loginAs("13800000002", "abc23456"), R.id.layout_energy);
        Activity list = drivers(more);
        // A fresh account has no drivers, so the empty hint shows once the list reply is in.
        AppRun.waitFor(() -> list.findViewById(R.id.tv_empty_hint).getVisibility() == View.VISIBLE);
        Activity form = tap(list, R.id.layout_add_driver_info);
        type(form, R.id.et_name, "周师傅");
        type(form, R.id.et_ID_num, "4401061990");
        type(form, R.id.et_phone, "13900000021");
        // Address and invoice title are still empty, so next is refused with the incomplete-form
        // toast.
        form.findViewById(R.id.btn_next).performClick();
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.layout_address).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Waits until the picker holds three wheels; confirming them untouched yields the address
        // built from their starting values.
        AppRun.waitFor(() -> wheels((ViewGroup) picker.getWindow().getDecorView()).size() == 3);
        choose("确定");
        assertEquals("北京市北京市东城区", text(form, R.id.tv_address));
        type(form, R.id.et_address_detail, "建国路1号");
        type(form, R.id.et_invoice_title, "北京周氏运输有限公司");
        Activity upload = tap(form, R.id.btn_next);
        assertTrue(upload instanceof UploadLicenceActivity);
        // Confirm with empty slots is refused.
        upload.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请将证件信息上传完整", ShadowToast.getTextOfLatestToast());
        // Camera and storage permissions are granted before any slot is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        pickEightPhotos(upload);
        upload(form, upload);

        // The server checked the ID number and rejected it: edit and resubmit.
        Activity again = drivers(more);
        // Reopening the list from the More screen fetches it again, now with the submitted driver.
        View rejected = row(again, R.id.rv_driver, "周师傅");
        assertTrue(AppRun.texts(rejected).contains("审核未通过"));
        rejected.findViewById(R.id.btn_settle).performClick();
        Activity edit = AppRun.next(again);
        // The edit form comes back with the stored address detail; only the ID number is retyped.
        assertEquals("建国路1号", text(edit, R.id.et_address_detail));
        type(edit, R.id.et_ID_num, "440106199001012345");
        Activity reupload = tap(edit, R.id.btn_next);
        // Its licences come back from the stand-in: the last slot previews the photo sent for it.
        ImageView preview = reupload.findViewById(R.id.iv_licence7);
        // Pixel (20, 20) must match slot 7's colour within near's tolerance, which absorbs what
        // lossy compression changes, so the preview is the image sent for that slot.
        AppRun.waitFor(() -> preview.getDrawable() instanceof BitmapDrawable && near(((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(20, 20), colour(7)));
        // Previews loaded for the slots do not satisfy confirm: all eight must be picked again.
        reupload.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请将证件信息上传完整", ShadowToast.getTextOfLatestToast());
        pickEightPhotos(reupload);
        upload(edit, reupload);
        Activity after = drivers(more);
        // The resubmitted driver is now approved and lists the new 18-digit ID.
        assertTrue(AppRun.texts(row(after, R.id.rv_driver, "周师傅")).containsAll(java.util.Arrays.asList("审核通过", "440106199001012345")));
        // Runs last, after both uploads have finished.
        AccountTest.assertNoPhotoCopiesLeft();
    }

    @Test
    public void a33_createTicketAndTransferInstructions() {
        Activity list = drivers("13800000001", "abc12345");
        row(list, R.id.rv_driver, "赵师傅").findViewById(R.id.btn_settle).performClick();
        Activity detail = AppRun.next(list);
        assertTrue(AppRun.screenTexts(detail).contains("赵师傅"));
        // Carriages 1200 + 800 + 800 sum to 2800; the second and third tickets share a plate but
        // differ in goods and destination.
        String[][] orders = {{"冀A12345", "钢材", "石家庄", "北京", "1200"}, {"冀A67890", "煤炭", "唐山", "天津", "800"},
                {"冀A67890", "玻璃", "唐山", "北京", "800"}};
        for (String[] order : orders) {
            Activity add = tap(detail, R.id.tv_add_order);
            int[] fields = {R.id.et_licence_plate, R.id.et_goods_name, R.id.et_start_address, R.id.et_end_address, R.id.et_carriage};
            for (int i = 0; i < fields.length; i++) {
                // Field 4, the carriage, is left empty first so that save is refused; it is filled
                // and saved again below.
                type(add, fields[i], i == 4 ? "" : order[i]);
            }
            add.findViewById(R.id.btn_save).performClick();
            assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
            type(add, R.id.et_carriage, order[4]);
            add.findViewById(R.id.btn_save).performClick();
            assertTrue(add.isFinishing());
            // Waits for the result intent, which is then handed to the detail screen with the add
            // screen's result code.
            AppRun.waitFor(() -> shadowOf(add).getResultIntent() != null);
            shadowOf(detail).receiveResult(new Intent(detail, AddSettleOrderActivity.class), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        }
        assertEquals("2800.0", text(detail, R.id.tv_sum));
        // The total is 2% of the sum: 2800 × 0.02 = 56.0.
        assertEquals("56.0", text(detail, R.id.tv_total));
        ViewGroup rows = detail.findViewById(R.id.layout_settle_content);
        // Child 1 holds the second ticket, 800; deleting it needs the confirm button of the dialog
        // that follows.
        rows.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        assertTrue(AppRun.screenTexts(detail).contains("确认删除该商品?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(2, rows.getChildCount());
        // 2800 − 800 = 2000 and 2000 × 0.02 = 40.0.
        assertEquals("2000.0", text(detail, R.id.tv_sum1));
        assertEquals("40.0", text(detail, R.id.tv_total));

        Activity transfer = tap(detail, R.id.btn_confirm);
        assertTrue(transfer instanceof TransferToBankCardActivity);
        String ticketNum = text(transfer, R.id.tv_ticketNum);
        // T, then fourteen digits, then at least one more digit.
        assertTrue(ticketNum.matches("T\\d{14}\\d+"));
        transfer.findViewById(R.id.tv_ticketNum_copy).performClick();
        ClipboardManager clip = (ClipboardManager) transfer.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the displayed ticket number on the clipboard.
        assertEquals(ticketNum, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The server totalled what was sent.
        Activity sent = AppRun.launch(new Intent(transfer, SettleOrderDetailActivity.class).putExtra("ticketNum", ticketNum));
        // The server's figures are shown with two decimals and list the two tickets left after the
        // delete.
        AppRun.waitFor(() -> text(sent, R.id.tv_sum).equals("2000.00"));
        assertEquals("40.00", text(sent, R.id.tv_total));
        assertTrue(AppRun.screenTexts(sent).containsAll(java.util.Arrays.asList("钢材", "玻璃", "1200.0", "800.0")));
    }

    @Test
    public void a33_ticketAddedBeforeTheServiceRateArrives() {
        Activity list = drivers("13800000001", "abc12345");
        row(list, R.id.rv_driver, "赵师傅").findViewById(R.id.btn_settle).performClick();
        // Only created: the main looper has not yet handed the screen the rate's reply.
        Activity detail = Robolectric.buildActivity(SettleDetailActivity.class, shadowOf(list).getNextStartedActivity()).create().get();
        Intent ticket = new Intent().putExtra("licencePlate", "冀A12345").putExtra("goodsName", "钢材")
                .putExtra("startAddress", "石家庄").putExtra("endAddress", "北京").putExtra("carriage", "1200");
        detail.findViewById(R.id.tv_add_order).performClick();
        // Delivers the ticket with result code 1 to the add-order request the tap started.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), 1, ticket);
        // The sum updates at once, while the total appears only when the rate arrives: 1200 × 0.02
        // = 24.0.
        assertEquals("1200.0", text(detail, R.id.tv_sum));
        AppRun.waitFor(() -> text(detail, R.id.tv_total).equals("24.0"));
    }

    @Test
    public void a34_settlementListByMonthAndTicketDetail() {
        // iv_settle on the drivers list opens the settlement list, which starts on the current
        // month.
        Activity settle = tap(drivers("13800000001", "abc12345"), R.id.iv_settle);
        Calendar month = Calendar.getInstance();
        SimpleDateFormat title = new SimpleDateFormat("yyyy年MM月");
        // The expected title is built from the current date in the same year-and-month pattern.
        assertTrue(AppRun.screenTexts(settle).contains(title.format(month.getTime())));
        View current = row(settle, R.id.rv_settle, "赵师傅");
        String currentNum = text(current, R.id.tv_ticketNum);
        current.findViewById(R.id.tv_detail).performClick();
        Activity transfer = AppRun.next(settle);
        assertTrue(transfer instanceof TransferToBankCardActivity);
        assertEquals(currentNum, text(transfer, R.id.tv_ticketNum));

        // Load more in this month, then pick last month: its first page shows.
        pull(settle, true);
        // iv_settle on this screen opens the month picker.
        settle.findViewById(R.id.iv_settle).performClick();
        // Calendar moves the year back when the current month is January, so the year wheel is set
        // as well; MONTH is zero-based, hence the + 1, so in January the month wheel gets 12.
        month.add(Calendar.MONTH, -1);
        spin(0, month.get(Calendar.YEAR));
        spin(1, month.get(Calendar.MONTH) + 1);
        choose("确定");
        String lastTitle = title.format(month.getTime());
        assertTrue(AppRun.screenTexts(settle).contains(lastTitle));
        String lastMonth = "T" + new SimpleDateFormat("yyyyMM").format(month.getTime());
        // One ticket numbered with T and last month's yyyyMM shows the list left the current
        // month's extra page behind and began again at that month's first page.
        AppRun.waitFor(() -> rows(settle, R.id.rv_settle) == 1 && text(settle, R.id.tv_ticketNum).startsWith(lastMonth));
        String lastNum = text(settle, R.id.tv_ticketNum);
        // Refresh keeps the month shown.
        pull(settle, false);
        // Refresh reloads the same single ticket of the chosen month.
        assertEquals(1, rows(settle, R.id.rv_settle));
        assertEquals(lastNum, text(settle, R.id.tv_ticketNum));
        assertTrue(AppRun.screenTexts(settle).contains(lastTitle));

        row(settle, R.id.rv_settle, lastNum).findViewById(R.id.tv_detail).performClick();
        Activity detail = AppRun.next(settle);
        assertTrue(detail instanceof SettleOrderDetailActivity);
        // 5000.50 × 0.02 = 100.01, matching the rate shown as 2 %.
        AppRun.waitFor(() -> text(detail, R.id.tv_sum).equals("5000.50"));
        assertEquals("100.01", text(detail, R.id.tv_total));
        assertEquals(" * 2 %", text(detail, R.id.tv_rate));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.layout_settle_content)).getChildCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_hint).getVisibility());
    }

    /** Pulls the screen's list up to load more or down to refresh, lets the reply arrive and the spinner close. */
    private static void pull(Activity screen, boolean more) {
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        // autoLoadMore and autoRefresh return whether the layout started the action, so a false
        // return fails here instead of the test waiting on nothing.
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
        AppRun.settle(800);
        // Idling the main looper a further second runs tasks posted with delays of up to one
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Turns a wheel of the month picker shown last (0 = year, 1 = month) to the value. */
    private static void spin(int column, int value) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = (NumberPicker) wheels((ViewGroup) root).get(column);
        int old = wheel.getValue();
        // NumberPicker.setValue does not call the value-change listener, so it is called by hand
        // as a user's scroll would; an unchanged value skips it.
        wheel.setValue(value);
        if (old != value) {
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
        }
    }

    private static List<View> wheels(ViewGroup group) {
        List<View> out = new java.util.ArrayList<>();
        // Depth-first in layout order, so the year wheel comes before the month wheel; a
        // NumberPicker's own children are not searched.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof NumberPicker) {
                out.add(child);
            } else if (child instanceof ViewGroup) {
                out.addAll(wheels((ViewGroup) child));
            }
        }
        return out;
    }

    @Test
    public void a35_staticPages_richScanAndDriverAdded() {
        Context app = RuntimeEnvironment.getApplication();
        Activity scan = AppRun.launch(new Intent(app, RichScanActivity.class));
        // Both static screens are checked by their texts only.
        assertTrue(AppRun.screenTexts(scan).containsAll(java.util.Arrays.asList(scan.getString(R.string.rich_scan), "将二维码放入框内，即可自动扫描")));
        Activity added = AppRun.launch(new Intent(app, AddDriverResultActivity.class));
        assertTrue(AppRun.screenTexts(added).contains("司机信息已提交，请等待审核"));
        added.findViewById(R.id.layout_done).performClick();
        // Done finishes the screen without starting another one.
        assertTrue(added.isFinishing());
        assertNull(shadowOf(added).getNextStartedActivity());
    }
}
