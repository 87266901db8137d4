/*
 * Shows one bill's details in one of two ways. If a "flowNum" extra is present, it fetches the
 * bill by that number and binds it in queryMsgDetailsSuccess. Otherwise it binds the serialized
 * "bill" extra directly and relabels two captions according to billType.
 */
package com.meldedex.wuliubao.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.Bills;
import com.meldedex.wuliubao.databinding.ActivityBillDetailBinding;
import com.meldedex.wuliubao.viewmodel.BillDetailListener;
import com.meldedex.wuliubao.viewmodel.BillDetailViewModel;

public class BillDetailActivity extends BaseActivity<ActivityBillDetailBinding> implements BillDetailListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.bill_detail));

        initData();
    }

    private void initData() {
        String flowNum = getIntent().getStringExtra("flowNum");
        if (!TextUtils.isEmpty(flowNum)) {
            // A local is enough because the view model holds this activity as listener and replies
            // through queryMsgDetailsSuccess.
            BillDetailViewModel viewModel = new BillDetailViewModel(this);
            viewModel.queryMsgDetailsByMsgNum(flowNum);
            // Returning skips the billType labelling, so fetched bills keep the layout's default
            // captions.
            return;
        }

        // On this path the "bill" extra is required, because getBillType is called on it right
        // away.
        Bills.FbpBean.ItemsBean bill = (Bills.FbpBean.ItemsBean) getIntent().getSerializableExtra("bill");
        int billType = bill.getBillType();
        // Types 1, 2 and 3 each set their own pair of captions; any other value leaves the layout
        // defaults.
        if (billType == 1) {
            mChildBinding.tvType.setText("充值方式");
            mChildBinding.tvAccount.setText("充值账户");
        } else if (billType == 2) {
            mChildBinding.tvType.setText("转账方式");
            mChildBinding.tvAccount.setText("转账账户");
        } else if (billType == 3) {
            mChildBinding.tvType.setText("提现方式");
            mChildBinding.tvAccount.setText("提现账户");
        }

        mChildBinding.setBill(bill);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void queryMsgDetailsSuccess(Bills.FbpBean.ItemsBean bill) {
        mChildBinding.setBill(bill);
    }
}
