/*
 * Binds three inputs (an IDAuthenticationViewModel, a User and a LicenceInfo) to the real-name
 * screen. Each input has its own dirty bit, each observed text field has one, and 0x20 marks a
 * full invalidation. Setters and field notifications OR their bit into mDirtyFlags and request a
 * rebind. executeBindings takes the bits, computes each value group only when its mask is hit,
 * then applies the values to the views in a second round. The two EditTexts also write back into
 * the model through InverseBindingListeners that only the full pass attaches, so a keystroke loops
 * back as a field change and a short text pass.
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
import com.meldedex.wuliubao.bean.LicenceInfo;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.viewmodel.IDAuthenticationViewModel;

/**
 * Binds the real-name form two-way to IDAuthenticationViewModel (etReal to mName, etIDNum to
 * mCardNum). The user's TotalLicenceAuth picks the shown part: 0 shows the form and the confirm
 * button, any other value shows the stored licence (name, number and the three photos).
 */
public class ActivityIdauthenticationBindingImpl extends ActivityIdauthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 come from binding tags; the title bar views are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.layout_back, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows TotalLicenceAuth == 0, together with btnConfirm.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Always takes the opposite visibility of mboundView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIDNumandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes etIDNum's text into mCardNum on every change. With no model or no mCardNum
        // nothing is stored, and once a model is set the next pass overwrites the field with
        // mCardNum's value.
        @Override
        public void onChange() {
            // Inverse of viewModel.mCardNum.get()
            java.lang.String etIDNumGet = TextViewBindingAdapter.getTextString(etIDNum);
            // viewModel
            IDAuthenticationViewModel viewModel = mViewModel;
            // viewModel.mCardNum
            android.databinding.ObservableField<java.lang.String> viewModelMCardNum = null;

            if ((viewModel) != (null)) {
                viewModelMCardNum = viewModel.mCardNum;
                if ((viewModelMCardNum) != (null)) {
                    // set notifies slot 1, which flags 0x2 and runs a pass that finds the text
                    // already equal.
                    viewModelMCardNum.set(((java.lang.String) (etIDNumGet)));
                }
            }
        }
    };
    private InverseBindingListener etRealandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the etIDNum listener, for etReal and mName on slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.mName.get()
            java.lang.String etRealGet = TextViewBindingAdapter.getTextString(etReal);
            // viewModel
            IDAuthenticationViewModel viewModel = mViewModel;
            // viewModel.mName
            android.databinding.ObservableField<java.lang.String> viewModelMName = null;

            if ((viewModel) != (null)) {
                viewModelMName = viewModel.mName;
                if ((viewModelMName) != (null)) {
                    viewModelMName.set(((java.lang.String) (etRealGet)));
                }
            }
        }
    };

    /**
     * Starts as -1; the constructor's invalidateAll replaces it with 0x20 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityIdauthenticationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root slot 0, plus ten tagged slots, plus two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIdauthenticationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 viewModel.mName, slot 1 viewModel.mCardNum.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags through which mapBindings located the tagged views.
        this.btnConfirm.setTag(null);
        this.etIDNum.setTag(null);
        this.etReal.setTag(null);
        this.ivFront.setTag(null);
        this.ivHold.setTag(null);
        this.ivReverse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 4 hold the two sections switched by TotalLicenceAuth.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass thus runs every block and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // variableSet starts true and turns false only for an unknown id.
        boolean variableSet = true;
        // BR ids: 9 viewModel, 11 user, 1 licence.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes
            // through.
            setViewModel((IDAuthenticationViewModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.licence == variableId) {
            setLicence((LicenceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IDAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches the 0x25 and 0x26 blocks, rereading both text fields and moving both
            // registrations to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // 0x8 reaches only the 0x28 blocks, recomputing the visibility of the button and both
            // sections.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setLicence(@Nullable LicenceInfo Licence) {
        this.mLicence = Licence;
        synchronized(this) {
            // 0x10 reaches only the 0x30 blocks: the two licence texts and the three photos.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.licence);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for mName, 1 for mCardNum.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMCardNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMName(android.databinding.ObservableField<java.lang.String> ViewModelMName, int fieldId) {
        // Example: typing in etReal sets mName and this ORs 0x1; in the next pass 0x1 hits only
        // mask 0x25, so just etReal is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCardNum(android.databinding.ObservableField<java.lang.String> ViewModelMCardNum, int fieldId) {
        // Same for mCardNum: 0x2 hits only mask 0x26 and rewrites etIDNum.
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so flags set during this pass are kept for the next.
            mDirtyFlags = 0;
        }
        // The inputs are read once, so all blocks of a pass use the same objects.
        IDAuthenticationViewModel viewModel = mViewModel;
        User user = mUser;
        LicenceInfo licence = mLicence;
        java.lang.String viewModelMNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMName = null;
        java.lang.String viewModelMCardNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMCardNum = null;
        int userGetTotalLicenceAuth = 0;
        boolean userGetTotalLicenceAuthInt0 = false;
        int userGetTotalLicenceAuthInt0ViewVISIBLEViewGONE = 0;
        int userGetTotalLicenceAuthInt0ViewGONEViewVISIBLE = 0;
        java.lang.String licenceGetRealName = null;
        java.lang.String licenceGetLicenceNum = null;
        java.lang.String licenceGetFrontPicUrl = null;
        java.lang.String licenceGetBackPicUrl = null;
        java.lang.String licenceGetWithFacePicUrl = null;

        // 0x25 = mName 0x1 | viewModel 0x4 | full 0x20.
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mName
                    viewModelMName = viewModel.mName;
                }
                // Slot 0 now follows the current mName; with a null argument any earlier
                // registration is removed.
                updateRegistration(0, viewModelMName);

                if (viewModelMName != null) {
                    // read viewModel.mName.get()
                    viewModelMNameGet = viewModelMName.get();
                }
        }
        // 0x26 = mCardNum 0x2 | viewModel 0x4 | full 0x20.
        if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mCardNum
                    viewModelMCardNum = viewModel.mCardNum;
                }
                // Same for slot 1 and mCardNum.
                updateRegistration(1, viewModelMCardNum);

                if (viewModelMCardNum != null) {
                    // read viewModel.mCardNum.get()
                    viewModelMCardNumGet = viewModelMCardNum.get();
                }
        }
        // 0x28 = user 0x8 | full 0x20. A null user counts as not authenticated.
        if ((dirtyFlags & 0x28L) != 0) {
                // Any non-zero value picks the licence view. For example, 2 makes the test false,
                // so the form and button get GONE and mboundView4 gets VISIBLE.
                if (user != null) {
                    // read user.getTotalLicenceAuth()
                    userGetTotalLicenceAuth = user.getTotalLicenceAuth();
                }
                // read user.getTotalLicenceAuth() == 0
                userGetTotalLicenceAuthInt0 = (userGetTotalLicenceAuth) == (0);
                // read user.getTotalLicenceAuth() == 0 ? View.VISIBLE : View.GONE
                userGetTotalLicenceAuthInt0ViewVISIBLEViewGONE = ((userGetTotalLicenceAuthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read user.getTotalLicenceAuth() == 0 ? View.GONE : View.VISIBLE
                userGetTotalLicenceAuthInt0ViewGONEViewVISIBLE = ((userGetTotalLicenceAuthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x30 = licence 0x10 | full 0x20. With no licence the photos show their placeholders.
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null licence all five values stay null: both texts are cleared and each
                // loader is called with null.
                if (licence != null) {
                    licenceGetRealName = licence.getRealName();
                    licenceGetLicenceNum = licence.getLicenceNum();
                    licenceGetFrontPicUrl = licence.getFrontPicUrl();
                    licenceGetBackPicUrl = licence.getBackPicUrl();
                    licenceGetWithFacePicUrl = licence.getWithFacePicUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // The button and the form share one value and mboundView4 takes the other, so exactly
            // one of the two sections is visible.
            this.btnConfirm.setVisibility(userGetTotalLicenceAuthInt0ViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(userGetTotalLicenceAuthInt0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(userGetTotalLicenceAuthInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // setText skips a write when the content is equal, so text that came from typing is
            // not set again.
            TextViewBindingAdapter.setText(this.etIDNum, viewModelMCardNumGet);
        }
        // etReal follows mName under the same mask as its read block.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.etReal, viewModelMNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the 0x20 pass attaches the inverse listeners; later passes leave the watchers
            // alone.
            TextViewBindingAdapter.setTextWatcher(this.etIDNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etIDNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etReal, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRealandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Each photo has its own static loader on LicenceInfo and gets the URL even when it is
            // null.
            LicenceInfo.imageLoader(this.ivFront, licenceGetFrontPicUrl);
            LicenceInfo.backImageLoader(this.ivReverse, licenceGetBackPicUrl);
            LicenceInfo.withFaceImageLoader(this.ivHold, licenceGetWithFacePicUrl);
            // Both texts come from the licence, not from the view model's fields.
            TextViewBindingAdapter.setText(this.tvIdCard, licenceGetLicenceNum);
            TextViewBindingAdapter.setText(this.tvName, licenceGetRealName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mName
        flag 1 (0x2L): viewModel.mCardNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): user
        flag 4 (0x10L): licence
        flag 5 (0x20L): null
    flag mapping end*/
}
