/*
 * Binds YldzBills items to item_rv_bill_yldz rows in a RecyclerView. setData swaps in the caller's
 * list and addData appends to it, creating a list if none is held. Rows are inflated with
 * DataBindingUtil, so onBindViewHolder can recover the binding from the view and push the item
 * into it. A listener can be stored through setOnItemClickListener. The adapter never notifies the
 * RecyclerView of data changes itself.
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
import com.meldedex.wuliubao.bean.YldzBills;
import com.meldedex.wuliubao.databinding.ItemRvBillYldzBinding;

import java.util.ArrayList;
import java.util.List;

public class BillsYldzAdapter extends RecyclerView.Adapter<BillsYldzAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<YldzBills.YfbpBean.ItemsBean> mBills;


    /**
     * Keeps a reference to the given list, not a copy.
     */
    public void setData(List<YldzBills.YfbpBean.ItemsBean> bills) {
        mBills = bills;
    }

    public void addData(List<YldzBills.YfbpBean.ItemsBean> bills) {
        // Appends to the list from setData (a new list when no page has been set yet).
        if (mBills == null) mBills = new ArrayList<>();
        mBills.addAll(bills);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Creating the row through DataBindingUtil ties the binding to its root, which getBinding
        // retrieves in onBindViewHolder.
        ItemRvBillYldzBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_bill_yldz, null, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemRvBillYldzBinding billsBinding = DataBindingUtil.getBinding(holder.itemView);
        YldzBills.YfbpBean.ItemsBean bill = mBills.get(position);
        billsBinding.setBill(bill);
        // Forces the binding to update now, so a reused row shows the new bill before its next
        // layout pass.
        billsBinding.executePendingBindings();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which is the case until data arrives.
        return  mBills == null ? 0 :mBills.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Bills.FbpBean.ItemsBean bill);
    }
}
