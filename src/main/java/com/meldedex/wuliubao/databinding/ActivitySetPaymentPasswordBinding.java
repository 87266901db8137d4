/*
 * Declares the binding for the set-payment-password screen: a confirm Button, a code EditText and
 * a PassGuardEdit password field. All three are public and assigned once in the constructor. There
 * are no bindable variables. The inflate overloads pass R.layout.activity_set_payment_password to
 * DataBindingUtil.inflate and use the default component when none is given. The bind overloads
 * wrap a view already inflated from that layout.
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
import android.widget.EditText;

import cn.passguard.PassGuardEdit;

import com.meldedex.wuliubao.R;

public abstract class ActivitySetPaymentPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final PassGuardEdit etPaymentPassword;

    /**
     * _localFieldCount goes to the superclass as the number of observable fields the
     * implementation tracks. The implementation in this package passes 0.
     */
    protected ActivitySetPaymentPasswordBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnConfirm, EditText etCode, PassGuardEdit etPaymentPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etCode = etCode;
        this.etPaymentPassword = etPaymentPassword;
    }
    @NonNull
    public static ActivitySetPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so it behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root as part
        // of this call.
        return DataBindingUtil.<ActivitySetPaymentPasswordBinding>inflate(inflater, R.layout.activity_set_payment_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates detached with a null parent, so the caller has to place getRoot() in the view
        // hierarchy.
        return DataBindingUtil.<ActivitySetPaymentPasswordBinding>inflate(inflater, R.layout.activity_set_payment_password, null, false, component);
    }
    public static ActivitySetPaymentPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPaymentPasswordBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Casts the binding found for this layout id, so the view must come from
        // activity_set_payment_password.
        return (ActivitySetPaymentPasswordBinding)bind(component, view, R.layout.activity_set_payment_password);
    }
}
