/*
 * Shows a completion screen that closes itself when its done area is tapped.
 */
package com.meldedex.wuliubao.ui.settle;

import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityAddDriverResultBinding;

public class AddDriverResultActivity extends BaseActivity<ActivityAddDriverResultBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Finishing simply returns to whatever screen is below in the back stack.
        mChildBinding.layoutDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_driver_result;
    }
}
