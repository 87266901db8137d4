/*
 * Base binding for the activity_search_sub_bank layout, giving typed access to its EditText etBank
 * and RecyclerView rvBank. The static inflate and bind methods create instances through
 * DataBindingUtil; the short forms add the default component. The protected constructor receives
 * the two views already found in the inflated layout and stores them in final fields.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meldedex.wuliubao.R;

public abstract class ActivitySearchSubBankBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never changed afterwards.
     */
    @NonNull
    public final EditText etBank;
    @NonNull
    public final RecyclerView rvBank;

    @NonNull
    public static ActivitySearchSubBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchSubBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil build the concrete binding class for this layout.
        return DataBindingUtil.<ActivitySearchSubBankBinding>inflate(inflater, R.layout.activity_search_sub_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchSubBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchSubBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root in a
        // hierarchy.
        return DataBindingUtil.<ActivitySearchSubBankBinding>inflate(inflater, R.layout.activity_search_sub_bank, null, false, bindingComponent);
    }
    public static ActivitySearchSubBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchSubBankBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated and casts the result to this type.
        return (ActivitySearchSubBankBinding)bind(bindingComponent, view, R.layout.activity_search_sub_bank);
    }
    /**
     * Called by the concrete subclass with the views it has looked up; localFieldCount is passed
     * through to the base class unchanged.
     */
    protected ActivitySearchSubBankBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , EditText etBank
        , RecyclerView rvBank
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.etBank = etBank;
        this.rvBank = rvBank;
    }
}
