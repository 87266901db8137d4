/*
 * Declares the home screen's binding: typed references to its tiles, message indicator, hint
 * overlay, refresh layout, text and two included news bindings. The inflate overloads build the
 * tree from R.layout.fragment_home, bind wraps an existing one, and the overloads that take no
 * component fall back to the default component. All fields are final and set once by the
 * constructor, which receives them from the concrete subclass in the same order as they are
 * declared.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_home: the function tiles, the first-use hint overlay, the bill list container and the two included news lines.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View ivMessageDot;

  @NonNull
  public final LinearLayout layoutBill;

  @NonNull
  public final LinearLayout layoutEndowment;

  @NonNull
  public final LinearLayout layoutEnergy;

  @NonNull
  public final LinearLayout layoutEnergy1;

  /**
   * Also typed as a plain View; callers that need layout features must cast it to the actual view
   * type in the layout.
   */
  @NonNull
  public final View layoutHint;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutOutbound;

  @NonNull
  public final LinearLayout layoutOutbound1;

  @NonNull
  public final LinearLayout layoutPopupWindow;

  @NonNull
  public final LinearLayout layoutReceipt;

  @NonNull
  public final LinearLayout layoutRecharge;

  @NonNull
  public final LinearLayout layoutScanQrCode;

  @NonNull
  public final LinearLayout layoutScanQrCode1;

  @NonNull
  public final LinearLayout layoutTransferAccounts;

  @NonNull
  public final LinearLayout layoutWithdrawDeposit;

  @NonNull
  public final LinearLayout layoutYlw;

  @NonNull
  public final LinearLayout layoutYlw1;

  /**
   * A nested binding for an included layout; that layout's views are reached through newsOne's own
   * fields, not through this class.
   */
  @NonNull
  public final ItemNewsHomeBinding newsOne;

  /**
   * A second, separate instance of the same included binding, with views independent of newsOne.
   */
  @NonNull
  public final ItemNewsHomeBinding newsTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * The parameter order must match the order in which the concrete subclass casts its mapBindings
   * slots; a mismatch would put the wrong view in a field.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      View ivMessageDot,
      LinearLayout layoutBill,
      LinearLayout layoutEndowment,
      LinearLayout layoutEnergy,
      LinearLayout layoutEnergy1,
      View layoutHint,
      LinearLayout layoutMessage,
      LinearLayout layoutOutbound,
      LinearLayout layoutOutbound1,
      LinearLayout layoutPopupWindow,
      LinearLayout layoutReceipt,
      LinearLayout layoutRecharge,
      LinearLayout layoutScanQrCode,
      LinearLayout layoutScanQrCode1,
      LinearLayout layoutTransferAccounts,
      LinearLayout layoutWithdrawDeposit,
      LinearLayout layoutYlw,
      LinearLayout layoutYlw1,
      ItemNewsHomeBinding newsOne,
      ItemNewsHomeBinding newsTwo,
      SmartRefreshLayout refreshLayout,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageDot = ivMessageDot;
    this.layoutBill = layoutBill;
    this.layoutEndowment = layoutEndowment;
    this.layoutEnergy = layoutEnergy;
    this.layoutEnergy1 = layoutEnergy1;
    this.layoutHint = layoutHint;
    this.layoutMessage = layoutMessage;
    this.layoutOutbound = layoutOutbound;
    this.layoutOutbound1 = layoutOutbound1;
    this.layoutPopupWindow = layoutPopupWindow;
    this.layoutReceipt = layoutReceipt;
    this.layoutRecharge = layoutRecharge;
    this.layoutScanQrCode = layoutScanQrCode;
    this.layoutScanQrCode1 = layoutScanQrCode1;
    this.layoutTransferAccounts = layoutTransferAccounts;
    this.layoutWithdrawDeposit = layoutWithdrawDeposit;
    this.layoutYlw = layoutYlw;
    this.layoutYlw1 = layoutYlw1;
    this.newsOne = newsOne;
    this.newsTwo = newsTwo;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and either attaches the new root to root or only borrows its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The tree is returned unattached, so a fragment has to return or add getRoot() itself.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that already exists with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from fragment_home.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
