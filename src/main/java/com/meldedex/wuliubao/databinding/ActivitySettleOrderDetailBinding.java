/*
 * Holds the views of the settled ticket detail screen that code reaches by id, with inflate and
 * bind entry points for R.layout.activity_settle_order_detail. Each overload without a component
 * takes DataBindingUtil's default one and forwards to the full form. The protected constructor
 * receives the views a subclass found and stores each one once.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Read-only ticket detail: the rows container, the totals and the hint. No variables.
 */
public abstract class ActivitySettleOrderDetailBinding extends ViewDataBinding {
    /**
     * These are final handles that stay valid for the life of the binding.
     */
    @NonNull
    public final LinearLayout layoutSettleContent;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvSum;
    @NonNull
    public final TextView tvSum1;
    @NonNull
    public final TextView tvTotal;

    /**
     * _localFieldCount sizes ViewDataBinding's set of watched observable fields. The views are
     * assigned by parameter, so callers must pass them in this order.
     */
    protected ActivitySettleOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutSettleContent,
            TextView tvHint,
            TextView tvRate,
            TextView tvSum,
            TextView tvSum1,
            TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSettleContent = layoutSettleContent;
        this.tvHint = tvHint;
        this.tvRate = tvRate;
        this.tvSum = tvSum;
        this.tvSum1 = tvSum1;
        this.tvTotal = tvTotal;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root is
     * used only for layout parameters.
     */
    @NonNull
    public static ActivitySettleOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks the binding class for R.layout.activity_settle_order_detail, and the
     * returned type relies on that class being this one.
     */
    @NonNull
    public static ActivitySettleOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySettleOrderDetailBinding>inflate(inflater, R.layout.activity_settle_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivitySettleOrderDetailBinding>inflate(inflater, R.layout.activity_settle_order_detail, null, false, component);
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static ActivitySettleOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_settle_order_detail; the layout id picks the matching binding.
     */
    public static ActivitySettleOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds because this layout id maps to an ActivitySettleOrderDetailBinding.
        return (ActivitySettleOrderDetailBinding)bind(component, view, R.layout.activity_settle_order_detail);
    }
}
