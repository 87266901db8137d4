/*
 * Gives typed access to the back-button container of the activity_yldz2 layout, and offers two
 * ways to obtain it. The inflate overloads build the view tree from the layout resource, while the
 * bind overloads attach to a tree that already exists. Each overload without a component argument
 * forwards to its twin with DataBindingUtil's default component, so every request ends in one of
 * three full calls. The concrete subclass finds the view in the tree and hands it in through the
 * protected constructor.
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
import android.widget.RelativeLayout;

import com.meldedex.wuliubao.R;

/**
 * Binding for activity_yldz2: the own title bar back button.
 */
public abstract class ActivityYldz2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBack;

  /**
   * Called by the subclass after the view tree has been scanned; _localFieldCount tells the base
   * class how many observable fields it may watch.
   */
  protected ActivityYldz2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RelativeLayout layoutBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
  }

  @NonNull
  public static ActivityYldz2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYldz2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityYldz2Binding>inflate(inflater, R.layout.activity_yldz2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYldz2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYldz2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false builds the root detached, so any layout parameters a
    // parent would supply are not applied to it.
    return DataBindingUtil.<ActivityYldz2Binding>inflate(inflater, R.layout.activity_yldz2, null, false, bindingComponent);
  }

  public static ActivityYldz2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYldz2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding from the activity_yldz2 layout id and narrows the result to this type, so
    // the view must come from that layout.
    return (ActivityYldz2Binding)bind(bindingComponent, view, R.layout.activity_yldz2);
  }
}
