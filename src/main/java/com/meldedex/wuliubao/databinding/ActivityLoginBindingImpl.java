/*
 * Concrete login binding that keeps the account and password EditTexts in step with
 * LoginViewModel's two observable string fields. setViewModel and the field-change callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits, re-registers on whichever fields the current model holds, and pushes their
 * values into the views. The other direction runs through the two InverseBindingListeners, which
 * copy typed text back into the fields. A field set that way notifies onFieldChange, which marks
 * only that field's bit, so the next pass rewrites just that EditText.
 */
package com.meldedex.wuliubao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;

/**
 * Binds the two EditTexts to the view model both ways. Dirty bits: 0x1 mUsername, 0x2 mPassword,
 * 0x4 view model replaced, 0x8 full invalidation.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, tagged views come next and the views found by id take the slots
        // listed here, so mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, etAccount and etPassword, are found through their binding tags instead of
        // by id, because their text is bound.
        sViewsWithIds.put(R.id.iv_eye, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.agreement_check, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the typed text into viewModel.mUsername; dropped when either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mUsername.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // Reads mViewModel at the time of each edit, so typing after a model swap goes to the
            // new model.
            com.meldedex.wuliubao.viewmodel.LoginViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelMUsername = null;

            if ((viewModel) != (null)) {
                viewModelMUsername = viewModel.mUsername;
                if ((viewModelMUsername) != (null)) {
                    viewModelMUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the typed text into viewModel.mPassword; dropped when either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // Follows the same path as the account listener, with mPassword in place of mUsername.
            com.meldedex.wuliubao.viewmodel.LoginViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelMPassword = null;

            if ((viewModel) != (null)) {
                viewModelMPassword = viewModel.mPassword;
                if ((viewModelMPassword) != (null)) {
                    viewModelMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit set keeps a rebind pending until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: id 0 observes mUsername and id 1 observes mPassword, the
        // same ids onFieldChange switches on and executeBindings registers.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags mapBindings used from the bound views once they have been found.
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks executeBindings tests, 0xd and 0xe, so a full pass
                // rewrites both texts as well as attaching the watchers.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is known; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.wuliubao.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldedex.wuliubao.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so the next pass reads both fields from the new model
            // and moves the registrations to it, but the watchers are not attached again.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUsername(android.databinding.ObservableField<java.lang.String> ViewModelMUsername, int fieldId) {
        // ObservableField.set notifies with BR._all, so a set on mUsername lands here and marks
        // bit 0x1; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPassword(android.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
        // Marks bit 0x2 for mPassword in the same way.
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
        // Flags are copied and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldedex.wuliubao.viewmodel.LoginViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMUsername = null;
        java.lang.String viewModelMUsernameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        java.lang.String viewModelMPasswordGet = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a typed password leaves dirtyFlags at 0x2, and 0x2
        // & 0xd is 0, so the account field is neither reread nor rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mUsername
                    viewModelMUsername = viewModel.mUsername;
                }
                // Runs even for null, so a field of an earlier viewModel is unregistered.
                updateRegistration(0, viewModelMUsername);
                if (viewModelMUsername != null) {
                    viewModelMUsernameGet = viewModelMUsername.get();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8; a typed account name gives 0x1 & 0xe = 0, so the password side
        // is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mPassword
                    viewModelMPassword = viewModel.mPassword;
                }
                // Runs even for null, so a field of an earlier viewModel is unregistered.
                updateRegistration(1, viewModelMPassword);
                if (viewModelMPassword != null) {
                    viewModelMPasswordGet = viewModelMPassword.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the model or the field is null, the value stays null and is still written to
            // the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelMUsernameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelMPasswordGet);
        }
        // Watchers are attached on a full invalidation only, so none is added twice.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is supplied, so each edit sets the field, and its notice
            // brings a pass that writes the same text back. TextViewBindingAdapter.setText leaves
            // the view alone when the text is unchanged, which ends that loop.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mUsername
        flag 1 (0x2L): viewModel.mPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
