/*
 * Declares the binding for the settings screen: a logout Button and five RelativeLayout rows. They
 * are public final fields assigned only in the constructor, so they stay the same for the life of
 * the binding. The inflate and bind overloads all resolve R.layout.activity_setting through
 * DataBindingUtil. The shorter overloads fill in the default component, and the ones without a
 * parent inflate detached.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import com.meldedex.wuliubao.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogout;
    @NonNull
    public final RelativeLayout layoutAgreement;
    @NonNull
    public final RelativeLayout layoutAuthentication;
    @NonNull
    public final RelativeLayout layoutChangePassword;
    @NonNull
    public final RelativeLayout layoutChangePaymentCode;
    @NonNull
    public final RelativeLayout layoutContactTheCustomerService;

    /**
     * Parameters arrive in the order of the fields, button first and then the rows alphabetically.
     * The implementation in this package reads its bindings slots in exactly this order, so adding
     * a view means changing both.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnLogout, RelativeLayout layoutAgreement, RelativeLayout layoutAuthentication,
            RelativeLayout layoutChangePassword, RelativeLayout layoutChangePaymentCode,
            RelativeLayout layoutContactTheCustomerService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.layoutAgreement = layoutAgreement;
        this.layoutAuthentication = layoutAuthentication;
        this.layoutChangePassword = layoutChangePassword;
        this.layoutChangePaymentCode = layoutChangePaymentCode;
        this.layoutContactTheCustomerService = layoutContactTheCustomerService;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so this is the four-argument overload with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true and root is non-null, the new view is added to root within
        // this call.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the caller must add getRoot() to a container.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view came from activity_setting. The binding found for another
        // layout would not be an ActivitySettingBinding.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
