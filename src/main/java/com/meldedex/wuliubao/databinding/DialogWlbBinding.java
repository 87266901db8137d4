/*
 * Holds typed references to the message text and the cancel and confirm buttons of dialog_wlb, and
 * supplies the usual inflate and bind entry points. The four inflate overloads differ only in
 * parent, attach flag and component. Each of them reaches DataBindingUtil.inflate with
 * R.layout.dialog_wlb, and the two bind overloads go through ViewDataBinding.bind with the same
 * layout id.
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
import android.widget.Button;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Binding for dialog_wlb: the message and the cancel and confirm buttons.
 */
public abstract class DialogWlbBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * Called only from the concrete class with views already resolved; the parent constructor keeps
   * the component, the root and the field count.
   */
  protected DialogWlbBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button btnCancel,
      Button btnConfirm,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogWlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not handle one; that component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogWlbBinding>inflate(inflater, R.layout.dialog_wlb, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogWlbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Neither attaches nor uses a parent, so the caller is responsible for adding getRoot() to its
    // dialog.
    return DataBindingUtil.<DialogWlbBinding>inflate(inflater, R.layout.dialog_wlb, null, false, bindingComponent);
  }

  public static DialogWlbBinding bind(@NonNull View view) {
    // Binds to an existing view tree with the default component instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWlbBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The downcast depends on the view coming from dialog_wlb; for a view inflated from another
    // layout, the library returns another binding class.
    return (DialogWlbBinding)bind(bindingComponent, view, R.layout.dialog_wlb);
  }
}
