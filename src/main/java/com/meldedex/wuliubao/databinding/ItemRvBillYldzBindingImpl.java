/*
 * Writes one bill item's title, amount and bill time into three text views. It uses two dirty
 * bits: 0x1, set by setBill, and 0x2, set by invalidateAll. executeBindings refreshes all three
 * texts when either bit is set.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.bean.YldzBills;

/**
 * Shows one advance bill row: title, amount and bill time.
 */
public class ItemRvBillYldzBindingImpl extends ItemRvBillYldzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings finds all four views (root plus three
        // texts) by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemRvBillYldzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout and 1–3 are the title, amount and time text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvBillYldzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. This also replaces the all-ones starting value of
                // mDirtyFlags when the constructor calls it.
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

    /**
     * Only BR.bill is recognised. Any other id returns false, and a value that is not a
     * YldzBills.YfbpBean.ItemsBean throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bill == variableId) {
            setBill((YldzBills.YfbpBean.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, ORs in bit 0x1 under the lock, notifies BR.bill observers and schedules a
     * rebind.
     */
    @Override
    public void setBill(@Nullable YldzBills.YfbpBean.ItemsBean Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bill);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock before reading mBill, so a concurrent setBill
     * triggers a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YldzBills.YfbpBean.ItemsBean bill = mBill;
        String billTitle = null;
        String billAmount = null;
        String billBillTime = null;

        // The mask 0x3 covers both bits. For example, after setBill the flags are 0x1, and 0x1 &
        // 0x3 = 1, so all three fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bill leaves all three strings null, which then clears the row's texts.
                if (bill != null) {
                    // read bill.getTitle()
                    billTitle = bill.getTitle();
                    // read bill.getAmount()
                    billAmount = bill.getAmount();
                    // read bill.getBillTime()
                    billBillTime = bill.getBillTime();
                }
        }
        // Uses the same mask as the read step, so the views are written exactly when the values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, billTitle);
            TextViewBindingAdapter.setText(this.mboundView2, billAmount);
            TextViewBindingAdapter.setText(this.mboundView3, billBillTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
    flag mapping end*/
}
