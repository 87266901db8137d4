/*
 * Gives typed access to the six tab views of the activity_main layout, three ImageView and three
 * TextView fields, on top of the data binding library's ViewDataBinding. Callers get an instance
 * in one of two ways: an inflate overload builds the layout afresh, and bind wraps a view that is
 * already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() along. The fields are set once in the constructor and are
 * final, so a held binding keeps pointing at the same views for its whole life.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Main screen: the fragment container plus the three bottom tabs. MainActivity recolours the tab
 * icons and labels; there are no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBill;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final TextView tvBill;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvMine;

    /**
     * Called by the concrete subclass with the views it has already found by id. _localFieldCount
     * goes to ViewDataBinding as the number of observed fields the subclass will track.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBill,
            ImageView ivHome,
            ImageView ivMine,
            TextView tvBill,
            TextView tvHome,
            TextView tvMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBill = ivBill;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.tvBill = tvBill;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form but with the default component, which is null unless one
        // was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new root view is added to root at once. With false, root only
        // supplies layout params and the caller adds the view later.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_main; the layout id picks the matching binding.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
