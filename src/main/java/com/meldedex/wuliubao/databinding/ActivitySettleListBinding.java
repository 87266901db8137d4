/*
 * Holds the views of the monthly settlement list screen that code reaches by id, along with
 * inflate and bind entry points for R.layout.activity_settle_list. Callers use it only for typed
 * view handles. Each overload without a component takes DataBindingUtil's default one and forwards
 * to the full form.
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
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Monthly settlement list with its own title bar. No variables.
 */
public abstract class ActivitySettleListBinding extends ViewDataBinding {
    /**
     * These are final handles assigned once by the constructor; the refresh container is a
     * SmartRefreshLayout and the list is a support-library RecyclerView.
     */
    @NonNull
    public final LinearLayout layoutNoMore;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvSettle;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount sizes ViewDataBinding's table of watched observable fields. Each view is
     * copied to the field of the same name.
     */
    protected ActivitySettleListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutNoMore,
            SmartRefreshLayout refreshLayout,
            RecyclerView rvSettle,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoMore = layoutNoMore;
        this.refreshLayout = refreshLayout;
        this.rvSettle = rvSettle;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root is
     * used only for layout parameters.
     */
    @NonNull
    public static ActivitySettleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil creates the binding that is registered for R.layout.activity_settle_list.
     */
    @NonNull
    public static ActivitySettleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySettleListBinding>inflate(inflater, R.layout.activity_settle_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivitySettleListBinding>inflate(inflater, R.layout.activity_settle_list, null, false, component);
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static ActivitySettleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_settle_list; the layout id picks the matching binding.
     */
    public static ActivitySettleListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds because this layout id maps to an ActivitySettleListBinding.
        return (ActivitySettleListBinding)bind(component, view, R.layout.activity_settle_list);
    }
}
