/*
 * Declares the item_rv_sub_bank binding type with one @Bindable variable, subBank, whose setter
 * the subclass implements. The static inflate and bind overloads all route to DataBindingUtil with
 * R.layout.item_rv_sub_bank. Those without a component pass the default one.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.SubBank;

/**
 * Binding for item_rv_sub_bank: one sub-branch name bound from subBank.
 */
public abstract class ItemRvSubBankBinding extends ViewDataBinding {
  /**
   * Protected so that ItemRvSubBankBindingImpl.setSubBank can assign it. getSubBank returns the
   * last value set, possibly null.
   */
  @Bindable
  protected SubBank mSubBank;

  protected ItemRvSubBankBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Null clears the
   * name text.
   */
  public abstract void setSubBank(@Nullable SubBank subBank);

  @Nullable
  public SubBank getSubBank() {
    return mSubBank;
  }

  /**
   * Uses the default component. With attachToRoot true, the row is added to root.
   */
  @NonNull
  public static ItemRvSubBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvSubBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns the binding attached to its root, cast to
    // this type.
    return DataBindingUtil.<ItemRvSubBankBinding>inflate(inflater, R.layout.item_rv_sub_bank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRvSubBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvSubBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so no parent layout parameters are applied.
    return DataBindingUtil.<ItemRvSubBankBinding>inflate(inflater, R.layout.item_rv_sub_bank, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from item_rv_sub_bank, using the default component.
   */
  public static ItemRvSubBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvSubBankBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind resolves the binding for this view by layout id, and the result is cast
    // to this type.
    return (ItemRvSubBankBinding)bind(bindingComponent, view, R.layout.item_rv_sub_bank);
  }
}
