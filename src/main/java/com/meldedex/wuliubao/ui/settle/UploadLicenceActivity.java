/*
 * Collects eight licence photos for a driver and submits them with the driver's details, which
 * arrive as extras in the launching intent. A tap on slot N stores N in mIndex, checks camera and
 * storage permissions, then offers camera or gallery through PhotoUtils. onActivityResult forwards
 * the result, and the picked file lands in mFileList[mIndex] with its image in the matching
 * ImageView. Confirm needs all eight slots filled, then calls reCommitDriverAcc when a non-zero
 * "did" extra is present and createDriveAcc otherwise.
 */
package com.meldedex.wuliubao.ui.settle;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.AreaInfo;
import com.meldedex.wuliubao.bean.DriverLicence;
import com.meldedex.wuliubao.databinding.ActivityUploadLicenceBinding;
import com.meldedex.wuliubao.utils.PhotoUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.AddDriverListener;
import com.meldedex.wuliubao.viewmodel.AddDriverViewModel;
import com.meldedex.wuliubao.widget.ActionSheetDialog;

import java.io.File;
import java.util.List;

public class UploadLicenceActivity extends BaseActivity<ActivityUploadLicenceBinding> implements AddDriverListener {

    private PhotoUtils mPhotoUtils;
    private AddDriverViewModel mViewModel;
    /**
     * Eight slots, with index 0 to 7 matching ivLicence0 to ivLicence7; null means no photo has
     * been picked for that slot yet.
     */
    private File[] mFileList;
    /**
     * The slot chosen by the last tap. The PhotoUtils callback reads it later, so it must not
     * change between the tap and the returned photo.
     */
    private int mIndex;

    private final int RESULT_CODE_OK = 1;
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("上传证件信息");
        initPhotoUtils();
        mViewModel = new AddDriverViewModel(this);

        // A non-zero did marks an existing driver, whose stored licences are fetched to prefill
        // the images.
        int did = getIntent().getIntExtra("did", 0);
        if (did != 0) {
            mViewModel.getDriverLicenceList(did);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_licence0:
                mIndex = 0;
                showActionSheetDialog();
                break;
            case R.id.iv_licence1:
                mIndex = 1;
                showActionSheetDialog();
                break;
            case R.id.iv_licence2:
                mIndex = 2;
                showActionSheetDialog();
                break;
            case R.id.iv_licence3:
                mIndex = 3;
                showActionSheetDialog();
                break;
            case R.id.iv_licence4:
                mIndex = 4;
                showActionSheetDialog();
                break;
            case R.id.iv_licence5:
                mIndex = 5;
                showActionSheetDialog();
                break;
            case R.id.iv_licence6:
                mIndex = 6;
                showActionSheetDialog();
                break;
            case R.id.iv_licence7:
                mIndex = 7;
                showActionSheetDialog();
                break;
            case R.id.btn_confirm:
                String name = getIntent().getStringExtra("name");
                String idNum = getIntent().getStringExtra("idNum");
                String phone = getIntent().getStringExtra("phone");
                String address = getIntent().getStringExtra("address");
                String invoiceTitle = getIntent().getStringExtra("invoiceTitle");
                // Any empty slot stops submission with a toast before the progress dialog is
                // shown. Images prefilled by getDriverLicenceList do not count, since they never
                // enter mFileList.
                for (File file : mFileList) {
                    if (file == null) {
                        Utils.showToast("请将证件信息上传完整");
                        return;
                    }
                }
                // The progress dialog is closed by uploadLicenceSuccess or uploadLicenceFail.
                mDailog.show();
                int did = getIntent().getIntExtra("did", 0);
                if (did != 0) {
                    mViewModel.reCommitDriverAcc(did, name, idNum, phone, address,invoiceTitle, mFileList);
                } else {
                    mViewModel.createDriveAcc(name, idNum, phone, address, invoiceTitle, mFileList);
                }
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_upload_licence;
    }

