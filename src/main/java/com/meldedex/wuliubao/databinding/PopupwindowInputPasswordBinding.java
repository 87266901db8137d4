/*
 * Holds four views of popupwindow_input_password for the code that shows the password popup.
 * etPassword is typed as the library class PassGuardEdit rather than a plain EditText, so callers
 * reach that class's own methods directly. Inflation and binding go through DataBindingUtil and
 * ViewDataBinding with this layout id. Overloads that omit the component use the default one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;
import com.meldedex.wuliubao.R;

/**
 * Binding for popupwindow_input_password: the close row, the PassGuard password field, the forgot link and the confirm button.
 */
public abstract class PopupwindowInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * The layout must declare this view as cn.passguard.PassGuardEdit, since the subclass casts it
   * to that type.
   */
  @NonNull
  public final PassGuardEdit etPassword;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Views arrive in field order: button, password field, close row, then forgot text.
   */
  protected PopupwindowInputPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button btnConfirm,
      PassGuardEdit etPassword,
      RelativeLayout layoutClose,
      TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.layoutClose = layoutClose;
    this.tvForgetPassword = tvForgetPassword;
  }

  /**
   * With attachToRoot false, the parent (if any) only supplies layout parameters for the popup's
   * root.
   */
  @NonNull
  public static PopupwindowInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupwindowInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopupwindowInputPasswordBinding>inflate(inflater, R.layout.popupwindow_input_password, root, attachToRoot, bindingComponent);
  }

  /**
   * With a null root and no attachment, the root's layout_ attributes are not applied.
   */
  @NonNull
  public static PopupwindowInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupwindowInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopupwindowInputPasswordBinding>inflate(inflater, R.layout.popupwindow_input_password, null, false, bindingComponent);
  }

  public static PopupwindowInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view tree inflated from popupwindow_input_password, since the returned binding is
   * cast to this type.
   */
  public static PopupwindowInputPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (PopupwindowInputPasswordBinding)bind(bindingComponent, view, R.layout.popupwindow_input_password);
  }
}
