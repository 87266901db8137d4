/*
 * Gives typed access to a YldzBills bill row. It holds only the bound YldzBills.YfbpBean.ItemsBean
 * and has no view fields. The inflate overloads build the row from item_rv_bill_yldz, either under
 * a parent or standalone. The bind methods wrap a view already made from that layout. Each of them
 * uses the default DataBindingComponent when none is passed. Subclasses implement setBill and keep
 * the value in mBill so that getBill returns it.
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

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.YldzBills;

public abstract class ItemRvBillYldzBinding extends ViewDataBinding {

  /**
   * Holds the last bill given to setBill; it is null until one is set.
   */
  @Bindable
  protected YldzBills.YfbpBean.ItemsBean mBill;

  protected ItemRvBillYldzBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBill(@Nullable YldzBills.YfbpBean.ItemsBean bill);

  @Nullable
  public YldzBills.YfbpBean.ItemsBean getBill() {
    return mBill;
  }

  @NonNull
  public static ItemRvBillYldzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvBillYldzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRvBillYldzBinding>inflate(inflater, R.layout.item_rv_bill_yldz, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRvBillYldzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvBillYldzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so the caller attaches the returned root itself.
    return DataBindingUtil.<ItemRvBillYldzBinding>inflate(inflater, R.layout.item_rv_bill_yldz, null, false, bindingComponent);
  }

  public static ItemRvBillYldzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvBillYldzBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_rv_bill_yldz.
    return (ItemRvBillYldzBinding)bind(bindingComponent, view, R.layout.item_rv_bill_yldz);
  }
}
