/*
 * Builds a settlement from tickets the user adds one at a time, shows their freight total and the
 * service fee, and submits them for the driver passed in the launching intent. Each ticket
 * returned by AddSettleOrderActivity becomes a row in layoutSettleContent and an entry in
 * mTicketList, and the two are kept in step on add and delete. calculationAmount recomputes the
 * totals from the list after each change and again when the rate arrives. Confirming calls
 * createTicket; on success the new ticket number goes to TransferToBankCardActivity and this
 * screen closes.
 */
package com.meldedex.wuliubao.ui.settle;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.CurrentServiceRate;
import com.meldedex.wuliubao.bean.DriverInfo;
import com.meldedex.wuliubao.bean.Ticket;
import com.meldedex.wuliubao.databinding.ActivitySettleDetailBinding;
import com.meldedex.wuliubao.databinding.ItemSettleBinding;
import com.meldedex.wuliubao.viewmodel.SettleDetailListener;
import com.meldedex.wuliubao.viewmodel.SettleDetailViewModel;
import com.meldedex.wuliubao.widget.SettleDialog;

import java.util.ArrayList;
import java.util.List;

public class SettleDetailActivity extends BaseActivity<ActivitySettleDetailBinding> implements SettleDetailListener {

    /**
     * Tickets in display order. This list drives the totals and is what createTicket submits, so
     * every row in layoutSettleContent must have its Ticket here.
     */
    private List<Ticket> mTicketList;
    private SettleDetailViewModel mViewModel;
    private DriverInfo mDriverInfo;
    /**
     * One dialog is reused for every row, and each delete tap replaces its confirm listener, so
     * confirming acts on the row tapped last.
     */
    private SettleDialog mSettleDialog;
    private String mServiceRate;

    /**
     * Only results carrying code 1 become tickets; RESULT_CANCELED (0) and any other code are
     * ignored.
     */
    private final int RESULT_CODE_OK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("结算明细");
        initData();
    }

    private void initData() {
        mViewModel = new SettleDetailViewModel(this);
        // The rate arrives asynchronously through qryCurrentServiceRate, which stores it in
        // mServiceRate for calculationAmount and recomputes the total.
        mViewModel.qryCurrentServiceRate();
        mTicketList = new ArrayList<>();
        mSettleDialog = new SettleDialog(this);
        mSettleDialog.setMessage("确认删除该商品?");

        // The DriverInfo must be present, because its id is read when the confirm button submits
        // the tickets.
        mDriverInfo = (DriverInfo) getIntent().getSerializableExtra("driverInfo");
        mChildBinding.setDriverInfo(mDriverInfo);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_add_order:
                startActivityForResult(new Intent(this, AddSettleOrderActivity.class), 0);
                break;
            case R.id.btn_confirm:
                // The progress dialog stays up until createTicketSuccess or createTicketFail
                // dismisses it.
                mDailog.show();
                mViewModel.createTicket(mDriverInfo.getId(), mTicketList);
                break;

        }
    }

    /**
     * 添加结算凭据
     *
     * @param ticket
     */
    private void addSettleOrder(Ticket ticket) {
        // The row is inflated with no parent and not attached, then added at the end of
        // layoutSettleContent, so rows appear in the order tickets were added.
        final ItemSettleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_settle, null, false);
        binding.tvLicencePlate.setText(ticket.getTruckNum());
        binding.tvGoodsName.setText(ticket.getWareName());
        binding.tvStartAddress.setText(ticket.getStartAddr());
        binding.tvEndAddress.setText(ticket.getDestination());
        binding.tvCarriage.setText(ticket.getFreight());
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's root view and its Ticket are captured together, so deletion removes
                // exactly this view and this list entry.
                showDeleteDialog(binding.getRoot(), ticket);
            }
        });
        mChildBinding.layoutSettleContent.addView(binding.getRoot());
    }

    private void showDeleteDialog(View view, Ticket ticket) {
        mSettleDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list entry is removed before calculationAmount runs, so the new total leaves
                // out the deleted ticket.
                mTicketList.remove(ticket);
                mChildBinding.layoutSettleContent.removeView(view);
                calculationAmount();
                mSettleDialog.dismiss();
            }
        });
        mSettleDialog.show();
    }

    private void calculationAmount() {
        double sum = 0;
        for (Ticket ticket : mTicketList) {
            // Freight is stored as a string and parsed here, and Double.valueOf throws
            // NumberFormatException for a value that is not a number. An empty list leaves sum at
            // 0, which shows as "0.0".
            sum = sum + Double.valueOf(ticket.getFreight());
        }
        mChildBinding.tvSum.setText(String.valueOf(sum));
        mChildBinding.tvSum1.setText(String.valueOf(sum));
        // The rate is a percentage string. Freights "1200" and "800" with rate "2" give sum 2000.0
        // and total 2000.0 * 0.02 = 40.0. Until the rate has arrived the total waits for it.
        if (mServiceRate != null) {
            mChildBinding.tvTotal.setText(String.valueOf(sum * (Double.valueOf(mServiceRate) / 100)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**判断结果码是否为结果码*/
        if (resultCode == RESULT_CODE_OK) {
            /**获取返回的数据*/
            String licencePlate = data.getStringExtra("licencePlate");
            String goodsName = data.getStringExtra("goodsName");
            String startAddress = data.getStringExtra("startAddress");
            String endAddress = data.getStringExtra("endAddress");
            String carriage = data.getStringExtra("carriage");

            Ticket ticket = new Ticket();
            ticket.setTruckNum(licencePlate);
            ticket.setWareName(goodsName);
            ticket.setStartAddr(startAddress);
            ticket.setDestination(endAddress);
            ticket.setFreight(carriage);
            // The row is added first and the ticket is then appended to mTicketList, so
            // calculationAmount already counts it.
            addSettleOrder(ticket);
            /**添加到列表中去*/
            mTicketList.add(ticket);
            calculationAmount();
        }
    }

    @Override
    public void createTicketSuccess(String ticketNum) {
        // The ticket number travels under the key "ticketNum", which TransferToBankCardActivity
        // reads. The finish below takes this screen off the back stack, so pressing back from the
        // transfer screen does not return here.
        Intent intent = new Intent(this, TransferToBankCardActivity.class);
        intent.putExtra("ticketNum", ticketNum);
        startActivity(intent);
        mDailog.dismiss();
        finish();
    }

    @Override
    public void createTicketFail() {
        // Only the progress dialog is closed. The rows and the list stay as they were, so the user
        // can confirm again.
        mDailog.dismiss();
    }

    @Override
    public void qryCurrentServiceRate(CurrentServiceRate currentServiceRate) {
        mServiceRate = currentServiceRate.getCurrentServiceRate();
        calculationAmount();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_settle_detail;
    }
}
