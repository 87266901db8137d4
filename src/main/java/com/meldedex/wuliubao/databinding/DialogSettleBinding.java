/*
 * Exposes the message text and the cancel and confirm buttons of dialog_settle as public fields,
 * and offers static factories for them. inflate builds a new view tree from R.layout.dialog_settle
 * together with its binding, while bind attaches a binding to a view tree that already exists. The
 * overloads that take no DataBindingComponent delegate with DataBindingUtil.getDefaultComponent(),
 * so all of them end in the same two library calls.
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
 * Binding for dialog_settle: the message and the cancel and confirm buttons.
 */
public abstract class DialogSettleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * The fields are final and set once here from views the concrete class resolved by id;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected DialogSettleBinding(DataBindingComponent _bindingComponent, View _root,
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
  public static DialogSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogSettleBinding>inflate(inflater, R.layout.dialog_settle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned getRoot() is detached and has no parent
    // layout parameters until the caller places it.
    return DataBindingUtil.<DialogSettleBinding>inflate(inflater, R.layout.dialog_settle, null, false, bindingComponent);
  }

  public static DialogSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSettleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Succeeds only for a view that was inflated from dialog_settle, because the library returns
    // the binding type that matches the view's layout.
    return (DialogSettleBinding)bind(bindingComponent, view, R.layout.dialog_settle);
  }
}
