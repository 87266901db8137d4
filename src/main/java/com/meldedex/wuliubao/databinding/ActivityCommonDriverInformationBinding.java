/*
 * Gives typed access to the views of the common-driver-information layout through the Android data
 * binding library. Each view is a final field set once by a subclass constructor. The static
 * inflate overloads build the layout, and the bind overloads attach to a view that already exists.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default component to the
 * overload that takes one. The layout declares no bindable variables, so the class holds only view
 * references and no data.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come from a concrete subclass that locates each view and hands the
 * references to the protected constructor.
 */
public abstract class ActivityCommonDriverInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSettle;

  @NonNull
  public final RelativeLayout layoutAddDriverInfo;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Refresh container from the SmartRefresh library, exposed like any other view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDriver;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass.
   * The remaining arguments are stored unchanged, so the public fields match whatever the subclass
   * found.
   */
  protected ActivityCommonDriverInformationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView ivBack, ImageView ivSettle,
      RelativeLayout layoutAddDriverInfo, RelativeLayout layoutBack, LinearLayout layoutCall,
      RelativeLayout layoutTitle, SmartRefreshLayout refreshLayout, RecyclerView rvDriver,
      TextView tvEmptyHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSettle = ivSettle;
    this.layoutAddDriverInfo = layoutAddDriverInfo;
    this.layoutBack = layoutBack;
    this.layoutCall = layoutCall;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvDriver = rvDriver;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCommonDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil mapping activity_common_driver_information to this
    // binding type. The object returned is the concrete subclass.
    return (ActivityCommonDriverInformationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_common_driver_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommonDriverInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // root is null and attachToRoot is false, so the view comes back detached and the caller must
    // place it in a hierarchy.
    return (ActivityCommonDriverInformationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_common_driver_information, null, false, bindingComponent);
  }

  public static ActivityCommonDriverInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonDriverInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from activity_common_driver_information, or the lookup and
    // cast do not match this type.
    return (ActivityCommonDriverInformationBinding)bind(bindingComponent, view, R.layout.activity_common_driver_information);
  }
}
