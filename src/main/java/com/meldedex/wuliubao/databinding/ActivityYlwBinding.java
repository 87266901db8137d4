/*
 * Gives a binding for the activity_ylw layout that exposes no view fields and no variables, only
 * the means to create it. The inflate overloads build the layout from its resource, while the bind
 * overloads wrap an existing view. Each overload without a component forwards with
 * DataBindingUtil's default component, so every path reaches DataBindingUtil.inflate or the
 * base-class bind using the activity_ylw id.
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

import com.meldedex.wuliubao.R;

/**
 * Binding for activity_ylw, a static page with no views the code reads.
 */
public abstract class ActivityYlwBinding extends ViewDataBinding {
  /**
   * No views are handed in, so the constructor only forwards to the base class.
   */
  protected ActivityYlwBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityYlwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYlwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, root must not be null, so the inflated tree has a parent to join.
    return DataBindingUtil.<ActivityYlwBinding>inflate(inflater, R.layout.activity_ylw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYlwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYlwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityYlwBinding>inflate(inflater, R.layout.activity_ylw, null, false, bindingComponent);
  }

  public static ActivityYlwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYlwBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding by the activity_ylw layout id and casts it; the view must come from
    // that layout.
    return (ActivityYlwBinding)bind(bindingComponent, view, R.layout.activity_ylw);
  }
}
