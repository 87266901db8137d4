/*
 * Scans a QR code with the zxing library's CaptureFragment, placed in this screen's container. The
 * decoded text is passed to TransferAccountsActivity as the "account" extra, and this screen then
 * closes.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class QRCodeActivity extends BaseActivity {

    int REQUEST_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.QR_code));
        // Called before initData creates the capture fragment, so the library's display setup
        // comes first.
        ZXingLibrary.initDisplayOpinion(this);
        initData();
    }

    /**
     * 初始化扫描界面
     */
    private void initData() {
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_capture);

        // analyzeCallback is set by a field initializer, so it already exists when onCreate
        // reaches this line.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // 替换我们的扫描控件
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container,
                captureFragment).commit();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, QRCodeActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_qrcode;
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            Intent intent = new Intent(QRCodeActivity.this, TransferAccountsActivity.class);
            intent.putExtra("account", result);
            startActivity(intent);
            // Finishing takes the scanner off the back stack, so backing out of the transfer
            // screen does not reopen it.
            finish();
        }

        // A failed decode does nothing here, and the scanner stays open.
        @Override
        public void onAnalyzeFailed() {
        }
    };

}
