/*
 * Lists the user's saved drivers and pages through them through CommonDriverInformationViewModel.
 * Its getDriverAccList callback replaces the adapter's data, and its loadMore callback appends to
 * it. The list reloads in onResume, so returning from AddDriverActivity shows new entries. Buttons
 * lead to the settlement list and the add-driver form. A customer-service call is guarded by the
 * CALL_PHONE permission: it is checked, requested if needed, and on refusal a dialog points the
 * user to the app's settings page.
 */
package com.meldedex.wuliubao.ui.settle;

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
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.adapter.DriverAdapter;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.DriverInfo;
import com.meldedex.wuliubao.databinding.ActivityCommonDriverInformationBinding;
import com.meldedex.wuliubao.viewmodel.CommonDriverInformationListener;
import com.meldedex.wuliubao.viewmodel.CommonDriverInformationViewModel;
import com.meldedex.wuliubao.widget.SettleDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CommonDriverInformationActivity extends BaseActivity<ActivityCommonDriverInformationBinding>implements CommonDriverInformationListener,OnRefreshLoadMoreListener{

    private DriverAdapter mDriverAdapter;

    /**
     * Created in onCreate, before onResume first uses it to load the list.
     */
    private CommonDriverInformationViewModel mViewModel;
    private SettleDialog mSettleDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new CommonDriverInformationViewModel(this);
        initData();
    }

    private void initData() {
        mSettleDialog = new SettleDialog(this);
        // The message and button text are fixed here; the confirm action is attached each time in
        // showContactServiceDialog.
        mSettleDialog.setMessage("客服电话0000-00000000");
        mSettleDialog.setConfirmText("拨打");

        mDriverAdapter = new DriverAdapter();
        mChildBinding.rvDriver.setAdapter(mDriverAdapter);
        mChildBinding.rvDriver.setLayoutManager(new LinearLayoutManager(this));
        mChildBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and on each return to this screen, so the list is fetched
        // again every time.
        mViewModel.getDriverAccList();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_settle:
                startActivity(new Intent(CommonDriverInformationActivity.this,SettleListActivity.class));
                break;
            case R.id.layout_add_driver_info:
                startActivity(new Intent(CommonDriverInformationActivity.this,AddDriverActivity.class));
                break;
            case R.id.layout_call:
                // If the permission is already held, the dialog opens at once; otherwise the flow
                // continues in onRequestPermissionsResult.
                String permissionList[] = {Manifest.permission.CALL_PHONE};
                if(checkPermissionAllGranted(permissionList)){
                    showContactServiceDialog();
                }else{
                    ActivityCompat.requestPermissions(this, permissionList, MY_PERMISSION_REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * Matched in onRequestPermissionsResult; results for other request codes are ignored there.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    private void showContactServiceDialog() {
        // The listener is reassigned on each show and replaces the previous one.
        mSettleDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+"0000-00000000"));
                // The permission is checked again when the button is tapped. If it is missing, the
                // tap does nothing and the dialog stays open.
                if (ActivityCompat.checkSelfPermission(CommonDriverInformationActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
                mSettleDialog.dismiss();
            }
        });
        mSettleDialog.show();
    }


    @Override
    public int getContentView() {
        return R.layout.activity_common_driver_information;
    }

    @Override
    public void getDriverAccList(List<DriverInfo> driverInfoList) {
        // The empty hint is visible only when the returned list has no entries.
        mChildBinding.tvEmptyHint.setVisibility(driverInfoList.size()>0?View.GONE:View.VISIBLE);
        mDriverAdapter.setData(driverInfoList);
        mDriverAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(List<DriverInfo> more) {
        mDriverAdapter.addData(more);
        mDriverAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mViewModel.refresh();
        // The refresh indicator closes after a fixed one second, independent of when the data
        // arrives.
        refreshlayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        mViewModel.loadMore();
        refreshlayout.finishLoadMore(1000);
    }

    /**
     * Returns true only when every listed permission is granted; an empty array yields true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array leaves this true, so the dialog opens; its confirm tap
            // still checks the permission again.
            boolean isAllGranted = true;

            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                showContactServiceDialog();
            } else {
                // 弹出对话框引导用户去设置
                openAppDetails();
            }
        }
    }

    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("拨打电话需要权限，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // The settings page opens in its own task, is not kept in history once left, and
                // does not appear in recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        // A null listener means the cancel button only dismisses the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
