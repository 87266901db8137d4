/*
 * Declares the binding handle for activity_transfer_to_bank_card, with one view, tvTicketNum, and
 * no variables. The subclass supplies that view through the constructor. The static inflate and
 * bind overloads create or wrap the layout through DataBindingUtil. Each shorter form fills in the
 * default component, and the two-argument inflate also returns a detached root.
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
 * Binding for activity_transfer_to_bank_card: the ticket number shown above the payee account.
 */
public abstract class ActivityTransferToBankCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicketNum;

  protected ActivityTransferToBankCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvTicketNum) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final; callers set its text directly, since nothing is bound to it.
    this.tvTicketNum = tvTicketNum;
  }

  @NonNull
  public static ActivityTransferToBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferToBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id both inflates the XML and selects this binding class from DataBindingUtil's
    // mapper.
    return DataBindingUtil.<ActivityTransferToBankCardBinding>inflate(inflater, R.layout.activity_transfer_to_bank_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTransferToBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferToBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTransferToBankCardBinding>inflate(inflater, R.layout.activity_transfer_to_bank_card, null, false, bindingComponent);
  }

  public static ActivityTransferToBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransferToBankCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view is the root of this layout.
    return (ActivityTransferToBankCardBinding)bind(bindingComponent, view, R.layout.activity_transfer_to_bank_card);
  }
}
