/*
 * Keeps the add-bank-card form's eight text views and the eight ObservableField<String> members of
 * AddBankCardViewModel in step in both directions. Bits in mDirtyFlags record what changed: 0x1 to
 * 0x80 stand for one field each, 0x100 means a new view model was set, and 0x200 means a full
 * invalidation. Field observers, setViewModel and invalidateAll set these bits and ask for a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers the affected
 * fields, reads their values and calls setText on the matching views. On a full invalidation it
 * also installs text watchers, whose inverse listeners write user edits back into the current view
 * model's fields.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.viewmodel.AddBankCardViewModel;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding {

    /**
     * No included layouts, so mapBindings is given null and looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9–15 of the bindings array for views that have an id but no binding
     * expression. Slots 1–8 hold the bound views, which mapBindings finds through their layout
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_hint, 9);
        sViewsWithIds.put(R.id.layout_validity, 10);
        sViewsWithIds.put(R.id.layout_bank, 11);
        sViewsWithIds.put(R.id.layout_bank_address, 12);
        sViewsWithIds.put(R.id.layout_sub_bank, 13);
        sViewsWithIds.put(R.id.tv_sub_bank, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
    }

    /**
     * The root LinearLayout from slot 0. It is kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse binding handlers: push edited view text back into the view model
    private android.databinding.InverseBindingListener etBankCardNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The view's current text as a String, taken before any null checks so the read
            // happens once per change.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBankCardNum);
            // localize variables for thread safety
            // viewModel
            AddBankCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mBankCardNum != null
            boolean viewModelMBankCardNumJavaLangObjectNull = false;
            // viewModel.mBankCardNum
            android.databinding.ObservableField<java.lang.String> viewModelMBankCardNum = null;


            // If either the view model or the field is null, the edit is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMBankCardNum = viewModel.mBankCardNum;

                viewModelMBankCardNumJavaLangObjectNull = (viewModelMBankCardNum) != (null);
                if (viewModelMBankCardNumJavaLangObjectNull) {




                    viewModelMBankCardNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, for etBankPhone into viewModel.mBankPhone (observer slot
     * 7, bit 0x80).
     */
    private android.databinding.InverseBindingListener etBankPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBankPhone);
            // localize variables for thread safety
            // viewModel
            AddBankCardViewModel viewModel = mViewModel;
            // viewModel.mBankPhone != null
            boolean viewModelMBankPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mBankPhone
            android.databinding.ObservableField<java.lang.String> viewModelMBankPhone = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMBankPhone = viewModel.mBankPhone;

                viewModelMBankPhoneJavaLangObjectNull = (viewModelMBankPhone) != (null);
                if (viewModelMBankPhoneJavaLangObjectNull) {




                    viewModelMBankPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etBranch's text into viewModel.mBranch (slot 4, bit 0x10). The edit is dropped if the
     * view model or the field is null.
     */
    private android.databinding.InverseBindingListener etBranchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBranch);
            // localize variables for thread safety
            // viewModel
            AddBankCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mBranch
            android.databinding.ObservableField<java.lang.String> viewModelMBranch = null;
            // viewModel.mBranch != null
            boolean viewModelMBranchJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMBranch = viewModel.mBranch;

                viewModelMBranchJavaLangObjectNull = (viewModelMBranch) != (null);
                if (viewModelMBranchJavaLangObjectNull) {




                    viewModelMBranch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etIdCardNum's text into viewModel.mIdCardNum (slot 2, bit 0x4), with the same two
     * null guards.
     */
    private android.databinding.InverseBindingListener etIdCardNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCardNum);
            // localize variables for thread safety
            // viewModel
            AddBankCardViewModel viewModel = mViewModel;
            // viewModel.mIdCardNum
            android.databinding.ObservableField<java.lang.String> viewModelMIdCardNum = null;
            // viewModel.mIdCardNum != null
            boolean viewModelMIdCardNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMIdCardNum = viewModel.mIdCardNum;

                viewModelMIdCardNumJavaLangObjectNull = (viewModelMIdCardNum) != (null);
                if (viewModelMIdCardNumJavaLangObjectNull) {




                    viewModelMIdCardNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etName's text into viewModel.mName (slot 3, bit 0x8). The view model is localized
     * last here, but the null checks run in the same order as in the other listeners.
     */
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.mName != null
            boolean viewModelMNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mName
            android.databinding.ObservableField<java.lang.String> viewModelMName = null;
            // viewModel
            AddBankCardViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMName = viewModel.mName;

                viewModelMNameJavaLangObjectNull = (viewModelMName) != (null);
                if (viewModelMNameJavaLangObjectNull) {




                    viewModelMName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvBank is a TextView, not an EditText. Its text still flows back into viewModel.mBank (slot
     * 1, bit 0x2) whenever it changes, including changes made from code.
     */
    private android.databinding.InverseBindingListener tvBankandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvBank);
            // localize variables for thread safety
            // viewModel.mBank
            android.databinding.ObservableField<java.lang.String> viewModelMBank = null;
            // viewModel
            AddBankCardViewModel viewModel = mViewModel;
            // viewModel.mBank != null
            boolean viewModelMBankJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMBank = viewModel.mBank;

                viewModelMBankJavaLangObjectNull = (viewModelMBank) != (null);
                if (viewModelMBankJavaLangObjectNull) {




                    viewModelMBank.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvBankAddress's text into viewModel.mBankAddress (slot 5, bit 0x20) whenever the
     * TextView's text changes.
     */
    private android.databinding.InverseBindingListener tvBankAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvBankAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mBankAddress != null
            boolean viewModelMBankAddressJavaLangObjectNull = false;
            // viewModel.mBankAddress
            android.databinding.ObservableField<java.lang.String> viewModelMBankAddress = null;
            // viewModel
            AddBankCardViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMBankAddress = viewModel.mBankAddress;

                viewModelMBankAddressJavaLangObjectNull = (viewModelMBankAddress) != (null);
                if (viewModelMBankAddressJavaLangObjectNull) {




                    viewModelMBankAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvValidity's text into viewModel.mValidity (slot 6, bit 0x40) whenever the TextView's
     * text changes.
     */
    private android.databinding.InverseBindingListener tvValidityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvValidity);
            // localize variables for thread safety
            // viewModel
            AddBankCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mValidity != null
            boolean viewModelMValidityJavaLangObjectNull = false;
            // viewModel.mValidity
            android.databinding.ObservableField<java.lang.String> viewModelMValidity = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMValidity = viewModel.mValidity;

                viewModelMValidityJavaLangObjectNull = (viewModelMValidity) != (null);
                if (viewModelMValidityJavaLangObjectNull) {




                    viewModelMValidity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with exactly
     * 0x200. See the overview for what each bit means.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 16-slot array: slot 0 is the root, 1–8 are the
     * bound views, and 9–15 are the views from sViewsWithIds.
     */
    public ActivityAddBankCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots. They are the ids 0–7 that executeBindings passes
        // to updateRegistration and that onFieldChange switches on. The casts must match the
        // layout: for example, slot 15 must be a Button.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on the bound views. mapBindings has already used them, and only
        // the root gets a tag back.
        this.etBankCardNum.setTag(null);
        this.etBankPhone.setTag(null);
        this.etBranch.setTag(null);
        this.etIdCardNum.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBank.setTag(null);
        this.tvBankAddress.setTag(null);
        this.tvValidity.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings installs the text watchers and
        // pulls all eight values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving 0x200 alone. That is enough because every field
                // mask in executeBindings includes 0x200; for example, 0x200 & 0x301 != 0.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AddBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddBankCardViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind sees the new object. Bit 0x100
        // is in all eight field masks, so every field is re-registered against the new model. A
        // null model makes every view's text null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding itself that its viewModel property changed. This is
        // separate from the rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 = mBankCardNum through 7 =
        // mBankPhone). Returning true tells the base class to request a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBankCardNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMBank((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMIdCardNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMBranch((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMBankAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMValidity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMBankPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id marks the field dirty. Any other
     * property id is ignored and returns false. The same holds for the seven handlers below, each
     * with its own bit.
     */
    private boolean onChangeViewModelMBankCardNum(android.databinding.ObservableField<java.lang.String> ViewModelMBankCardNum, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1, mBank, is recorded as bit 0x2, which only the 0x302 blocks in executeBindings test.
     */
    private boolean onChangeViewModelMBank(android.databinding.ObservableField<java.lang.String> ViewModelMBank, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIdCardNum(android.databinding.ObservableField<java.lang.String> ViewModelMIdCardNum, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMName(android.databinding.ObservableField<java.lang.String> ViewModelMName, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4, mBranch, is recorded as bit 0x10, matching the 0x310 masks.
     */
    private boolean onChangeViewModelMBranch(android.databinding.ObservableField<java.lang.String> ViewModelMBranch, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBankAddress(android.databinding.ObservableField<java.lang.String> ViewModelMBankAddress, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMValidity(android.databinding.ObservableField<java.lang.String> ViewModelMValidity, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 7, mBankPhone, is recorded as bit 0x80, matching the 0x380 masks.
     */
    private boolean onChangeViewModelMBankPhone(android.databinding.ObservableField<java.lang.String> ViewModelMBankPhone, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and zeroed under the lock, so a field change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AddBankCardViewModel viewModel = mViewModel;
        // viewModel.mBankCardNum.get()
        java.lang.String viewModelMBankCardNumGet = null;
        // viewModel.mBank.get()
        java.lang.String viewModelMBankGet = null;
        // viewModel.mIdCardNum.get()
        java.lang.String viewModelMIdCardNumGet = null;
        // viewModel.mName.get()
        java.lang.String viewModelMNameGet = null;
        // viewModel.mBranch.get()
        java.lang.String viewModelMBranchGet = null;
        // viewModel.mBankAddress.get()
        java.lang.String viewModelMBankAddressGet = null;
        // viewModel.mValidity.get()
        java.lang.String viewModelMValidityGet = null;
        // viewModel.mBankPhone.get()
        java.lang.String viewModelMBankPhoneGet = null;

        // 0x3ff covers all ten bits. The read phase runs first and fills the locals that the
        // setText calls further down rely on.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is field bit 0x1 plus the view-model bit and the full bit. For example, if
            // only mBank changed (0x2), then 0x2 & 0x301 is 0 and this block is skipped, while 0x2
            // & 0x302 is not 0, so the mBank block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                    // viewModel.mBankCardNum
                    android.databinding.ObservableField<java.lang.String> viewModelMBankCardNum = null;
                    if (viewModel != null) {
                        viewModelMBankCardNum = viewModel.mBankCardNum;
                    }
                    // Points observer slot 0 at the current field object. A field belonging to a
                    // replaced view model stops reporting, and a null field leaves the slot empty.
                    updateRegistration(0, viewModelMBankCardNum);

                    // With no view model or no field, the value stays null and the view's text is
                    // cleared below.
                    if (viewModelMBankCardNum != null) {
                        viewModelMBankCardNumGet = viewModelMBankCardNum.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // viewModel.mBank
                    android.databinding.ObservableField<java.lang.String> viewModelMBank = null;
                    if (viewModel != null) {
                        viewModelMBank = viewModel.mBank;
                    }
                    // Slot 1 now follows the current mBank. The slot number must match the case in
                    // onFieldChange.
                    updateRegistration(1, viewModelMBank);

                    if (viewModelMBank != null) {
                        viewModelMBankGet = viewModelMBank.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // viewModel.mIdCardNum
                    android.databinding.ObservableField<java.lang.String> viewModelMIdCardNum = null;
                    if (viewModel != null) {
                        viewModelMIdCardNum = viewModel.mIdCardNum;
                    }
                    // Slot 2 now follows the current mIdCardNum.
                    updateRegistration(2, viewModelMIdCardNum);

                    if (viewModelMIdCardNum != null) {
                        viewModelMIdCardNumGet = viewModelMIdCardNum.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // viewModel.mName
                    android.databinding.ObservableField<java.lang.String> viewModelMName = null;
                    if (viewModel != null) {
                        viewModelMName = viewModel.mName;
                    }
                    // Slot 3 now follows the current mName.
                    updateRegistration(3, viewModelMName);

                    if (viewModelMName != null) {
                        viewModelMNameGet = viewModelMName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // viewModel.mBranch
                    android.databinding.ObservableField<java.lang.String> viewModelMBranch = null;
                    if (viewModel != null) {
                        viewModelMBranch = viewModel.mBranch;
                    }
                    // Slot 4 now follows the current mBranch.
                    updateRegistration(4, viewModelMBranch);

                    if (viewModelMBranch != null) {
                        viewModelMBranchGet = viewModelMBranch.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // viewModel.mBankAddress
                    android.databinding.ObservableField<java.lang.String> viewModelMBankAddress = null;
                    if (viewModel != null) {
                        viewModelMBankAddress = viewModel.mBankAddress;
                    }
                    // Slot 5 now follows the current mBankAddress.
                    updateRegistration(5, viewModelMBankAddress);

                    if (viewModelMBankAddress != null) {
                        viewModelMBankAddressGet = viewModelMBankAddress.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // viewModel.mValidity
                    android.databinding.ObservableField<java.lang.String> viewModelMValidity = null;
                    if (viewModel != null) {
                        viewModelMValidity = viewModel.mValidity;
                    }
                    // Slot 6 now follows the current mValidity.
                    updateRegistration(6, viewModelMValidity);

                    if (viewModelMValidity != null) {
                        viewModelMValidityGet = viewModelMValidity.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    // viewModel.mBankPhone
                    android.databinding.ObservableField<java.lang.String> viewModelMBankPhone = null;
                    if (viewModel != null) {
                        viewModelMBankPhone = viewModel.mBankPhone;
                    }
                    // Slot 7 now follows the current mBankPhone.
                    updateRegistration(7, viewModelMBankPhone);

                    if (viewModelMBankPhone != null) {
                        viewModelMBankPhoneGet = viewModelMBankPhone.get();
                    }
            }
        }
        // Only views whose field, model or full bit is set are written. An untouched field keeps
        // its text, and any edit in progress is left alone.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCardNum, viewModelMBankCardNumGet);
        }
        // The watchers are installed only on a full invalidation. A view model swap (0x100) does
        // not reinstall them, because the listeners look up mViewModel each time they run. Only
        // the inverse listener is passed; the three callback slots are null.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCardNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankCardNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBranch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBranchandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCardNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBank, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBankandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBankAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBankAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvValidity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvValidityandroidTextAttrChanged);
        }
        // Write phase for mBankPhone, using the same 0x380 mask as its read block.
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBankPhone, viewModelMBankPhoneGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBranch, viewModelMBranchGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCardNum, viewModelMIdCardNumGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelMNameGet);
        }
        // tvBank is written from mBank under the same 0x302 mask used when it was read.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, viewModelMBankGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAddress, viewModelMBankAddressGet);
        }
        // Last of the eight writes: tvValidity from mValidity under mask 0x340.
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, viewModelMValidityGet);
        }
    }
}
