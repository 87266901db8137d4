/*
 * Connects PopupwindowConfirmThePaymentBinding to a concrete view tree. mapBindings walks the
 * popup once and fills a seven-slot array: the root LinearLayout in slot 0 and the six views with
 * ids in slots 1 to 6. The constructor then casts those slots into the superclass fields. A single
 * dirty bit is set on construction and by invalidateAll, and executeBindings clears it without
 * writing to the views, because no variables are kept.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

public class PopupwindowConfirmThePaymentBindingImpl extends PopupwindowConfirmThePaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_back takes slot 1 and btn_payment slot 6, and the constructor's casts must name
        // these same slots.
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.layout_way, 4);
        sViewsWithIds.put(R.id.tv_way, 5);
        sViewsWithIds.put(R.id.btn_payment, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopupwindowConfirmThePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers the root plus the six entries in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupwindowConfirmThePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view classes in the layout: slot 6 becomes the Button, slots 1 and
        // 4 the RelativeLayouts, and slots 3, 2 and 5 the money, type and way texts.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means a rebind is still due. After executeBindings runs, this returns false
        // until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id without storing the value.
            return true;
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

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
