/*
 * Declares the fragment_mine binding type that screens use without knowing the implementing class.
 * It holds final references to six views and two @Bindable variables, account and user, whose
 * setters the subclass implements. Each static inflate and bind overload ends in DataBindingUtil
 * with R.layout.fragment_mine. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.Account;
import com.meldedex.wuliubao.bean.User;

/**
 * Binding for fragment_mine: the profile header and copy rows bound from user and account, and the balance views.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNumCopy;

  @NonNull
  public final TextView tvNameCopy;

  /**
   * Protected so that FragmentMineBindingImpl.setAccount can assign it. getAccount returns
   * whatever was last set, including null.
   */
  @Bindable
  protected Account mAccount;

  @Bindable
  protected User mUser;

  /**
   * Each view reference is assigned once here and cannot change afterwards. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivEye,
      ImageView ivHead,
      ImageView ivSetting,
      TextView tvBalance,
      TextView tvCardNumCopy,
      TextView tvNameCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEye = ivEye;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.tvBalance = tvBalance;
    this.tvCardNumCopy = tvCardNumCopy;
    this.tvNameCopy = tvNameCopy;
  }

  /**
   * FragmentMineBindingImpl implements this by storing the value, marking it dirty and requesting
   * a rebind. Null is accepted and clears the bound text.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates R.layout.fragment_mine and returns the binding attached to its
    // root, cast to this type.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the view is not attached anywhere.
    // Layout parameters from a parent are not applied.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  /**
   * For a view tree that is already inflated from fragment_mine; it delegates with the default
   * component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind builds or looks up the binding for this view using the fragment_mine
    // layout id, and the result is cast to this type.
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
