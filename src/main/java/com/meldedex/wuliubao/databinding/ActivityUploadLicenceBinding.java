/*
 * Abstract typed handle on the activity_upload_licence layout, exposing its eight ImageViews as
 * public final fields that the constructor assigns once. The static inflate overloads create the
 * layout through DataBindingUtil and fall back to its default component when none is passed. The
 * bind overloads attach to a view that was already inflated from this layout. It declares no
 * bindable variables, so callers work with the views directly.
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
import android.widget.ImageView;

import com.meldedex.wuliubao.R;

/**
 * Binding for activity_upload_licence: the eight licence photo slots.
 */
public abstract class ActivityUploadLicenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLicence0;

  @NonNull
  public final ImageView ivLicence1;

  @NonNull
  public final ImageView ivLicence2;

  @NonNull
  public final ImageView ivLicence3;

  @NonNull
  public final ImageView ivLicence4;

  @NonNull
  public final ImageView ivLicence5;

  @NonNull
  public final ImageView ivLicence6;

  @NonNull
  public final ImageView ivLicence7;

  /**
   * Called by the concrete subclass with the views it mapped; _localFieldCount is how many
   * observables that subclass tracks, which is 0 for ActivityUploadLicenceBindingImpl.
   */
  protected ActivityUploadLicenceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivLicence0,
      ImageView ivLicence1,
      ImageView ivLicence2,
      ImageView ivLicence3,
      ImageView ivLicence4,
      ImageView ivLicence5,
      ImageView ivLicence6,
      ImageView ivLicence7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLicence0 = ivLicence0;
    this.ivLicence1 = ivLicence1;
    this.ivLicence2 = ivLicence2;
    this.ivLicence3 = ivLicence3;
    this.ivLicence4 = ivLicence4;
    this.ivLicence5 = ivLicence5;
    this.ivLicence6 = ivLicence6;
    this.ivLicence7 = ivLicence7;
  }

  @NonNull
  public static ActivityUploadLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; the binding object is returned
    // either way.
    return DataBindingUtil.<ActivityUploadLicenceBinding>inflate(inflater, R.layout.activity_upload_licence, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUploadLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the view is created detached and gets no layout params from a
    // parent.
    return DataBindingUtil.<ActivityUploadLicenceBinding>inflate(inflater, R.layout.activity_upload_licence, null, false, bindingComponent);
  }

  public static ActivityUploadLicenceBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUploadLicenceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base class which binding to build for the view; the cast holds only
    // if the view was inflated from activity_upload_licence.
    return (ActivityUploadLicenceBinding)bind(bindingComponent, view, R.layout.activity_upload_licence);
  }
}
