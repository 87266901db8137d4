/*
 * Shows the outcome of a review for one of three status codes taken from the "status" intent
 * extra. Each code sets its own icon, title and hint, plus either a notice link or a single action
 * button. For status 5 the screen also asks YldzViewModel for account info, and the view model
 * reports back through the YldzListener callbacks implemented here. Only loadSuccess acts on that
 * report, by rewriting the hint. The other callbacks do nothing on this screen.
 */
package com.meldedex.wuliubao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.YldzBills;
import com.meldedex.wuliubao.bean.YldzInfo;
import com.meldedex.wuliubao.databinding.ActivityAuditStatusBinding;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.viewmodel.YldzListener;
import com.meldedex.wuliubao.viewmodel.YldzViewModel;

public class AuditStatusActivity extends BaseActivity<ActivityAuditStatusBinding> implements YldzListener {

    /**
     * Built with this activity as its listener, so the result of queryYldzInfo comes back to
     * loadSuccess below.
     */
    private YldzViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back only closes the screen and sets no result.
        mChildBinding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewModel = new YldzViewModel(this);

        initData();
    }

    private void initData() {
        // A missing extra gives 1, which matches no branch, so icon, texts and buttons stay as the
        // layout inflates them.
        int status = getIntent().getIntExtra("status", 1);
        if (status == 3) {
            mChildBinding.ivStatus.setImageResource(R.drawable.shz);
            mChildBinding.tvStatus.setText("请等待资料审核！");
            mChildBinding.tvHint.setText("向银行提交资料成功后，预计3-5个工作日审核完\n毕，审核结果会反馈在当前页面。");
            mChildBinding.tvYldzNotice.setVisibility(View.VISIBLE);
            mChildBinding.tvYldzNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), YldzNoticeActivity.class);
                    intent.putExtra("isAudit", true);
                    startActivity(intent);
                }
            });

        } else if (status == 4) {
            mChildBinding.ivStatus.setImageResource(R.drawable.shb);
            mChildBinding.tvStatus.setText("抱歉，审核未通过！");
            mChildBinding.tvHint.setText("经审核，您的公司和法人6个月公司流水资料存在\n问题，请与银行确认问题。");
            mChildBinding.btnYldz.setVisibility(View.VISIBLE);
            mChildBinding.btnYldz.setText("重新提交");
            mChildBinding.btnYldz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resubmitting opens the notice screen and closes this one, so pressing back
                    // there does not return to the rejected state.
                    YldzNoticeActivity.start(v.getContext());
                    finish();
                }
            });
        } else if (status == 5) {
            // No hint is set in this branch; tvHint keeps the layout text until loadSuccess writes
            // the credit line.
            mViewModel.queryYldzInfo();

            mChildBinding.ivStatus.setImageResource(R.drawable.shc);
            mChildBinding.tvStatus.setText("恭喜，开通成功！");
            mChildBinding.btnYldz.setVisibility(View.VISIBLE);
            mChildBinding.btnYldz.setText("立即查看");
            mChildBinding.btnYldz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The server call must succeed before the next screen opens; onFail is empty,
                    // so a failed call leaves the user here to press again.
                    HttpClient.notifyYldzOpenSuccess(new RequestSubscriber() {
                        @Override
                        public void onSuccess(Object object) {
                            YldzActivity.start(v.getContext());
                            finish();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_audit_status;
    }

    /**
     * The listener callbacks with empty bodies below have no effect on this screen.
     */
    @Override
    public void getYldzBills(YldzBills yldzBills) {

    }

    @Override
    public void loadMoreBills(YldzBills yldzBills) {

    }

    @Override
    public void loadFailed() {

    }

    @Override
    public void repayYldzSuccess(String amount) {

    }

    @Override
    public void showPaymentPopupWindow(int amount) {

    }

    @Override
    public void loadSuccess(YldzInfo yldzInfo) {
        // The credit line value is joined into the sentence as getYldzCreditLine returns it, with
        // no formatting.
        mChildBinding.tvHint.setText("经审核，您获得" + yldzInfo.getYldzCreditLine() + "元运力垫资额度！");
    }
}