    private void initPhotoUtils() {
        mFileList = new File[8];
        // One PhotoUtils serves all eight slots, and its listener links each finished pick to the
        // current mIndex.
        mPhotoUtils = new PhotoUtils(this, null, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Log.i("test", "outputUri=" + outputUri);
                // The file goes into the slot of the last tapped image, and picking again for a
                // slot replaces its earlier file.
                mFileList[mIndex] = outputFile;
                setPhotoToView(outputUri);
            }
        }, false);
    }

    private void setPhotoToView(Uri uri) {
        // An mIndex outside 0 to 7 leaves every ImageView unchanged.
        if (mIndex == 0) {
            Glide.with(this).load(uri).into(mChildBinding.ivLicence0);
        } else if (mIndex == 1) {
            Glide.with(this).load(uri).into(mChildBinding.ivLicence1);
        } else if (mIndex == 2) {
            Glide.with(this).load(uri).into(mChildBinding.ivLicence2);
        } else if (mIndex == 3) {
            Glide.with(this).load(uri).into(mChildBinding.ivLicence3);
        } else if (mIndex == 4) {
            Glide.with(this).load(uri).into(mChildBinding.ivLicence4);
        } else if (mIndex == 5) {
            Glide.with(this).load(uri).into(mChildBinding.ivLicence5);
        } else if (mIndex == 6) {
            Glide.with(this).load(uri).into(mChildBinding.ivLicence6);
        } else if (mIndex == 7) {
            Glide.with(this).load(uri).into(mChildBinding.ivLicence7);
        }
    }

    private void showActionSheetDialog() {
        // When either permission is missing, a request is made on API 23 and above and the tap
        // ends without a dialog, so the user must tap the slot again once access is granted. Below
        // API 23 the method simply returns.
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
     * check the permissions are all granted.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Stops at the first permission not granted; an empty array counts as all granted.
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
        // Every result is passed to PhotoUtils, whatever its request or result code.
        mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void getAreaInfo(AreaInfo areaInfo) {

    }

    /**
     * 证件上传成功
     */
    @Override
    public void uploadLicenceSuccess() {
        mDailog.dismiss();
        // Code 1 is set before finish so the caller can tell a successful upload apart. On failure
        // the screen stays open for another try.
        setResult(RESULT_CODE_OK);
        finish();
    }

    /**
     * 证件上传失败
     */
    @Override
    public void uploadLicenceFail() {
        mDailog.dismiss();
    }

    @Override
    public void getDriverLicenceList(List<DriverLicence> driverLicenceList) {
        // Types 0, 1 and 2 each fill a front and back pair (slots 0-1, 2-3 and 4-5). Types 3 and 4
        // fill only slot 6 or slot 7 with the front picture, and any other type is skipped. Only
        // the images change, not mFileList.
        for (DriverLicence driverLicence : driverLicenceList) {
            if (driverLicence.getLicenceType() == 0) {
                Glide.with(this).load(driverLicence.getFrontPic()).into(mChildBinding.ivLicence0);
                Glide.with(this).load(driverLicence.getBackPic()).into(mChildBinding.ivLicence1);
            } else if (driverLicence.getLicenceType() == 1) {
                Glide.with(this).load(driverLicence.getFrontPic()).into(mChildBinding.ivLicence2);
                Glide.with(this).load(driverLicence.getBackPic()).into(mChildBinding.ivLicence3);
            } else if (driverLicence.getLicenceType() == 2) {
                Glide.with(this).load(driverLicence.getFrontPic()).into(mChildBinding.ivLicence4);
                Glide.with(this).load(driverLicence.getBackPic()).into(mChildBinding.ivLicence5);
            } else if (driverLicence.getLicenceType() == 3) {
                Glide.with(this).load(driverLicence.getFrontPic()).into(mChildBinding.ivLicence6);
            } else if (driverLicence.getLicenceType() == 4) {
                Glide.with(this).load(driverLicence.getFrontPic()).into(mChildBinding.ivLicence7);
            }
        }
    }
}
