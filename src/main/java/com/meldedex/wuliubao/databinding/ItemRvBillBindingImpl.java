/*
 * Fills a bill row from a Bills.FbpBean.ItemsBean: an icon picked by bill type, plus the title,
 * time and amount text. setBill or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the bill once and writes
 * all four views. The constructor maps five views by their binding tags and calls invalidateAll,
 * so the first pass runs even when no bill is set. No observable fields are tracked, so edits
 * inside a bill show only after setBill or invalidateAll.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.bean.Bills;

public class ItemRvBillBindingImpl extends ItemRvBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemRvBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root layout, the image view, then the title, time and amount
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Tags were only needed to find views in mapBindings, so they are cleared once each view
        // is held in a field.
        this.ivBillType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh and overwrites any other pending bits.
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
        // Any other id returns false, so callers know the variable is not part of this layout.
        if (BR.bill == variableId) {
            setBill((Bills.FbpBean.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBill(@Nullable Bills.FbpBean.ItemsBean Bill) {
        this.mBill = Bill;
        synchronized(this) {
            // Bit 0x1 marks the bill as changed; the OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bill);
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
            // The flags are taken and cleared together, so a change during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int billBillType = 0;
        String billBillTitle = null;
        String billBillTime = null;
        String billAmountDesc = null;
        Bills.FbpBean.ItemsBean bill = mBill;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean billJavaLangObjectNull = false;

            billJavaLangObjectNull = (bill) != (null);
            // With a null bill the strings stay null and the type stays 0, so the texts are
            // cleared and imageLoader receives type 0.
            if (billJavaLangObjectNull) {
                billBillType = bill.getBillType();
                billBillTitle = bill.getBillTitle();
                billBillTime = bill.getBillTime();
                billAmountDesc = bill.getAmountDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is set through a static method on the bill class, which is given the view
            // and the numeric type.
            Bills.FbpBean.ItemsBean.imageLoader(this.ivBillType, billBillType);
            TextViewBindingAdapter.setText(this.mboundView2, billBillTitle);
            TextViewBindingAdapter.setText(this.mboundView3, billBillTime);
            TextViewBindingAdapter.setText(this.mboundView4, billAmountDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;



}
