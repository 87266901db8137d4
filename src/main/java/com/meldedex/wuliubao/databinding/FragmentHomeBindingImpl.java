/*
 * Binds the home fragment layout, which shows no data variables of its own and hosts two included
 * item_news_home layouts. The constructor collects the layout's views into a 24-slot array, hands
 * them to the FragmentHomeBinding superclass and then forces a first bind. The single mDirtyFlags
 * long is read and written only while holding this object's lock. Rebinding here only passes work
 * down to the two included bindings, newsOne and newsTwo, through invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 24 matches the binding array size passed to mapBindings. setIncludes
        // says the view in slot 1 contains two item_news_home layouts, whose bindings fill slots 2
        // and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
            new String[] {"item_news_home", "item_news_home"},
            new int[] {2, 3},
            new int[] {R.layout.item_news_home, R.layout.item_news_home});
        // Maps view ids to slots 4 through 23 so that mapBindings can place views that have ids
        // and no expressions. Slot 0 (root FrameLayout) and slot 1 (the LinearLayout hosting the
        // includes) are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.layout_scan_qr_code, 5);
        sViewsWithIds.put(R.id.layout_receipt, 6);
        sViewsWithIds.put(R.id.layout_transfer_accounts, 7);
        sViewsWithIds.put(R.id.layout_withdraw_deposit, 8);
        sViewsWithIds.put(R.id.layout_recharge, 9);
        sViewsWithIds.put(R.id.layout_endowment, 10);
        sViewsWithIds.put(R.id.layout_outbound, 11);
        sViewsWithIds.put(R.id.layout_energy, 12);
        sViewsWithIds.put(R.id.layout_ylw, 13);
        sViewsWithIds.put(R.id.layout_message, 14);
        sViewsWithIds.put(R.id.iv_message_dot, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.layout_bill, 17);
        sViewsWithIds.put(R.id.layout_hint, 18);
        sViewsWithIds.put(R.id.layout_popup_window, 19);
        sViewsWithIds.put(R.id.layout_scan_qr_code1, 20);
        sViewsWithIds.put(R.id.layout_outbound1, 21);
        sViewsWithIds.put(R.id.layout_ylw1, 22);
        sViewsWithIds.put(R.id.layout_energy1, 23);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root once and returns the filled 24-entry
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order and casts must match the superclass constructor and the view types in
        // the layout. A mismatched slot fails with a ClassCastException here. The 0 means no
        // observable fields are tracked, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (View) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[23]
            , (View) bindings[18]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[22]
            , (ItemNewsHomeBinding) bindings[2]
            , (ItemNewsHomeBinding) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag string no
        // longer sits on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that a later bind lookup on the same root can
        // find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which also runs the two included
        // bindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, the only bit this class uses, and invalidates both included
     * bindings so that they rebind too. Only then does it schedule the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        newsOne.invalidateAll();
        newsTwo.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each included binding. It returns true if
     * any of the three still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsOne.hasPendingBindings()) {
            return true;
        }
        if (newsTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id, so a caller that sets a variable by
     * id sees success with no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock; the snapshot is not used afterwards.
     * executeBindingsOn then runs any pending work in newsOne and then newsTwo.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(newsOne);
        executeBindingsOn(newsTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
