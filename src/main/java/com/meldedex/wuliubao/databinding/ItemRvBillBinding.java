/*
 * Gives typed access to a bill list row: the bill-type image view and the bound
 * Bills.FbpBean.ItemsBean. The inflate overloads build the row from item_rv_bill, either under a
 * parent or standalone. The bind methods wrap a view already made from that layout. Each of them
 * falls back to the default DataBindingComponent. Subclasses implement setBill and keep the value
 * in mBill, which getBill returns.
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
import android.widget.ImageView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.Bills;

public abstract class ItemRvBillBinding extends ViewDataBinding {

  /**
   * The image is chosen from the bill's numeric type during binding.
   */
  @NonNull
  public final ImageView ivBillType;
  /**
   * Holds the last bill given to setBill; it is null until then.
   */
  @Bindable
  protected Bills.FbpBean.ItemsBean mBill;

  protected ItemRvBillBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBillType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBillType = ivBillType;
  }

  public abstract void setBill(@Nullable Bills.FbpBean.ItemsBean bill);

  @Nullable
  public Bills.FbpBean.ItemsBean getBill() {
    return mBill;
  }

  @NonNull
  public static ItemRvBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRvBillBinding>inflate(inflater, R.layout.item_rv_bill, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRvBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so the returned row is detached and has no parent layout parameters.
    return DataBindingUtil.<ItemRvBillBinding>inflate(inflater, R.layout.item_rv_bill, null, false, bindingComponent);
  }

  public static ItemRvBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvBillBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_rv_bill.
    return (ItemRvBillBinding)bind(bindingComponent, view, R.layout.item_rv_bill);
  }
}
