/*
 * Shows a remote page in a WebView for the outbound screen and loads it with the stored user name
 * as a query parameter. Links open inside the same WebView, and the page title replaces the header
 * text. Both the on-screen back control and the hardware back key step back through page history
 * before the activity closes.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityOutboundBinding;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.Utils;

/**
 * 出库
 */
public class OutboundActivity extends BaseActivity<ActivityOutboundBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChildBinding.tvTitle.setText(getResources().getString(R.string.outbound));
        initWebView();
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings webSettings = mChildBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Fetches every load from the network and ignores cached copies of pages.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");

        mChildBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                // Loading each clicked link in this WebView and returning true keeps navigation
                // inside this screen instead of passing the address elsewhere.
                webview.loadUrl(url);
                return true;
            }
        });
        mChildBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Replaces the initial outbound title with the page's own title once the page
                // reports it.
                mChildBinding.tvTitle.setText(title);
            }
        });

        // The user name is read from preferences under Constants.USERNAME and appended as the
        // UserName query value.
        String url = "http://www.gallery.example:53163/VehicleGallery/Index?" +
                "UserName=" + Utils.getSP().getString(Constants.USERNAME, "");
        mChildBinding.webView.loadUrl(url);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // Steps back one page while history exists; the activity closes only from the
                // first page.
                if (mChildBinding.webView.canGoBack()) {
                    mChildBinding.webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.layout_close:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while page history exists; otherwise the key falls through to the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mChildBinding.webView.canGoBack()) {
            mChildBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_outbound;
    }

    /**
     * 启动OutboundActivity
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OutboundActivity.class));
    }
}
