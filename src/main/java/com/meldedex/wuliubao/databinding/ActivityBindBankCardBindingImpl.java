/*
 * Concrete binding for activity_bind_bank_card that switches between two layouts by a bound-card
 * flag and fills in the card details. Each setter ORs its own dirty bit (0x1 for the flag, 0x2 for
 * the info) and requests a rebind, and invalidateAll sets 0x4 for a full refresh. executeBindings
 * updates the visibility of mboundView1 and mboundView2 under mask 0x5, and sets five texts under
 * mask 0x6, two of them passed through Utils first. Changing only the info therefore leaves
 * visibility alone, and changing only the flag leaves the texts alone.
 */
package com.meldedex.wuliubao.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.meldedex.wuliubao.BR;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.BindingBankCardInfo;
import com.meldedex.wuliubao.utils.Utils;

public class ActivityBindBankCardBindingImpl extends ActivityBindBankCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The add-card layout and change-card button take slots 8 and 9 by id; slots 0 to 7 are
        // the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_bank_card, 8);
        sViewsWithIds.put(R.id.btn_change_bank_card, 9);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView2;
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

    public ActivityBindBankCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 10 slots in total, indexed as above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Button from slot 9, add-card layout from slot 8, in the order the parent constructor
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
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
                // 0x4 is the full-refresh bit and falls inside both masks 0x5 and 0x6, so every
                // bound view updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so edits inside the info object show only after setInfo or
        // invalidateAll.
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
        // Each accepted id goes to its typed setter, and unknown ids return false and change
        // nothing; a wrong object type for a known id throws ClassCastException.
        if (BR.isBindedBankCard == variableId) {
            setIsBindedBankCard((Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((BindingBankCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBindedBankCard(@Nullable Boolean IsBindedBankCard) {
        this.mIsBindedBankCard = IsBindedBankCard;
        synchronized(this) {
            // OR keeps pending bits; for example, the constructor's 0x4 plus this gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBindedBankCard);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable BindingBankCardInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // After the constructor's 0x4 and a setIsBindedBankCard call, this gives 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter calls during the pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the pass uses one consistent pair.
        java.lang.Boolean isBindedBankCard = mIsBindedBankCard;
        com.meldedex.wuliubao.bean.BindingBankCardInfo info = mInfo;

        java.lang.String infoGetCardNum = null;
        boolean isBindedBankCardUnboxed = false;
        java.lang.String infoGetOpenBankAddress = null;
        int isBindedBankCardViewVISIBLEViewGONE = 0;
        java.lang.String hideBankCardNumInfoGetCardNum = null;
        java.lang.String infoGetOpenBank = null;
        java.lang.String infoGetSubBranch = null;
        java.lang.String infoGetCardHolder = null;
        java.lang.String hideNameInfoGetCardHolder = null;
        int isBindedBankCardViewGONEViewVISIBLE = 0;

        // Runs when the flag or a full refresh is pending; safeUnbox maps null to false, so a null
        // flag shows mboundView1 and hides mboundView2.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(isBindedBankCard)
                isBindedBankCardUnboxed = android.databinding.ViewDataBinding.safeUnbox(isBindedBankCard);
            if((dirtyFlags & 0x5L) != 0) {
                if(isBindedBankCardUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read isBindedBankCard ? View.VISIBLE : View.GONE
            isBindedBankCardViewVISIBLEViewGONE = ((isBindedBankCardUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isBindedBankCard ? View.GONE : View.VISIBLE
            isBindedBankCardViewGONEViewVISIBLE = ((isBindedBankCardUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when the info or a full refresh is pending; with a null info all five strings start
        // null and Utils.hideBankCardNum and Utils.hideName receive null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (info != null) {
                    // read info.getCardNum()
                    infoGetCardNum = info.getCardNum();
                    // read info.getOpenBank()
                    infoGetOpenBank = info.getOpenBank();
                    // read info.getCardHolder()
                    infoGetCardHolder = info.getCardHolder();
                    // read info.getSubBranch()
                    infoGetSubBranch = info.getSubBranch();
                    // read info.getOpenBankAddress()
                    infoGetOpenBankAddress = info.getOpenBankAddress();
                }

                // read Utils.hideBankCardNum(info.getCardNum())
                hideBankCardNumInfoGetCardNum = Utils.hideBankCardNum(infoGetCardNum);
                // read Utils.hideName(info.getCardHolder())
                hideNameInfoGetCardHolder = Utils.hideName(infoGetCardHolder);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The two visibilities are opposite: true shows mboundView2 and makes mboundView1
            // GONE, taking no space, and false does the reverse. With flags 0x2 alone this block
            // is skipped.
            this.mboundView1.setVisibility(isBindedBankCardViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isBindedBankCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The bank name, the Utils.hideBankCardNum result, the Utils.hideName result, the bank
            // address and the sub-branch go to mboundView3 through mboundView7 in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoGetOpenBank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hideBankCardNumInfoGetCardNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hideNameInfoGetCardHolder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoGetOpenBankAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoGetSubBranch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBindedBankCard
        flag 1 (0x2L): info
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): isBindedBankCard is false
        flag 4 (0x10L), flag 6 (0x40L): isBindedBankCard is true
    flag mapping end*/
}
