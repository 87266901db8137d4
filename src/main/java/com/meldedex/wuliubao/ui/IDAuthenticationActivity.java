/*
 * Collects a real-name authentication request or shows an existing one, depending on the stored
 * user's TotalLicenceAuth. For a user without it, tapping one of the three image views sets mIndex
 * and opens a camera or gallery sheet. PhotoUtils then hands the chosen file to the listener,
 * which stores it in mFileList at mIndex and previews it. Confirm checks the name, the ID number
 * and all three files before passing them to the view model, which answers through upLoadSuccess
 * or upLoadFail. Otherwise only the licence lookup runs, and its result is bound through
 * getUserLicenceInfoSuccess.
 */
package com.meldedex.wuliubao.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.LicenceInfo;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.databinding.ActivityIdauthenticationBinding;
import com.meldedex.wuliubao.utils.PhotoUtils;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.IDAuthenticationListener;
import com.meldedex.wuliubao.viewmodel.IDAuthenticationViewModel;
import com.meldedex.wuliubao.widget.ActionSheetDialog;

import java.io.File;

/**
 * Real-name authentication. A user who is not authenticated (TotalLicenceAuth 0) fills in name and
 * ID number and picks three photos (front, back, holding the card), which are uploaded as an "IC"
 * licence. Otherwise the stored licence is loaded and shown.
 */
public class IDAuthenticationActivity extends BaseActivity<ActivityIdauthenticationBinding> implements IDAuthenticationListener {

    /**
     * Licence type asked for when loading the stored licence.
     */
    private static final String LICENCE_TYPE = "IC";
    /**
     * Request code used when asking for the camera and storage permissions together.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    private IDAuthenticationViewModel mViewModel;
    /**
     * Created only on the upload path and null otherwise, which is why onActivityResult checks it
     * before use.
     */
    private PhotoUtils mPhotoUtils;
    /**
     * Slot 0 front (ivFront), 1 back (ivReverse), 2 holding the card (ivHold); uploaded in this
     * order.
     */
    private File[] mFileList = new File[3];
    /**
     * The slot the photo being taken or picked belongs to.
     */
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model holds the bound name and ID number fields (mName, mCardNum) and reports
        // back to this activity as its listener.
        mViewModel = new IDAuthenticationViewModel(this);
        mChildBinding.setViewModel(mViewModel);
        // This layout has its own title bar; BaseActivity.onClick closes the screen on layout_back.
        mChildBinding.layoutBack.setOnClickListener(this);

        User user = RealmUtils.findUser();
        mChildBinding.setUser(user);

        // The photo slots and the confirm button are wired only when TotalLicenceAuth is 0. Any
        // other value leaves them without listeners and shows the stored licence read-only.
        if (user.getTotalLicenceAuth() == 0) {
            initPhotoUtils();
            mChildBinding.ivFront.setOnClickListener(this);
            mChildBinding.ivReverse.setOnClickListener(this);
            mChildBinding.ivHold.setOnClickListener(this);
            mChildBinding.btnConfirm.setOnClickListener(this);
        } else {
            mViewModel.getUserLicenceInfo(LICENCE_TYPE);
        }
    }

    private void initPhotoUtils() {
        // No fragment is passed, so PhotoUtils starts its requests from this activity and the
        // results come back through onActivityResult. Crop is off, so the taken or picked file is
        // delivered without a crop step.
        mPhotoUtils = new PhotoUtils(this, null, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // mIndex was set by the tap that opened the sheet, so the file lands in that slot,
                // and picking again for a slot replaces its earlier file. Example: tapping
                // ivReverse sets mIndex to 1, so the gallery result goes to mFileList[1] and is
                // shown in ivReverse.
                mFileList[mIndex] = outputFile;
                if (mIndex == 0) {
                    Glide.with(IDAuthenticationActivity.this).load(outputUri).into(mChildBinding.ivFront);
                } else if (mIndex == 1) {
                    Glide.with(IDAuthenticationActivity.this).load(outputUri).into(mChildBinding.ivReverse);
                } else {
                    Glide.with(IDAuthenticationActivity.this).load(outputUri).into(mChildBinding.ivHold);
                }
            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        // BaseActivity handles shared views such as layout_back first; the switch then acts only
        // on this screen's own views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_front:
                mIndex = 0;
                showActionSheetDialog();
                break;
            case R.id.iv_reverse:
                mIndex = 1;
                showActionSheetDialog();
                break;
            case R.id.iv_hold:
                mIndex = 2;
                showActionSheetDialog();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        String realName = mViewModel.mName.get();
        String licenceNum = mViewModel.mCardNum.get();
        // Emptiness is tested on the untrimmed text; the values are trimmed only when they are
        // passed on.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(licenceNum)) {
            Utils.showToast("请将信息填写完整");
            return;
        }
        // All three slots must be filled. A single null stops the upload before the progress
        // dialog is shown.
        for (File file : mFileList) {
            if (file == null) {
                Utils.showToast("请将证件信息上传完整");
                return;
            }
        }
        // Dismissed again by upLoadSuccess or upLoadFail.
        mDailog.show();
        // The first argument is sent as RealName.
        mViewModel.upLoadLicence(realName.trim(), licenceNum.trim(), mFileList);
    }

    private void showActionSheetDialog() {
        // Both the camera and the storage read permission are needed before either option is
        // offered. If one is missing, the request is made on Android 6 and later and this tap ends
        // without a sheet, so the sheet appears only on a later tap once both are granted.
        if (!checkPermissionAllGranted(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_CODE);
            }
            return;
        }
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mPhotoUtils.takePhoto();
                    }
                })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mPhotoUtils.selectPhoto();
                    }
                })
                .show();
    }

    /**
     * Returns false at the first permission that is not granted; an empty array returns true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach PhotoUtils only when it exists, that is, only on the upload path.
        if (mPhotoUtils != null) {
            mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void upLoadSuccess() {
        mDailog.dismiss();
        finish();
    }

    @Override
    public void upLoadFail() {
        // The screen, the entered text and the chosen files all stay, so confirm can be tapped
        // again without picking the photos anew.
        mDailog.dismiss();
    }

    @Override
    public void getUserLicenceInfoSuccess(LicenceInfo licenceInfo) {
        // Binds the loaded licence into the layout for the read-only view.
        mChildBinding.setLicence(licenceInfo);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_idauthentication;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, IDAuthenticationActivity.class));
    }
}
