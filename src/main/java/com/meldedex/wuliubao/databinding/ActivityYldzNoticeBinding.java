/*
 * Exposes the two TextViews of the activity_yldz_notice layout, the notice label and the notice
 * text, along with the standard ways to create the binding. Inflate overloads build a new tree
 * from the layout resource, and bind overloads wrap a tree that is already inflated. Each shorter
 * overload supplies DataBindingUtil's default component and delegates to the longer one. The
 * subclass passes in both views, text before label, through the protected constructor.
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
 * Binding for activity_yldz_notice: the notice label and text.
 */
public abstract class ActivityYldzNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLabel;

  /**
   * Expects the notice text first and the label second; the subclass passes its mapped slots in
   * that order.
   */
  protected ActivityYldzNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvAgreement,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreement = tvAgreement;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ActivityYldzNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYldzNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityYldzNoticeBinding>inflate(inflater, R.layout.activity_yldz_notice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYldzNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYldzNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the root is built detached, and the caller must add it to a hierarchy.
    return DataBindingUtil.<ActivityYldzNoticeBinding>inflate(inflater, R.layout.activity_yldz_notice, null, false, bindingComponent);
  }

  public static ActivityYldzNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYldzNoticeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding by the activity_yldz_notice layout id, so the view must belong to that
    // layout for the cast to hold.
    return (ActivityYldzNoticeBinding)bind(bindingComponent, view, R.layout.activity_yldz_notice);
  }
}
