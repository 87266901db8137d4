/*
 * Exposes the id-bearing views of the activity_base layout as final fields of an abstract binding:
 * a content frame, a title bar, a back layout with its image, and a title text. The static inflate
 * overloads create the views from that layout and bind them. The bind overloads attach to a view
 * tree that was already inflated. Overloads without a component pass DataBindingUtil's default,
 * and a concrete subclass supplies the views to the protected constructor in a fixed order.
 */
package com.meldedex.wuliubao.databinding;

public abstract class ActivityBaseBinding extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout content;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutBack;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the views the subclass has already located; _localFieldCount goes to the base class
     * as the number of observable local fields the subclass tracks (ActivityBaseBindingImpl passes
     * 0).
     */
    protected ActivityBaseBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout content
        , android.widget.ImageView ivBack
        , android.widget.RelativeLayout layoutBack
        , android.widget.RelativeLayout layoutTitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivBack = ivBack;
        this.layoutBack = layoutBack;
        this.layoutTitle = layoutTitle;
        this.tvTitle = tvTitle;
    }

    @android.support.annotation.NonNull
    public static ActivityBaseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that need no custom binding component can leave
        // it out.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityBaseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_base and returns its binding; with attachToRoot true
        // the new views are added to root, otherwise root only lends layout parameters.
        return android.databinding.DataBindingUtil.<ActivityBaseBinding>inflate(inflater, com.meldedex.wuliubao.R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityBaseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityBaseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is attached nowhere and the caller
        // must add it to a hierarchy.
        return android.databinding.DataBindingUtil.<ActivityBaseBinding>inflate(inflater, com.meldedex.wuliubao.R.layout.activity_base, null, false, bindingComponent);
    }

    public static ActivityBaseBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Finds or creates the binding for a view already inflated from activity_base; the cast
        // relies on the view coming from that layout.
        return (ActivityBaseBinding)bind(bindingComponent, view, com.meldedex.wuliubao.R.layout.activity_base);
    }
}
