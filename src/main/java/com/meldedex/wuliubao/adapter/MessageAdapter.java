/*
 * Shows Message items in a RecyclerView via data binding with the item_rv_message layout. setData
 * adopts the caller's list and addData appends to it, creating a list if none exists yet.
 * onCreateViewHolder inflates through DataBindingUtil, so onBindViewHolder can fetch the binding
 * from the view and set the message on it. A listener can be stored with setOnItemClickListener.
 * Neither data method notifies the RecyclerView.
 */
package com.meldedex.wuliubao.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.Bills;
import com.meldedex.wuliubao.bean.Message;
import com.meldedex.wuliubao.databinding.ItemRvMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Bills.FbpBean.ItemsBean bill);
    }

    private OnItemClickListener onItemClickListener;
    private List<Message.ItemsBean> mMessageList;

    /**
     * Keeps the caller's list object itself, so later appends also change that list.
     */
    public void setData(List<Message.ItemsBean> messages) {
        mMessageList = messages;
    }

    public void addData(List<Message.ItemsBean> messages) {
        // Appends to the list from setData (a new list when no page has been set yet).
        if (mMessageList == null) mMessageList = new ArrayList<>();
        mMessageList.addAll(messages);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation via DataBindingUtil links the binding to the root, which getBinding depends on
        // below.
        ItemRvMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_message, null, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemRvMessageBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(mMessageList.get(position));
        // Runs the binding now so a recycled row shows this message, not the previous one, when it
        // is next drawn.
        binding.executePendingBindings();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an adapter with no data set yet.
        return mMessageList == null ? 0 : mMessageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
