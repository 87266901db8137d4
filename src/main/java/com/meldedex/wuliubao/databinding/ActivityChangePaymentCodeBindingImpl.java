/*
 * Binds three PassGuardEdit fields two-way to three ObservableField<String> members of the
 * payment-code view model. It uses the same dirty-flag scheme as the password binding, but with a
 * different bit order. Observable callbacks, setViewModel and invalidateAll set bits in
 * mDirtyFlags under the instance lock. executeBindings takes and clears them, then re-reads,
 * re-registers and rewrites the fields whose masks match. InverseBindingListeners carry user edits
 * back into the model. Because these fields are handed to TextViewBindingAdapter, PassGuardEdit is
 * a TextView subtype.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;

public class ActivityChangePaymentCodeBindingImpl extends ActivityChangePaymentCodeBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_confirm has no binding expression of its own, so it is found by id and stored in
        // slot 4.
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmNewPaymentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etConfirmNewPayment and copies the text into the model's confirm
        // code, and it does nothing if the model or that field is null. It reads mViewModel on
        // every call, so it picks up a replaced model without being re-attached.
        @Override
        public void onChange() {
            // Inverse of viewModel.mConfirmNewPaymentCode.get()
            java.lang.String etConfirmNewPaymentGet = TextViewBindingAdapter.getTextString(etConfirmNewPayment);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.meldedex.wuliubao.viewmodel.ChangePaymentCodeViewModel viewModel = mViewModel;
            // viewModel.mConfirmNewPaymentCode != null
            boolean viewModelMConfirmNewPaymentCodeJavaLangObjectNull = false;
            // viewModel.mConfirmNewPaymentCode
            android.databinding.ObservableField<java.lang.String> viewModelMConfirmNewPaymentCode = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMConfirmNewPaymentCodeJavaLangObjectNull = (viewModel.mConfirmNewPaymentCode) != (null);
                if (viewModelMConfirmNewPaymentCodeJavaLangObjectNull) {


                    viewModelMConfirmNewPaymentCode = viewModel.mConfirmNewPaymentCode;

                    // When the value changes, set notifies the binding through slot 1, which sets
                    // flag 0x2 and sends the text back through setText on the next pass.
                    viewModelMConfirmNewPaymentCode.set(((java.lang.String) (etConfirmNewPaymentGet)));
                }
            }
        }
    };
    /**
     * Same pattern for etNewPayment into the model's new code, returning through slot 0 and flag
     * 0x1.
     */
    private InverseBindingListener etNewPaymentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mNewPaymentCode.get()
            java.lang.String etNewPaymentGet = TextViewBindingAdapter.getTextString(etNewPayment);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNewPaymentCode != null
            boolean viewModelMNewPaymentCodeJavaLangObjectNull = false;
            // viewModel.mNewPaymentCode
            android.databinding.ObservableField<java.lang.String> viewModelMNewPaymentCode = null;
            // viewModel
            com.meldedex.wuliubao.viewmodel.ChangePaymentCodeViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNewPaymentCodeJavaLangObjectNull = (viewModel.mNewPaymentCode) != (null);
                if (viewModelMNewPaymentCodeJavaLangObjectNull) {


                    viewModelMNewPaymentCode = viewModel.mNewPaymentCode;

                    viewModelMNewPaymentCode.set(((java.lang.String) (etNewPaymentGet)));
                }
            }
        }
    };
    /**
     * Same again for etOldPayment into viewModel.mOldPaymentCode (slot 2, flag 0x10).
     */
    private InverseBindingListener etOldPaymentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mOldPaymentCode.get()
            java.lang.String etOldPaymentGet = TextViewBindingAdapter.getTextString(etOldPayment);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mOldPaymentCode != null
            boolean viewModelMOldPaymentCodeJavaLangObjectNull = false;
            // viewModel.mOldPaymentCode
            android.databinding.ObservableField<java.lang.String> viewModelMOldPaymentCode = null;
            // viewModel
            com.meldedex.wuliubao.viewmodel.ChangePaymentCodeViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMOldPaymentCodeJavaLangObjectNull = (viewModel.mOldPaymentCode) != (null);
                if (viewModelMOldPaymentCodeJavaLangObjectNull) {


                    viewModelMOldPaymentCode = viewModel.mOldPaymentCode;

                    // Reached only when both the model and its old-code field exist; otherwise the
                    // edit is not stored.
                    viewModelMOldPaymentCode.set(((java.lang.String) (etOldPaymentGet)));
                }
            }
        }
    };
    /**
     * Every bit is set at first, but the constructor's invalidateAll overwrites this with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills five slots: 0 the root LinearLayout, 1 old, 2 new and 3 confirm
     * PassGuardEdit, and 4 the button found through sViewsWithIds.
     */
    public ActivityChangePaymentCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePaymentCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 mNewPaymentCode, 1 mConfirmNewPaymentCode, 2 mOldPaymentCode. These
        // ids must match updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (cn.passguard.PassGuardEdit) bindings[3]
            , (cn.passguard.PassGuardEdit) bindings[2]
            , (cn.passguard.PassGuardEdit) bindings[1]
            );
        // Removes the tags that mapBindings used to locate these views.
        this.etConfirmNewPayment.setTag(null);
        this.etNewPayment.setTag(null);
        this.etOldPayment.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root, so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full pass, which fills the fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every read mask contains it. For example, 0x8 & 0xd = 0x8,
                // so a full pass reads all three fields and attaches the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the full-pass bit, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.wuliubao.viewmodel.ChangePaymentCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldedex.wuliubao.viewmodel.ChangePaymentCodeViewModel viewModel) {
        // Stored before the flag is set, so the pass it triggers reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in every read mask (0xd, 0xe, 0x1c), so a new model re-reads and re-registers
            // all three fields, but the watchers (0x8 only) are not re-attached.
            mDirtyFlags |= 0x4L;
        }
        // Announces the @Bindable viewModel change to this binding's own observers, then schedules
        // a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must equal the updateRegistration slots: 0 new code, 1 confirm code, 2 old
        // code.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNewPaymentCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMConfirmNewPaymentCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMOldPaymentCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the new code stale only for a whole-object change (BR._all), the id ObservableField
     * uses on set. Returning true reports that a rebind is needed, and any other id returns false.
     */
    private boolean onChangeViewModelMNewPaymentCode(android.databinding.ObservableField<java.lang.String> ViewModelMNewPaymentCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The confirm code maps to flag 0x2, which is tested by mask 0xe.
     */
    private boolean onChangeViewModelMConfirmNewPaymentCode(android.databinding.ObservableField<java.lang.String> ViewModelMConfirmNewPaymentCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The old code maps to flag 0x10, and 0x1c is the only mask here that holds that bit.
     */
    private boolean onChangeViewModelMOldPaymentCode(android.databinding.ObservableField<java.lang.String> ViewModelMOldPaymentCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change during the pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMNewPaymentCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMNewPaymentCode = null;
        java.lang.String viewModelMConfirmNewPaymentCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMConfirmNewPaymentCode = null;
        java.lang.String viewModelMOldPaymentCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMOldPaymentCode = null;
        // Read once, and all the branches below use this copy.
        com.meldedex.wuliubao.viewmodel.ChangePaymentCodeViewModel viewModel = mViewModel;

        // 0xd = 0x8 full | 0x4 model | 0x1 new code. Example: a new model alone gives 0x4, and 0x4
        // & 0xd = 0x4, so this field is re-read. An old-code edit alone gives 0x10, and 0x10 & 0xd
        // = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mNewPaymentCode
                    viewModelMNewPaymentCode = viewModel.mNewPaymentCode;
                }
                // Called even with a null field, which drops any listener left on a field of an
                // earlier model; otherwise this binding becomes the slot-0 listener.
                updateRegistration(0, viewModelMNewPaymentCode);


                // With no model or field, the text stays null and is passed as null to setText
                // below.
                if (viewModelMNewPaymentCode != null) {
                    // read viewModel.mNewPaymentCode.get()
                    viewModelMNewPaymentCodeGet = viewModelMNewPaymentCode.get();
                }
        }
        // 0xe = 0x8 full | 0x4 model | 0x2 confirm code.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mConfirmNewPaymentCode
                    viewModelMConfirmNewPaymentCode = viewModel.mConfirmNewPaymentCode;
                }
                // Slot 1 here must match case 1 in onFieldChange.
                updateRegistration(1, viewModelMConfirmNewPaymentCode);


                if (viewModelMConfirmNewPaymentCode != null) {
                    // read viewModel.mConfirmNewPaymentCode.get()
                    viewModelMConfirmNewPaymentCodeGet = viewModelMConfirmNewPaymentCode.get();
                }
        }
        // 0x1c = old code 0x10 | viewModel 0x4 | full 0x8.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mOldPaymentCode
                    viewModelMOldPaymentCode = viewModel.mOldPaymentCode;
                }
                // Slot 2, matching case 2 in onFieldChange.
                updateRegistration(2, viewModelMOldPaymentCode);

                if (viewModelMOldPaymentCode != null) {
                    // read viewModel.mOldPaymentCode.get()
                    viewModelMOldPaymentCodeGet = viewModelMOldPaymentCode.get();
                }
        }
        // Text is written only after all reads, and each write uses its field's read mask.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etConfirmNewPayment, viewModelMConfirmNewPaymentCodeGet);
        }
        // Watchers are attached only when 0x8 is set, and invalidateAll is the only place that
        // sets it.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPayment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etConfirmNewPaymentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPayment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPaymentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOldPayment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOldPaymentandroidTextAttrChanged);
        }
        // New-code text uses mask 0xd, the same as its read.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etNewPayment, viewModelMNewPaymentCodeGet);
        }
        // Old-code text uses mask 0x1c, the same as its read.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etOldPayment, viewModelMOldPaymentCodeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mNewPaymentCode
        flag 1 (0x2L): viewModel.mConfirmNewPaymentCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mOldPaymentCode
    flag mapping end*/
}
