/*
 * Presents the settlement terms and records the user's agreement. The view link opens the terms
 * page in WebActivity. Agreeing stores "settle" = true in shared preferences, opens the driver
 * list and finishes this screen.
 */
package com.meldedex.wuliubao.ui.settle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivitySettleAgreementBinding;
import com.meldedex.wuliubao.ui.WebActivity;
import com.meldedex.wuliubao.utils.Utils;

public class SettleAgreementActivity extends BaseActivity<ActivitySettleAgreementBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("物流宝结算");
    }

    public void click(View view) {
        switch (view.getId()){
            case R.id.layout_look:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url","http://server.example/settleAccTerms/settlement.html");
                startActivity(intent);
                break;
            case R.id.btn_agree:
                // apply() writes the flag asynchronously and does not report failure.
                Utils.getSP().edit().putBoolean("settle",true).apply();
                startActivity(new Intent(SettleAgreementActivity.this,CommonDriverInformationActivity.class));
                // Finishing here means Back from the driver list does not return to the agreement.
                finish();
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_settle_agreement;
    }
}
