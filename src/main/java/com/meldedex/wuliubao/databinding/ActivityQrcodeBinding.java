package com.meldedex.wuliubao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.wuliubao.R;

/**
 * Scanner screen. The capture fragment goes into fl_my_container by id, so no view is exposed.
 */
public abstract class ActivityQrcodeBinding extends ViewDataBinding {

    protected ActivityQrcodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityQrcodeBinding>inflate(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityQrcodeBinding>inflate(inflater, R.layout.activity_qrcode, null, false, component);
    }
    public static ActivityQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_qrcode; the layout id picks the matching binding.
     */
    public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
    }
}
