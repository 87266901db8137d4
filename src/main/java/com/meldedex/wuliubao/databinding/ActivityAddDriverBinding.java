/*
 * Abstract binding for the activity_add_driver layout, holding nine views (a button, five
 * EditTexts, two RelativeLayouts and a TextView). A concrete subclass passes them to the protected
 * constructor. The static inflate and bind methods go through DataBindingUtil with
 * R.layout.activity_add_driver; the overloads without a component fall back to the default
 * DataBindingComponent.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

public abstract class ActivityAddDriverBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etIDNum;

  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutAgreement;

  @NonNull
  public final TextView tvAddress;

  /**
   * localFieldCount is the number of observable slots the subclass uses, and it goes to
   * ViewDataBinding. The views are stored in final fields and are never reassigned.
   */
  protected ActivityAddDriverBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnNext, EditText etAddressDetail, EditText etIDNum,
      EditText etInvoiceTitle, EditText etName, EditText etPhone, RelativeLayout layoutAddress,
      RelativeLayout layoutAgreement, TextView tvAddress) {
    super(bindingComponent, root, localFieldCount);
    this.btnNext = btnNext;
    this.etAddressDetail = etAddressDetail;
    this.etIDNum = etIDNum;
    this.etInvoiceTitle = etInvoiceTitle;
    this.etName = etName;
    this.etPhone = etPhone;
    this.layoutAddress = layoutAddress;
    this.layoutAgreement = layoutAgreement;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns the binding for it. attachToRoot controls
    // whether the result is added to root.
    return DataBindingUtil.<ActivityAddDriverBinding>inflate(inflater, R.layout.activity_add_driver, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<ActivityAddDriverBinding>inflate(inflater, R.layout.activity_add_driver, null, false, bindingComponent);
  }

  public static ActivityAddDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddDriverBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from this layout. The cast assumes the view came from
    // activity_add_driver.
    return (ActivityAddDriverBinding)bind(bindingComponent, view, R.layout.activity_add_driver);
  }
}
