package com.meldedex.wuliubao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;

/**
 * Binds etMoney to viewModel.mAmountOfMoney both ways. Dirty bits: 0x1 mAmountOfMoney, 0x2 view
 * model replaced, 0x4 full invalidation.
 */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, tagged views come next and the views found by id take the slots
        // listed here, so mapBindings is asked for 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next_step, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the typed text into viewModel.mAmountOfMoney; dropped when either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAmountOfMoney.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            com.meldedex.wuliubao.viewmodel.RechargeViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelMAmountOfMoney = null;

            if ((viewModel) != (null)) {
                viewModelMAmountOfMoney = viewModel.mAmountOfMoney;
                if ((viewModelMAmountOfMoney) != (null)) {
                    viewModelMAmountOfMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit set keeps a rebind pending until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityRechargeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.wuliubao.viewmodel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldedex.wuliubao.viewmodel.RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAmountOfMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAmountOfMoney(android.databinding.ObservableField<java.lang.String> ViewModelMAmountOfMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.meldedex.wuliubao.viewmodel.RechargeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMAmountOfMoney = null;
        java.lang.String viewModelMAmountOfMoneyGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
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
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMAmountOfMoneyGet);
        }
        // Watchers are attached on a full invalidation only, so none is added twice.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mAmountOfMoney
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
