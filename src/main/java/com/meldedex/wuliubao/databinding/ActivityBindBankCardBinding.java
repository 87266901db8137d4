/*
 * Abstract binding for activity_bind_bank_card that exposes the change-card button and the
 * add-card layout. It holds two bindable variables: a Boolean saying whether a bank card is bound,
 * and a BindingBankCardInfo with the card's details. Subclasses implement both setters so each
 * marks its own part of the layout for refresh, while the getters only return the stored values.
 * The inflate overloads create the views from the layout and bind them, the bind overloads attach
 * to an inflated tree, and overloads without a component use DataBindingUtil's default.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.LinearLayout;

import com.meldedex.wuliubao.bean.BindingBankCardInfo;

public abstract class ActivityBindBankCardBinding extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final Button btnChangeBankCard;
    @android.support.annotation.NonNull
    public final LinearLayout layoutAddBankCard;
    // variables
    @Bindable
    protected Boolean mIsBindedBankCard;
    /**
     * Null until setInfo is called; the subclass then leaves every card text null.
     */
    @Bindable
    protected BindingBankCardInfo mInfo;

    /**
     * The button comes before the layout; the subclass passes them from slots 9 and 8.
     */
    protected ActivityBindBankCardBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , Button btnChangeBankCard
        , LinearLayout layoutAddBankCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeBankCard = btnChangeBankCard;
        this.layoutAddBankCard = layoutAddBankCard;
    }
    /**
     * Boxed, so null is allowed; the subclass unboxes it with safeUnbox, which turns null into
     * false.
     */
    public abstract void setIsBindedBankCard(@Nullable Boolean IsBindedBankCard);
    /**
     * Stores card details; the subclass reads them only when the info flag or a full refresh is
     * pending.
     */
    public abstract void setInfo(@Nullable BindingBankCardInfo Info);

    @Nullable
    public Boolean getIsBindedBankCard() {
        // Returns the value exactly as set, including null, although the display treats null as
        // false.
        return mIsBindedBankCard;
    }
    @Nullable
    public BindingBankCardInfo getInfo() {
        return mInfo;
    }

    @android.support.annotation.NonNull
    public static ActivityBindBankCardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityBindBankCardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new views join root or root only lends layout
        // parameters.
        return android.databinding.DataBindingUtil.<ActivityBindBankCardBinding>inflate(inflater, com.meldedex.wuliubao.R.layout.activity_bind_bank_card, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityBindBankCardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityBindBankCardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the returned root to a
        // hierarchy itself.
        return android.databinding.DataBindingUtil.<ActivityBindBankCardBinding>inflate(inflater, com.meldedex.wuliubao.R.layout.activity_bind_bank_card, null, false, bindingComponent);
    }

    public static ActivityBindBankCardBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindBankCardBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_bind_bank_card.
        return (ActivityBindBankCardBinding)bind(bindingComponent, view, com.meldedex.wuliubao.R.layout.activity_bind_bank_card);
    }
}
