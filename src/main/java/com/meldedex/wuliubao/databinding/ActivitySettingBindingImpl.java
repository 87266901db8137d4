/*
 * Connects the settings layout to its abstract binding. One mapBindings pass fills a seven-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 6 are the rows and the logout button. The
 * views are passed to the superclass in its parameter order. There are no variables, so
 * executeBindings only resets the dirty flags that invalidateAll and hasPendingBindings also use.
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

import com.meldedex.wuliubao.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 6 in screen order. The constructor then reads them in a
        // different order to suit the superclass.
        sViewsWithIds.put(R.id.layout_authentication, 1);
        sViewsWithIds.put(R.id.layout_change_password, 2);
        sViewsWithIds.put(R.id.layout_change_payment_code, 3);
        sViewsWithIds.put(R.id.layout_contact_the_customer_service, 4);
        sViewsWithIds.put(R.id.layout_agreement, 5);
        sViewsWithIds.put(R.id.btn_logout, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set at first, so a binding pass counts as pending until executeBindings clears
     * it.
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

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants button, agreement, authentication, change password, change payment
        // code and contact, so the slots read are 6, 5, 1, 2, 3 and 4.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so a first pass is pending after construction.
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
            // Reports any variable id as handled and keeps nothing.
            return true;
    }
}
