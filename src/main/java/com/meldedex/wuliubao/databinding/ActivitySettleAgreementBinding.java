/*
 * Declares the binding for the settle-agreement screen, exposing an agree Button and a
 * LinearLayout as public fields fixed at construction. There are no bindable variables. The
 * inflate overloads pass R.layout.activity_settle_agreement to DataBindingUtil.inflate, using the
 * default component when none is given. The bind overloads wrap a view already inflated from that
 * layout.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.meldedex.wuliubao.R;

public abstract class ActivitySettleAgreementBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAgree;
    @NonNull
    public final LinearLayout layoutLook;

    /**
     * The two views are assigned once, after the superclass has been set up with the root and the
     * count of observed fields.
     */
    protected ActivitySettleAgreementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnAgree, LinearLayout layoutLook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.layoutLook = layoutLook;
    }
    @NonNull
    public static ActivitySettleAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettleAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If attachToRoot is true and root is non-null, the inflated view is added to root during
        // this call.
        return DataBindingUtil.<ActivitySettleAgreementBinding>inflate(inflater, R.layout.activity_settle_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettleAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettleAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the returned binding's root is detached until the caller
        // adds it.
        return DataBindingUtil.<ActivitySettleAgreementBinding>inflate(inflater, R.layout.activity_settle_agreement, null, false, component);
    }
    public static ActivitySettleAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettleAgreementBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Casts the binding found for this layout id, so the view must come from
        // activity_settle_agreement.
        return (ActivitySettleAgreementBinding)bind(component, view, R.layout.activity_settle_agreement);
    }
}
