/*
 * Adds a bindable YldzInfo variable to the back-button container of the activity_yldz layout. The
 * layout reads its credit line, used and due amounts from that variable. Callers pass info through
 * the abstract setInfo, which the subclass implements to store it and mark the binding dirty.
 * getInfo returns the stored value. As in the other bindings, the inflate and bind overloads fill
 * in the default component when none is given and then resolve against the activity_yldz resource.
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
import android.widget.RelativeLayout;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.YldzInfo;

/**
 * Binding for activity_yldz: the own title bar back button and the credit line, used and due amounts bound from info.
 */
public abstract class ActivityYldzBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBack;

  @Bindable
  protected YldzInfo mInfo;

  protected ActivityYldzBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RelativeLayout layoutBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
  }

  /**
   * Implementations must store info and request a rebind, or the three amounts keep their old
   * text.
   */
  public abstract void setInfo(@Nullable YldzInfo info);

  @Nullable
  public YldzInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityYldzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYldzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityYldzBinding>inflate(inflater, R.layout.activity_yldz, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYldzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYldzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityYldzBinding>inflate(inflater, R.layout.activity_yldz, null, false, bindingComponent);
  }

  public static ActivityYldzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYldzBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityYldzBinding)bind(bindingComponent, view, R.layout.activity_yldz);
  }
}
