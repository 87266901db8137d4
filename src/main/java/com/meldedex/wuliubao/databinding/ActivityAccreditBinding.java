/*
 * Abstract data-binding type for the activity_accredit layout, exposing only static inflate and
 * bind entry points. Every overload ends in a DataBindingUtil call or the base bind method with
 * that layout resource, and the shorter overloads fill in DataBindingUtil's default component. It
 * declares no view fields and no variables, so callers reach the layout only through the base
 * class's root view.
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

public abstract class ActivityAccreditBinding extends ViewDataBinding {

    protected ActivityAccreditBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    @NonNull
    public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so any binding adapters come from the globally set
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccreditBinding>inflate(inflater, com.meldedex.wuliubao.R.layout.activity_accredit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so the root's layout params are not created from
     * any parent and the caller must add the view itself.
     */
    @NonNull
    public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccreditBinding>inflate(inflater, com.meldedex.wuliubao.R.layout.activity_accredit, null, false, bindingComponent);
    }

    public static ActivityAccreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view being the root of an activity_accredit layout, because the base
     * bind builds the binding for that layout id.
     */
    public static ActivityAccreditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAccreditBinding)bind(bindingComponent, view, com.meldedex.wuliubao.R.layout.activity_accredit);
    }
}
