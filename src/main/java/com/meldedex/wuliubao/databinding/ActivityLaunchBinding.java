/*
 * Base binding for the launch layout, holding no view fields or variables, only the static ways to
 * inflate activity_launch or attach to an already inflated root. Overloads without a component
 * supply DataBindingUtil's default one and forward. DataBindingUtil then uses the layout id to
 * construct the concrete binding.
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

import com.meldedex.wuliubao.R;

/**
 * Launcher layout: no variables and no views the code reads.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {

    /**
     * Only passes the root and the local field count on to ViewDataBinding, since nothing else is
     * stored.
     */
    protected ActivityLaunchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityLaunchBinding>inflate(inflater, R.layout.activity_launch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent given, the root element's layout parameters are not applied, and the
        // caller must attach the view.
        return DataBindingUtil.<ActivityLaunchBinding>inflate(inflater, R.layout.activity_launch, null, false, component);
    }

    public static ActivityLaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLaunchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the binding found for activity_launch; a view from another layout would fail the
        // cast.
        return (ActivityLaunchBinding) bind(component, view, R.layout.activity_launch);
    }
}
