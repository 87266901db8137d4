/*
 * Exposes the done area of the activity_add_driver_result layout as layoutDone and provides the
 * static inflate and bind factories that build this binding. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout, and every bind overload ends in ViewDataBinding's bind
 * with it, so the object returned is the subclass mapped to that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;

import com.meldedex.wuliubao.R;

/**
 * Result screen after a driver is added. Only the done area is exposed; there are no variables.
 */
public abstract class ActivityAddDriverResultBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutDone;

    /**
     * _localFieldCount is the number of observer slots handed to ViewDataBinding; the subclass
     * passes 0 because it watches nothing.
     */
    protected ActivityAddDriverResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDone = layoutDone;
    }

    @NonNull
    public static ActivityAddDriverResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddDriverResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityAddDriverResultBinding>inflate(inflater, R.layout.activity_add_driver_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddDriverResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddDriverResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityAddDriverResultBinding>inflate(inflater, R.layout.activity_add_driver_result, null, false, component);
    }
    public static ActivityAddDriverResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_add_driver_result; the layout id picks the matching binding.
     */
    public static ActivityAddDriverResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the lookup returning this type for this layout.
        return (ActivityAddDriverResultBinding)bind(component, view, R.layout.activity_add_driver_result);
    }
}
