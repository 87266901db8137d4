/*
 * Gives typed access to the message text and the two buttons of dialog_binding_success, plus
 * static ways to get an instance. The inflate overloads create the views and the binding together,
 * and bind wraps a view tree that was already inflated from that layout. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.dialog_binding_success. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), which is null unless
 * one was set globally.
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
 * Binding for dialog_binding_success: the message and the detail and confirm buttons.
 */
public abstract class DialogBindingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final TextView tvMessage;

  /**
   * The concrete subclass passes in the views it found by id. _localFieldCount is the number of
   * observable fields the layout watches, and it is 0 here.
   */
  protected DialogBindingSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button btnConfirm,
      Button btnDetail,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDetail = btnDetail;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogBindingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout parameters unless attachToRoot is true, in which case the
    // new root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogBindingSuccessBinding>inflate(inflater, R.layout.dialog_binding_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBindingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // dialog or view group itself.
    return DataBindingUtil.<DialogBindingSuccessBinding>inflate(inflater, R.layout.dialog_binding_success, null, false, bindingComponent);
  }

  public static DialogBindingSuccessBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBindingSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from dialog_binding_success; a view from another
    // layout produces a different binding type.
    return (DialogBindingSuccessBinding)bind(bindingComponent, view, R.layout.dialog_binding_success);
  }
}
