/*
 * Declares the registration screen's view handles and model slot, plus the static ways to get a
 * binding for R.layout.activity_register. Each inflate overload ends in DataBindingUtil.inflate
 * and each bind overload ends in ViewDataBinding's bind; when no DataBindingComponent is given,
 * both fill in DataBindingUtil's default one. A concrete subclass passes the views it looked up to
 * the protected constructor and implements setViewModel.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.viewmodel.RegisterViewModel;

/**
 * Registration form. Account, code, password and invite code are bound both ways to the
 * RegisterViewModel; the send button drives MyCountDownTimer.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so the handle stays the same for
     * the life of the binding.
     */
    @NonNull
    public final CheckBox agreementCheck;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final Button btnSendCode;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvLogin;
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of watched observable fields.
     * Each view parameter is copied to the field of the same name, so a caller must pass the views
     * in this parameter order.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CheckBox agreementCheck,
            Button btnRegister,
            Button btnSendCode,
            EditText etAccount,
            EditText etCode,
            EditText etInviteCode,
            EditText etPassword,
            ImageView ivEye,
            TextView tvAgreement,
            TextView tvForgetPassword,
            TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheck = agreementCheck;
        this.btnRegister = btnRegister;
        this.btnSendCode = btnSendCode;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etInviteCode = etInviteCode;
        this.etPassword = etPassword;
        this.ivEye = ivEye;
        this.tvAgreement = tvAgreement;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLogin = tvLogin;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
     * supplies the layout parameters.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed here decides which binding DataBindingUtil creates, so it must stay
     * R.layout.activity_register for the returned type to hold.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, component);
    }
    /**
     * Behaves like the two-argument bind, using the default DataBindingComponent from
     * DataBindingUtil.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_register; the layout id picks the matching binding.
     */
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is sound only because this layout id maps to an ActivityRegisterBinding.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
