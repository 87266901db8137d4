/*
 * Wraps popupwindow_message_background in a binding with no view fields of its own, so callers
 * reach only the root through getRoot. The inflate overloads create the layout through
 * DataBindingUtil, and bind adopts a tree already inflated from it. Forms without a component use
 * the default one.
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
 * Binding for popupwindow_message_background; no views are read through it.
 */
public abstract class PopupwindowMessageBackgroundBinding extends ViewDataBinding {
  /**
   * Only the superclass state is set, since there are no views to store.
   */
  protected PopupwindowMessageBackgroundBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the inflated root is added to the given parent immediately.
   */
  @NonNull
  public static PopupwindowMessageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupwindowMessageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopupwindowMessageBackgroundBinding>inflate(inflater, R.layout.popupwindow_message_background, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupwindowMessageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's layout_ attributes are not applied.
   */
  @NonNull
  public static PopupwindowMessageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopupwindowMessageBackgroundBinding>inflate(inflater, R.layout.popupwindow_message_background, null, false, bindingComponent);
  }

  public static PopupwindowMessageBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for this layout, so the view must come from
   * popupwindow_message_background.
   */
  public static PopupwindowMessageBackgroundBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (PopupwindowMessageBackgroundBinding)bind(bindingComponent, view, R.layout.popupwindow_message_background);
  }
}
