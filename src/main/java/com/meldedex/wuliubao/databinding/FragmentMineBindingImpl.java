/*
 * Fills the mine screen from account and user objects using three dirty bits: 0x1 for account, 0x2
 * for user and 0x4 for full invalidation. Each setter stores its value, ORs in its bit, notifies
 * observers and requests a rebind. executeBindings later snapshots the bits and refreshes only the
 * view groups whose source changed. Account supplies the bank account text. User supplies the
 * avatar image and the real name (shown in two text views) and the user name.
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
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.Account;
import com.meldedex.wuliubao.bean.User;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The five views with ids but no expressions go to slots 6–10.
        // Slots 0–5, the root, ivHead and four text views, are located by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.iv_eye, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.tv_card_num_copy, 9);
        sViewsWithIds.put(R.id.tv_name_copy, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // ivHead comes from slot 1 and carries a binding expression, so its tag is cleared like
        // those of the private mboundView fields.
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Sets only bit 0x4, which both masks in executeBindings (0x5 and 0x6) contain, so
                // the next pass refreshes both the account and the user views.
                mDirtyFlags = 0x4L;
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
     * Dispatches by BR id to the matching setter. A value of the wrong type throws a
     * ClassCastException from the cast. Unknown ids return false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((Account) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the account, ORs in bit 0x1 under the lock, notifies observers of BR.account and
     * schedules a rebind. Views change only when executeBindings runs.
     */
    @Override
    public void setAccount(@Nullable Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    /**
     * Same sequence as setAccount, but with bit 0x2 and BR.user.
     */
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called while binding runs sets fresh
     * bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account account = mAccount;
        User user = mUser;
        String accountBankAccount = null;
        String userAvator = null;
        String userRealName = null;
        String userUserName = null;

        // The mask 0x5 is the account bit or the invalidation bit. For example, after only setUser
        // the flags are 0x2. Then 0x2 & 0x5 = 0, so the bank account text is left alone, while 0x2
        // & 0x6 = 0x2 refreshes the user views.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null account leaves accountBankAccount null, and that null is then written to
                // the text view.
                if (account != null) {
                    // read account.getBank_account()
                    accountBankAccount = account.getBank_account();
                }
        }
        // A null user leaves all three strings null. The avatar loader and the three text views
        // then receive null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.getAvator()
                    userAvator = user.getAvator();
                    // read user.getRealName()
                    userRealName = user.getRealName();
                    // read user.getUserName()
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, accountBankAccount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar string goes to User.imageLoader together with ivHead. The real name is
            // written to both mboundView2 and mboundView5.
            User.imageLoader(this.ivHead, userAvator);
            TextViewBindingAdapter.setText(this.mboundView2, userRealName);
            TextViewBindingAdapter.setText(this.mboundView3, userUserName);
            TextViewBindingAdapter.setText(this.mboundView5, userRealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
