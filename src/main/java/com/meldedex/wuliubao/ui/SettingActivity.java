/*
 * Settings screen whose single click handler routes each row, by view id, to another screen, a
 * bundled web page, a support-call flow or logout. The call flow depends on CALL_PHONE. If the
 * permission is already granted it opens a confirmation dialog; otherwise it requests it with
 * MY_PERMISSION_REQUEST_CODE. onRequestPermissionsResult then either opens the dialog or, on
 * refusal, offers the app-details settings page. Logout clears the login flag, unbinds the push
 * alias, returns result code 2 and finishes.
 */
package com.meldedex.wuliubao.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.igexin.sdk.PushManager;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.widget.WLBDialog;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {
    /**
     * Ties the CALL_PHONE request in click to its answer in onRequestPermissionsResult, which
     * ignores any other request code.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.setting));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_change_payment_code://修改支付密码
                ChangePaymentCodeActivity.start(this);
                break;
            case R.id.layout_change_password://修改登录密码
                ChangePasswordActivity.start(this);
                break;
            case R.id.layout_authentication://实名认证
                IDAuthenticationActivity.start(this);
                break;
            case R.id.layout_contact_the_customer_service://联系客服
                // Checking first avoids a prompt when the permission is already granted. The
                // prompt's answer arrives later in onRequestPermissionsResult, not here.
                if (checkPermissionAllGranted(new String[]{Manifest.permission.CALL_PHONE})) {
                    showContactServiceDialog();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSION_REQUEST_CODE);
                }
                break;
            case R.id.layout_agreement://用户协议
                Intent intent = new Intent(this, WebActivity.class);
                // Loads a page bundled in the app's assets rather than one fetched over the
                // network.
                intent.putExtra("url", "file:///android_asset/agreement.html");
                startActivity(intent);
                break;
            case R.id.btn_logout://退出登录
                showLogoutDialog();
                break;
        }
    }

    /**
     * 显示联系客服Dialog
     */
    private void showContactServiceDialog() {
        final WLBDialog wlbDialog = new WLBDialog(this);
        wlbDialog.setMessage("4000000000");
        wlbDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL places the call directly and needs CALL_PHONE. The permission is
                // checked again here because it can be revoked while the dialog is open.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                //先判断是否有电话权限
                if (ActivityCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Returns with the dialog still open; starting ACTION_CALL without the
                    // permission would throw a SecurityException.
                    return;
                }
                //直接拨打电话
                startActivity(intent);
                // Dismissed only after the call has been started.
                wlbDialog.dismiss();
            }
        });
        wlbDialog.setOnCancleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wlbDialog.dismiss();
            }
        });
        wlbDialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            //判断是否所有的权限都已经授予了
            boolean isAllGranted = true;
            // Stops at the first denial. An empty grantResults, which Android delivers when the
            // request is interrupted, leaves isAllGranted true, so the dialog opens and its
            // confirm handler's own check decides.
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                showContactServiceDialog();
            } else {
                // A denial leads to settings guidance instead of a new request. For example, after
                // "don't ask again" a repeat request would return denied without showing any
                // prompt.
                openAppDetails();
            }
        }
    }

    /**
     * 打开 APP 的详情设置
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("拨打电话需要权限，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: URI selects this app's own details page. NEW_TASK, NO_HISTORY and
                // EXCLUDE_FROM_RECENTS keep that page out of this task's back stack and out of the
                // recents list.
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        // A null listener just closes the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 显示退出登录Dialog
     */
    private void showLogoutDialog() {
        final WLBDialog ylwDialog = new WLBDialog(this);
        ylwDialog.setMessage("确定退出登录吗？");
        ylwDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply() writes asynchronously; the flag is set before the alias is unbound and
                // the screen finishes.
                mSp.edit().putBoolean(Constants.ISLOGIN, false).apply();
                // Reads the current user from Realm; the alias that is unbound is that user's user
                // name.
                PushManager.getInstance().unBindAlias(SettingActivity.this, RealmUtils.findUser().getUserName(), true);
                // Result code 2 reports the logout to whichever activity started this one for a
                // result.
                setResult(2);
                ylwDialog.dismiss();
                finish();
            }
        });
        ylwDialog.setOnCancleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ylwDialog.dismiss();
            }
        });
        ylwDialog.show();
    }

    /**
     * 判断是否所有的权限都已经授予了
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }
}
