/*
 * Binds the select-area layout to its abstract binding. The constructor walks the inflated view
 * tree once through mapBindings, passes six RelativeLayout rows to the superclass and keeps the
 * LinearLayout root. The layout has no variables or observed fields, so executeBindings only
 * clears the dirty flags and never touches a view. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meldedex.wuliubao.R;

public class ActivitySelectAreaBindingImpl extends ActivitySelectAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id names its slot in the bindings array. Slot 0 is kept for the root, so the ids
        // use slots 1 to 6 and mapBindings is asked for an array of 7.
        sViewsWithIds.put(R.id.layout_sichuan, 1);
        sViewsWithIds.put(R.id.layout_zhejiang, 2);
        sViewsWithIds.put(R.id.layout_ningbo, 3);
        sViewsWithIds.put(R.id.layout_wenzhou, 4);
        sViewsWithIds.put(R.id.layout_anhui, 5);
        sViewsWithIds.put(R.id.layout_shandong, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true until a binding pass
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public ActivitySelectAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-argument constructor does the work; this one only builds the bindings array
        // from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered above, e.g. bindings[5] is the R.id.layout_anhui
        // row. A view of another class at that id would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so construction always leaves a pending binding
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable id as handled and stores nothing.
            return true;
    }
}
