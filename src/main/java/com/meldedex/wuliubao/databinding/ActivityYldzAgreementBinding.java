/*
 * Exposes the agreement TextView of the activity_yldz_agreement layout and the factory methods
 * that produce this binding. Inflating creates a fresh view tree from the layout resource, while
 * binding wraps a tree that was already inflated. Each short overload fills in DataBindingUtil's
 * default component and delegates, so all creation runs through either DataBindingUtil.inflate or
 * the base-class bind with this layout id. The subclass fills the field when it maps the tree.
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
 * Binding for activity_yldz_agreement: the agreement text.
 */
public abstract class ActivityYldzAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgreement;

  /**
   * The subclass passes the TextView it found by id; the field is final, so it cannot be swapped
   * after construction.
   */
  protected ActivityYldzAgreementBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActivityYldzAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYldzAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityYldzAgreementBinding>inflate(inflater, R.layout.activity_yldz_agreement, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYldzAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYldzAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return DataBindingUtil.<ActivityYldzAgreementBinding>inflate(inflater, R.layout.activity_yldz_agreement, null, false, bindingComponent);
  }

  public static ActivityYldzAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYldzAgreementBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_yldz_agreement, since the binding is
    // chosen by that layout id.
    return (ActivityYldzAgreementBinding)bind(bindingComponent, view, R.layout.activity_yldz_agreement);
  }
}
