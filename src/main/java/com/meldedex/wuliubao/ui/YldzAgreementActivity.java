/*
 * Loads agreement text from the server into the text view, using content id 1 and the cfgVal field
 * of the reply. The confirm handler sends the open request, and only on success does it start
 * SelectAreaActivity. Both fail callbacks are empty, so a failure leaves the screen as it is.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.YldzDeal;
import com.meldedex.wuliubao.databinding.ActivityYldzAgreementBinding;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

public class YldzAgreementActivity extends BaseActivity<ActivityYldzAgreementBinding> {
    @Override
    public int getContentView() {
        return R.layout.activity_yldz_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.yldz_agreement));

        // The request is made in onCreate, so each new instance fetches the text again.
        HttpClient.getYldzDealContent(1, new RequestSubscriber<YldzDeal>() {
            @Override
            public void onSuccess(YldzDeal yldzDeal) {
                mChildBinding.tvAgreement.setText(yldzDeal.getCfgVal());
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void confirm(View view) {
        HttpClient.reqOpenYldz(new RequestSubscriber() {
            @Override
            public void onSuccess(Object o) {
                startActivity(new Intent(YldzAgreementActivity.this,
                        SelectAreaActivity.class));
                // Finishes so that back from the area screen does not return to the agreement.
                finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, YldzAgreementActivity.class));
    }
}
