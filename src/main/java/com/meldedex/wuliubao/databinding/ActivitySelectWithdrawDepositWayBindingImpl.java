/*
 * Shows a check mark beside one of three withdrawal options, chosen by the Integer type. setType
 * stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it compares
 * type with 1, 2 and 3, makes the matching ImageView visible and hides the other two. setVariable
 * is the generic entry point and forwards BR.type to setType.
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
import android.widget.RelativeLayout;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;

public class ActivitySelectWithdrawDepositWayBindingImpl extends ActivitySelectWithdrawDepositWayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three rows carry ids, in slots 4 to 6. Slots 1 to 3 hold the three ImageViews,
        // which have no ids here, and slot 0 holds the root.
        sViewsWithIds.put(R.id.layout_alipay, 4);
        sViewsWithIds.put(R.id.layout_wechat, 5);
        sViewsWithIds.put(R.id.layout_card, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView1;
    @NonNull
    private final ImageView imageView2;
    @NonNull
    private final ImageView imageView3;

    /**
     * Every bit is set at first, so a binding pass is pending. The invalidateAll call in the
     * constructor then narrows the flags to bit 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public ActivitySelectWithdrawDepositWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectWithdrawDepositWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes alipay, card and wechat in that order, so the slots are 4, 6 and 5,
        // matching the ids registered above.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The images are kept privately because only executeBindings changes them, through their
        // visibility.
        this.imageView1 = (ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView2 = (ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.imageView3 = (ImageView) bindings[3];
        this.imageView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable. A
        // value for BR.type that is not an Integer throws ClassCastException in the cast.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 records a type change. It is OR-ed in under the lock because executeBindings
            // reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change listeners that BR.type changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step. A setType that arrives after this
            // point sets its bit again and requests a new pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        boolean typeIs2 = false;
        boolean typeIs3 = false;
        boolean typeIs1 = false;
        int imageView2Visibility = 0;
        int imageView3Visibility = 0;
        int imageView1Visibility = 0;

        // Mask 0x3 covers both the type bit and the invalidateAll bit, so a full invalidation
        // recomputes the visibilities even when type never changed.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null type unboxes to 0, which hides every check mark
                int typeValue = safeUnbox(type);
                typeIs2 = typeValue == 2;
                typeIs3 = typeValue == 3;
                typeIs1 = typeValue == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(typeIs2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(typeIs3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(typeIs1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // Each image is VISIBLE only for its own value. For example, type 2 shows
                    // imageView2 and sets imageView1 and imageView3 to GONE. A value outside 1 to
                    // 3 hides all three.
                    imageView2Visibility = ((typeIs2) ? (View.VISIBLE) : (View.GONE));
                    imageView3Visibility = ((typeIs3) ? (View.VISIBLE) : (View.GONE));
                    imageView1Visibility = ((typeIs1) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are updated only when a relevant bit was set, so a pass with no flags leaves them
        // as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView1.setVisibility(imageView1Visibility);
            this.imageView2.setVisibility(imageView2Visibility);
            this.imageView3.setVisibility(imageView3Visibility);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and there is nothing to react to.
        return false;
    }
}
