/*
 * Shows the current user's receipt code: the user name from the stored user record is encoded as a
 * QR image and placed in the layout's image view.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityReceiptBinding;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ReceiptActivity extends BaseActivity<ActivityReceiptBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.receipt_code));

        initCode();
    }

    /**
     * 生成二维码
     */
    private void initCode() {
        String userCode = RealmUtils.findUser().getUserName();
        // Encodes the user name into a 400 by 400 pixel bitmap, built on the main thread during
        // onCreate.
        Bitmap bitmap = CodeUtils.createImage(userCode, 400, 400, null);
        mChildBinding.ivCode.setImageBitmap(bitmap);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_receipt;
    }

    /**
     * 启动ReceiptActivity
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ReceiptActivity.class));
    }
}
