/*
 * Concrete binding for fragment_bill that shows four Bills strings in TextViews and exposes the
 * other five views by id. setBills stores the value, sets dirty bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and,
 * if either bit is set, copies expense, expense count, income and income count into text slots 1
 * to 4.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.Bills;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentBillBindingImpl extends FragmentBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are used because slots 0 to 4 already hold the root and the four
        // expression-bound TextViews, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_bill, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv_bill, 8);
        sViewsWithIds.put(R.id.layout_no_more, 9);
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
    @NonNull
    private final TextView mboundView4;

    public FragmentBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order (image 6, footer 9, refresh 7, list
        // 8, time 5), not in id order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextViews in slots 1 to 4 receive, in order, expense, expense count, income and
        // income count; clearing their mapping tags frees each tag.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
                // Bit 0x2 means a full rebind; it is kept apart from the bills bit so both are
                // still caught by the 0x3 test.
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
        // Only the bills id is recognised; for any other id nothing is stored and false is
        // returned.
        if (BR.bills == variableId) {
            setBills((Bills) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBills(@Nullable Bills Bills) {
        this.mBills = Bills;
        synchronized(this) {
            // The bit is ORed rather than assigned, so a pending 0x2 from invalidateAll is kept
            // until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.bills are told first, and then the rebind that pushes the
        // new strings is scheduled.
        notifyPropertyChanged(BR.bills);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bills bills = mBills;
        String billsExpense = null;
        String billsExpFlowCnt = null;
        String billsIncome = null;
        String billsIncFlowCnt = null;

        // Mask 0x3 covers both bits. After setBills the flags are 0x1, after invalidateAll they
        // are 0x2, and 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2 are both nonzero, so either path rewrites
        // all four texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With bills null, all four strings stay null and each TextView is given null
                // text, which leaves it blank.
                if (bills != null) {
                    // read bills.getExpense()
                    billsExpense = bills.getExpense();
                    // read bills.getExpFlowCnt()
                    billsExpFlowCnt = bills.getExpFlowCnt();
                    // read bills.getIncome()
                    billsIncome = bills.getIncome();
                    // read bills.getIncFlowCnt()
                    billsIncFlowCnt = bills.getIncFlowCnt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, billsExpense);
            TextViewBindingAdapter.setText(this.mboundView2, billsExpFlowCnt);
            TextViewBindingAdapter.setText(this.mboundView3, billsIncome);
            TextViewBindingAdapter.setText(this.mboundView4, billsIncFlowCnt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bills
        flag 1 (0x2L): null
    flag mapping end*/
}
