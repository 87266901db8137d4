/*
 * Lists DriverInfo entries in a RecyclerView through data binding and colours each row's state
 * label from the driver's state. The row's settle button opens one of two screens depending on
 * that state. setData stores the caller's list and addData appends to it. Rows are inflated via
 * DataBindingUtil, so the binding can be recovered from the view at bind time. The RecyclerView is
 * not notified by either data method.
 */
package com.meldedex.wuliubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.DriverInfo;
import com.meldedex.wuliubao.databinding.ItemCommonDriverInformationBinding;
import com.meldedex.wuliubao.ui.settle.AddDriverActivity;
import com.meldedex.wuliubao.ui.settle.SettleDetailActivity;
import com.meldedex.wuliubao.utils.Utils;

import java.util.List;

public class DriverAdapter extends RecyclerView.Adapter<DriverAdapter.ViewHolder> {

    private List<DriverInfo> mDriverInfos;

    /**
     * Stores the given list by reference; this must be called before addData, because addData
     * appends straight into it.
     */
    public void setData(List<DriverInfo> driverInfos) {
        mDriverInfos = driverInfos;
    }

    public void addData(List<DriverInfo> driverInfos) {
        mDriverInfos.addAll(driverInfos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil attaches the binding to the root view, which makes getBinding in
        // onBindViewHolder work.
        ItemCommonDriverInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_common_driver_information, null, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemCommonDriverInformationBinding binding = DataBindingUtil.getBinding(holder.itemView);
        DriverInfo driverInfo = mDriverInfos.get(position);
        binding.setDriverInfo(driverInfo);
        // The colour string comes from Utils.stateColorFormat for this state; Color.parseColor
        // throws IllegalArgumentException if it cannot parse that string.
        binding.tvState.setTextColor(Color.parseColor(Utils.stateColorFormat(driverInfo.getState())));
        // Replaced on each bind so the handler captures this row's DriverInfo rather than the one
        // from a previous use of the view.
        binding.btnSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken from the row view when the click happens, and used to start the next
                // screen.
                Context context = holder.itemView.getContext();
                // State 1 opens SettleDetailActivity and state 4 opens AddDriverActivity, each
                // with the DriverInfo in the "driverInfo" extra; for any other state, such as 2,
                // the button starts nothing.
                if (driverInfo.getState() == 1) {
                    Intent intent = new Intent(context, SettleDetailActivity.class);
                    intent.putExtra("driverInfo", driverInfo);
                    context.startActivity(intent);
                } else if (driverInfo.getState() == 4) {
                    Intent intent = new Intent(context, AddDriverActivity.class);
                    intent.putExtra("driverInfo", driverInfo);
                    context.startActivity(intent);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set.
        return mDriverInfos == null ? 0 : mDriverInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
