/*
 * Two-way binds the withdraw screen: etAccount mirrors viewModel.mAmount, etMoney mirrors
 * viewModel.mAmountOfMoney, and two plain TextViews show balance and user.getRealName(). Setters
 * and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, recomputes just the expressions whose bits are
 * set, re-registers listeners on the current observable fields, and writes the views. User edits
 * travel the other way through the two InverseBindingListeners, which are hooked to the EditTexts
 * only on a full invalidation.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.viewmodel.WithdrawDepositViewModel;

public class ActivityWithdrawDepositBindingImpl extends ActivityWithdrawDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tagged bound views take slots 0 to 4 (root, etAccount, etMoney, the two TextViews), so
        // the views found only by id take slots 5 to 7.
        sViewsWithIds.put(R.id.iv_type, 5);
        sViewsWithIds.put(R.id.tv_bank_card_num, 6);
        sViewsWithIds.put(R.id.btn_withdraw, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows balance.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows the user's real name.
     */
    @NonNull
    private final TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etAccount's text into viewModel.mAmount; with a null model or field the edit is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAmount.get()
            String etAccountGet = TextViewBindingAdapter.getTextString(etAccount);
            WithdrawDepositViewModel viewModel = mViewModel;
            ObservableField<String> viewModelMAmount = null;

            if (viewModel != null) {
                viewModelMAmount = viewModel.mAmount;
                if (viewModelMAmount != null) {
                    viewModelMAmount.set(etAccountGet);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etMoney's text into viewModel.mAmountOfMoney, with the same null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAmountOfMoney.get()
            String etMoneyGet = TextViewBindingAdapter.getTextString(etMoney);
            WithdrawDepositViewModel viewModel = mViewModel;
            ObservableField<String> viewModelMAmountOfMoney = null;

            if (viewModel != null) {
                viewModelMAmountOfMoney = viewModel.mAmountOfMoney;
                if (viewModelMAmountOfMoney != null) {
                    viewModelMAmountOfMoney.set(etMoneyGet);
                }
            }
        }
    };

    public ActivityWithdrawDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 5 tagged views plus 3 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is mAmount and slot 1 is mAmountOfMoney, matching the
        // onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        // Only the tagged, bound views have their tags cleared; the views found by id carry none.
        this.etAccount.setTag(null);
        this.etMoney.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this one bit reruns all
                // expressions and reattaches both watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable is routed to its setter; any other id sets nothing and returns
        // false.
        if (BR.balance == variableId) {
            setBalance((String) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WithdrawDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // Bit 0x4 passes only the 0x24 mask, so a new balance rewrites mboundView3 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x8 passes only the 0x28 mask, so only the name TextView is recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WithdrawDepositViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x32, so both amount fields are re-read and
            // re-registered, while balance and name are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 maps to mAmount and marks bit 0x1.
                return onChangeViewModelMAmount((ObservableField<String>) object, fieldId);
            case 1 :
                // Slot 1 maps to mAmountOfMoney and marks bit 0x2.
                return onChangeViewModelMAmountOfMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAmount(ObservableField<String> ViewModelMAmount, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set sends) counts; other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAmountOfMoney(ObservableField<String> ViewModelMAmountOfMoney, int fieldId) {
        // Same rule for mAmountOfMoney, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a change during this pass sets new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        String balance = mBalance;
        User user = mUser;
        WithdrawDepositViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMAmount = null;
        String viewModelMAmountGet = null;
        ObservableField<String> viewModelMAmountOfMoney = null;
        String viewModelMAmountOfMoneyGet = null;
        String userRealName = null;

        // 0x31 = mAmount 0x1 | viewModel 0x10 | full 0x20. For example, setViewModel alone gives
        // 0x10, which passes here and at 0x32 but not at 0x24 or 0x28.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mAmount
                    viewModelMAmount = viewModel.mAmount;
                }
                // Runs even for a null field, so the listener on a replaced model's mAmount is
                // removed.
                updateRegistration(0, viewModelMAmount);

                if (viewModelMAmount != null) {
                    // read viewModel.mAmount.get()
                    viewModelMAmountGet = viewModelMAmount.get();
                }
        }
        // 0x32 = mAmountOfMoney 0x2 | viewModel 0x10 | full 0x20.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mAmountOfMoney
                    viewModelMAmountOfMoney = viewModel.mAmountOfMoney;
                }
                // Same re-registration for slot 1, so only the current model's mAmountOfMoney is
                // observed.
                updateRegistration(1, viewModelMAmountOfMoney);

                if (viewModelMAmountOfMoney != null) {
                    // read viewModel.mAmountOfMoney.get()
                    viewModelMAmountOfMoneyGet = viewModelMAmountOfMoney.get();
                }
        }
        // 0x28 = user 0x8 | full 0x20; a null user leaves userRealName null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (user != null) {
                    // read user.getRealName()
                    userRealName = user.getRealName();
                }
        }
        // When only mAmount changes (bits 0x1), this is the only view written; etMoney is
        // untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etAccount, viewModelMAmountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etMoney, viewModelMAmountOfMoneyGet);
        }
        // Watchers are attached only when the full bit is set, so later partial passes don't add
        // them again.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
        }
        // 0x24 = balance 0x4 | full 0x20; the string is shown exactly as it was set.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, balance);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, userRealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAmount
        flag 1 (0x2L): viewModel.mAmountOfMoney
        flag 2 (0x4L): balance
        flag 3 (0x8L): user
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
