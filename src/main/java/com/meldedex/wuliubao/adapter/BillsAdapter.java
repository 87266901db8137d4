/*
 * Shows bill items in a RecyclerView using data binding. setData replaces the backing list and
 * addData appends to it. onCreateViewHolder inflates item_rv_bill through DataBindingUtil, so
 * onBindViewHolder can get the binding back from the row view. Each bound row forwards clicks,
 * with its own item, to an optional listener. Neither data method notifies the RecyclerView, so
 * changes appear only after the caller triggers a notify.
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
import com.meldedex.wuliubao.databinding.ItemRvBillBinding;

import java.util.ArrayList;
import java.util.List;

public class BillsAdapter extends RecyclerView.Adapter<BillsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Bills.FbpBean.ItemsBean bill);
    }

    private OnItemClickListener onItemClickListener;
    private List<Bills.FbpBean.ItemsBean> mBills;


    /**
     * Stores the caller's list rather than a copy, so later addData calls change that same list.
     */
    public void setData(List<Bills.FbpBean.ItemsBean> bills) {
        mBills = bills;
    }

    public void addData(List<Bills.FbpBean.ItemsBean> bills) {
        // Appends to the list from setData (a new list when no page has been set yet).
        if (mBills == null) mBills = new ArrayList<>();
        mBills.addAll(bills);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view; getBinding in
        // onBindViewHolder depends on that.
        ItemRvBillBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_bill, null, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemRvBillBinding billsBinding = DataBindingUtil.getBinding(holder.itemView);
        Bills.FbpBean.ItemsBean bill = mBills.get(position);
        billsBinding.setBill(bill);
        // Applies the bound item at once rather than on the next frame, so a recycled row is
        // measured with the new values.
        billsBinding.executePendingBindings();
        // Set again on every bind so the click carries this position's item, not the one the
        // recycled view showed before; with no listener the click is ignored.
        billsBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bill);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before any data is set, so the list starts empty instead of failing.
        return mBills == null ? 0 : mBills.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
