/*
 * Drives the home screen: it inflates a data-bound layout and creates a HomeViewModel that reports
 * back through the HomeListener callbacks implemented here. Main-page data is requested again on
 * every resume, every time the fragment is un-hidden and on each pull-to-refresh, and each result
 * rebuilds up to five bill rows and two message rows. Taps on the shortcut tiles start other
 * activities. Money actions first require the stored user's totalLicenceAuth to be 1. QR scanning
 * first requires the camera permission, which is requested at runtime and resumed in
 * onRequestPermissionsResult. The view model must exist before initUpdateDialog runs, because that
 * method starts the version check.
 */
package com.meldedex.wuliubao.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.Bills;
import com.meldedex.wuliubao.bean.MainPageData;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.databinding.FragmentHomeBinding;
import com.meldedex.wuliubao.databinding.ItemRvBillBinding;
import com.meldedex.wuliubao.ui.BillDetailActivity;
import com.meldedex.wuliubao.ui.BindBankCardActivity;
import com.meldedex.wuliubao.ui.IDAuthenticationActivity;
import com.meldedex.wuliubao.ui.MessageActivity;
import com.meldedex.wuliubao.ui.MoreActivity;
import com.meldedex.wuliubao.ui.OutboundActivity;
import com.meldedex.wuliubao.ui.QRCodeActivity;
import com.meldedex.wuliubao.ui.ReceiptActivity;
import com.meldedex.wuliubao.ui.SelectAreaActivity;
import com.meldedex.wuliubao.ui.TransferToWlbAccountsActivity;
import com.meldedex.wuliubao.ui.WithdrawDepositActivity;
import com.meldedex.wuliubao.ui.YldzAgreementActivity;
import com.meldedex.wuliubao.ui.YlwActivity;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.DateUtils;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.HomeListener;
import com.meldedex.wuliubao.viewmodel.HomeViewModel;
import com.meldedex.wuliubao.widget.WLBDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener, HomeListener, OnRefreshListener {
    private HomeViewModel mViewModel;
    /**
     * Holds the inflated layout; every view access in the class goes through it, so it must be set
     * before initViews, initClickListener or any callback.
     */
    private FragmentHomeBinding mBinding;
    /**
     * Created lazily on the first blocked money action and reused afterwards; only its message
     * text changes between showings.
     */
    private WLBDialog mAuthenticationDialog;
    private WLBDialog mUpdateDialog;
    /**
     * Shared by both QR tiles, so onRequestPermissionsResult can tell a camera request apart from
     * any other request on this fragment.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    int REQUEST_CODE = 0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
        mViewModel = new HomeViewModel(this);
        // The view model's check runs only while the "isCheck" preference is false or unset; the
        // matching check(boolean) callback here does nothing.
        if (!Utils.getSP().getBoolean("isCheck",false)) {
            mViewModel.check();
        }
        initViews();
        initClickListener();
        initUpdateDialog();
        return mBinding.getRoot();
    }

    /**
     * Builds the update prompt before the version check is started, so a forceUpdate callback
     * always finds a configured dialog.
     */
    private void initUpdateDialog() {
        mUpdateDialog = new WLBDialog(getActivity());
        mUpdateDialog.setMessage("检测到新版本，请前往更新");
        mUpdateDialog.setConfirmText("立即更新");
        // With the cancel button hidden and setCancelable(false), the only way out of the prompt
        // is the confirm button, which opens the download page in a browser through an ACTION_VIEW
        // intent.
        mUpdateDialog.hideCancleButton();
        mUpdateDialog.setCancelable(false);
        mUpdateDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse("http://www.app-download.example/DownloadApp/Android?FileName=com.meldedex.wuliubao.apk");
                intent.setData(contentUrl);
                startActivity(intent);
            }
        });

        //检测新版本
        mViewModel.forceUpdate();
    }

    private void initViews() {
        mBinding.refreshLayout.setOnRefreshListener(this);//设置监听
        mBinding.refreshLayout.setEnableLoadMore(false);//禁用加载更多
        // The hint overlay stays on screen until the user taps tv_know. commit() writes the ISKNOW
        // flag synchronously, so the next time the view is created it goes straight to the else
        // branch and hides both layouts.
        if (!Utils.getSP().getBoolean(Constants.ISKNOW,false)) {
            // tv_know is looked up from the root of the whole view hierarchy, not only inside
            // layoutPopupWindow.
            mBinding.layoutPopupWindow.getRootView().findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.getSP().edit().putBoolean(Constants.ISKNOW, true).commit();
                    mBinding.layoutPopupWindow.setVisibility(View.GONE);
                    mBinding.layoutHint.setVisibility(View.GONE);
                }
            });
        } else {
            mBinding.layoutPopupWindow.setVisibility(View.GONE);
            mBinding.layoutHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.getMainPageData();
    }

    //当show 或者hide 方法调用时，会回调此
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mViewModel.getMainPageData();
        }
    }

    /**
     * Two sets of tiles are wired, the plain ids and the ones ending in 1; onClick sends each pair
     * to the same destination.
     */
    private void initClickListener() {
        mBinding.layoutScanQrCode.setOnClickListener(this);
        mBinding.layoutReceipt.setOnClickListener(this);
        mBinding.layoutTransferAccounts.setOnClickListener(this);
        mBinding.layoutWithdrawDeposit.setOnClickListener(this);
        mBinding.layoutRecharge.setOnClickListener(this);
        mBinding.layoutEndowment.setOnClickListener(this);
        mBinding.layoutOutbound.setOnClickListener(this);
        mBinding.layoutEnergy.setOnClickListener(this);
        mBinding.layoutMessage.setOnClickListener(this);
        mBinding.layoutYlw.setOnClickListener(this);

        mBinding.layoutScanQrCode1.setOnClickListener(this);
        mBinding.layoutOutbound1.setOnClickListener(this);
        mBinding.layoutYlw1.setOnClickListener(this);
        mBinding.layoutEnergy1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        User user;
        Intent intent;
        // One handler serves every tile, and the choice is made by view id. Ids not listed fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.layout_scan_qr_code:
                if (checkPermissionAllGranted(new String[]{Manifest.permission.CAMERA})){
                    QRCodeActivity.start(v.getContext());
                }else {
                    // Below API 23 no request is made, so if the check failed the tap has no
                    // effect. On API 23+ the result arrives in onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                MY_PERMISSION_REQUEST_CODE);
                    }
                }
                break;
            case R.id.layout_receipt:
                ReceiptActivity.start(v.getContext());
                break;
            case R.id.layout_transfer_accounts:
                user = RealmUtils.findUser();
                // Only the value 1 opens the screen; any other value shows the authentication
                // dialog, whose text then distinguishes 0 from the rest.
                if (user.getTotalLicenceAuth() == 1){
                    TransferToWlbAccountsActivity.start(v.getContext());
                }else {
                    showAuthenticationDialog();
                }
                break;
            case R.id.layout_withdraw_deposit:
                user = RealmUtils.findUser();
                if (user.getTotalLicenceAuth() == 1){
                    WithdrawDepositActivity.start(v.getContext());
                }else {
                    showAuthenticationDialog();
                }
                break;
            case R.id.layout_recharge:
                user = RealmUtils.findUser();
                if (user.getTotalLicenceAuth() == 1){
                    BindBankCardActivity.start(v.getContext());
                }else {
                    showAuthenticationDialog();
                }
                break;
            case R.id.layout_endowment:
                user = RealmUtils.findUser();
                int open = user.getYldzOpenState();
                user.isYldzNotifyed();
                // A value of 0 leads to the agreement screen first; every other value goes
                // directly to area selection.
                if (open == 0) {
                    YldzAgreementActivity.start(v.getContext());
                } else {
                    startActivity(new Intent(getActivity(), SelectAreaActivity.class));
                }
                break;
            case R.id.layout_ylw:
                YlwActivity.start(v.getContext());
                break;
            case R.id.layout_message:
                MessageActivity.start(v.getContext());
                break;
            case R.id.layout_outbound:
                OutboundActivity.start(v.getContext());
                break;
            case R.id.layout_energy:
                intent = new Intent(getActivity(), MoreActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_scan_qr_code1:
                if (checkPermissionAllGranted(new String[]{Manifest.permission.CAMERA})){
                    QRCodeActivity.start(v.getContext());
                }else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                MY_PERMISSION_REQUEST_CODE);
                    }
                }
                break;
            case R.id.layout_outbound1:
                OutboundActivity.start(v.getContext());
                break;
            case R.id.layout_ylw1:
                YlwActivity.start(v.getContext());
                break;
            case R.id.layout_energy1:
                intent = new Intent(getActivity(), MoreActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void check(boolean state) {

    }

    @Override
    public void getMainPageSuccess(MainPageData data) {
        setData(data);
    }

    /**
     * Rebuilds the bill list and the two message rows from one main-page response. It is called
     * for every load, so it must clear and reset everything it shows.
     */
    private void setData(MainPageData data) {
        // Clears rows from the previous load; without it every refresh would append another set.
        mBinding.layoutBill.removeAllViews();
        List<Bills.FbpBean.ItemsBean> fbl = data.getFbl();
        // The break after index 4 caps the list at five rows: with eight bills only indices 0 to 4
        // are added, and with three bills all three are.
        for (int i = 0; i < fbl.size(); i++) {
            Bills.FbpBean.ItemsBean fblBean = fbl.get(i);
            ItemRvBillBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_rv_bill, null, false);
            binding.setBill(fblBean);
            // Each row's listener captures its own bill and passes it to BillDetailActivity as the
            // "bill" extra.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), BillDetailActivity.class);
                    intent.putExtra("bill", fblBean);
                    startActivity(intent);
                }
            });
            mBinding.layoutBill.addView(binding.getRoot());
            if (i == 4) {
                break;
            }
        }

        // Every message is iterated, but only indices 0 and 1 are written to newsOne and newsTwo.
        // Later entries build their text and then discard it.
        for (int i = 0; i < data.getFml().size(); i++) {
            MainPageData.FmlBean bean = data.getFml().get(i);
            int msgType = bean.getMsgType();
            String msg = "";
            // Types 1 and 4 append the subtitle to a prefix or to the message title, and type 2
            // uses fixed text. Any other type leaves msg empty, so that row shows a blank line.
            if (msgType == 1) {
                msg = "您有一个运力订单" + bean.getSubTitle();
            } else if (msgType == 2) {
                msg = "您有一笔运力垫资消费";
            } else if (msgType == 4) {
                msg = bean.getMsgTitle() + bean.getSubTitle();
            }
            if (i == 0) {
                ((TextView) mBinding.newsOne.getRoot().findViewById(R.id.tv_content)).setText(msg);
                ((TextView) mBinding.newsOne.getRoot().findViewById(R.id.tv_time)).setText(DateUtils.fromTodayMain(bean.getMsgTime()));
            }
            if (i == 1) {
                ((TextView) mBinding.newsTwo.getRoot().findViewById(R.id.tv_content)).setText(msg);
                ((TextView) mBinding.newsTwo.getRoot().findViewById(R.id.tv_time)).setText(DateUtils.fromTodayMain(bean.getMsgTime()));
            }
        }

        // An empty list hides both rows and the red dot and shows tvContent instead. Any non-empty
        // list shows both rows and the dot.
        if (data.getFml().size() == 0) {
            mBinding.newsOne.getRoot().setVisibility(View.GONE);
            mBinding.newsTwo.getRoot().setVisibility(View.GONE);
            mBinding.ivMessageDot.setVisibility(View.GONE);
            mBinding.tvContent.setVisibility(View.VISIBLE);
        } else {
            mBinding.newsOne.getRoot().setVisibility(View.VISIBLE);
            mBinding.newsTwo.getRoot().setVisibility(View.VISIBLE);
            mBinding.ivMessageDot.setVisibility(View.VISIBLE);
            mBinding.tvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void fail() {

    }

    /**
     * Confirm opens IDAuthenticationActivity and closes the dialog; cancel only closes it. Both
     * listeners are attached once, when the dialog is first built.
     */
    private void showAuthenticationDialog(){
        if (mAuthenticationDialog == null) {
            mAuthenticationDialog = new WLBDialog(getActivity());
            mAuthenticationDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IDAuthenticationActivity.start(getActivity());
                    mAuthenticationDialog.dismiss();
                }
            });
            mAuthenticationDialog.setOnCancleListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAuthenticationDialog.dismiss();
                }
            });
        }
        // The message is recomputed on every call from the current stored user: 0 asks the user to
        // go and authenticate, and any other non-1 value says authentication is in progress.
        User user = RealmUtils.findUser();
        if (user.getTotalLicenceAuth() == 0){
            mAuthenticationDialog.setMessage("请前往实名认证");
        }else {
            mAuthenticationDialog.setMessage("实名认证中");
        }
        mAuthenticationDialog.show();
    }

    @Override
    public void forceUpdate() {
        mUpdateDialog.show();
    }

    //检查一组权限是否都被授予
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission that is not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //申请系统权限后回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are passed only to super and otherwise ignored.
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;

            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                // 如果所有的权限都授予了, 则打开扫一扫
                QRCodeActivity.start(getActivity());
            } else {
                // 弹出对话框引导用户去设置
                openAppDetails();
            }
        }
    }

    //跳转系统设置权限页面
    private void openAppDetails() {
        // A denial leads to this dialog. Its positive button opens the system app-details page for
        // this package, and its null negative listener only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("打开扫一扫需要访问 “相机””，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page in a
                // separate task, out of this app's back stack and out of the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mViewModel.getMainPageData();
        // The refresh indicator is closed after a fixed 1000 ms delay, whatever the outcome of the
        // request started just before.
        refreshLayout.finishRefresh(1000);
    }
}
