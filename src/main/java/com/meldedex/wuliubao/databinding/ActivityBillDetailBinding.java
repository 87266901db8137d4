/*
 * Abstract binding for activity_bill_detail that exposes three id-bearing views (the bill-type
 * image, the account text and the type text) and holds one bindable variable, a
 * Bills.FbpBean.ItemsBean bill. Subclasses implement setBill so that setting the bill marks the
 * views for refresh, while getBill only returns the stored reference. The inflate overloads create
 * the views from the layout and bind them, and the bind overloads attach to an already inflated
 * tree. Overloads without a component use DataBindingUtil's default.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;

import com.meldedex.wuliubao.bean.Bills;

public abstract class ActivityBillDetailBinding extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBillType;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAccount;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvType;
    // variables
    @Bindable
    protected Bills.FbpBean.ItemsBean mBill;

    /**
     * The two TextView parameters can be swapped without a compile error, so callers must keep the
     * order ivBillType, tvAccount, tvType.
     */
    protected ActivityBillDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBillType
        , android.widget.TextView tvAccount
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBillType = ivBillType;
        this.tvAccount = tvAccount;
        this.tvType = tvType;
    }
    /**
     * Abstract so the subclass can both store the bill and request a rebind; null is accepted.
     */
    public abstract void setBill(@Nullable Bills.FbpBean.ItemsBean Bill);

    @Nullable
    public Bills.FbpBean.ItemsBean getBill() {
        // Returns the last value given to setBill, or null before any has been set.
        return mBill;
    }

    @android.support.annotation.NonNull
    public static ActivityBillDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityBillDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new views join root or root only lends layout
        // parameters.
        return android.databinding.DataBindingUtil.<ActivityBillDetailBinding>inflate(inflater, com.meldedex.wuliubao.R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityBillDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityBillDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the returned root to a
        // hierarchy itself.
        return android.databinding.DataBindingUtil.<ActivityBillDetailBinding>inflate(inflater, com.meldedex.wuliubao.R.layout.activity_bill_detail, null, false, bindingComponent);
    }

    public static ActivityBillDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBillDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_bill_detail.
        return (ActivityBillDetailBinding)bind(bindingComponent, view, com.meldedex.wuliubao.R.layout.activity_bill_detail);
    }
}
