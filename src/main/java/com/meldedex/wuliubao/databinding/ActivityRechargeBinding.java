/*
 * Exposes the Button and the EditText of the activity_recharge layout and holds one
 * RechargeViewModel variable for its expressions. Callers inflate or bind to get an instance, then
 * hand it the model through setViewModel. The concrete subclass implements setViewModel and is the
 * part that updates mViewModel and the views. getViewModel just reads the stored field back. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() into DataBindingUtil
 * with the layout id fixed.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.viewmodel.RechargeViewModel;

/**
 * Recharge form. The amount is bound both ways to RechargeViewModel.mAmountOfMoney.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNextStep;
    @NonNull
    public final EditText etMoney;
    @Bindable
    protected RechargeViewModel mViewModel;

    /**
     * The two views come in already found by the subclass and never change afterwards.
     */
    protected ActivityRechargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnNextStep,
            EditText etMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.etMoney = etMoney;
    }

    /**
     * Null is allowed, which clears the model the layout reads from.
     */
    public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

    @Nullable
    public RechargeViewModel getViewModel() {
        // Returns whatever the subclass last stored, or null before any model was set.
        return mViewModel;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns the binding it creates for this layout
        // id.
        return DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, R.layout.activity_recharge, null, false, component);
    }
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_recharge; the layout id picks the matching binding.
     */
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view's binding having been made for activity_recharge.
        return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
    }
}
