/*
 * Connects the registration screen's four EditTexts to four ObservableField<String> values on a
 * RegisterViewModel, in both directions. Changes come in as bits in mDirtyFlags: setViewModel,
 * invalidateAll and the field callbacks routed through onFieldChange each set a bit and ask for a
 * rebind. executeBindings later takes and clears those bits and copies only the affected values
 * into the views. Changes go back out through four InverseBindingListener objects, which the first
 * full pass attaches as text watchers and which each write the typed text into the matching field.
 * The methods read and write mDirtyFlags only while holding the instance lock.
 */
package com.meldedex.wuliubao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the bindings-array slot for each view that has an id but no binding expression, using
     * slots 5 to 11. Slot 0 is the root, and slots 1 to 4 are the four EditTexts, which
     * mapBindings finds through their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_send_code, 5);
        sViewsWithIds.put(R.id.iv_eye, 6);
        sViewsWithIds.put(R.id.agreement_check, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.btn_register, 9);
        sViewsWithIds.put(R.id.tv_forget_password, 10);
        sViewsWithIds.put(R.id.tv_login, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change in etAccount once executeBindings has attached the watcher,
        // and copies the current text into viewModel.mUsername.
        @Override
        public void onChange() {
            // Inverse of viewModel.mUsername.get()
            //         is viewModel.mUsername.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel
            com.meldedex.wuliubao.viewmodel.RegisterViewModel viewModel = mViewModel;
            // viewModel.mUsername
            android.databinding.ObservableField<java.lang.String> viewModelMUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUsername != null
            boolean viewModelMUsernameJavaLangObjectNull = false;



            // If there is no view model, or it has no mUsername field, the typed text is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUsername = viewModel.mUsername;

                viewModelMUsernameJavaLangObjectNull = (viewModelMUsername) != (null);
                if (viewModelMUsernameJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks bit 0x8 and
                    // schedules a rebind that writes the same text back into etAccount. The
                    // adapter's setText leaves the view alone when the text is unchanged, so this
                    // does not loop.
                    viewModelMUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the etAccount listener, but it moves etCode's text into viewModel.mCode,
     * whose change then marks bit 0x4.
     */
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCode.get()
            //         is viewModel.mCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.mCode != null
            boolean viewModelMCodeJavaLangObjectNull = false;
            // viewModel.mCode
            android.databinding.ObservableField<java.lang.String> viewModelMCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.meldedex.wuliubao.viewmodel.RegisterViewModel viewModel = mViewModel;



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
     * Same pattern for etInviteCode and viewModel.mInvite, whose change marks bit 0x2.
     */
    private android.databinding.InverseBindingListener etInviteCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvite.get()
            //         is viewModel.mInvite.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInviteCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvite
            android.databinding.ObservableField<java.lang.String> viewModelMInvite = null;
            // viewModel.mInvite != null
            boolean viewModelMInviteJavaLangObjectNull = false;
            // viewModel
            com.meldedex.wuliubao.viewmodel.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInvite = viewModel.mInvite;

                viewModelMInviteJavaLangObjectNull = (viewModelMInvite) != (null);
                if (viewModelMInviteJavaLangObjectNull) {




                    viewModelMInvite.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPassword and viewModel.mPassword, whose change marks bit 0x1.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword.get()
            //         is viewModel.mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.mPassword != null
            boolean viewModelMPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPassword
            android.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
            // viewModel
            com.meldedex.wuliubao.viewmodel.RegisterViewModel viewModel = mViewModel;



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
    /**
     * Bit meanings: 0x1 is mPassword changed, 0x2 mInvite, 0x4 mCode, 0x8 mUsername, 0x10 view
     * model replaced, and 0x20 a full rebind from invalidateAll. The field starts with every bit
     * set, and the constructor's invalidateAll then overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds a 12-slot bindings array (slots 0 to 11) from the inflated root and passes it to the
     * private constructor.
     */
    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching local ids 0
        // to 3 in onFieldChange and executeBindings. The remaining arguments hand slots 1 to 11 to
        // the base class's view fields.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etInviteCode.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass, which loads all four texts and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x20 is in every mask in
                // executeBindings, so this one bit reloads all four texts and reattaches the
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.wuliubao.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldedex.wuliubao.viewmodel.RegisterViewModel ViewModel) {
        // Stored before the bit is set, so the coming executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four field masks, so every text is reloaded and every registration is
            // moved to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is password, 1 invite, 2 code and
        // 3 username. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMInvite((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPassword(android.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
        // Acts only on the whole-object change id, which ObservableField sends when its value is
        // set. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the password handler, but it marks bit 0x2, so only etInviteCode is refreshed.
     */
    private boolean onChangeViewModelMInvite(android.databinding.ObservableField<java.lang.String> ViewModelMInvite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for etCode.
     */
    private boolean onChangeViewModelMCode(android.databinding.ObservableField<java.lang.String> ViewModelMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for etAccount.
     */
    private boolean onChangeViewModelMUsername(android.databinding.ObservableField<java.lang.String> ViewModelMUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPasswordGet = null;
        java.lang.String viewModelMInviteGet = null;
        java.lang.String viewModelMCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        java.lang.String viewModelMUsernameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMInvite = null;
        android.databinding.ObservableField<java.lang.String> viewModelMCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelMUsername = null;
        // Read once into a local, so a setViewModel call from another thread cannot swap the model
        // partway through this pass.
        com.meldedex.wuliubao.viewmodel.RegisterViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means password changed, view model replaced or full rebind. Example: after
            // mPassword.set only 0x1 is set, so this block and the etPassword update run, and the
            // other three views keep their text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPassword
                        viewModelMPassword = viewModel.mPassword;
                    }
                    // Registers local field 0 to the current mPassword and drops the listener on
                    // any previous field. With a null model the field is null, so nothing is
                    // observed and the text below becomes null.
                    updateRegistration(0, viewModelMPassword);


                    if (viewModelMPassword != null) {
                        // read viewModel.mPassword.get()
                        viewModelMPasswordGet = viewModelMPassword.get();
                    }
            }
            // 0x32 means invite changed, view model replaced or full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mInvite
                        viewModelMInvite = viewModel.mInvite;
                    }
                    updateRegistration(1, viewModelMInvite);


                    if (viewModelMInvite != null) {
                        // read viewModel.mInvite.get()
                        viewModelMInviteGet = viewModelMInvite.get();
                    }
            }
            // 0x34 means code changed, view model replaced or full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCode
                        viewModelMCode = viewModel.mCode;
                    }
                    updateRegistration(2, viewModelMCode);


                    if (viewModelMCode != null) {
                        // read viewModel.mCode.get()
                        viewModelMCodeGet = viewModelMCode.get();
                    }
            }
            // 0x38 means username changed, view model replaced or full rebind.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUsername
                        viewModelMUsername = viewModel.mUsername;
                    }
                    updateRegistration(3, viewModelMUsername);


                    if (viewModelMUsername != null) {
                        // read viewModel.mUsername.get()
                        viewModelMUsernameGet = viewModelMUsername.get();
                    }
            }
        }
        // Each text is written under the same mask as its read, so a value left null because it
        // was never read is never written over a view.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelMUsernameGet);
        }
        // Only a full rebind attaches the watchers: on the first pass and after invalidateAll. The
        // watchers' listeners look up mViewModel on each call, so replacing the model does not
        // require reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, viewModelMInviteGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelMPasswordGet);
        }
    }
}
