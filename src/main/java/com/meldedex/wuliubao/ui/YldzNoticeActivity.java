/*
 * Shows the terms text fetched by HttpClient.getYldzDealContent, with cfgVal in the label and
 * cfgValExtra in the agreement view. confirm either just closes the screen, when the "isAudit"
 * extra is true, or sends reqOpenYldz. When that request succeeds it opens AuditStatusActivity
 * with status 3 and finishes. The onFail handlers of both requests are empty, so a failed request
 * leaves the screen as it is.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.YldzDeal;
import com.meldedex.wuliubao.databinding.ActivityYldzNoticeBinding;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

public class YldzNoticeActivity extends BaseActivity<ActivityYldzNoticeBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.yldz_notice));
        HttpClient.getYldzDealContent(2, new RequestSubscriber<YldzDeal>() {
            @Override
            public void onSuccess(YldzDeal data) {
                mChildBinding.tvLabel.setText(data.getCfgVal());
                mChildBinding.tvAgreement.setText(data.getCfgValExtra());
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void confirm(View view) {
        // The extra defaults to false when absent, and start() adds no extras, so a screen opened
        // through start always takes the reqOpenYldz path.
        boolean isAudit = getIntent().getBooleanExtra("isAudit", false);
        if (isAudit) {
            finish();
        } else {
            // Uses the raw RequestSubscriber type, so the success data arrives as a plain Object
            // and is not read.
            HttpClient.reqOpenYldz(new RequestSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    Intent intent = new Intent(YldzNoticeActivity.this, AuditStatusActivity.class);
                    // Passes status as an int extra, and finish then removes this screen from the
                    // back stack.
                    intent.putExtra("status", 3);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_yldz_notice;
    }

    /**
     * Launches with no extras, so isAudit reads as false in confirm.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, YldzNoticeActivity.class);
        context.startActivity(intent);
    }
}
