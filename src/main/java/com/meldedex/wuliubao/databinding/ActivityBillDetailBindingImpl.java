/*
 * Concrete binding for activity_bill_detail that copies a bill's fields into the layout. setBill
 * stores the bill, sets dirty flag 0x1 and requests a rebind. executeBindings later reads the
 * flags, and when the bill flag or the full-refresh flag 0x2 is set, it reads six values from the
 * bill and pushes them to the image view and six text views. The bill title is shown twice, in
 * mboundView2 and mboundView5.
 */
package com.meldedex.wuliubao.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.Bills;

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_type and tv_account need id lookups, and they take slots 8 and 9; slots 0 to 7
        // are the root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_account, 9);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView7;

    public ActivityBillDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 10 slots: 0 to 7 for the root and bound views, 8 and 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBillType is slot 1, tvAccount slot 9 and tvType slot 8, matching the map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once the view has been located.
        this.ivBillType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; executeBindings tests against mask 0x3, so this
                // flag alone updates every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bill is not observed, so edits made inside it after setBill show only after another
        // setBill or invalidateAll.
        return false;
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
        // Only the bill id is accepted; any other id changes nothing and returns false.
        if (BR.bill == variableId) {
            // The cast throws ClassCastException if the id matches but the object is not an
            // ItemsBean.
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
            // OR-ing keeps flags already pending; for example, the constructor's 0x2 plus this 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that bill changed; the view update itself waits for
        // executeBindings.
        notifyPropertyChanged(BR.bill);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setBill that arrives during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billTitleMboundView2 = null;
        int billTypeIvBillType = 0;
        java.lang.String payTypeMboundView4 = null;
        java.lang.String amountDescMboundView3 = null;
        java.lang.String relateAccountMboundView7 = null;
        java.lang.String billTimeMboundView6 = null;
        // Reads the field once, so the whole pass uses one bill even if setBill runs meanwhile.
        com.meldedex.wuliubao.bean.Bills.FbpBean.ItemsBean bill = mBill;

        // Mask 0x3 covers both the bill flag and the full refresh; with a null bill the defaults
        // stay, so the texts get null and imageLoader gets type 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bill != null) {
                // read bill.payType
                payTypeMboundView4 = bill.getPayType();
                // read bill.billType
                billTypeIvBillType = bill.getBillType();
                // read bill.billTitle
                billTitleMboundView2 = bill.getBillTitle();
                // read bill.billTime
                billTimeMboundView6 = bill.getBillTime();
                // read bill.relateAccount
                relateAccountMboundView7 = bill.getRelateAccount();
                // read bill.amountDesc
                amountDescMboundView3 = bill.getAmountDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image goes through ItemsBean's static imageLoader with the integer bill type;
            // the texts go through TextViewBindingAdapter.setText, which skips a view whose text
            // is unchanged.
            Bills.FbpBean.ItemsBean.imageLoader(this.ivBillType, billTypeIvBillType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, billTitleMboundView2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amountDescMboundView3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, payTypeMboundView4);
            // mboundView5 receives the same bill title as mboundView2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, billTitleMboundView2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, billTimeMboundView6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, relateAccountMboundView7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
    flag mapping end*/
}
