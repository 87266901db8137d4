/*
 * Keeps three edit texts in two-way sync with ObservableField<String> members of
 * ForgetPasswordViewModel: mUsername, mCode and mPassword. In the forward direction, setViewModel
 * or a field's change callback sets a bit in mDirtyFlags and schedules executeBindings. That
 * method re-reads only the fields whose bits are set, moves the field observers to the current
 * fields, and writes their text into the widgets. In the reverse direction, inverse listeners
 * installed as text watchers copy widget text back into the matching field. Bit 4 appears only on
 * full invalidation and drives the one-time watcher setup.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound expressions need ids here, and they take slots 4 to 8. The
        // three edit texts fill slots 1 to 3 through the tags the layout gives bound views, which
        // the constructor clears afterwards.
        sViewsWithIds.put(R.id.btn_send_code, 4);
        sViewsWithIds.put(R.id.iv_eye, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when etAccount's text changes and copies that text into viewModel.mUsername. If the
     * view model or its field is null, the text is dropped. The set in turn fires the field's
     * observer and a rebind, and TextViewBindingAdapter.setText skips text equal to what the
     * widget already shows, which ends the round trip.
     */
    private android.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUsername.get()
            //         is viewModel.mUsername.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel
            com.meldedex.wuliubao.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUsername
            android.databinding.ObservableField<java.lang.String> viewModelMUsername = null;
            // viewModel.mUsername != null
            boolean viewModelMUsernameJavaLangObjectNull = false;



            // mViewModel was copied into a local first, so a concurrent setViewModel cannot swap
            // it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUsername = viewModel.mUsername;

                viewModelMUsernameJavaLangObjectNull = (viewModelMUsername) != (null);
                if (viewModelMUsernameJavaLangObjectNull) {




                    viewModelMUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path as the account listener, from etCode into viewModel.mCode, and it likewise
     * drops text when either object is null.
     */
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCode.get()
            //         is viewModel.mCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.mCode
            android.databinding.ObservableField<java.lang.String> viewModelMCode = null;
            // viewModel
            com.meldedex.wuliubao.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCode != null
            boolean viewModelMCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCode = viewModel.mCode;

                viewModelMCodeJavaLangObjectNull = (viewModelMCode) != (null);
                if (viewModelMCodeJavaLangObjectNull) {




                    viewModelMCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path again, from etPassword into viewModel.mPassword.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword.get()
            //         is viewModel.mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            com.meldedex.wuliubao.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.mPassword
            android.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPassword != null
            boolean viewModelMPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPassword = viewModel.mPassword;

                viewModelMPasswordJavaLangObjectNull = (viewModelMPassword) != (null);
                if (viewModelMPasswordJavaLangObjectNull) {




                    viewModelMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0, the three bound edit texts in 1 to 3, and the five id'd
        // views in 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, used by updateRegistration as 0 for mPassword, 1 for mCode and 2 for
        // mUsername.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that marked these edit texts for mapping.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4. Every section mask in executeBindings contains 0x10 (for
                // example, 0x10 & 0x19 = 0x10), so the first pass reads all three fields, sets all
                // three texts and installs the watchers.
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.wuliubao.viewmodel.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meldedex.wuliubao.viewmodel.ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three section masks (0x19, 0x1a and 0x1c), so a new view model makes
            // every field get re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so this switch must keep the same
        // numbering as executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPassword(android.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks the password bit. Any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCode(android.databinding.ObservableField<java.lang.String> ViewModelMCode, int fieldId) {
        // Same rule for mCode, marking bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUsername(android.databinding.ObservableField<java.lang.String> ViewModelMUsername, int fieldId) {
        // Same rule for mUsername, marking bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPasswordGet = null;
        java.lang.String viewModelMUsernameGet = null;
        com.meldedex.wuliubao.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelMCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelMCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelMUsername = null;

        // 0x1f covers all five bits. Without any of them, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is setup, view model and password together. After only an mCode change the
            // flags are 0x2, and 0x2 & 0x19 = 0, so the password is neither re-read nor re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPassword
                    viewModelMPassword = viewModel.mPassword;
                }
                // Moves observer slot 0 onto the current field. A null field leaves the slot with
                // nothing to observe, so a replaced view model stops driving this widget.
                updateRegistration(0, viewModelMPassword);


                if (viewModelMPassword != null) {
                    // read viewModel.mPassword.get()
                    viewModelMPasswordGet = viewModelMPassword.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCode
                    viewModelMCode = viewModel.mCode;
                }
                // Observer slot 1 follows mCode in the same way.
                updateRegistration(1, viewModelMCode);


                if (viewModelMCode != null) {
                    // read viewModel.mCode.get()
                    viewModelMCodeGet = viewModelMCode.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mUsername
                    viewModelMUsername = viewModel.mUsername;
                }
                // Observer slot 2 follows mUsername in the same way.
                updateRegistration(2, viewModelMUsername);


                if (viewModelMUsername != null) {
                    // read viewModel.mUsername.get()
                    viewModelMUsernameGet = viewModelMUsername.get();
                }
            }
        }
        // Reuses mask 0x1c, so the username text is written exactly when it was re-read above.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelMUsernameGet);
        }
        // Bit 4 is set only by invalidateAll, so setViewModel and field changes never reinstall
        // these watchers. The listeners read mViewModel at call time, so they follow a later
        // setViewModel without being reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        // Mask 0x1a, matching the mCode read above.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMCodeGet);
        }
        // Mask 0x19, matching the mPassword read above.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelMPasswordGet);
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPassword
        flag 1 (0x2L): viewModel.mCode
        flag 2 (0x4L): viewModel.mUsername
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
