/*
 * Opens a web page chosen by the "area" extra of the launching intent and by which of three
 * layouts was tapped. Each area key maps each tapped layout to one of the url fields, and that URL
 * is passed as the "url" extra to WebActivity. For the Sichuan area, the first and third layouts
 * show a one-button "not yet open" dialog instead of starting anything.
 */
package com.meldedex.wuliubao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityYldz2Binding;
import com.meldedex.wuliubao.widget.WLBDialog;

public class Yldz2Activity extends BaseActivity<ActivityYldz2Binding> {

    @Override
    public int getContentView() {
        return R.layout.activity_yldz2;
    }

    /**
     * The url fields come in groups of three per area, in layout order one, two, three: url1 to
     * url3 for Zhejiang, url4 to url6 for Ningbo, url7 for Sichuan (second layout only), url8 to
     * url10 for Wenzhou, url11 to url13 for Anhui, and url14 to url16 for Shandong.
     */
    String url1 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0001&from=singlemessage&isappinstalled=0#/A01_infor3";
    String url2 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0001&from=singlemessage&isappinstalled=0#/A01_infor2";
    String url3 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0001&from=groupmessage&isappinstalled=0#/A13_infor1";
    String url4 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0002#/A01_infor3";
    String url5 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0002#/A01_infor2";
    String url6 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0002#/A13_infor1";
    String url7 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0003#/A01_infor2";
    String url8 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0004&from=qrcode#/A01_infor3";
    String url9 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0004&from=qrcode#/A01_infor2";
    String url10 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0004&from=qrcode#/A13_infor1";
    String url11 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0005#/A01_infor3";
    String url12 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0005#/A01_infor2";
    String url13 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0005#/A13_infor1";
    String url14 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0006#/A01_infor3";
    String url15 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0006#/A01_infor2";
    String url16 = "https://f.orangebank.com.cn/nscf/H5/index.html?custMaId=MANAGER0006#/A13_infor1";


    /**
     * Area keys are compared to the "area" extra with equals. An area matching none of them still
     * starts WebActivity, but with no "url" extra.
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
        mChildBinding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void click(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        // The area is read from the launching intent on each click, not cached.
        String area = getIntent().getStringExtra("area");
        switch (view.getId()) {
            case R.id.layout_one:
                if (area.equals(ZHEJIANG)) {
                    intent.putExtra("url", url1);
                } else if (area.equals(NINGBO)) {
                    intent.putExtra("url", url4);
                } else if (area.equals(SICHUAN)) {
                    // Returns before startActivity so no web page opens, only the dialog.
                    showDialog();
                    return;
                } else if (area.equals(WENZHOU)) {
                    intent.putExtra("url", url8);
                } else if (area.equals(ANHUI)) {
                    intent.putExtra("url", url11);
                }else if(area.equals(SHANDONG)){
                    intent.putExtra("url", url14);
                }
                startActivity(intent);
                break;
            case R.id.layout_two:
                if (area.equals(ZHEJIANG)) {
                    intent.putExtra("url", url2);
                } else if (area.equals(NINGBO)) {
                    intent.putExtra("url", url5);
                } else if (area.equals(SICHUAN)) {
                    // Sichuan has a page only for the second layout, url7.
                    intent.putExtra("url", url7);
                } else if (area.equals(WENZHOU)) {
                    intent.putExtra("url", url9);
                } else if (area.equals(ANHUI)) {
                    intent.putExtra("url", url12);
                }else if (area.equals(SHANDONG)) {
                    intent.putExtra("url", url15);
                }
                startActivity(intent);
                break;
            case R.id.layout_three:
                if (area.equals(ZHEJIANG)) {
                    intent.putExtra("url", url3);
                } else if (area.equals(NINGBO)) {
                    intent.putExtra("url", url6);
                } else if (area.equals(SICHUAN)) {
                    showDialog();
                    return;
                } else if (area.equals(WENZHOU)) {
                    intent.putExtra("url", url10);
                } else if (area.equals(ANHUI)) {
                    intent.putExtra("url", url13);
                }else if (area.equals(SHANDONG)) {
                    intent.putExtra("url", url16);
                }

                // Reached for every area except Sichuan, whether or not a url extra was set.
                startActivity(intent);
                break;
        }
    }

    private void showDialog() {

        // Declared final so the confirm listener can dismiss this same instance.
        final WLBDialog wlbDialog = new WLBDialog(this);
        wlbDialog.setMessage("暂未开放");
        // Only the confirm button stays, and it simply closes the dialog.
        wlbDialog.hideCancleButton();
        wlbDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wlbDialog.dismiss();
            }
        });
        wlbDialog.show();
    }

}
