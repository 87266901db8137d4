/*
 * Concrete binding for the upload licence layout that binds no expressions. It maps the root and
 * the eight image views into slots 0 to 8 and passes views 1 to 8 to the superclass. invalidateAll
 * sets the single bit 0x1, executeBindings clears it without touching any view, and setVariable
 * accepts every id.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meldedex.wuliubao.R;

public class ActivityUploadLicenceBindingImpl extends ActivityUploadLicenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each image id maps to a slot; iv_licence0 through iv_licence7 land in slots 1 to 8,
        // while slot 0 is the root.
        sViewsWithIds.put(R.id.iv_licence0, 1);
        sViewsWithIds.put(R.id.iv_licence1, 2);
        sViewsWithIds.put(R.id.iv_licence2, 3);
        sViewsWithIds.put(R.id.iv_licence3, 4);
        sViewsWithIds.put(R.id.iv_licence4, 5);
        sViewsWithIds.put(R.id.iv_licence5, 6);
        sViewsWithIds.put(R.id.iv_licence6, 7);
        sViewsWithIds.put(R.id.iv_licence7, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUploadLicenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root layout plus the eight image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUploadLicenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed; that is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            );
        // Only the root is kept locally; its tag is cleared once it is mapped.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pass as pending; that pass only clears the flag.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and value and stores nothing, since the layout declares no
            // variables.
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
            // Clearing the flags is the pass's only effect; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
