/*
 * Factory methods for the binding of the activity_rich_scan layout, which exposes no view fields
 * of its own. The shorter inflate and bind overloads fill in DataBindingUtil's default component
 * and delegate to the longer forms, which do the actual inflation or binding.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.wuliubao.R;

public abstract class ActivityRichScanBinding extends ViewDataBinding {

    @NonNull
    public static ActivityRichScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRichScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which concrete binding class to build for the
        // inflated view.
        return DataBindingUtil.<ActivityRichScanBinding>inflate(inflater, R.layout.activity_rich_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRichScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRichScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // to a hierarchy itself.
        return DataBindingUtil.<ActivityRichScanBinding>inflate(inflater, R.layout.activity_rich_scan, null, false, bindingComponent);
    }
    public static ActivityRichScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRichScanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated instead of creating a new one, and casts the
        // result to this type.
        return (ActivityRichScanBinding)bind(bindingComponent, view, R.layout.activity_rich_scan);
    }
    /**
     * localFieldCount is passed unchanged to the base class as the number of observable fields the
     * subclass may register.
     */
    protected ActivityRichScanBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
