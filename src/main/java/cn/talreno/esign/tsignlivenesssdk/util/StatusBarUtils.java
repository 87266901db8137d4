/*
 * Colours the status bar on Android 5.0 and later. Translucency is cleared and the
 * system-bar-background flag added, because setStatusBarColor only takes effect with that flag set
 * and translucency off. Any exception from the window or resources is printed and swallowed.
 */
package cn.talreno.esign.tsignlivenesssdk.util;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {
    /**
     * Paints the status bar with a colour resource (Android 5.0 and later; older ones keep theirs).
     */
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        try {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
