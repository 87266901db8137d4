/*
 * Declares the binding surface for the withdrawal-method screen: three public RelativeLayout rows
 * plus an observable Integer type whose setter a subclass must supply. Every static inflate
 * overload ends in DataBindingUtil.inflate with R.layout.activity_select_withdraw_deposit_way, and
 * the overloads without a component fill in the default one. The bind overloads wrap a view that
 * was already inflated from that layout.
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
import android.widget.RelativeLayout;

import com.meldedex.wuliubao.R;

public abstract class ActivitySelectWithdrawDepositWayBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutAlipay;
    @NonNull
    public final RelativeLayout layoutCard;
    @NonNull
    public final RelativeLayout layoutWechat;

    @Bindable
    protected Integer mType;

    /**
     * The three rows are assigned once here and never reassigned, so callers can hold onto them
     * for the life of the binding.
     */
    protected ActivitySelectWithdrawDepositWayBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout layoutAlipay, RelativeLayout layoutCard,
            RelativeLayout layoutWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAlipay = layoutAlipay;
        this.layoutCard = layoutCard;
        this.layoutWechat = layoutWechat;
    }
    /**
     * An implementation has to store the value, mark it dirty and request a rebind so that the
     * views follow it.
     */
    public abstract void setType(@Nullable Integer type);

    @Nullable
    public Integer getType() {
        // May return null, both before any setType and after setType(null).
        return mType;
    }

    @NonNull
    public static ActivitySelectWithdrawDepositWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload behaves like the four-argument one called
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectWithdrawDepositWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySelectWithdrawDepositWayBinding>inflate(inflater, R.layout.activity_select_withdraw_deposit_way, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectWithdrawDepositWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectWithdrawDepositWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add
        // getRoot() to a container itself.
        return DataBindingUtil.<ActivitySelectWithdrawDepositWayBinding>inflate(inflater, R.layout.activity_select_withdraw_deposit_way, null, false, component);
    }
    public static ActivitySelectWithdrawDepositWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectWithdrawDepositWayBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Casts the binding found for this layout id, so the view must come from
        // activity_select_withdraw_deposit_way.
        return (ActivitySelectWithdrawDepositWayBinding)bind(component, view, R.layout.activity_select_withdraw_deposit_way);
    }
}
