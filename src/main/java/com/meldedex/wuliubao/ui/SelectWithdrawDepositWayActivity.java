/*
 * Lets the user pick one of three payment-way rows and returns its code, 1, 2 or 3, under the type
 * extra with result code 4, which RechargeActivity reads in onActivityResult.
 */
package com.meldedex.wuliubao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivitySelectWithdrawDepositWayBinding;

public class SelectWithdrawDepositWayActivity extends BaseActivity<ActivitySelectWithdrawDepositWayBinding> {
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.select_withdraw_deposit_way));
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Defaults to 0 when no type is passed; the binding receives the incoming choice for
        // display.
        mType = intent.getIntExtra("type", 0);
        mChildBinding.setType(mType);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_alipay:
                mType = 1;
                break;
            case R.id.layout_wechat:
                mType = 2;
                break;
            case R.id.layout_card:
                mType = 3;
                break;
        }
        // An unlisted view id keeps the incoming type, so the caller gets back the value it sent.
        Intent intent = new Intent();
        intent.putExtra("type", mType);
        setResult(4, intent);
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_withdraw_deposit_way;
    }
}
