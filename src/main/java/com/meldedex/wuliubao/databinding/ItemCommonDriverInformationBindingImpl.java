/*
 * Fills a driver row from a DriverInfo: the name, identity number, phone number, a formatted state
 * label, and a button that reads settle or edit. setDriverInfo or invalidateAll marks bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock, reads the driver once and writes every view. The constructor maps the six views, clears
 * their binding tags and calls invalidateAll, so the first pass fills the row before any driver is
 * set. No observable fields are watched, so changes inside a DriverInfo show only after
 * setDriverInfo or invalidateAll is called again.
 */
package com.meldedex.wuliubao.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.DriverInfo;
import com.meldedex.wuliubao.utils.Utils;

public class ItemCommonDriverInformationBindingImpl extends ItemCommonDriverInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts, and every view is reached through its
        // binding tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemCommonDriverInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root layout, three text views, the settle button and the state
        // label, at the indexes read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommonDriverInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[5]
            );
        // Binding tags are only needed to locate views in mapBindings, so they are cleared once
        // each view is held in a field.
        this.btnSettle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvState.setTag(null);
        // Ties this binding to the root view, which is how the library finds the binding again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It replaces the flags rather than adding to
                // them, because a full pass also covers any pending driver change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.driverInfo == variableId) {
            setDriverInfo((DriverInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverInfo(@Nullable DriverInfo DriverInfo) {
        this.mDriverInfo = DriverInfo;
        synchronized(this) {
            // Bit 0x1 marks the driver as changed; the OR keeps any pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.driverInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together, so a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String driverInfoIdentifyNum = null;
        String driverInfoRealName = null;
        boolean driverInfoStateIsOne = false;
        String driverInfoPhoneNum = null;
        int driverInfoState = 0;
        boolean driverInfoStateIsZero = false;
        String btnSettleText = null;
        String utilsStateFormatDriverInfoState = null;
        DriverInfo driverInfo = mDriverInfo;
        // Either bit 0x1 or bit 0x2 triggers the full read; with neither bit set, no view is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null driver leaves the strings null and the state at 0, so the row shows empty
            // texts and a hidden button.
            if (driverInfo != null) {
                driverInfoIdentifyNum = driverInfo.getIdentifyNum();
                driverInfoRealName = driverInfo.getRealName();
                driverInfoState = driverInfo.getState();
                driverInfoPhoneNum = driverInfo.getPhoneNum();
            }

            driverInfoStateIsOne = (driverInfoState) == (1);
            driverInfoStateIsZero = (driverInfoState) == (0);
            utilsStateFormatDriverInfoState = Utils.stateFormat(driverInfoState);
            if(driverInfoStateIsOne) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(driverInfoStateIsZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // state 1 shows "settle", any other state shows "edit"
            Resources btnSettleResources = this.btnSettle.getResources();
            btnSettleText = btnSettleResources.getString((driverInfoStateIsOne) ? (R.string.settle) : (R.string.edit));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnSettle, btnSettleText);
            // For example, state 0 hides the button, state 1 shows it labelled settle, and state 2
            // shows it labelled edit.
            this.btnSettle.setVisibility((driverInfoStateIsZero) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView1, driverInfoRealName);
            TextViewBindingAdapter.setText(this.mboundView2, driverInfoIdentifyNum);
            TextViewBindingAdapter.setText(this.mboundView3, driverInfoPhoneNum);
            // The label comes from Utils.stateFormat, applied to the same state value that drives
            // the button.
            TextViewBindingAdapter.setText(this.tvState, utilsStateFormatDriverInfoState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
