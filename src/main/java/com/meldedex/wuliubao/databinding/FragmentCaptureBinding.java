/*
 * Binding for the scan overlay layout, which has no variables and no views named by id, so it
 * carries only the root view. The static inflate and bind overloads exist so callers get this type
 * instead of a bare ViewDataBinding. Each overload funnels into DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.fragment_capture, and the default component stands in when
 * none is given.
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
 * Binding for fragment_capture, the scan overlay; no views are read through it.
 */
public abstract class FragmentCaptureBinding extends ViewDataBinding {
  /**
   * With no named views, the constructor only forwards the component, the root and the field
   * count.
   */
  protected FragmentCaptureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the parent supply layout parameters, and it adds the root to
    // that parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCaptureBinding>inflate(inflater, R.layout.fragment_capture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used and nothing is attached, so the caller must add getRoot() to its
    // container.
    return DataBindingUtil.<FragmentCaptureBinding>inflate(inflater, R.layout.fragment_capture, null, false, bindingComponent);
  }

  public static FragmentCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCaptureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is of this type only when the view was inflated from fragment_capture.
    return (FragmentCaptureBinding)bind(bindingComponent, view, R.layout.fragment_capture);
  }
}
