/*
 * Hosts a WebView set up for JavaScript, fit-to-width pages, pinch zoom and uncached loads, and
 * keeps all navigation inside it. Each time a page reports its title, the text of tvTitle is
 * replaced with it. Both the on-screen back control and the hardware Back key step through the
 * WebView history before leaving, while the close control leaves at once.
 */
package com.meldedex.wuliubao.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityWebBinding;

/**
 * Shows the page given by the "url" extra, with the page title in its own title bar.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView();
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings webSettings = mChildBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays each page out at its own width and then
        // scales it to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom works, while the on-screen zoom buttons stay hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Every load goes to the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Needed for file:///android_asset/agreement.html.
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // Links open inside this WebView.
        mChildBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                // Loading the URL here and returning true keeps the navigation in this WebView
                // instead of handing it to another app.
                webview.loadUrl(url);
                return true;
            }
        });
        mChildBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called for each page, so the title follows navigation.
                mChildBinding.tvTitle.setText(title);
            }
        });

        // Yldz2Activity can start this screen without a "url" extra; then nothing is loaded.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            mChildBinding.webView.loadUrl(url);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // Back steps through the page history first and closes when there is none.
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
        // The hardware Back key is consumed only while there is history; otherwise it is handed to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && mChildBinding.webView.canGoBack()) {
            mChildBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_web;
    }
}
