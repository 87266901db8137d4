/*
 * Shows the platform message list. The view model fetches the first page at creation and reports
 * back through MessageListener: the adapter's data is replaced after a query and extended after a
 * load-more. Pull-to-refresh and load-more gestures from the refresh layout are passed on to the
 * view model.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.adapter.MessageAdapter;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.Message;
import com.meldedex.wuliubao.databinding.ActivityMessageBinding;
import com.meldedex.wuliubao.viewmodel.MessageListener;
import com.meldedex.wuliubao.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity<ActivityMessageBinding> implements
        MessageListener, OnRefreshLoadMoreListener {

    private MessageViewModel mViewModel;
    private MessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.message));

        mViewModel = new MessageViewModel(this);
        mViewModel.getPlatformMsg();

        initAdapter();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // The activity itself handles both the refresh and the load-more gestures.
        mChildBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new MessageAdapter();
        mChildBinding.rvMessage.setAdapter(mAdapter);
        mChildBinding.rvMessage.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 查询消息成功
     */
    @Override
    public void queryMessageBySuccess(List<Message.ItemsBean> itemsBeanList) {
        // An empty result hides the list, shows the no-more layout and leaves the adapter as it
        // was. A non-empty result shows the list again and replaces its data.
        if (itemsBeanList.size() == 0) {
            mChildBinding.rvMessage.setVisibility(View.GONE);
            mChildBinding.layoutNoMore.setVisibility(View.VISIBLE);
        } else {
            mChildBinding.rvMessage.setVisibility(View.VISIBLE);
            mChildBinding.layoutNoMore.setVisibility(View.GONE);
            mAdapter.setData(itemsBeanList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查询消息失败
     */
    @Override
    public void queryMessageByFail() {

    }


    /**
     * 添加信息
     */
    @Override
    public void addMessageBySuccess(List<Message.ItemsBean> itemsBeanList) {
        // Appends instead of replacing, so load-more pages stack below the earlier items.
        mAdapter.addData(itemsBeanList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_message;
    }

    /**
     * 启动MessageActivity
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mViewModel.loadMore();
        // The indicator closes after a fixed 1000 ms delay, not when the view model delivers data.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mViewModel.refresh();
        // Closes after the same fixed 1000 ms delay as load-more.
        refreshLayout.finishRefresh(1000);
    }

}
