/*
 * Holds the settlement detail layout's views that code reaches by id, plus the driverInfo
 * variable, and offers inflate and bind entry points for R.layout.activity_settle_detail. Each
 * overload without a component takes DataBindingUtil's default one and forwards to the full form.
 * A subclass passes the mapped views to the protected constructor and implements setDriverInfo.
 */
package com.meldedex.wuliubao.databinding;

import android.databinding.Bindable;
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
import com.meldedex.wuliubao.bean.DriverInfo;

/**
 * Settlement form for one driver: the driver header is bound from driverInfo, the ticket rows go
 * into layoutSettleContent and the totals are set from code.
 */
public abstract class ActivitySettleDetailBinding extends ViewDataBinding {
    /**
     * These are final handles, assigned once in the constructor.
     */
    @NonNull
    public final LinearLayout layoutSettleContent;
    @NonNull
    public final TextView tvSum;
    @NonNull
    public final TextView tvSum1;
    @NonNull
    public final TextView tvTotal;
    /**
     * getDriverInfo returns this field unchanged, so it is null until a driver is set.
     */
    @Bindable
    protected DriverInfo mDriverInfo;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may watch.
     * The four views are stored by parameter, so they must be passed in this order.
     */
    protected ActivitySettleDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutSettleContent,
            TextView tvSum,
            TextView tvSum1,
            TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSettleContent = layoutSettleContent;
        this.tvSum = tvSum;
        this.tvSum1 = tvSum1;
        this.tvTotal = tvTotal;
    }

    public abstract void setDriverInfo(@Nullable DriverInfo driverInfo);

    @Nullable
    public DriverInfo getDriverInfo() {
        return mDriverInfo;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root is
     * used only for layout parameters.
     */
    @NonNull
    public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil creates the binding that matches R.layout.activity_settle_detail. The type
     * argument only fixes the type that is returned.
     */
    @NonNull
    public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySettleDetailBinding>inflate(inflater, R.layout.activity_settle_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivitySettleDetailBinding>inflate(inflater, R.layout.activity_settle_detail, null, false, component);
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static ActivitySettleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_settle_detail; the layout id picks the matching binding.
     */
    public static ActivitySettleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds because this layout id maps to an ActivitySettleDetailBinding.
        return (ActivitySettleDetailBinding)bind(component, view, R.layout.activity_settle_detail);
    }
}
