/*
 * Gives typed access to the ID-authentication layout's views and holds three bindable variables:
 * an IDAuthenticationViewModel, a User and a LicenceInfo. Views are final fields set once by a
 * subclass constructor. Each variable has an abstract setter, which the concrete subclass
 * implements, and a getter that returns the stored field. The static inflate and bind overloads
 * create or attach the binding for activity_idauthentication, using DataBindingUtil's default
 * component when none is passed.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.LicenceInfo;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.viewmodel.IDAuthenticationViewModel;

public abstract class ActivityIdauthenticationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etIDNum;

  @NonNull
  public final EditText etReal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected IDAuthenticationViewModel mViewModel;

  @Bindable
  protected User mUser;

  @Bindable
  protected LicenceInfo mLicence;

  /**
   * The view references are stored as given. _localFieldCount reserves the subclass's observer
   * slots.
   */
  protected ActivityIdauthenticationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etIDNum, EditText etReal, ImageView ivBack,
      ImageView ivFront, ImageView ivHold, ImageView ivReverse, RelativeLayout layoutBack,
      TextView tvIdCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etIDNum = etIDNum;
    this.etReal = etReal;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivHold = ivHold;
    this.ivReverse = ivReverse;
    this.layoutBack = layoutBack;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  /**
   * Abstract: storing the value and scheduling any view update are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable IDAuthenticationViewModel viewModel);

  @Nullable
  public IDAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. The User is held separately from the view model, so either can be
   * replaced without the other.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Abstract like the other setters, for the LicenceInfo variable.
   */
  public abstract void setLicence(@Nullable LicenceInfo licence);

  @Nullable
  public LicenceInfo getLicence() {
    return mLicence;
  }

  @NonNull
  public static ActivityIdauthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdauthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on activity_idauthentication mapping to this binding type.
    return (ActivityIdauthenticationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_idauthentication, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityIdauthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdauthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so the caller places the view.
    return (ActivityIdauthenticationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_idauthentication, null, false, bindingComponent);
  }

  public static ActivityIdauthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIdauthenticationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from activity_idauthentication for this lookup and cast to
    // match.
    return (ActivityIdauthenticationBinding) bind(bindingComponent, view, R.layout.activity_idauthentication);
  }
}
