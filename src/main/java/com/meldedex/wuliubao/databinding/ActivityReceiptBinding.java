/*
 * Wraps the activity_receipt layout in a ViewDataBinding subclass and exposes its one ImageView as
 * a final field. The inflate overloads create the layout through DataBindingUtil, and the bind
 * overloads attach to a view that already exists. The variants without a component hand
 * DataBindingUtil.getDefaultComponent() to the fuller ones. Callers put the code image into ivCode
 * once they hold the binding.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldedex.wuliubao.R;

/**
 * Receiving code screen: the image that shows the QR code. No variables.
 */
public abstract class ActivityReceiptBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCode;

    /**
     * The subclass supplies the image view it found by id, and it is kept here unchanged.
     */
    protected ActivityReceiptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCode = ivCode;
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // All four inflate overloads end here or in the parentless overload below it. Either way,
        // DataBindingUtil builds the view tree and its matching binding.
        return DataBindingUtil.<ActivityReceiptBinding>inflate(inflater, R.layout.activity_receipt, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityReceiptBinding>inflate(inflater, R.layout.activity_receipt, null, false, component);
    }
    public static ActivityReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_receipt; the layout id picks the matching binding.
     */
    public static ActivityReceiptBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view's binding came from activity_receipt. The layout id
        // argument is what links the view to that binding.
        return (ActivityReceiptBinding)bind(component, view, R.layout.activity_receipt);
    }
}
