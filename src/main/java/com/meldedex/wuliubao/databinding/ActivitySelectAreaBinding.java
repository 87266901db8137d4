/*
 * Base binding for the activity_select_area layout, exposing six RelativeLayout views as public
 * final fields. Callers get an instance from the static inflate or bind methods, which go through
 * DataBindingUtil with the default component unless one is given. The protected constructor
 * receives the six layouts found in the inflated view and stores each in its field.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meldedex.wuliubao.R;

public abstract class ActivitySelectAreaBinding extends ViewDataBinding {

    /**
     * Each of the six layout fields is assigned once in the constructor and never changes
     * afterwards.
     */
    @NonNull
    public final RelativeLayout layoutAnhui;
    @NonNull
    public final RelativeLayout layoutNingbo;
    @NonNull
    public final RelativeLayout layoutShandong;
    @NonNull
    public final RelativeLayout layoutSichuan;
    @NonNull
    public final RelativeLayout layoutWenzhou;
    @NonNull
    public final RelativeLayout layoutZhejiang;

    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil build the concrete binding class for this layout.
        return DataBindingUtil.<ActivitySelectAreaBinding>inflate(inflater, R.layout.activity_select_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // hierarchy itself.
        return DataBindingUtil.<ActivitySelectAreaBinding>inflate(inflater, R.layout.activity_select_area, null, false, bindingComponent);
    }
    public static ActivitySelectAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectAreaBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated and casts the result to this type.
        return (ActivitySelectAreaBinding)bind(bindingComponent, view, R.layout.activity_select_area);
    }
    /**
     * The six views arrive in the order the fields are declared and are stored as given;
     * localFieldCount goes to the base class.
     */
    protected ActivitySelectAreaBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RelativeLayout layoutAnhui
        , RelativeLayout layoutNingbo
        , RelativeLayout layoutShandong
        , RelativeLayout layoutSichuan
        , RelativeLayout layoutWenzhou
        , RelativeLayout layoutZhejiang
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.layoutAnhui = layoutAnhui;
        this.layoutNingbo = layoutNingbo;
        this.layoutShandong = layoutShandong;
        this.layoutSichuan = layoutSichuan;
        this.layoutWenzhou = layoutWenzhou;
        this.layoutZhejiang = layoutZhejiang;
    }
}
