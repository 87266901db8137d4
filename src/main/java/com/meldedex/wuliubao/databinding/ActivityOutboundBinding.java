/*
 * Holds the title TextView and the WebView of the activity_outbound layout as final fields of a
 * ViewDataBinding subclass. A caller obtains it either by inflating the layout through one of the
 * inflate overloads or by wrapping an existing root with bind. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent(), and each chain ends in DataBindingUtil with the
 * activity_outbound id. Code that loads pages or sets the title goes through these fields.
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
import android.webkit.WebView;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Outbound page: its own title and the WebView. No variables.
 */
public abstract class ActivityOutboundBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;

    /**
     * The title and the WebView arrive already found by the subclass. They are kept in these final
     * fields for the binding's lifetime.
     */
    protected ActivityOutboundBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static ActivityOutboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOutboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns the binding it creates for this layout
        // id. The generic type argument fixes the return type.
        return DataBindingUtil.<ActivityOutboundBinding>inflate(inflater, R.layout.activity_outbound, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOutboundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOutboundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityOutboundBinding>inflate(inflater, R.layout.activity_outbound, null, false, component);
    }
    /**
     * Shortcut that uses the default component. It is useful when the view was inflated without
     * data binding but comes from activity_outbound.
     */
    public static ActivityOutboundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_outbound; the layout id picks the matching binding.
     */
    public static ActivityOutboundBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityOutboundBinding)bind(component, view, R.layout.activity_outbound);
    }
}
