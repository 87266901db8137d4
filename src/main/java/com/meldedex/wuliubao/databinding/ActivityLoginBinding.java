/*
 * Base binding for the login layout: it exposes the five views the code reads and holds the
 * LoginViewModel that the layout's expressions read. Callers inflate activity_login or attach to
 * an existing root through the static overloads, which fill in DataBindingUtil's default component
 * when none is given. They then hand over a model with setViewModel. The concrete subclass
 * implements setViewModel, so storing the model, marking it dirty and scheduling the rebind all
 * happen there. getViewModel returns whatever was last set, or null before that.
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

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.viewmodel.LoginViewModel;

/**
 * Login form. Account and password are bound both ways to LoginViewModel.mUsername and
 * mPassword, which login() reads.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreementCheck;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivEye;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The local field count tells ViewDataBinding how many observable fields the subclass may
     * register.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CheckBox agreementCheck,
            Button btnLogin,
            EditText etAccount,
            EditText etPassword,
            ImageView ivEye) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheck = agreementCheck;
        this.btnLogin = btnLogin;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivEye = ivEye;
    }

    /**
     * The implementation must store the model, mark the binding dirty and request a rebind, so the
     * views pick up the new model's values.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing a root with attachToRoot true adds the inflated view to it; the binding is
        // returned either way.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_login; the layout id picks the matching binding.
     */
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
