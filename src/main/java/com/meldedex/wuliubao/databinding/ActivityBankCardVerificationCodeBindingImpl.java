/*
 * Keeps etVerification and the view model's mCode in step in both directions. A new model, a
 * change on mCode or invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, registers observer slot 0 on the current mCode
 * and writes its value into the field. Text typed into the field goes back through
 * etVerificationandroidTextAttrChanged, which the full pass attaches as a watcher; it sets mCode,
 * so the slot 0 observer schedules another pass.
 */
package com.meldedex.wuliubao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;

/**
 * Binds etVerification to viewModel.mCode in both directions. Dirty bits: 0x1 mCode, 0x2 view
 * model replaced, 0x4 full invalidation.
 */
public class ActivityBankCardVerificationCodeBindingImpl extends ActivityBankCardVerificationCodeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, tagged views come next and the views found by id take the slots
        // listed here, so mapBindings is asked for 5.
        sViewsWithIds = new SparseIntArray();
        // No slot 1 here: etVerification is located through its tag, not by id.
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.btn_verification_code, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etVerificationandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the typed text into viewModel.mCode; dropped when either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mCode.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etVerification);
            // The model is read at change time, so typing after a model swap writes to the new
            // model.
            com.meldedex.wuliubao.viewmodel.BankCardVerificationCodeViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelMCode = null;

            if ((viewModel) != (null)) {
                viewModelMCode = viewModel.mCode;
                if ((viewModelMCode) != (null)) {
                    viewModelMCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit set keeps a rebind pending until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityBankCardVerificationCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 the root, 1 etVerification, 2 to 4 the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardVerificationCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, for viewModel.mCode; bindings[4] is btn_confirm and
        // bindings[3] is btn_verification_code.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag by which mapBindings found the field.
        this.etVerification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything: both masks in executeBindings include it.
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.wuliubao.viewmodel.BankCardVerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldedex.wuliubao.viewmodel.BankCardVerificationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending: an mCode change (0x1) followed by setViewModel gives
            // 0x3, which one pass handles.
            mDirtyFlags |= 0x2L;
        }
        // Informs property listeners of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made by updateRegistration(0, …) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCode(android.databinding.ObservableField<java.lang.String> ViewModelMCode, int fieldId) {
        // Only a whole-field notification flags 0x1; any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed inside the lock, so bits set while this pass runs wait for the next one.
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against the same model.
        com.meldedex.wuliubao.viewmodel.BankCardVerificationCodeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMCode = null;
        java.lang.String viewModelMCodeGet = null;

        // 0x7 covers all three bits. After setViewModel alone (0x2) the block still runs and moves
        // the registration to the new model's mCode.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mCode
                    viewModelMCode = viewModel.mCode;
                }
                // Runs even for null, so a field of an earlier viewModel is unregistered.
                updateRegistration(0, viewModelMCode);
                if (viewModelMCode != null) {
                    // A null model or null mCode leaves the value null, and setText then empties
                    // the field.
                    viewModelMCodeGet = viewModelMCode.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText returns early when the text is unchanged, so writing back the value just
            // typed starts no further change cycle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etVerification, viewModelMCodeGet);
        }
        // Watchers are attached on a full invalidation only, so none is added twice.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is given; the three null callbacks add nothing else.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerification, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
