/*
 * Fills one message row from a Message.ItemsBean. setMessage marks bit 0x1 and invalidateAll marks
 * 0x2. executeBindings reads five fields when either bit is set. The message type selects the icon
 * through Message.ItemsBean.imageLoader, and the title, subtitle, content and time go to four text
 * views. All six views are found by binding tags, so there are no id or include tables.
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
import com.meldedex.wuliubao.bean.Message;

public class ItemRvMessageBindingImpl extends ItemRvMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemRvMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 is the icon ImageView and 2–5 are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRvMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the 0x3 mask in executeBindings picks up.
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

    /**
     * Only BR.message is recognised. Other ids return false, and a value of the wrong type throws
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((Message.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, ORs in bit 0x1 under the lock, notifies BR.message observers and schedules
     * a rebind.
     */
    @Override
    public void setMessage(@Nullable Message.ItemsBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so updates that arrive mid-bind are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Message.ItemsBean message = mMessage;
        // Defaults to 0, so with a null message imageLoader is still called, with type 0 rather
        // than skipped.
        int messageMsgType = 0;
        String messageMsgTitle = null;
        String messageSubTitle = null;
        String messageMsgContent = null;
        String messageMsgTime = null;

        // Mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 2, so every field is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (message != null) {
                    // read message.getMsgType()
                    messageMsgType = message.getMsgType();
                    // read message.getMsgTitle()
                    messageMsgTitle = message.getMsgTitle();
                    // read message.getSubTitle()
                    messageSubTitle = message.getSubTitle();
                    // read message.getMsgContent()
                    messageMsgContent = message.getMsgContent();
                    // read message.getMsgTime()
                    messageMsgTime = message.getMsgTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is chosen by passing the numeric message type and the ImageView to
            // Message.ItemsBean.imageLoader. The four strings follow; each is null when message is
            // null.
            Message.ItemsBean.imageLoader(this.mboundView1, messageMsgType);
            TextViewBindingAdapter.setText(this.mboundView2, messageMsgTitle);
            TextViewBindingAdapter.setText(this.mboundView3, messageSubTitle);
            TextViewBindingAdapter.setText(this.mboundView4, messageMsgContent);
            TextViewBindingAdapter.setText(this.mboundView5, messageMsgTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
