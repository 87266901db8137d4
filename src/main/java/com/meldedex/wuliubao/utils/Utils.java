package com.meldedex.wuliubao.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.meldedex.wuliubao.app.WLBApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

public class Utils {

    // Longest side of an image after compressImage; larger images are sampled down.
    private static final int MAX_IMAGE_SIDE = 1280;

    /**
     * The one preferences file of the app, named after the app. Keys in use: isLogin, userName,
     * PriKey, isFirstLogin, isKnow, isCheck, settle.
     */
    public static SharedPreferences getSP() {
        return WLBApplication.getApplication().getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Short toast on the application context. A null message (e.g. an exception without one)
     * shows nothing.
     */
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(WLBApplication.getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) WLBApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(Constants.APP_NAME, text));
        showToast("已复制到剪贴板");
    }

    /**
     * Keeps only the last 4 digits: "6222020000001234" gives "**** **** **** 1234". Null gives
     * null.
     */
    public static String hideBankCardNum(String cardNum) {
        if (cardNum == null || cardNum.length() <= 4) {
            return cardNum;
        }
        return "**** **** **** " + cardNum.substring(cardNum.length() - 4);
    }

    /**
     * Groups the digits in blocks of 4: "6222020000001234" gives "6222 0200 0000 1234".
     */
    public static String bankCardNumFormat(String cardNum) {
        if (cardNum == null) {
            return null;
        }
        String digits = cardNum.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * "13812345678" gives "138****5678". Anything not 11 characters long is returned unchanged.
     */
    public static String hidePhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Masks all but the last character: "张三丰" gives "**丰". Null gives null.
     */
    public static String hideName(String name) {
        if (name == null || name.length() <= 1) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * Driver review state: 0 under review, 1 approved, 4 rejected.
     */
    public static String stateFormat(int state) {
        switch (state) {
            case 0:
                return "审核中";
            case 1:
                return "审核通过";
            case 4:
                return "审核未通过";
            default:
                return "未知状态";
        }
    }

    /**
     * Text colour of stateFormat's label, as "#RRGGBB" for Color.parseColor.
     */
    public static String stateColorFormat(int state) {
        switch (state) {
            case 0:
                return "#FF9800";
            case 1:
                return "#4CAF50";
            case 4:
                return "#F44336";
            default:
                return "#999999";
        }
    }

    /**
     * Writes srcPath as a JPEG of the given quality to destPath, sampled down so that its longest
     * side is at most MAX_IMAGE_SIDE, and returns destPath. The folder of destPath is created
     * when missing. If the source cannot be decoded or written, srcPath is returned so the
     * original is used instead.
     */
    public static String compressImage(String srcPath, String destPath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        File destFile = new File(destPath);
        File folder = destFile.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(destFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return destPath;
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
