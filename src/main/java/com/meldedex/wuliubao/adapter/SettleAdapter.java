/*
 * Lists settlement entries in a RecyclerView. Each row's ticket number, name, ID number and phone
 * are copied into the row's views by hand from the item's nested getTi() and getDa() objects. A
 * detail link on each row opens one of two screens depending on the ticket state. setData adopts
 * the caller's list and addData appends to it. Rows are inflated via DataBindingUtil so the
 * binding can be fetched from the view at bind time. The RecyclerView is never notified by these
 * methods.
 */
package com.meldedex.wuliubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.SettleList;
import com.meldedex.wuliubao.databinding.ItemSettleListBinding;
import com.meldedex.wuliubao.ui.settle.SettleOrderDetailActivity;
import com.meldedex.wuliubao.ui.settle.TransferToBankCardActivity;

import java.util.ArrayList;
import java.util.List;

public class SettleAdapter extends RecyclerView.Adapter<SettleAdapter.ViewHolder> {

    private List<SettleList.ItemsBean> mSettleList;

    /**
     * Holds the caller's list by reference, not a copy.
     */
    public void setData(List<SettleList.ItemsBean> settleList) {
        mSettleList = settleList;
    }

    public void addData(List<SettleList.ItemsBean> settleList) {
        // Appends to the list from setData (a new list when no page has been set yet).
        if (mSettleList == null) mSettleList = new ArrayList<>();
        mSettleList.addAll(settleList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so the binding is attached to the root view, where
        // getBinding finds it in onBindViewHolder.
        ItemSettleListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_settle_list, null, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemSettleListBinding binding = DataBindingUtil.getBinding(holder.itemView);
        SettleList.ItemsBean settleListItemBean = mSettleList.get(position);
        // Text is set directly on the views rather than through binding variables, so
        // executePendingBindings is not needed; getTi() and getDa() must be non-null for every
        // item, or binding the row throws.
        binding.tvTicketNum.setText(settleListItemBean.getTi().getTicketNum());
        binding.tvName.setText(settleListItemBean.getDa().getRealName());
        binding.tvIdCard.setText(settleListItemBean.getDa().getIdentifyNum());
        binding.tvPhone.setText(settleListItemBean.getDa().getPhoneNum());
        // Re-attached on each bind so the handler uses this row's item rather than one left over
        // from a recycled view.
        binding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = holder.itemView.getContext();
                Intent intent;
                // A ticket in state 0 opens TransferToBankCardActivity; any other state, for
                // example 1 or 3, opens SettleOrderDetailActivity.
                if (settleListItemBean.getTi().getState() == 0) {
                    intent = new Intent(context, TransferToBankCardActivity.class);
                } else {
                    intent = new Intent(context, SettleOrderDetailActivity.class);
                }
                // Both screens receive only the ticket number, under the "ticketNum" extra, not
                // the whole item.
                intent.putExtra("ticketNum", settleListItemBean.getTi().getTicketNum());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 until a list is provided.
        return mSettleList == null ? 0 : mSettleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
