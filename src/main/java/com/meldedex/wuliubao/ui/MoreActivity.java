/*
 * Menu of extra features: each tapped row opens another activity, and two rows open a WebActivity
 * with a fixed web address.
 */
package com.meldedex.wuliubao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.ui.settle.CommonDriverInformationActivity;
import com.meldedex.wuliubao.ui.settle.SettleAgreementActivity;
import com.meldedex.wuliubao.utils.Utils;

/**
 * No binding fields are read here; the layout comes from getContentView.
 */
public class MoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("更多");
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_invitation_code:
                startActivity(new Intent(this, InvitationCodeActivity.class));
                break;
            case R.id.layout_jiesuan:
                // The "settle" preference defaults to false, so a user without the flag sees the
                // settlement agreement. Once the flag is set, the driver information screen opens
                // directly.
                boolean settle = Utils.getSP().getBoolean("settle", false);
                if (settle) {
                    startActivity(new Intent(this, CommonDriverInformationActivity.class));
                } else {
                    startActivity(new Intent(this, SettleAgreementActivity.class));
                }
                break;
            case R.id.ll_bank:
                // The address goes in the "url" extra, the same key LoginActivity uses for its
                // agreement page.
                startActivity(new Intent(this, WebActivity.class).putExtra("url", "http://server" +
                        ".example/bank/Index"));
                break;
            case R.id.layout_shop:
                startActivity( new Intent(this,WebActivity.class).putExtra("url"," http://www" +
                        ".shop.example"));
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_more;
    }
}
