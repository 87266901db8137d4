/*
 * Lists six regions; tapping one opens Yldz2Activity with that region's key in the area extra,
 * keeping this screen on the back stack so back returns to the list.
 */
package com.meldedex.wuliubao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;

public class SelectAreaActivity extends BaseActivity {
    /**
     * Per-instance key strings used only as area extra values; changing one changes what
     * Yldz2Activity receives for that region.
     */
    private String SICHUAN = "sichuan";
    private String ZHEJIANG = "zhejiang";
    private String NINGBO = "ningbo";
    private String WENZHOU = "wenzhou";
    private String ANHUI = "anhui";
    private String SHANDONG = "shandong";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("选择地区");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_area;
    }

    public void click(View view) {
        // Each case builds a fresh intent; the last case needs no break, and an id not listed does
        // nothing.
        switch (view.getId()) {
            case R.id.layout_anhui:
                startActivity(new Intent(this, Yldz2Activity.class).putExtra("area", ANHUI));
                break;
            case R.id.layout_ningbo:
                startActivity(new Intent(this, Yldz2Activity.class).putExtra("area", NINGBO));
                break;
            case R.id.layout_shandong:
                startActivity(new Intent(this, Yldz2Activity.class).putExtra("area", SHANDONG));
                break;
            case R.id.layout_sichuan:
                startActivity(new Intent(this, Yldz2Activity.class).putExtra("area", SICHUAN));
                break;
            case R.id.layout_wenzhou:
                startActivity(new Intent(this, Yldz2Activity.class).putExtra("area", WENZHOU));
                break;
            case R.id.layout_zhejiang:
                startActivity(new Intent(this, Yldz2Activity.class).putExtra("area", ZHEJIANG));
        }
    }
}
