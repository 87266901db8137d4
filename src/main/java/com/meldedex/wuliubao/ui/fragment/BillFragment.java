/*
 * Lists finance bills for a month, with a year-month picker. onCreateView inflates the binding,
 * creates a BillViewModel with this fragment as listener, sets up the click listener, picker and
 * adapter, and then requests bills. Picking a month asks the view model again for that date and
 * updates the title text. The BillListener callbacks either replace the rows or show the empty
 * layout, or else append a page. Tapping a row opens BillDetailActivity with that bill.
 */
package com.meldedex.wuliubao.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.adapter.BillsAdapter;
import com.meldedex.wuliubao.bean.Bills;
import com.meldedex.wuliubao.databinding.FragmentBillBinding;
import com.meldedex.wuliubao.ui.BillDetailActivity;
import com.meldedex.wuliubao.viewmodel.BillListener;
import com.meldedex.wuliubao.viewmodel.BillViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BillFragment extends Fragment implements View.OnClickListener, BillListener , OnRefreshLoadMoreListener {
    private FragmentBillBinding mBinding;
    private TimePickerView mPvTime;
    private BillViewModel mViewModel;
    private BillsAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without the container and not attached, and the returned root
        // becomes the fragment's view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill, null, false);
        // The view model is created before the picker and refresh listeners that call it are set
        // up.
        mViewModel = new BillViewModel(this);
        initClickListener();
        initTimePickerView();
        initAdapter();
        // This first query passes no date, so the view model chooses the month it loads.
        mViewModel.queryFinanceBillsByDate();
        return mBinding.getRoot();
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new BillsAdapter();

        mBinding.rvBill.setAdapter(mAdapter);
        mBinding.rvBill.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter.setOnItemClickListener(new BillsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Bills.FbpBean.ItemsBean bill) {
                Intent intent = new Intent(getActivity(), BillDetailActivity.class);
                // The item is passed whole as an extra, so ItemsBean must be one of the types that
                // putExtra accepts.
                intent.putExtra("bill", bill);
                startActivity(intent);
            }
        });
    }

    private void initTimePickerView() {
        // 控制时间范围(如果不设置范围，则使用默认时间
        //最大时间范围
        Calendar endDate = Calendar.getInstance();
        // The end of the range is the current moment, so no future month can be picked.
        endDate.setTime(new Date());
        //最小时间范围
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        //默认时间
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        // The yyyy-MM string has one '-', which becomes 年, and 月 is added, so year Y and month 05
        // show as "Y年05月".
        mBinding.tvTime.setText(getTime(new Date()).replace("-", "年") + "月");

        // Calendar months are zero-based, so month 0 here is January of 2017.
        startDate.set(2017, 0, 1);

        mPvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mViewModel.queryFinanceBillsByDate(date);
                mBinding.tvTime.setText(getTime(date).replace("-", "年") + "月");//通过日期类型转化为string（yyyy-mm）字符类型
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(currentDate)
                .build();

    }

    private String getTime(Date date) {
        // Logs the chosen time in milliseconds every time a label is formatted, including the
        // first label.
        Log.d("getTime()", "choice date millis: " + date.getTime());

        // A new formatter is made on each call, using the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private void initClickListener() {
        mBinding.ivBill.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bill:
                // mPvTime is always set by this point, because initTimePickerView runs in
                // onCreateView.
                mPvTime.show();
                break;
        }
    }

    @Override
    public void queryBillsBySuccess(Bills bills) {
        // The whole Bills object is bound to the layout, so views bound to it update even when
        // there are no items.
        mBinding.setBills(bills);
        // With no items, the list is hidden and layoutNoMore is shown, but the adapter keeps the
        // rows it had before.
        if (bills.getFbp().getItems().size() == 0) {
            mBinding.rvBill.setVisibility(View.GONE);
            mBinding.layoutNoMore.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvBill.setVisibility(View.VISIBLE);
            mBinding.layoutNoMore.setVisibility(View.GONE);
            mAdapter.setData(bills.getFbp().getItems());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreBills(Bills bills) {
        // Appends the page as it comes, so an empty page adds nothing but still triggers a redraw.
        mAdapter.addData(bills.getFbp().getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryBillsByFail() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        mViewModel.loadMore();
        // Closes the load-more spinner after a fixed 1000 ms rather than when the response
        // arrives; onRefresh closes its spinner the same way.
        refreshlayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mViewModel.refresh();
        refreshlayout.finishRefresh(1000);
    }
}
