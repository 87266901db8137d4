/*
 * Exposes the three views of the activity_message layout: a LinearLayout, a SmartRefreshLayout and
 * a RecyclerView. It does this as final fields of a ViewDataBinding subclass. The inflate
 * overloads inflate the layout through DataBindingUtil with the layout id fixed, and bind wraps an
 * existing root view. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). Callers then reach the list and refresh widgets through
 * the fields instead of calling findViewById.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meldedex.wuliubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Message list: the refresh layout, its list and the empty view. No variables.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNoMore;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMessage;

    /**
     * The subclass passes the views it mapped by id in this order. They are stored unchanged and
     * can never be reassigned afterwards.
     */
    protected ActivityMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutNoMore,
            SmartRefreshLayout refreshLayout,
            RecyclerView rvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoMore = layoutNoMore;
        this.refreshLayout = refreshLayout;
        this.rvMessage = rvMessage;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id is fixed here, so every inflate path produces the same view tree. Only the
        // parent, the attach choice and the component vary.
        return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, null, false, component);
    }
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_message; the layout id picks the matching binding.
     */
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The component comes first to match ViewDataBinding.bind's parameter order. The cast
        // relies on the returned binding having been made for activity_message.
        return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
    }
}
