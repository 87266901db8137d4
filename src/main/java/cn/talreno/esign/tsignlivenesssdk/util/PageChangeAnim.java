/*
 * Replaces the pending activity transition with the platform fades; call it right after
 * startActivity or finish.
 */
package cn.talreno.esign.tsignlivenesssdk.util;

import android.app.Activity;

/**
 * 页面切换动画
 */
public class PageChangeAnim {
    public static void FadeInFadeOut(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
