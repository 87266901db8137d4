package com.meldedex.wuliubao.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera or picks one from the gallery, optionally crops it, and hands the
 * result to PhotoSelectListener as a real file. The host must pass its onActivityResult calls to
 * attachToActivityForResult. When a fragment is given, the requests start from the fragment, so
 * the result arrives in the fragment's onActivityResult.
 */
public class PhotoUtils {

    private static final int REQUEST_TAKE_PHOTO = 0x1101;
    private static final int REQUEST_SELECT_PHOTO = 0x1102;
    private static final int REQUEST_CROP_PHOTO = 0x1103;

    private Activity mActivity;
    private Fragment mFragment;
    private PhotoSelectListener mListener;
    private boolean mCrop;

    // The file the camera writes to, and the file the crop writes to.
    private File mPhotoFile;
    private File mCropFile;

    public PhotoUtils(Activity activity, Fragment fragment, PhotoSelectListener listener, boolean crop) {
        mActivity = activity;
        mFragment = fragment;
        mListener = listener;
        mCrop = crop;
    }

    public void takePhoto() {
        mPhotoFile = newImageFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getWritableUri(intent, mPhotoFile));
        startForResult(intent, REQUEST_TAKE_PHOTO);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startForResult(intent, REQUEST_SELECT_PHOTO);
    }

    /**
     * Handles only this class's request codes; other results and cancellations are ignored.
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                onPhoto(mPhotoFile);
                break;
            case REQUEST_SELECT_PHOTO:
                if (data == null || data.getData() == null) {
                    Utils.showToast("未获取到图片");
                    return;
                }
                onPhoto(copyToFile(data.getData()));
                break;
            case REQUEST_CROP_PHOTO:
                finish(mCropFile);
                break;
        }
    }

    private void onPhoto(File file) {
        if (file == null || !file.exists()) {
            Utils.showToast("未获取到图片");
            return;
        }
        if (mCrop) {
            crop(file);
        } else {
            finish(file);
        }
    }

    private void crop(File file) {
        mCropFile = newImageFile();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getWritableUri(intent, file), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getWritableUri(intent, mCropFile));
        intent.putExtra("outputFormat", "JPEG");
        startForResult(intent, REQUEST_CROP_PHOTO);
    }

    private void finish(File file) {
        if (mListener != null && file != null && file.exists()) {
            mListener.onFinish(file, Uri.fromFile(file));
        }
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, requestCode);
            } else {
                mActivity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Utils.showToast("没有可用的应用");
        }
    }

    /**
     * A Uri another app may write to: a FileProvider content Uri from Android 7, a file Uri
     * before that.
     */
    private Uri getWritableUri(Intent intent, File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
    }

    /**
     * A new, not yet existing JPEG file in the app's external cache folder (the internal cache
     * when there is no external storage). res/xml/file_paths.xml shares both folders.
     */
    private File newImageFile() {
        File dir = mActivity.getExternalCacheDir();
        if (dir == null) {
            dir = mActivity.getCacheDir();
        }
        File folder = new File(dir, "photo");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * A file Uri is used as it is; any other Uri (the gallery's content Uri) is copied to a new
     * file. Returns null when the image cannot be read.
     */
    private File copyToFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = newImageFile();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = mActivity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }
}
