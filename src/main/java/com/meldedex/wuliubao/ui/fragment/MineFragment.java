/*
 * Drives the profile screen through MineViewModel, which reports back through the MineListener
 * callbacks. Each resume or un-hide loads the user. A successful user load then requests the
 * account, and the account fills in the frozen and available balances. Tapping the avatar checks
 * camera and storage permissions, then offers camera or gallery through PhotoUtils. The picked
 * file is uploaded from PhotoUtils' onFinish once onActivityResult has passed the result to it,
 * and a finished upload reloads the user so the new avatar appears.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.Account;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.databinding.FragmentMineBinding;
import com.meldedex.wuliubao.ui.SettingActivity;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.PhotoUtils;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.MineListener;
import com.meldedex.wuliubao.viewmodel.MineViewModel;
import com.meldedex.wuliubao.widget.ActionSheetDialog;

import java.io.File;

public class MineFragment extends Fragment implements View.OnClickListener, MineListener{
    private FragmentMineBinding mBinding;
    /**
     * Tracks whether the real balance is shown (true) or masked (false); it starts false, so the
     * first eye tap reveals the balance.
     */
    private boolean isShow;
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    private MineViewModel mMineViewModel;

    // takes or selects the avatar photo
    private PhotoUtils mPhotoUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false);
        mMineViewModel = new MineViewModel(this);
        initView();
        initPhotoUtils();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.ivHead.setOnClickListener(this);
        mBinding. ivSetting.setOnClickListener(this);
        mBinding.ivEye.setOnClickListener(this);
        mBinding.tvCardNumCopy.setOnClickListener(this);
        mBinding.tvNameCopy.setOnClickListener(this);
        // These three TextViews are looked up by id once here and later written in
        // loadSuccess(Account).
        tvBalance = mBinding.getRoot().findViewById(R.id.tv_balance);
        tvMoney = mBinding.getRoot().findViewById(R.id.tv_money);
        tvDongjie = mBinding.getRoot().findViewById(R.id.tv_dongjie);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMineViewModel.getUserData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mMineViewModel.getUserData();
        }
    }

    private void initPhotoUtils() {
        // The final false argument is passed as given. onFinish receives the finished file and
        // hands it to the view model for upload.
        mPhotoUtils = new PhotoUtils(getActivity(), this, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Log.i("test", "outputUri=" + outputUri);
                mMineViewModel.uploadUserAvator(outputFile);
            }
        }, false);
    }
    TextView tvBalance, tvMoney, tvDongjie;
    @Override
    public void onClick(View v) {
        mBinding.tvBalance.getTransformationMethod();
        switch (v.getId()) {
            case R.id.iv_head:
                // Only camera and read-storage are checked, while the request also asks for
                // write-storage; the action sheet opens directly only when both checked
                // permissions are already held.
                if (checkPermissionAllGranted(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                })){
                    showActionSheetDialog();
                }else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                                MY_PERMISSION_REQUEST_CODE);
                    }
                }

                break;
            case R.id.iv_setting:
                // Started through the host activity, so the result is delivered to the activity's
                // onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(new Intent(v.getContext(), SettingActivity.class), 0);
                break;
            case R.id.iv_eye:
                // Each tap flips isShow: it shows the stored user's balance with the zy icon, or
                // puts back "****" with the by icon.
                if (!isShow) {
                    mBinding.tvBalance.setText(RealmUtils.findUser().getBalance());
                    mBinding.ivEye.setImageResource(R.drawable.zy);
                    isShow = true;
                } else {
                    mBinding.tvBalance.setText("****");
                    mBinding.ivEye.setImageResource(R.drawable.by);
                    isShow = false;
                }
                break;
            case R.id.tv_card_num_copy:
                // No account data yet (not loaded, or the request failed): nothing to copy.
                if (account != null) {
                    Utils.copy(account.getBank_account());
                }
                break;
            case R.id.tv_name_copy:
                // Copies the real name from the locally stored user, not from the loaded account.
                Utils.copy(RealmUtils.findUser().getRealName());
                break;
        }
    }

    //检查一组权限是否都被授予
    private boolean checkPermissionAllGranted(String[] permissions) {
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
        // On full grant the avatar menu opens; otherwise the settings dialog explains what is
        // needed. An empty grantResults array counts as granted.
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
                // 如果所有的权限都授予了, 则弹出选择头像的菜单
                showActionSheetDialog();
            } else {
                // 弹出对话框引导用户去设置
                openAppDetails();
            }
        }
    }

    //跳转系统设置权限页面
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("更换头像需要访问 “相机” 和 “相册”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Targets this app's own package, so the settings page opened is its permission
                // screen.
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void showActionSheetDialog() {
        new ActionSheetDialog(getActivity()).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Both sheet items hand control to PhotoUtils; the outcome comes
                                // back through onActivityResult and then onFinish.
                                mPhotoUtils.takePhoto();
                            }
                        })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                mPhotoUtils.selectPhoto();
                            }
                        })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("test", "outputUri=" + resultCode);
        // Every activity result is forwarded, whatever its request code, so PhotoUtils must ignore
        // codes that are not its own.
        mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void loadSuccess(User user) {
        mBinding.setUser(user);
        mMineViewModel.getAccount();
    }

    @Override
    public void loadSuccess(Account account) {
        this.account = account;
        // The entry of type "USEROWN_PSETTLE" fills the frozen amount. Every other entry
        // overwrites both tvMoney and tvBalance, so when there are several such entries the last
        // one in the list wins.
        for (int i = 0; i < account.getAcctinfo_list().size(); i++) {
            Account.AcctinfoListBean bean = account.getAcctinfo_list().get(i);
            if (bean.getAcct_type().equals("USEROWN_PSETTLE")) {
                tvDongjie.setText(bean.getAmt_balcur()); //冻结
            } else {
                tvMoney.setText(bean.getAmt_balcur()); //余额
                tvBalance.setText(bean.getAmt_balaval());
            }
        }
        mBinding.setAccount(account);
    }


    /**
     * Null until the first successful account load; the card-number copy button checks for that.
     */
    private Account account;


    @Override
    public void uploadUserAvator() {
        mMineViewModel.getUserData();
    }

    @Override
    public void loadFailed() {
        // The locally stored user is bound as a fallback only while the ISLOGIN preference is
        // false or unset.
        if (!Utils.getSP().getBoolean(Constants.ISLOGIN, false)) {
            User user = RealmUtils.findUser();
            mBinding.setUser(user);
        }
    }
}
