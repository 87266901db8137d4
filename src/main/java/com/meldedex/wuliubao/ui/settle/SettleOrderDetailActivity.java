/*
 * Shows a submitted ticket read-only. The ticket number from the launching intent goes to the view
 * model, and getTicketDetailDataByNum fills in the totals, fee and rate exactly as the server
 * returns them, then adds one row per ticket line. Unlike the editable settlement screen, nothing
 * is computed here and the rows cannot be deleted.
 */
package com.meldedex.wuliubao.ui.settle;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.SettleDetail;
import com.meldedex.wuliubao.databinding.ActivitySettleOrderDetailBinding;
import com.meldedex.wuliubao.databinding.ItemSettleBinding;
import com.meldedex.wuliubao.viewmodel.SettleOrderDetailListener;
import com.meldedex.wuliubao.viewmodel.SettleOrderDetailViewModel;

import java.util.List;

public class SettleOrderDetailActivity extends BaseActivity<ActivitySettleOrderDetailBinding> implements SettleOrderDetailListener {

    protected SettleOrderDetailViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("司机票据详情");
        initData();
    }

    private void initData() {
        mViewModel = new SettleOrderDetailViewModel(this);
        // The "ticketNum" extra selects which ticket is loaded.
        mViewModel.getTicketDetailDataByNum(getIntent().getStringExtra("ticketNum"));
    }

    /**
     * 添加结算凭据
     */
    private void addData(List<SettleDetail.TdlBean> tdlBeans) {
        // Each line reuses the item_settle layout of the editable screen. Freight is not a string
        // here, hence String.valueOf, and the delete icon is hidden.
        for (SettleDetail.TdlBean  tdlBean : tdlBeans){
            final ItemSettleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_settle, null, false);
            binding.tvLicencePlate.setText(tdlBean.getTruckNum());
            binding.tvGoodsName.setText(tdlBean.getWareName());
            binding.tvStartAddress.setText(tdlBean.getStartAddr());
            binding.tvEndAddress.setText( tdlBean.getDestination());
            binding.tvCarriage.setText(String.valueOf(tdlBean.getFreight()));
            binding.ivDelete.setVisibility(View.GONE);
            mChildBinding.layoutSettleContent.addView(binding.getRoot());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_settle_order_detail;
    }


    @Override
    public void getTicketDetailDataByNum(SettleDetail settleDetail) {
        mChildBinding.tvSum.setText(settleDetail.getTotalAmount());
        mChildBinding.tvSum1.setText(settleDetail.getTotalAmount());
        mChildBinding.tvTotal.setText(settleDetail.getServiceFee());
        // The rate appears as a percentage suffix; for example, a rate of 2 displays " * 2 %".
        mChildBinding.tvRate.setText(" * " + settleDetail.getServiceFeeRate() + " %");
        addData(settleDetail.getTdl());
        // Only ticket state 3 reveals tvHint; for any other state the hint keeps the visibility
        // set in the layout.
        if (settleDetail.getTi().getState() == 3) {
            mChildBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }
}
