/*
 * Builds a result page from the extras of the starting intent. billType chooses the title word,
 * and isSuccess adds a success or failure suffix. The optional way and account rows are filled in,
 * or hidden, depending on whether their extras are present. The done button closes the page.
 */
package com.meldedex.wuliubao.ui;

import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityTransferResultsBinding;

/**
 * Result of a recharge (billType 1), transfer (2) or withdrawal (3). Extras: isSuccess, money,
 * billType, and, when the caller has them, way and account.
 */
public class TransferResultsActivity extends BaseActivity<ActivityTransferResultsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        boolean isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        String money = getIntent().getStringExtra("money");
        // A missing or unknown billType falls through to the transfer wording, since only 1 and 3
        // are tested. Example: billType 3 with isSuccess true gives the withdrawal title and that
        // word followed by 成功.
        int billType = getIntent().getIntExtra("billType", 2);
        String way = getIntent().getStringExtra("way");
        String account = getIntent().getStringExtra("account");

        String type;
        if (billType == 1) {
            type = getResources().getString(R.string.recharge);
        } else if (billType == 3) {
            type = getResources().getString(R.string.withdraw_deposit);
        } else {
            type = getResources().getString(R.string.transfer_accounts);
        }
        setBlackTitle(type);

        mChildBinding.tvResult.setText(type + (isSuccess ? "成功" : "失败"));
        mChildBinding.tvMoney.setText("¥" + money);

        // Only recharge and withdrawal send a way, and only withdrawal sends an account.
        if (way != null) {
            // The label reuses the type word, for example the recharge string followed by 方式.
            mChildBinding.tvWayLabel.setText(type + "方式");
            mChildBinding.tvWay.setText(way);
        } else {
            mChildBinding.layoutWay.setVisibility(View.GONE);
        }
        if (account != null) {
            mChildBinding.tvAccount.setText(account);
        } else {
            mChildBinding.layoutAccount.setVisibility(View.GONE);
        }
    }

    public void click(View view) {
        if (view.getId() == R.id.btn_done) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_transfer_results;
    }
}
