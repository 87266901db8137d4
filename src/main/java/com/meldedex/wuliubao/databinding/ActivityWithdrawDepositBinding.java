/*
 * Abstract base for the withdraw screen binding. It holds the five views reached by id and the
 * three bindable variables balance, user and viewModel. Their getters return the stored fields,
 * while the setters are abstract and must both store the value and schedule a rebind. The static
 * inflate and bind overloads create or attach the binding for activity_withdraw_deposit, falling
 * back to DataBindingUtil's default component when none is passed.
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
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.viewmodel.WithdrawDepositViewModel;

/**
 * Binding for activity_withdraw_deposit: the card row, the amount fields bound two-way to the view model, and the balance and holder shown from balance and user.
 */
public abstract class ActivityWithdrawDepositBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvBankCardNum;

  /**
   * Written only through setBalance, which in ActivityWithdrawDepositBindingImpl also notifies
   * BR.balance and requests a rebind.
   */
  @Bindable
  protected String mBalance;

  /**
   * Written only through setUser; only its getRealName() value is shown.
   */
  @Bindable
  protected User mUser;

  /**
   * Written only through setViewModel; its mAmount and mAmountOfMoney fields feed the two
   * EditTexts.
   */
  @Bindable
  protected WithdrawDepositViewModel mViewModel;

  /**
   * Views arrive in the order the subclass picks them from its slots: 7, 1, 2, 5, 6.
   */
  protected ActivityWithdrawDepositBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button btnWithdraw,
      EditText etAccount,
      EditText etMoney,
      ImageView ivType,
      TextView tvBankCardNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.etAccount = etAccount;
    this.etMoney = etMoney;
    this.ivType = ivType;
    this.tvBankCardNum = tvBankCardNum;
  }

  /**
   * ActivityWithdrawDepositBindingImpl stores the value and marks bit 0x4; the TextView changes
   * only on the next executeBindings.
   */
  public abstract void setBalance(@Nullable String balance);

  @Nullable
  public String getBalance() {
    // Returns the value last set, even if it has not yet been written to the view.
    return mBalance;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Replacing the view model makes the next pass re-read both amount fields and move the observers
   * to the new model's fields.
   */
  public abstract void setViewModel(@Nullable WithdrawDepositViewModel viewModel);

  @Nullable
  public WithdrawDepositViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWithdrawDepositBinding>inflate(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the view is created detached.
    return DataBindingUtil.<ActivityWithdrawDepositBinding>inflate(inflater, R.layout.activity_withdraw_deposit, null, false, bindingComponent);
  }

  public static ActivityWithdrawDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWithdrawDepositBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Valid only for a view inflated from activity_withdraw_deposit, whose layout id selects the
    // binding to create.
    return (ActivityWithdrawDepositBinding)bind(bindingComponent, view, R.layout.activity_withdraw_deposit);
  }
}
