/*
 * Declares the binding handle for activity_transfer_to_wlb_accounts: the next button and the
 * account field as public views, plus one @Bindable view model. setViewModel is left to the
 * subclass, and getViewModel returns whatever was last stored in mViewModel, which is null before
 * any call. The static inflate overloads create the layout and binding together, bind wraps an
 * existing root, and each shorter overload uses DataBindingUtil's default component.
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
import com.meldedex.wuliubao.viewmodel.TransferToWlbAccountsViewModel;

/**
 * Binding for activity_transfer_to_wlb_accounts: the payee account field is bound two-way to the
 * view model's mAccount.
 */
public abstract class ActivityTransferToWlbAccountsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etAccount;

    /**
     * The m is dropped when the BR id is named, which gives BR.viewModel for setVariable to match.
     */
    @Bindable
    protected TransferToWlbAccountsViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass may register; it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityTransferToWlbAccountsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, EditText etAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etAccount = etAccount;
    }

    public abstract void setViewModel(@Nullable TransferToWlbAccountsViewModel viewModel);

    @Nullable
    public TransferToWlbAccountsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTransferToWlbAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferToWlbAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a root and attachToRoot false, the root only supplies layout params and the new
        // view is not added to it.
        return DataBindingUtil.<ActivityTransferToWlbAccountsBinding>inflate(inflater, R.layout.activity_transfer_to_wlb_accounts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferToWlbAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferToWlbAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTransferToWlbAccountsBinding>inflate(inflater, R.layout.activity_transfer_to_wlb_accounts, null, false, component);
    }

    public static ActivityTransferToWlbAccountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransferToWlbAccountsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the general result; the layout id ties the view to this binding type.
        return (ActivityTransferToWlbAccountsBinding) bind(component, view, R.layout.activity_transfer_to_wlb_accounts);
    }
}
