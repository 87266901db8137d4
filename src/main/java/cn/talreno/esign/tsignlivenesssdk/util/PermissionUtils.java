package cn.talreno.esign.tsignlivenesssdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限: asks for several permissions at once under request code 100 and calls the grant
 * back once all of them are held.
 */
public class PermissionUtils {
    public static final int CODE_MULTI_PERMISSION = 100;

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Calls grant at once when every permission is already held; otherwise asks for the missing
     * ones, and the activity's onRequestPermissionsResult goes on through requestPermissionsResult.
     */
    public static void requestMultiPermissions(Activity activity, String[] permissions, PermissionGrant grant) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (grant != null) {
                grant.onPermissionGranted(CODE_MULTI_PERMISSION);
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), CODE_MULTI_PERMISSION);
    }

    /**
     * Calls grant when the user allowed every permission asked for; otherwise says what is missing.
     */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionGrant grant) {
        if (requestCode != CODE_MULTI_PERMISSION) {
            return;
        }
        boolean all = grantResults != null && grantResults.length > 0;
        for (int i = 0; all && i < grantResults.length; i++) {
            all = grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            if (grant != null) {
                grant.onPermissionGranted(requestCode);
            }
        } else {
            Toast.makeText(activity, "需要相机和存储权限才能进行身份认证", Toast.LENGTH_LONG).show();
        }
    }
}
