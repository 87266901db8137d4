/*
 * Shows a paged list of bills on the yldz_bills screen. onCreate builds a YldzViewModel with this
 * activity as its listener, asks it for the first page, then wires the refresh layout and the
 * RecyclerView adapter. Results arrive through the YldzListener callbacks: getYldzBills replaces
 * the list and fills the summary line, and loadMoreBills appends the next page. Pull-to-refresh
 * and load-more only forward to the view model, and the bill callbacks rely on the adapter that
 * initAdapter creates.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.adapter.BillsYldzAdapter;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.YldzBills;
import com.meldedex.wuliubao.bean.YldzInfo;
import com.meldedex.wuliubao.databinding.ActivityYldzBillsBinding;
import com.meldedex.wuliubao.viewmodel.YldzListener;
import com.meldedex.wuliubao.viewmodel.YldzViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class YldzBillsActivity extends BaseActivity<ActivityYldzBillsBinding> implements YldzListener, OnRefreshLoadMoreListener {

    private BillsYldzAdapter mAdapter;
    YldzViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.yldz_bills));

        // initData sends the first request, and initAdapter then creates the adapter that the bill
        // callbacks fill.
        initData();
        initAdapter();
    }

    private void initAdapter() {
        mChildBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new BillsYldzAdapter();

        mChildBinding.rvBill.setAdapter(mAdapter);
        mChildBinding.rvBill.setLayoutManager(new LinearLayoutManager(this));
    }


    private void initData() {
        mViewModel = new YldzViewModel(this);
        mViewModel.getYldzFinanceBill();
    }

    /**
     * The YldzListener callbacks from here to repayYldzSuccess are empty, so those events change
     * nothing on this screen.
     */
    @Override
    public void loadSuccess(YldzInfo yldzInfo) {

    }

    @Override
    public void loadFailed() {

    }

    @Override
    public void showPaymentPopupWindow(int amount) {

    }

    @Override
    public void repayYldzSuccess(String amount) {

    }

    @Override
    public void getYldzBills(YldzBills yldzBills) {
        // Builds the summary from the bill count and total amount; a count of 3 and a total of 150
        // give "已支出垫资共3笔，150元".
        mChildBinding.tvTotal.setText("已支出垫资共" + yldzBills.getBillCnt() + "笔，" + yldzBills.getTotalAmount() + "元");
        // setData replaces the current rows, while loadMoreBills below appends to them.
        mAdapter.setData(yldzBills.getYfbp().getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreBills(YldzBills yldzBills) {
        mAdapter.addData(yldzBills.getYfbp().getItems());
        mAdapter.notifyDataSetChanged();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, YldzBillsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        mViewModel.loadMore();
        // The 1000 passed to finishLoadMore is a delay in milliseconds, so the spinner closes
        // after a second whether or not the next page has arrived; onRefresh does the same.
        refreshlayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mViewModel.refresh();
        refreshlayout.finishRefresh(1000);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_yldz_bills;
    }
}
