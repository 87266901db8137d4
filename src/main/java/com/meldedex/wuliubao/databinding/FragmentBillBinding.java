/*
 * Describes the bill screen's binding: five views found by id plus one bindable Bills value that
 * feeds the monthly totals. The inflate overloads create the view tree from
 * R.layout.fragment_bill, and bind wraps one that already exists; each overload without a
 * component uses the default component. setBills is left to the concrete class, which stores the
 * value and schedules the text update, while getBills reads back whatever was last stored.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.Bills;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_bill: the month picker, the monthly totals bound from bills and the refreshable bill list.
 */
public abstract class FragmentBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final LinearLayout layoutNoMore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last value passed to setBills or set through setVariable; it may be null, and it
   * stays null until one of them is called.
   */
  @Bindable
  protected Bills mBills;

  /**
   * The view arguments come from mapBindings slots in the concrete class; the Bills value is not
   * part of construction and starts out null.
   */
  protected FragmentBillBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivBill,
      LinearLayout layoutNoMore,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvBill,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBill = ivBill;
    this.layoutNoMore = layoutNoMore;
    this.refreshLayout = refreshLayout;
    this.rvBill = rvBill;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must store the value in mBills and schedule a rebind so the four total texts
   * are refreshed on the next frame.
   */
  public abstract void setBills(@Nullable Bills bills);

  @Nullable
  public Bills getBills() {
    // Returns the stored reference itself, not a copy, so changes to the object show only after
    // the next rebind.
    return mBills;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates and binds in one step; when attachToRoot is false, root only supplies layout
    // parameters.
    return DataBindingUtil.<FragmentBillBinding>inflate(inflater, R.layout.fragment_bill, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached tree; the fragment must hand getRoot() to its container or return it from
    // view creation.
    return DataBindingUtil.<FragmentBillBinding>inflate(inflater, R.layout.fragment_bill, null, false, bindingComponent);
  }

  public static FragmentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBillBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only for a view inflated from fragment_bill.
    return (FragmentBillBinding)bind(bindingComponent, view, R.layout.fragment_bill);
  }
}
