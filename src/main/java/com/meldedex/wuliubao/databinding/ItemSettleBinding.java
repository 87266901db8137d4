/*
 * Exposes the item_settle row's views as final fields, so an adapter can fill a row without
 * looking views up. Each inflate overload inflates that layout through DataBindingUtil and returns
 * this type. bind wraps a view tree that was inflated already. The overloads without a
 * DataBindingComponent pass the library's default one, and the subclass constructor must hand the
 * views over in the parameter order declared here.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Binding for item_settle: one settlement order row and its delete icon.
 */
public abstract class ItemSettleBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final, and is set only in the constructor below.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCarriage;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLicencePlate;

  @NonNull
  public final TextView tvStartAddress;

  protected ItemSettleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivDelete,
      TextView tvCarriage,
      TextView tvEndAddress,
      TextView tvGoodsName,
      TextView tvLicencePlate,
      TextView tvStartAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCarriage = tvCarriage;
    this.tvEndAddress = tvEndAddress;
    this.tvGoodsName = tvGoodsName;
    this.tvLicencePlate = tvLicencePlate;
    this.tvStartAddress = tvStartAddress;
  }

  /**
   * With attachToRoot false the parent only lends its layout parameters to the row's root view,
   * which suits adapters that add the row themselves.
   */
  @NonNull
  public static ItemSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSettleBinding>inflate(inflater, R.layout.item_settle, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the layout_ attributes on the root view are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ItemSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSettleBinding>inflate(inflater, R.layout.item_settle, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from item_settle, because the result is cast to this type.
   */
  public static ItemSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSettleBinding)bind(bindingComponent, view, R.layout.item_settle);
  }
}
