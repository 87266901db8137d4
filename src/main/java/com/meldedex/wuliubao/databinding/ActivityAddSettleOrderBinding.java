/*
 * Exposes the five EditTexts of the activity_add_settle_order layout (carriage, start and end
 * address, goods name, licence plate) and provides the inflate and bind factories for this
 * binding. Inflate overloads all end in DataBindingUtil.inflate and bind overloads in
 * ViewDataBinding's bind, both keyed on that layout. DataBindingUtil.getDefaultComponent() fills
 * in a missing component.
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
import android.widget.EditText;

import com.meldedex.wuliubao.R;

/**
 * Order form: the five text fields read by AddSettleOrderActivity.saveOrder. No variables.
 */
public abstract class ActivityAddSettleOrderBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCarriage;
    @NonNull
    public final EditText etEndAddress;
    @NonNull
    public final EditText etGoodsName;
    @NonNull
    public final EditText etLicencePlate;
    @NonNull
    public final EditText etStartAddress;

    /**
     * The views arrive in alphabetical field order, not in the subclass's slot order (plate 1,
     * goods 2, start 3, end 4, carriage 5), so each argument must match its name; two EditTexts
     * swapped here would still compile.
     */
    protected ActivityAddSettleOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText etCarriage,
            EditText etEndAddress,
            EditText etGoodsName,
            EditText etLicencePlate,
            EditText etStartAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCarriage = etCarriage;
        this.etEndAddress = etEndAddress;
        this.etGoodsName = etGoodsName;
        this.etLicencePlate = etLicencePlate;
        this.etStartAddress = etStartAddress;
    }

    @NonNull
    public static ActivityAddSettleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddSettleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.<ActivityAddSettleOrderBinding>inflate(inflater, R.layout.activity_add_settle_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddSettleOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddSettleOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityAddSettleOrderBinding>inflate(inflater, R.layout.activity_add_settle_order, null, false, component);
    }
    public static ActivityAddSettleOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_add_settle_order; the layout id picks the matching binding.
     */
    public static ActivityAddSettleOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the lookup yielding this type for this layout.
        return (ActivityAddSettleOrderBinding)bind(component, view, R.layout.activity_add_settle_order);
    }
}
