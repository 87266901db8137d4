/*
 * Holds the text views of item_settle_list as final fields for the code that fills each row.
 * Inflation goes through DataBindingUtil with R.layout.item_settle_list, and bind adopts an
 * existing view tree from that layout. Both paths return this abstract type. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Binding for item_settle_list: one ticket row with its driver and the detail link.
 */
public abstract class ItemSettleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTicketNum;

  /**
   * Parameters come in alphabetical field order, tvDetail first, and the subclass maps its slots
   * onto this order.
   */
  protected ItemSettleListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvDetail,
      TextView tvIdCard,
      TextView tvName,
      TextView tvPhone,
      TextView tvTicketNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTicketNum = tvTicketNum;
  }

  /**
   * Passing a parent with attachToRoot true adds the row to it at once, which a RecyclerView
   * adapter must not do.
   */
  @NonNull
  public static ItemSettleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSettleListBinding>inflate(inflater, R.layout.item_settle_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSettleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row detached, so no parent layout parameters are applied to its root.
   */
  @NonNull
  public static ItemSettleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSettleListBinding>inflate(inflater, R.layout.item_settle_list, null, false, bindingComponent);
  }

  public static ItemSettleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library returns for item_settle_list, so a view from another layout does
   * not fit this type.
   */
  public static ItemSettleListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSettleListBinding)bind(bindingComponent, view, R.layout.item_settle_list);
  }
}
