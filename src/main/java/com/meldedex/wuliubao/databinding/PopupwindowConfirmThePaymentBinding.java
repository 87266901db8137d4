/*
 * Gives the payment confirmation popup typed fields for its pay button, two RelativeLayout rows
 * and three text views, all taken from popupwindow_confirm_the_payment. Callers either inflate the
 * layout with one of the inflate overloads or wrap an already inflated tree with bind. Each path
 * returns this abstract type, filled by the subclass constructor. The shorter forms pass
 * DataBindingUtil's default component on.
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
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Binding for popupwindow_confirm_the_payment: the close row, type, amount, the pay-way row and the pay button.
 */
public abstract class PopupwindowConfirmThePaymentBinding extends ViewDataBinding {
  /**
   * btnPayment is a Button, while layoutBack and layoutWay are RelativeLayouts, so the layout must
   * declare those view classes under these ids.
   */
  @NonNull
  public final Button btnPayment;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutWay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWay;

  /**
   * The constructor keeps each view exactly as passed, in the alphabetical order of the fields.
   */
  protected PopupwindowConfirmThePaymentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button btnPayment,
      RelativeLayout layoutBack,
      RelativeLayout layoutWay,
      TextView tvMoney,
      TextView tvType,
      TextView tvWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.layoutBack = layoutBack;
    this.layoutWay = layoutWay;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
    this.tvWay = tvWay;
  }

  @NonNull
  public static PopupwindowConfirmThePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupwindowConfirmThePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopupwindowConfirmThePaymentBinding>inflate(inflater, R.layout.popupwindow_confirm_the_payment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result stands alone until it is
   * placed, for example as a popup's content view.
   */
  @NonNull
  public static PopupwindowConfirmThePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupwindowConfirmThePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopupwindowConfirmThePaymentBinding>inflate(inflater, R.layout.popupwindow_confirm_the_payment, null, false, bindingComponent);
  }

  public static PopupwindowConfirmThePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupwindowConfirmThePaymentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from popupwindow_confirm_the_payment.
    return (PopupwindowConfirmThePaymentBinding)bind(bindingComponent, view, R.layout.popupwindow_confirm_the_payment);
  }
}
