/*
 * Exposes the verification code screen's views (two buttons, the etVerification field and a hint
 * text) plus a bindable BankCardVerificationCodeViewModel, and provides the inflate and bind
 * factories for activity_bank_card_verification_code. The model is held in mViewModel and read
 * through getViewModel; the subclass's setViewModel stores it and marks the views dirty. Inflate
 * overloads end in DataBindingUtil.inflate and bind overloads in ViewDataBinding's bind, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.viewmodel.BankCardVerificationCodeViewModel;

/**
 * SMS step of binding a card. The code field is bound both ways to the view model's mCode, which
 * LLOpenAccFirst reads; the send button drives MyCountDownTimer.
 */
public abstract class ActivityBankCardVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnVerificationCode;
    @NonNull
    public final EditText etVerification;
    @NonNull
    public final TextView tvHint;
    @Bindable
    protected BankCardVerificationCodeViewModel mViewModel;

    protected ActivityBankCardVerificationCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm,
            Button btnVerificationCode,
            EditText etVerification,
            TextView tvHint) {
        // The subclass passes 1 here: one observer slot, for the code field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnVerificationCode = btnVerificationCode;
        this.etVerification = etVerification;
        this.tvHint = tvHint;
    }

    /**
     * Implementations must both store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable BankCardVerificationCodeViewModel viewModel);

    @Nullable
    public BankCardVerificationCodeViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityBankCardVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and keeps root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankCardVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.<ActivityBankCardVerificationCodeBinding>inflate(inflater, R.layout.activity_bank_card_verification_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBankCardVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, so no parent is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankCardVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityBankCardVerificationCodeBinding>inflate(inflater, R.layout.activity_bank_card_verification_code, null, false, component);
    }
    public static ActivityBankCardVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_bank_card_verification_code; the layout id picks the matching binding.
     */
    public static ActivityBankCardVerificationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the lookup yielding this type for this layout.
        return (ActivityBankCardVerificationCodeBinding)bind(component, view, R.layout.activity_bank_card_verification_code);
    }
}
