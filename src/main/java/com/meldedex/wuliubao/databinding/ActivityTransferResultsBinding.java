/*
 * Gives typed access to the views of activity_transfer_results: two LinearLayouts and five
 * TextViews, each passed in by the subclass and final for the life of the binding. There are no
 * variables, getters or setters, so callers fill these views directly in code. The inflate
 * overloads create the layout and binding together through DataBindingUtil, the bind overloads
 * wrap an already inflated root, and the shorter form of each uses the default component.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Result of a recharge, transfer or withdrawal.
 * With no variables it offers only typed view access.
 */
public abstract class ActivityTransferResultsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAccount;
    @NonNull
    public final LinearLayout layoutWay;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvWay;
    @NonNull
    public final TextView tvWayLabel;

    /**
     * Each final field is assigned once from its argument, so a wrong argument order in the
     * subclass would put one TextView under another's name without any error.
     */
    protected ActivityTransferResultsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutAccount,
            LinearLayout layoutWay,
            TextView tvAccount,
            TextView tvMoney,
            TextView tvResult,
            TextView tvWay,
            TextView tvWayLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAccount = layoutAccount;
        this.layoutWay = layoutWay;
        this.tvAccount = tvAccount;
        this.tvMoney = tvMoney;
        this.tvResult = tvResult;
        this.tvWay = tvWay;
        this.tvWayLabel = tvWayLabel;
    }

    @NonNull
    public static ActivityTransferResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTransferResultsBinding>inflate(inflater, R.layout.activity_transfer_results, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Detached inflation: no parent's layout params are applied, and the new root is reached
        // through getRoot().
        return DataBindingUtil.<ActivityTransferResultsBinding>inflate(inflater, R.layout.activity_transfer_results, null, false, component);
    }

    public static ActivityTransferResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransferResultsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells DataBindingUtil which binding class to create for the view.
        return (ActivityTransferResultsBinding) bind(component, view, R.layout.activity_transfer_results);
    }
}
