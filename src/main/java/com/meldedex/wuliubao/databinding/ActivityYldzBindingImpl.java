/*
 * Concrete binding for activity_yldz that writes three integer amounts from a YldzInfo into three
 * TextViews. setInfo stores the object, raises flag 0, notifies observers and requests a rebind.
 * invalidateAll raises flag 1 instead. executeBindings takes the flags under the lock and, if
 * either bit is set, reads the amounts and sets each view's text. The root and the three text
 * views are mapped through their tags, and the back button through its id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.YldzInfo;

public class ActivityYldzBindingImpl extends ActivityYldzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back button is found by id, at slot 4; slots 1 to 3 are the three text views,
        // which are mapped by their binding tags and so are not listed here.
        sViewsWithIds.put(R.id.layout_back, 4);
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

    public ActivityYldzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three text views at 1 to 3 and the back button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityYldzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // Tags on the root and the three text views are cleared once they are mapped, so the tree
        // is not scanned for them again.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only flag 1 (0x2L), the invalidate-all bit; executeBindings still sees it
                // through its 0x3L mask and rewrites every view.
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
        // Only BR.info is accepted; any other id leaves state unchanged and returns false, so a
        // caller can tell this layout has no such variable.
        if (BR.info == variableId) {
            setInfo((YldzInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable YldzInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Flag 0 (0x1L) marks info as changed; the text views are updated later in
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the new info before the rebind is scheduled.
        notifyPropertyChanged(BR.info);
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
        // Reading mInfo once into a local means all three getters are called on the same object
        // during this pass.
        YldzInfo info = mInfo;
        int infoYldzCreditLine = 0;
        int infoYldzAlreadyUsed = 0;
        int infoYldzShouldRepay = 0;

        // The mask 0x3L covers both a new info (0x1L) and a full invalidate (0x2L); either one
        // causes all three values to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null info leaves all three values at 0, so each view shows "0".
                if (info != null) {
                    // read info.getYldzCreditLine()
                    infoYldzCreditLine = info.getYldzCreditLine();
                    // read info.getYldzAlreadyUsed()
                    infoYldzAlreadyUsed = info.getYldzAlreadyUsed();
                    // read info.getYldzShouldRepay()
                    infoYldzShouldRepay = info.getYldzShouldRepay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // String.valueOf turns each int into plain decimal text: a credit line of 5000 shows
            // as "5000", and a negative amount keeps its minus sign.
            TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(infoYldzCreditLine));
            TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(infoYldzAlreadyUsed));
            TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(infoYldzShouldRepay));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
