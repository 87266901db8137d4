/*
 * Keeps the account EditText and the view model's mAccount observable field in sync in both
 * directions. Setters and field-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-registers the
 * observer on the current mAccount field and pushes its value into etAccount. On a full
 * invalidation it also attaches the text watcher whose listener writes typed text back to
 * mAccount. A new view model therefore reaches the view only at the next executeBindings, not when
 * setViewModel returns.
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

/**
 * Concrete binding for this layout; the superclass holds the etAccount view and the mViewModel
 * field that this class reads and writes.
 */
public class ActivityTransferToWlbAccountsBindingImpl extends ActivityTransferToWlbAccountsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array that mapBindings fills, so untagged
        // views can still be placed.
        sViewsWithIds = new android.util.SparseIntArray();
        // Tags place the root in slot 0 and etAccount in slot 1; the button is found by id.
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed text into viewModel.mAccount; dropped when the model is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAccount.get()
            java.lang.String etAccountGet = TextViewBindingAdapter.getTextString(etAccount);
            // viewModel
            com.meldedex.wuliubao.viewmodel.TransferToWlbAccountsViewModel viewModel = mViewModel;
            // viewModel.mAccount
            android.databinding.ObservableField<java.lang.String> viewModelMAccount = null;

            // Each step is null-guarded, so typing before a view model with a non-null mAccount is
            // set simply stores nothing.
            if ((viewModel) != (null)) {
                viewModelMAccount = viewModel.mAccount;
                if ((viewModelMAccount) != (null)) {
                    viewModelMAccount.set(((java.lang.String) (etAccountGet)));
                }
            }
        }
    };

    /**
     * All bits set means the binding counts as pending from construction until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransferToWlbAccountsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array: 0 the root layout, 1 etAccount, 2
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTransferToWlbAccountsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0 is viewModel.mAccount.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // The layout tags used to find these views are cleared once the views are mapped.
        this.etAccount.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, which both fills the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full bit 0x4, which every mask in executeBindings
                // includes, so one bit is enough to redo everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the BR id of viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldedex.wuliubao.viewmodel.TransferToWlbAccountsViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false, so the caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldedex.wuliubao.viewmodel.TransferToWlbAccountsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next pass re-reads mAccount from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The view keeps its old text until the rebind that this requests actually runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field slot 0 is the one registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelMAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAccount(android.databinding.ObservableField<java.lang.String> ViewModelMAccount, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set sends) marks bit 0x1; any
        // other property id is ignored and returns false.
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
            // Snapshot and clear happen together under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMAccountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMAccount = null;
        com.meldedex.wuliubao.viewmodel.TransferToWlbAccountsViewModel viewModel = mViewModel;

        // 0x7 = field 0x1 | viewModel 0x2 | full 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mAccount
                    viewModelMAccount = viewModel.mAccount;
                }
                // Called even with a null field, so the listener on an old model's mAccount is
                // dropped when the model is swapped or cleared.
                updateRegistration(0, viewModelMAccount);

                if (viewModelMAccount != null) {
                    // read viewModel.mAccount.get()
                    viewModelMAccountGet = viewModelMAccount.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or null mAccount the text is set to null; for example
            // setViewModel(null) gives dirty bits 0x2, which passes the 0x7 mask and clears the
            // field.
            TextViewBindingAdapter.setText(this.etAccount, viewModelMAccountGet);
        }
        // The watcher is attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mAccount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
