/*
 * Lists settlement tickets one month at a time in a RecyclerView, starting with the current month
 * and switching when the user picks another year and month in a picker. The view model is asked
 * for data and answers through two callbacks: getTicketListByMonth replaces the adapter's items
 * and loadMore appends to them. Pull-to-refresh and load-more gestures are forwarded to the view
 * model as well. The title shows the month last chosen.
 */
package com.meldedex.wuliubao.ui.settle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.adapter.SettleAdapter;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.SettleList;
import com.meldedex.wuliubao.databinding.ActivitySettleListBinding;
import com.meldedex.wuliubao.viewmodel.SettleListListener;
import com.meldedex.wuliubao.viewmodel.SettleListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SettleListActivity extends BaseActivity<ActivitySettleListBinding> implements SettleListListener, OnRefreshLoadMoreListener {

    private TimePickerView mPvTime;
    private SettleListViewModel mViewModel;
    private SettleAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        mViewModel = new SettleListViewModel(this);
        mAdapter = new SettleAdapter();
        mChildBinding.rvSettle.setAdapter(mAdapter);
        mChildBinding.rvSettle.setLayoutManager(new LinearLayoutManager(this));
        initTimePickerView();
        // The first load uses the current month, which matches the title and the month the picker
        // preselects in initTimePickerView.
        mViewModel.getTicketListByMonth(getTime(new Date()));
        mChildBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_settle:
                mPvTime.show();
                break;
            case R.id.layout_back:
                finish();
                break;
        }
    }

    private void initTimePickerView() {
        //选中开始日期
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());

        //选中结束日期
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        //设置页面标题
        mChildBinding.tvTitle.setText(getTime(new Date()).replace("-", "年") + "月");

        // Calendar months count from 0, so this makes January of that year the earliest selectable
        // month. endDate keeps today, so no later month can be picked.
        startDate.set(2017, 0, 1);

        // Only the year and month columns are shown, and each selection requests that month's
        // tickets.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mViewModel.getTicketListByMonth(getTime(date));
                // getTime yields yyyy-MM. Swapping the dash for 年 and appending 月 gives the
                // yyyy年MM月 title, the same form initTimePickerView sets for the current month.
                mChildBinding.tvTitle.setText(getTime(date).replace("-", "年") + "月");
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(endDate)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The pattern keeps only the year and month, so any two Dates in the same month produce
        // the same request value.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_settle_list;
    }

    @Override
    public void getTicketListByMonth(SettleList settleList) {
        // An empty month hides the list and shows layoutNoMore, and the adapter's previous items
        // stay in place, hidden. A non-empty month replaces the adapter data wholesale.
        if (settleList.getItems().size() == 0) {
            mChildBinding.rvSettle.setVisibility(View.GONE);
            mChildBinding.layoutNoMore.setVisibility(View.VISIBLE);
        } else {
            mChildBinding.rvSettle.setVisibility(View.VISIBLE);
            mChildBinding.layoutNoMore.setVisibility(View.GONE);
            mAdapter.setData(settleList.getItems());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMore(SettleList settleList) {
        // Each page is appended to what is already shown, so an empty page changes nothing
        // visible.
        mAdapter.addData(settleList.getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mViewModel.loadMore();
        // The indicator closes after a fixed 1000 ms delay, not when the response arrives.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reloads the month the title shows.
        mViewModel.refresh();
        // As with load more, the refresh indicator closes after 1000 ms whatever the response.
        refreshLayout.finishRefresh(1000);
    }
}
