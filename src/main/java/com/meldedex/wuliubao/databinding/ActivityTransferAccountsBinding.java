/*
 * Declares the typed handle for the transfer form layout. It exposes the confirm button and the
 * amount field as public views, plus the view model and user that the layout reads. The setters
 * are abstract: ActivityTransferAccountsBindingImpl stores the value, marks it dirty and schedules
 * a rebind, and the getters here return what was stored. The static inflate and bind methods
 * create or attach the binding through DataBindingUtil for activity_transfer_accounts, and the
 * shorter overloads fill in the default component.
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
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.viewmodel.TransferAccountsViewModel;

/**
 * Transfer form. The payee header is bound from user; amount and remark are bound both ways to
 * TransferAccountsViewModel.mAmountOfMoney and mRemark.
 */
public abstract class ActivityTransferAccountsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etMoney;
    @Bindable
    protected TransferAccountsViewModel mViewModel;
    @Bindable
    protected User mUser;

    protected ActivityTransferAccountsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm,
            EditText etMoney) {
        // _localFieldCount sizes the table of observed fields; ActivityTransferAccountsBindingImpl
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etMoney = etMoney;
    }

    public abstract void setViewModel(@Nullable TransferAccountsViewModel viewModel);

    @Nullable
    public TransferAccountsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the component installed with DataBindingUtil.setDefaultComponent, which is null if
        // none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new layout is added to root, and the returned binding still
        // covers the new layout, not root.
        return DataBindingUtil.<ActivityTransferAccountsBinding>inflate(inflater, R.layout.activity_transfer_accounts, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityTransferAccountsBinding>inflate(inflater, R.layout.activity_transfer_accounts, null, false, component);
    }
    public static ActivityTransferAccountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_transfer_accounts; the layout id picks the matching binding.
     */
    public static ActivityTransferAccountsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityTransferAccountsBinding)bind(component, view, R.layout.activity_transfer_accounts);
    }
}
