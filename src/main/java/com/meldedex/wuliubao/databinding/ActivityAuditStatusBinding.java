/*
 * Exposes six views of the activity_audit_status layout: the back area, a status image, the
 * status, hint and tvYldzNotice texts, and the btnYldz button. It also provides the inflate and
 * bind factories for this binding. Inflate overloads end in DataBindingUtil.inflate and bind
 * overloads in ViewDataBinding's bind, both keyed on that layout; when no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Audit result screen with its own title bar. AuditStatusActivity fills the icon, texts and
 * button from the "status" extra; there are no variables.
 */
public abstract class ActivityAuditStatusBinding extends ViewDataBinding {
    @NonNull
    public final Button btnYldz;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final RelativeLayout layoutBack;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvYldzNotice;

    /**
     * Arguments follow alphabetical field order and the subclass maps its slots into it (6 button,
     * 2 image, 1 back area, 4 hint, 3 status, 5 notice), so an argument in the wrong position
     * still compiles but lands in the wrong field.
     */
    protected ActivityAuditStatusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnYldz,
            ImageView ivStatus,
            RelativeLayout layoutBack,
            TextView tvHint,
            TextView tvStatus,
            TextView tvYldzNotice) {
        // _localFieldCount sizes ViewDataBinding's observer slots; the subclass passes 0 since
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYldz = btnYldz;
        this.ivStatus = ivStatus;
        this.layoutBack = layoutBack;
        this.tvHint = tvHint;
        this.tvStatus = tvStatus;
        this.tvYldzNotice = tvYldzNotice;
    }

    @NonNull
    public static ActivityAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and otherwise passes the arguments through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the tree is added to root or root only lends layout
        // parameters.
        return DataBindingUtil.<ActivityAuditStatusBinding>inflate(inflater, R.layout.activity_audit_status, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuditStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuditStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller adds the root view itself.
        return DataBindingUtil.<ActivityAuditStatusBinding>inflate(inflater, R.layout.activity_audit_status, null, false, component);
    }
    public static ActivityAuditStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_audit_status; the layout id picks the matching binding.
     */
    public static ActivityAuditStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the lookup producing this type for this layout.
        return (ActivityAuditStatusBinding)bind(component, view, R.layout.activity_audit_status);
    }
}
