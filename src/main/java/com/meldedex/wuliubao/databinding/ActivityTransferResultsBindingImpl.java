/*
 * Creates the results-screen binding. Seven views found by id fill slots 1 to 7 of an eight-slot
 * array, slot 0 is the root LinearLayout, and the constructor passes the seven to the superclass.
 * mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it, and neither
 * updates a view.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

public class ActivityTransferResultsBindingImpl extends ActivityTransferResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 7 in the same order as the superclass constructor's parameters,
        // so the constructor can pass bindings[1] to bindings[7] in sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_account, 1);
        sViewsWithIds.put(R.id.layout_way, 2);
        sViewsWithIds.put(R.id.tv_account, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.tv_way, 6);
        sViewsWithIds.put(R.id.tv_way_label, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits start set, so hasPendingBindings is true from creation until the first update pass.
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

    public ActivityTransferResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root's slot 0 plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTransferResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches the binding to the root before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the update only clears the flags.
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
            // Accepts any id and ignores the value.
            return true;
    }
}
