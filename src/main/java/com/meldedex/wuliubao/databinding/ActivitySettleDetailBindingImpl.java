/*
 * Turns a DriverInfo into text in three header views of the settlement layout. mapBindings
 * collects into one array the root, the three tagged TextViews and four views found by id. The
 * constructor hands the id views to the superclass and keeps the tagged ones for itself.
 * setDriverInfo and invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and copies the three getters' values into the
 * views.
 */
package com.meldedex.wuliubao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;

/**
 * Shows driverInfo's name, ID number and phone. Dirty bits: 0x1 driverInfo, 0x2 full invalidation.
 */
public class ActivitySettleDetailBindingImpl extends ActivitySettleDetailBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, tagged views come next and the views found by id take the slots
        // listed here, so mapBindings is asked for 8.
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from ids, while slots 1 to 3 are the tagged header TextViews that this
        // class keeps for itself.
        sViewsWithIds.put(R.id.layout_settle_content, 4);
        sViewsWithIds.put(R.id.tv_sum, 5);
        sViewsWithIds.put(R.id.tv_sum1, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These are the tagged views in slots 1 to 3. They are private and are written only by
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Every bit set keeps a rebind pending until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills an array of 8 slots, which the private
     * constructor then unpacks.
     */
    public ActivitySettleDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable field is watched, because DriverInfo is read through plain getters. A
        // change inside the same DriverInfo therefore triggers no rebind; call setDriverInfo again
        // to refresh the views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks the root so that a later lookup of the binding for this view finds this
        // instance.
        setRootTag(root);
        // Schedules the first pass, so the three header views are written even before any driver
        // is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the initial -1 with only the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the state alone and returns false, so the caller can tell that the
        // variable does not belong here.
        if (BR.driverInfo == variableId) {
            setDriverInfo((com.meldedex.wuliubao.bean.DriverInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverInfo(@Nullable com.meldedex.wuliubao.bean.DriverInfo DriverInfo) {
        this.mDriverInfo = DriverInfo;
        synchronized(this) {
            // The field is stored before requestRebind, so the pending pass sees the new driver.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that driverInfo changed; this is separate from rebinding
        // its own views.
        notifyPropertyChanged(BR.driverInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means that bits set while this pass
            // runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldedex.wuliubao.bean.DriverInfo driverInfo = mDriverInfo;
        java.lang.String driverInfoRealName = null;
        java.lang.String driverInfoIdentifyNum = null;
        java.lang.String driverInfoPhoneNum = null;

        // The mask 0x3 covers both bits. For example, after setDriverInfo the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null driver all three strings stay null, so the views are left showing no
                // text.
                if (driverInfo != null) {
                    // read driverInfo.getRealName()
                    driverInfoRealName = driverInfo.getRealName();
                    // read driverInfo.getIdentifyNum()
                    driverInfoIdentifyNum = driverInfo.getIdentifyNum();
                    // read driverInfo.getPhoneNum()
                    driverInfoPhoneNum = driverInfo.getPhoneNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written on every qualifying pass. TextViewBindingAdapter.setText
            // skips the write when the text has not changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, driverInfoRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driverInfoIdentifyNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, driverInfoPhoneNum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): driverInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
