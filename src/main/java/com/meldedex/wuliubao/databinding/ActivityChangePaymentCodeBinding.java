/*
 * Declares the typed binding for the change-payment-code layout. It exposes the confirm button,
 * three PassGuardEdit entry fields and the bound view model. All inflate overloads end in
 * DataBindingUtil.inflate with R.layout.activity_change_payment_code. Both bind overloads end in
 * the base bind with that id, and each casts its result to this type. The implementing subclass
 * supplies setViewModel.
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

import cn.passguard.PassGuardEdit;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.viewmodel.ChangePaymentCodeViewModel;

public abstract class ActivityChangePaymentCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final PassGuardEdit etConfirmNewPayment;

  @NonNull
  public final PassGuardEdit etNewPayment;

  @NonNull
  public final PassGuardEdit etOldPayment;

  /**
   * Returned by getViewModel and set only through the subclass's setViewModel. It may be null, and
   * the bindings then read nothing from it.
   */
  @Bindable
  protected ChangePaymentCodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots tracked by the subclass. The views are
   * taken from its mapped bindings array.
   */
  protected ActivityChangePaymentCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, PassGuardEdit etConfirmNewPayment,
      PassGuardEdit etNewPayment, PassGuardEdit etOldPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etConfirmNewPayment = etConfirmNewPayment;
    this.etNewPayment = etNewPayment;
    this.etOldPayment = etOldPayment;
  }

  public abstract void setViewModel(@Nullable ChangePaymentCodeViewModel viewModel);

  @Nullable
  public ChangePaymentCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default one is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChangePaymentCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_payment_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return (ActivityChangePaymentCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_payment_code, null, false, bindingComponent);
  }

  public static ActivityChangePaymentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePaymentCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_change_payment_code, and the binding found for it is cast
    // to this type.
    return (ActivityChangePaymentCodeBinding)bind(bindingComponent, view, R.layout.activity_change_payment_code);
  }
}
