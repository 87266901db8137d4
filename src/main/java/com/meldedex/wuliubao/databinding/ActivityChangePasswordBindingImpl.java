/*
 * Links the three password EditTexts two-way to three ObservableField<String> members of the view
 * model. A long bit set, mDirtyFlags, records what is stale: observable callbacks, setViewModel
 * and invalidateAll each OR in or set their bit. executeBindings takes and clears the whole set,
 * then re-reads, re-registers and rewrites only the fields whose masks overlap it. In the other
 * direction, one InverseBindingListener per field copies edited text back into the model field.
 * Apart from the field initializer, every access to mDirtyFlags is made inside synchronized(this).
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

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The confirm button has an id but no binding expression, so it is found by id and placed
        // in slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm_change, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etConfirmNewPassword and stores its text in the model's confirm
        // field, and it does nothing when the model or that field is null. It reads mViewModel on
        // every call, so it follows a replaced model without being re-attached.
        @Override
        public void onChange() {
            // Inverse of viewModel.mConfirmNewPassword.get()
            java.lang.String etConfirmNewPasswordGet = TextViewBindingAdapter.getTextString(etConfirmNewPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.meldedex.wuliubao.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.mConfirmNewPassword != null
            boolean viewModelMConfirmNewPasswordJavaLangObjectNull = false;
            // viewModel.mConfirmNewPassword
            android.databinding.ObservableField<java.lang.String> viewModelMConfirmNewPassword = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMConfirmNewPasswordJavaLangObjectNull = (viewModel.mConfirmNewPassword) != (null);
                if (viewModelMConfirmNewPasswordJavaLangObjectNull) {


                    viewModelMConfirmNewPassword = viewModel.mConfirmNewPassword;

                    // When the value changes, set notifies the binding through slot 0, which marks
                    // flag 0x1, so the next pass writes this text back through setText.
                    viewModelMConfirmNewPassword.set(((java.lang.String) (etConfirmNewPasswordGet)));
                }
            }
        }
    };
    /**
     * Same pattern for etNewPassword into the model's new-password field, coming back through slot
     * 2 and flag 0x4.
     */
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mNewPassword.get()
            java.lang.String etNewPasswordGet = TextViewBindingAdapter.getTextString(etNewPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNewPassword != null
            boolean viewModelMNewPasswordJavaLangObjectNull = false;
            // viewModel.mNewPassword
            android.databinding.ObservableField<java.lang.String> viewModelMNewPassword = null;
            // viewModel
            com.meldedex.wuliubao.viewmodel.ChangePasswordViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNewPasswordJavaLangObjectNull = (viewModel.mNewPassword) != (null);
                if (viewModelMNewPasswordJavaLangObjectNull) {


                    viewModelMNewPassword = viewModel.mNewPassword;

                    viewModelMNewPassword.set(((java.lang.String) (etNewPasswordGet)));
                }
            }
        }
    };
    /**
     * Same pattern for etOldPassword into the model's old-password field, coming back through slot
     * 1 and flag 0x2.
     */
    private InverseBindingListener etOldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mOldPassword.get()
            java.lang.String etOldPasswordGet = TextViewBindingAdapter.getTextString(etOldPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mOldPassword != null
            boolean viewModelMOldPasswordJavaLangObjectNull = false;
            // viewModel.mOldPassword
            android.databinding.ObservableField<java.lang.String> viewModelMOldPassword = null;
            // viewModel
            com.meldedex.wuliubao.viewmodel.ChangePasswordViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMOldPasswordJavaLangObjectNull = (viewModel.mOldPassword) != (null);
                if (viewModelMOldPasswordJavaLangObjectNull) {


                    viewModelMOldPassword = viewModel.mOldPassword;

                    viewModelMOldPassword.set(((java.lang.String) (etOldPasswordGet)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills five slots: 0 the root LinearLayout, 1 old, 2 new and 3
     * confirm EditText, and 4 the button from sViewsWithIds.
     */
    public ActivityChangePasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, numbered as updateRegistration and onFieldChange use them: 0
        // confirm, 1 old, 2 new.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.etConfirmNewPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, and no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x10 alone is enough. Each read mask (0x19, 0x1a,
                // 0x1c) contains it, and so does the watcher mask 0x10, so the pass reads,
                // registers, writes and attaches everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.wuliubao.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldedex.wuliubao.viewmodel.ChangePasswordViewModel viewModel) {
        // Written before the flag, so the pass this triggers sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in all three read masks (0x19 = 0x10|0x8|0x1, 0x1a = 0x10|0x8|0x2, 0x1c =
            // 0x10|0x8|0x4), so all three fields of the new model are re-read and re-registered.
            // The watchers, gated by 0x10 alone, are not re-attached.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the @Bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown slot returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMConfirmNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMConfirmNewPassword(android.databinding.ObservableField<java.lang.String> ViewModelMConfirmNewPassword, int fieldId) {
        // Only a whole-object notification (BR._all), which is the id ObservableField uses on set,
        // marks the field stale. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOldPassword(android.databinding.ObservableField<java.lang.String> ViewModelMOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNewPassword(android.databinding.ObservableField<java.lang.String> ViewModelMNewPassword, int fieldId) {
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
        // Copies and zeroes the flags in one locked step, so a change arriving during the pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMNewPasswordGet = null;
        java.lang.String viewModelMConfirmNewPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMConfirmNewPassword = null;
        java.lang.String viewModelMOldPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMOldPassword = null;
        // The model is read once, and every branch below uses this local copy.
        com.meldedex.wuliubao.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMNewPassword = null;

        // Example: if only the confirm field changed, the flags are 0x1. 0x1 & 0x19 is nonzero, so
        // this block runs, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the other two fields are
        // neither read nor written.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mConfirmNewPassword
                    viewModelMConfirmNewPassword = viewModel.mConfirmNewPassword;
                }
                // Called even when the model or field is null: registering null drops the listener
                // on a field from an earlier model, and a non-null field gets this binding as its
                // slot-0 listener.
                updateRegistration(0, viewModelMConfirmNewPassword);


                // With no model or no field, the text stays null, and that null is what setText
                // receives below.
                if (viewModelMConfirmNewPassword != null) {
                    // read viewModel.mConfirmNewPassword.get()
                    viewModelMConfirmNewPasswordGet = viewModelMConfirmNewPassword.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mOldPassword
                    viewModelMOldPassword = viewModel.mOldPassword;
                }
                updateRegistration(1, viewModelMOldPassword);


                if (viewModelMOldPassword != null) {
                    // read viewModel.mOldPassword.get()
                    viewModelMOldPasswordGet = viewModelMOldPassword.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mNewPassword
                    viewModelMNewPassword = viewModel.mNewPassword;
                }
                updateRegistration(2, viewModelMNewPassword);


                if (viewModelMNewPassword != null) {
                    // read viewModel.mNewPassword.get()
                    viewModelMNewPasswordGet = viewModelMNewPassword.get();
                }
        }
        // Text is written only after all reads, and each field's write uses the same mask as its
        // read.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etConfirmNewPassword, viewModelMConfirmNewPasswordGet);
        }
        // Watchers are attached only on a full pass (0x10), which only invalidateAll sets.
        // setViewModel and field changes do not re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etConfirmNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOldPasswordandroidTextAttrChanged);
        }
        // New-password text uses mask 0x1c, the same as its read.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etNewPassword, viewModelMNewPasswordGet);
        }
        // Old-password text uses mask 0x1a, the same as its read.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etOldPassword, viewModelMOldPasswordGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mConfirmNewPassword
        flag 1 (0x2L): viewModel.mOldPassword
        flag 2 (0x4L): viewModel.mNewPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
