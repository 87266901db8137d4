/*
 * Holds the three views of the activity_yldz_bills layout that the code reads: the totals
 * TextView, the SmartRefreshLayout container and the RecyclerView of bills. It also provides the
 * inflate and bind entry points. Overloads without a component use DataBindingUtil's default one
 * and delegate, so inflation always names the activity_yldz_bills resource and binding always
 * passes that layout id. The concrete subclass supplies the three views through the protected
 * constructor in a fixed order.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_yldz_bills: the totals line and the refreshable bill list.
 */
public abstract class ActivityYldzBillsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameter order is refreshLayout, rvBill, tvTotal; the subclass must pass its mapped slots in
   * this order and not in slot order.
   */
  protected ActivityYldzBillsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvBill,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvBill = rvBill;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityYldzBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYldzBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_yldz_bills; when attachToRoot is true the tree is added to root as it is
    // built.
    return DataBindingUtil.<ActivityYldzBillsBinding>inflate(inflater, R.layout.activity_yldz_bills, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYldzBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYldzBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityYldzBillsBinding>inflate(inflater, R.layout.activity_yldz_bills, null, false, bindingComponent);
  }

  public static ActivityYldzBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYldzBillsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for an already inflated view by the activity_yldz_bills layout id and
    // casts it to this type.
    return (ActivityYldzBillsBinding)bind(bindingComponent, view, R.layout.activity_yldz_bills);
  }
}
