/*
 * Shows a list of SubBank rows in a RecyclerView and reports which row was tapped.
 * onCreateViewHolder inflates each row through data binding, and onBindViewHolder gets that
 * binding back from the row view, fills it with the SubBank at that position and attaches a click
 * handler. A tap passes the row's SubBank to the optional listener. setData only swaps the list
 * reference, so the rows refresh only after a notify call on the adapter.
 */
package com.meldedex.wuliubao.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.SubBank;
import com.meldedex.wuliubao.databinding.ItemRvSubBankBinding;

import java.util.List;

public class SubBankAdapter extends RecyclerView.Adapter<SubBankAdapter.ViewHolder> {
    private List<SubBank> mSubBankList;

    public void setData(List<SubBank> subBankList) {
        mSubBankList = subBankList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets onBindViewHolder recover it with getBinding instead of keeping it in the holder.
        ItemRvSubBankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_sub_bank, null, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemRvSubBankBinding binding = DataBindingUtil.getBinding(holder.itemView);

        // This line runs only when getItemCount reported rows, which needs a non-null list, so the
        // get cannot run on a null list.
        final SubBank subBank = mSubBankList.get(position);

        binding.setSubBank(subBank);

        // Applies the new SubBank now, not on the next frame, so a recycled row is never drawn
        // briefly with the previous bank.
        binding.executePendingBindings();

        // A new listener is made on each bind and captures this position's SubBank. The null check
        // runs at click time, so a listener set after binding still receives clicks.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(subBank);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View rootView) {
            super(rootView);
        }

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A list never set, or set to null, counts as empty, so no rows are created.
        return mSubBankList == null ? 0 : mSubBankList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(SubBank subBank);
    }
}
