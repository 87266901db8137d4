/*
 * Declares the item_rv_message binding type with one @Bindable variable, message, whose setter the
 * subclass implements. The static inflate and bind overloads route to DataBindingUtil with
 * R.layout.item_rv_message. Those without a component use the default one.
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
import com.meldedex.wuliubao.bean.Message;

/**
 * Binding for item_rv_message: one platform message row bound from message.
 */
public abstract class ItemRvMessageBinding extends ViewDataBinding {
  /**
   * Protected so that ItemRvMessageBindingImpl.setMessage can assign it. getMessage returns the
   * last value set, which may be null.
   */
  @Bindable
  protected Message.ItemsBean mMessage;

  /**
   * This type holds no view references. It only forwards the component, the root and the field
   * count to ViewDataBinding.
   */
  protected ItemRvMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind. Null clears the row.
   */
  public abstract void setMessage(@Nullable Message.ItemsBean message);

  @Nullable
  public Message.ItemsBean getMessage() {
    return mMessage;
  }

  /**
   * Uses the default component. With attachToRoot true, the row is added to root.
   */
  @NonNull
  public static ItemRvMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns the binding tied to its root, cast to this
    // type.
    return DataBindingUtil.<ItemRvMessageBinding>inflate(inflater, R.layout.item_rv_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRvMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the row is neither attached nor given a parent's layout
    // parameters.
    return DataBindingUtil.<ItemRvMessageBinding>inflate(inflater, R.layout.item_rv_message, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from item_rv_message, using the default component.
   */
  public static ItemRvMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind resolves the binding for this view by layout id, and the result is cast
    // to this type.
    return (ItemRvMessageBinding)bind(bindingComponent, view, R.layout.item_rv_message);
  }
}
