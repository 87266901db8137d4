/*
 * Abstract typed view holder for activity_verification_code. It exposes the confirm and send-code
 * buttons, the code EditText and the hint TextView as final fields that the constructor assigns.
 * Callers get an instance from an inflate overload, which builds the layout through
 * DataBindingUtil, or from bind on an already inflated view. The overloads without a component use
 * DataBindingUtil's default one.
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
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * SMS code entry for setting the pay password.
 * With no variables it offers only typed view access.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnSendCode;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final TextView tvHint;

    /**
     * The view parameters arrive in the same order as the slots that
     * ActivityVerificationCodeBindingImpl maps, 1 to 4.
     */
    protected ActivityVerificationCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm,
            Button btnSendCode,
            EditText etCode,
            TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnSendCode = btnSendCode;
        this.etCode = etCode;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityVerificationCodeBinding>inflate(inflater, R.layout.activity_verification_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and false, so the view is created detached.
        return DataBindingUtil.<ActivityVerificationCodeBinding>inflate(inflater, R.layout.activity_verification_code, null, false, component);
    }

    public static ActivityVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from activity_verification_code, since that
        // layout id selects the binding to create.
        return (ActivityVerificationCodeBinding) bind(component, view, R.layout.activity_verification_code);
    }
}
