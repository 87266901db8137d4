/*
 * Gives typed access to the invitation-code layout's two text views. It also offers the static
 * ways to inflate that layout or to attach to a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil's default component and forwards to one that passes
 * R.layout.activity_invitation_code to DataBindingUtil, which picks the concrete binding for that
 * layout id. The constructor sets both view fields once, so a subclass must have resolved them
 * before calling it.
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
import android.widget.TextView;

import com.meldedex.wuliubao.R;

/**
 * Shows the user's invitation code and referee.
 * With no variables it offers only typed view access.
 */
public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvReferee;

    /**
     * The local field count goes straight to ViewDataBinding and sizes its table of observed
     * fields; the two views are kept exactly as given.
     */
    protected ActivityInvitationCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tvInviteCode,
            TextView tvReferee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInviteCode = tvInviteCode;
        this.tvReferee = tvReferee;
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityInvitationCodeBinding>inflate(inflater, R.layout.activity_invitation_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent and no attach, so the caller places the returned root view itself.
        return DataBindingUtil.<ActivityInvitationCodeBinding>inflate(inflater, R.layout.activity_invitation_code, null, false, component);
    }

    public static ActivityInvitationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view is the root of activity_invitation_code.
        return (ActivityInvitationCodeBinding) bind(component, view, R.layout.activity_invitation_code);
    }
}
