package com.meldedex.wuliubao;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.meldedex.wuliubao.ui.LaunchActivity;
import com.meldedex.wuliubao.ui.LoginActivity;
import com.meldedex.wuliubao.ui.MainActivity;
import com.meldedex.wuliubao.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import standin.AppRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** A1 start, A3 log in, A13 exit by pressing back twice. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginExitTest {

    @Before
    public void setUp() {
        AppRun.server();
    }

    private static Activity start() {
        // setup() creates, starts and resumes LaunchActivity. AppRun.next then launches the intent
        // it started, or gives null if it started none.
        return AppRun.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    }

    /** Types phone and password on the login screen, ticks the agreement box if asked, taps log in. */
    static void typeAndLogin(Activity login, String phone, String password, boolean agree) {
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.agreement_check)).setChecked(agree);
        // Input checks answer at once with a toast, which a3 reads without waiting. The server's
        // reply arrives later on the main looper, so callers have to wait for it.
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Logs the given user in through the app's start and returns the main screen. */
    public static MainActivity loginAs(String phone, String password) {
        Activity login = start();
        typeAndLogin(login, phone, password, true);
        // Polls by idling the main looper every 20 ms and gives up after 10 s. The login reply is
        // handled on that looper.
        AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Throws ClassCastException if the login screen opens anything other than the main screen.
        return (MainActivity) AppRun.next(login);
    }

    @Test
    public void a1_launcherOpensLoginWhenLoggedOutAndMainWhenLoggedIn() {
        assertTrue(start() instanceof LoginActivity);
        loginAs("13800000001", "abc12345");
        assertTrue(start() instanceof MainActivity);
        // Recreated (e.g. on rotation), the main screen keeps one home tab, not an old one under a new one.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        int homes = 0;
        for (Fragment f : again.getFragmentManager().getFragments()) {
            homes += f instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homes);
    }

    @Test
    public void a3_loginChecksAgreementAndPhoneThenOpensMain() {
        Activity login = start();
        typeAndLogin(login, "13800000001", "abc12345", false);
        // The agreement box is checked before the phone number, so this toast appears even though
        // the number is valid.
        assertEquals("请同意《用户协议和隐私政策》", ShadowToast.getTextOfLatestToast());
        typeAndLogin(login, "1380000000", "abc12345", true);
        // A 10-digit number is rejected before any request is sent.
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        typeAndLogin(login, "13800000001", "wrong999", true);
        // Gives the request with the wrong password 500 ms to come back. Starting no screen means
        // the user stays on the login screen.
        AppRun.settle(500);
        assertNull(shadowOf(login).peekNextStartedActivity());
        typeAndLogin(login, "13800000001", "abc12345", true);
        AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppRun.next(login) instanceof MainActivity);
        // After a good login, the login screen both opens the main screen and finishes itself.
        assertTrue(login.isFinishing());
    }

    @Test
    public void a3_loginForAuthorizationAnswersOnlyOnceLoggedIn() {
        // With isAccredit set, the login screen returns a result to its caller instead of opening
        // the main screen.
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isAccredit", true);
        Activity login = AppRun.launch(ask);
        login.findViewById(R.id.tv_forget_password).performClick();
        // Returns a cancelled result from the forgotten-password screen, which must not close the
        // login screen.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(login.isFinishing());
        typeAndLogin(login, "13800000001", "abc12345", true);
        AppRun.waitFor(login::isFinishing);
        // The result handed back after a good login in this mode is 5.
        assertEquals(5, shadowOf(login).getResultCode());
    }

    @Test
    public void a13_backTwiceExits() {
        MainActivity main = loginAs("13800000001", "abc12345");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and shows only the exit hint.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(main.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast());
        SecurityManager before = System.getSecurityManager();
        // The second press calls System.exit. checkExit throws, so the exit becomes a catchable
        // exception and the test JVM keeps running. The empty checkPermission lets every other
        // check pass, including setting the manager back in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("second back press should exit");
        } catch (SecurityException e) {
            // Confirms that exit was asked with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The screen was already marked finishing when exit was called, since the exception cut
        // the call short at exit.
        assertTrue(main.isFinishing());
    }
}
