/*
 * Drives the transfer form. It maps the layout's views into slots, reads the view model's two
 * ObservableField<String> values and the user's avatar and names into those views, and writes
 * typed text back into the two fields. setViewModel, setUser and observed field changes each OR a
 * bit into mDirtyFlags and schedule a rebind. executeBindings then swaps the flags to zero under
 * the lock and refreshes only the views whose bits are set. The constructor's invalidateAll starts
 * the first pass, which fills every view and attaches the text watchers.
 */
package com.meldedex.wuliubao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;

/**
 * Payee avatar, real name and user name come from user; amount and remark are two-way. Dirty bits:
 * 0x1 mAmountOfMoney, 0x2 mRemark, 0x4 view model replaced, 0x8 user, 0x10 full invalidation.
 */
public class ActivityTransferAccountsBindingImpl extends ActivityTransferAccountsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, tagged views come next and the views found by id take the slots
        // listed here, so mapBindings is asked for 7.
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the confirm button, the one view with no expression, so mapBindings finds it
        // by id.
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the typed text into viewModel.mAmountOfMoney; dropped when either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAmountOfMoney.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            com.meldedex.wuliubao.viewmodel.TransferAccountsViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelMAmountOfMoney = null;

            if ((viewModel) != (null)) {
                viewModelMAmountOfMoney = viewModel.mAmountOfMoney;
                if ((viewModelMAmountOfMoney) != (null)) {
                    // Setting the field notifies onFieldChange, which marks 0x1, and
                    // executeBindings then writes the same text back.
                    // TextViewBindingAdapter.setText skips text that already matches, so the edit
                    // does not bounce back into the field.
                    viewModelMAmountOfMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the typed text into viewModel.mRemark; dropped when either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mRemark.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.meldedex.wuliubao.viewmodel.TransferAccountsViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelMRemark = null;

            if ((viewModel) != (null)) {
                viewModelMRemark = viewModel.mRemark;
                if ((viewModelMRemark) != (null)) {
                    // Same round trip as the amount listener, through flag 0x2 and observer slot
                    // 1.
                    viewModelMRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit set keeps a rebind pending until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransferAccountsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTransferAccountsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for mAmountOfMoney and mRemark, matching
        // updateRegistration and onFieldChange. Slot 4 is the amount field, passed up as etMoney;
        // slot 5, the remark field, is kept only here.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.etMoney.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which every mask in executeBindings includes, so the first pass fills
        // all views and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x10 already covers the work of every other bit.
                mDirtyFlags = 0x10L;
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
        // An unknown id leaves the binding unchanged and returns false, so a caller can tell this
        // layout does not use it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.wuliubao.viewmodel.TransferAccountsViewModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.meldedex.wuliubao.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldedex.wuliubao.viewmodel.TransferAccountsViewModel ViewModel) {
        // The field is written before the flag, so the scheduled pass reads the new model. A null
        // model unregisters both fields and clears both edit texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.meldedex.wuliubao.bean.User User) {
        // A new user marks 0x8, which only the avatar and name masks test, so the amount and
        // remark fields are not rewritten.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the amount field and 1 for
        // the remark field. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAmountOfMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAmountOfMoney(android.databinding.ObservableField<java.lang.String> ViewModelMAmountOfMoney, int fieldId) {
        // Only a whole-value change counts. ObservableField.set reports BR._all, so every set()
        // marks 0x1; other property ids return false and request nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRemark(android.databinding.ObservableField<java.lang.String> ViewModelMRemark, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldedex.wuliubao.viewmodel.TransferAccountsViewModel viewModel = mViewModel;
        com.meldedex.wuliubao.bean.User user = mUser;
        android.databinding.ObservableField<java.lang.String> viewModelMAmountOfMoney = null;
        java.lang.String viewModelMAmountOfMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMRemark = null;
        java.lang.String viewModelMRemarkGet = null;
        java.lang.String userAvator = null;
        java.lang.String userRealName = null;
        java.lang.String userUserName = null;

        // 0x15 is 0x10 | 0x4 | 0x1: a full invalidation, a new view model or a new amount value.
        // For example, flags 0x2 after typing a remark give 0x2 & 0x15 = 0, so the amount is
        // neither read nor written.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mAmountOfMoney
                    viewModelMAmountOfMoney = viewModel.mAmountOfMoney;
                }
                // Runs even for null, so a field of an earlier viewModel is unregistered.
                updateRegistration(0, viewModelMAmountOfMoney);
                if (viewModelMAmountOfMoney != null) {
                    viewModelMAmountOfMoneyGet = viewModelMAmountOfMoney.get();
                }
        }
        // 0x16 joins the remark bit 0x2 with the same full-invalidation and view-model bits.
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mRemark
                    viewModelMRemark = viewModel.mRemark;
                }
                // Runs even for null, so a field of an earlier viewModel is unregistered.
                updateRegistration(1, viewModelMRemark);
                if (viewModelMRemark != null) {
                    viewModelMRemarkGet = viewModelMRemark.get();
                }
        }
        // 0x18 means a new user or a full invalidation; a null user leaves all three values null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (user != null) {
                    // read user.getAvator()
                    userAvator = user.getAvator();
                    // read user.getRealName()
                    userRealName = user.getRealName();
                    // read user.getUserName()
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null view model or field gives null here, which clears the amount field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMAmountOfMoneyGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMRemarkGet);
        }
        // Watchers are attached on a full invalidation only, so none is added twice.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The avatar value and the image view go to the static User.imageLoader; a null user
            // passes null.
            com.meldedex.wuliubao.bean.User.imageLoader(this.mboundView1, userAvator);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mAmountOfMoney
        flag 1 (0x2L): viewModel.mRemark
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/
}
