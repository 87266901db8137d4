/*
 * Base for the SDK's screens. On creation it applies the customized status-bar color and forces
 * portrait unless an orientation was already requested. On the first start it finds the shared
 * title-bar views, runs the subclass hooks initView, setListener and initData in that order, then
 * recolors the title bar from the custom style. It also keeps a static foreground flag, a
 * process-wide double-click guard, a lazily built progress dialog, toasts through the application
 * singleton, and slide transitions on back.
 */
package cn.talreno.esign.tsignlivenesssdk.view.Activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.SignApplication;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.custom.CustomStyle;
import cn.talreno.esign.tsignlivenesssdk.util.StatusBarUtils;
import cn.talreno.esign.tsignlivenesssdk.view.Interface.IBaseView;

public abstract class BaseActivity extends FragmentActivity implements IBaseView {
    protected final String TAG = getClass().getSimpleName() + ":zhaobf";
    protected TextView mTitleText, mTitleNext;
    protected Dialog mProgressDialog;
    protected ImageView mTitlePrev;
    protected ImageView mTitleIvRight;
    protected LinearLayout mTitleLlRight;
    /**
     * Static, so it is shared by every activity built on this class: set in onResume and cleared
     * in onPause. An outgoing activity pauses before the incoming one resumes, so the flag ends
     * true while any of them is in front.
     */
    public static boolean isForeground = false;
    private TextView mProgressDialogText;
    private boolean mInitBaseItem = false;
    /**
     * Style from the TESeal singleton, read in onCreate; its color getters return resource ids,
     * which are resolved through getResources().getColor.
     */
    CustomStyle custom = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        custom = TESeal.getInstance().getCustomStyle();
        StatusBarUtils.setWindowStatusBarColor(this, custom.getTitleBackgroundColor());
        //强制竖屏
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        }
    }
    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
    }



    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }
    private static long lastClickTime;

    /**
     * One timestamp is shared by all callers in the process. The method returns true when less
     * than 1000 ms have passed since the last accepted click. Rejected clicks do not move the
     * timestamp, so clicks at 0, 600 and 1100 ms give false, true, false.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs the setup only on the first onStart; later restarts skip it. onStart comes after
        // onCreate, so a layout set there is in place when views are looked up. setCustom runs
        // last, so its title colors override any set in initView.
        if (!mInitBaseItem) {
            mInitBaseItem = true;
            initBaseView();
            initView();
            setListener();
            initData();
            setCustom();
        }
    }

    private void setCustom() {
        // Each title view is optional; a layout without one is left unchanged.
        View view = findViewById(R.id.top_relative);
        if (view != null) {
            view.setBackgroundColor(getResources().getColor(custom.getTitleBackgroundColor()));
        }
        if (mTitleText != null) {
            mTitleText.setTextColor(getResources().getColor(custom.getTitleTextColor()));
        }
        if (mTitleNext != null) {
            mTitleNext.setTextColor(getResources().getColor(custom.getTitleTextColor()));
        }
    }

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void initData();

    protected void initBaseView() {
        // Any of these may be null when a layout has no title bar. Only the back arrow gets a
        // click handler, plus the title when the application reports debug.
        mTitlePrev = (ImageView) findViewById(R.id.ivHistoryHref);
        mTitleText = (TextView) findViewById(R.id.tvTitleText);
        mTitleNext = (TextView) findViewById(R.id.tvTitleCheckButton);
        mTitleLlRight = (LinearLayout) findViewById(R.id.ll_right);
        mTitleIvRight = (ImageView) findViewById(R.id.iv_right);
        if (mTitlePrev != null) {
            mTitlePrev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        if (SignApplication.getInstance().isDebug()) {
            if (mTitleText != null) {
                mTitleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Debug aid: tapping the title toasts this class's tag.
                        midToast(TAG);
                    }
                });
            }
        }

    }

    /**
     * 展示等待
     * @param message
     * @param cancelable
     */
    public void showProgressDialog(String message, boolean cancelable) {
        try {
            // The dialog is built once and reused; cancelable is applied only at that first build,
            // so later calls cannot change it.
            if (mProgressDialog == null) {
                mProgressDialog = new Dialog(this, R.style.progress_dialog);
                mProgressDialog.setContentView(R.layout.tsign_progress_dialog);
                mProgressDialog.setCancelable(cancelable);
                mProgressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                mProgressDialogText = (TextView) mProgressDialog.findViewById(R.id.id_tv_loadingmsg);
            }
            // A null message keeps whatever text the dialog showed last.
            if (message != null)
                mProgressDialogText.setText(message);
            mProgressDialog.show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog is logged, not thrown.
            Log.e(TAG,e.toString());
        }

    }


    /**
     * 隐藏等待
     */
    public void hideProgressDialog() {
        try {
            // Does nothing when no dialog was ever shown; any exception on dismiss is ignored.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 显示提示
     */
    public void midToast(String s) {
        SignApplication.getInstance().midToast(s);
    }

    @Override
    public void onLogin() {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition override comes after super.onBackPressed finishes the activity, so the
        // slide-out replaces the default exit animation.
        finishRightOutAnimation();
    }

    public void rightInLeftOutAnimation() {
        overridePendingTransition(R.anim.tsign_slide_right_in, R.anim.tsign_slide_left_out);
    }
    public void finishRightOutAnimation() {
        overridePendingTransition(0, R.anim.tsign_slide_right_out);
    }


    @Override
    public void onShowMessage(String message) {
        midToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
