package com.meldedex.wuliubao.app;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * Keeps the application instance for app-wide helpers (Utils.getSP, Utils.showToast) and the list
 * of open BaseActivity screens, which clearActivity finishes after a forced re-login.
 */
public class WLBApplication extends Application {

    private static WLBApplication sApplication;

    // Only BaseActivity subclasses add themselves; MainActivity is never listed.
    private static List<Activity> sActivityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;

        // RealmUtils opens the default Realm when it loads, so Realm must be ready first.
        Realm.init(this);

        // Tracks the resumed activity for ActivityManager.getCurrentActivity.
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
    }

    public static WLBApplication getApplication() {
        return sApplication;
    }

    public static void addActivity(Activity activity) {
        if (!sActivityList.contains(activity)) {
            sActivityList.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        sActivityList.remove(activity);
    }

    /**
     * Finishes every listed activity and empties the list. Works on a copy, because a finished
     * activity removes itself in onDestroy.
     */
    public static void clearActivity() {
        for (Activity activity : new ArrayList<>(sActivityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivityList.clear();
    }
}
