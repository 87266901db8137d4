/*
 * Shows a fixed scan screen: it sets a black title bar with the scan title and inflates
 * activity_rich_scan, with no further behaviour.
 */
package com.meldedex.wuliubao.ui;

import android.os.Bundle;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;

public class RichScanActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.rich_scan));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_rich_scan;
    }
}
