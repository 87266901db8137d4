/*
 * Gives typed access to a driver-information list row: the settle button, the state label and the
 * bound DriverInfo. The static inflate overloads build the row from
 * item_common_driver_information, either under a parent ViewGroup or standalone. The bind methods
 * wrap a view already built from that layout. Each of them falls back to the default
 * DataBindingComponent when none is passed. Subclasses supply setDriverInfo, which keeps the value
 * in mDriverInfo so that getDriverInfo returns it.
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
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.DriverInfo;

public abstract class ItemCommonDriverInformationBinding extends ViewDataBinding {

  /**
   * The button's text and visibility follow the driver's state during binding; the field is
   * assigned once in the constructor.
   */
  @NonNull
  public final Button btnSettle;
  @NonNull
  public final TextView tvState;
  /**
   * Holds the last value passed to setDriverInfo; it is null until one is set.
   */
  @Bindable
  protected DriverInfo mDriverInfo;

  protected ItemCommonDriverInformationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button btnSettle, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettle = btnSettle;
    this.tvState = tvState;
  }

  public abstract void setDriverInfo(@Nullable DriverInfo driverInfo);

  @Nullable
  public DriverInfo getDriverInfo() {
    return mDriverInfo;
  }

  @NonNull
  public static ItemCommonDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemCommonDriverInformationBinding>inflate(inflater, R.layout.item_common_driver_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCommonDriverInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the row is built without parent layout parameters and is returned
    // detached.
    return DataBindingUtil.<ItemCommonDriverInformationBinding>inflate(inflater, R.layout.item_common_driver_information, null, false, bindingComponent);
  }

  public static ItemCommonDriverInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommonDriverInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_common_driver_information.
    return (ItemCommonDriverInformationBinding)bind(bindingComponent, view, R.layout.item_common_driver_information);
  }
}
