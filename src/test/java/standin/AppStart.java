package standin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the backend stand-ins, resolves the launcher activity of
 * the manifest whose class lies in the package named by -Dstart.package (the wallet app by
 * default), lets it run, prints the texts the screen shows and saves target/start.png.
 * Its name keeps it out of the default test run: it is run by -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        AppRun.server();
        if (System.getProperty("yitu.server") == null) {
            standin.yitu.YituServer.start(0);
        }
        String pkg = System.getProperty("start.package", "com.meldedex.wuliubao");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent launch = null;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.startsWith(pkg + ".")) {
                launch = new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        if (launch == null) {
            throw new AssertionError("no launcher activity in " + pkg);
        }
        Activity screen = AppRun.last(AppRun.launch(launch));
        AppRun.settle(Long.getLong("start.millis", 3000));
        screen = AppRun.last(screen);
        System.out.println("== " + screen.getClass().getName());
        for (String text : AppRun.screenTexts(screen)) {
            System.out.println(text);
        }
        File png = new File("target/start.png");
        AppRun.savePng(screen, png);
        System.out.println("== screen saved to " + png.getAbsolutePath());
    }
}
