/*
 * Abstract data-binding type for the activity_add_bank_card layout. It holds fifteen views found
 * by id and a bindable AddBankCardViewModel. A concrete subclass passes the views into the
 * constructor, which stores them in final fields once, and stores the model through its own
 * setViewModel. Static inflate and bind overloads all funnel into DataBindingUtil or the base bind
 * method with that layout resource, and the shorter overloads supply the default component.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.wuliubao.viewmodel.AddBankCardViewModel;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {

    @Bindable
    protected AddBankCardViewModel mViewModel;


    /**
     * The views come in alphabetical name order, and five are EditTexts and four each are
     * RelativeLayouts and TextViews. A subclass that swaps two of the same type still compiles but
     * wires the wrong view to the field.
     */
    protected ActivityAddBankCardBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button btnNext, EditText etBankCardNum, EditText etBankPhone, EditText etBranch, EditText etIdCardNum, EditText etName, ImageView ivHint, RelativeLayout layoutBank, RelativeLayout layoutBankAddress, RelativeLayout layoutSubBank, RelativeLayout layoutValidity, TextView tvBank, TextView tvBankAddress, TextView tvSubBank, TextView tvValidity) {
        super(bindingComponent, root_, localFieldCount);
        this.btnNext = btnNext;
        this.etBankCardNum = etBankCardNum;
        this.etBankPhone = etBankPhone;
        this.etBranch = etBranch;
        this.etIdCardNum = etIdCardNum;
        this.etName = etName;
        this.ivHint = ivHint;
        this.layoutBank = layoutBank;
        this.layoutBankAddress = layoutBankAddress;
        this.layoutSubBank = layoutSubBank;
        this.layoutValidity = layoutValidity;
        this.tvBank = tvBank;
        this.tvBankAddress = tvBankAddress;
        this.tvSubBank = tvSubBank;
        this.tvValidity = tvValidity;
    }

    /**
     * The concrete type decides how the model is applied. Because getViewModel reads mViewModel
     * directly, an implementation must assign that field for the getter to see the new model.
     */
    public abstract void setViewModel(@Nullable AddBankCardViewModel viewModel);

    @Nullable
    public AddBankCardViewModel getViewModel() {
        return mViewModel;
    }

    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.EditText etBankCardNum;
    @NonNull
    public final android.widget.EditText etBankPhone;
    @NonNull
    public final android.widget.EditText etBranch;
    @NonNull
    public final android.widget.EditText etIdCardNum;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.ImageView ivHint;
    @NonNull
    public final android.widget.RelativeLayout layoutBank;
    @NonNull
    public final android.widget.RelativeLayout layoutBankAddress;
    @NonNull
    public final android.widget.RelativeLayout layoutSubBank;
    @NonNull
    public final android.widget.RelativeLayout layoutValidity;
    @NonNull
    public final android.widget.TextView tvBank;
    @NonNull
    public final android.widget.TextView tvBankAddress;
    @NonNull
    public final android.widget.TextView tvSubBank;
    @NonNull
    public final android.widget.TextView tvValidity;

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. With a null root it is
     * simply returned detached.
     */
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddBankCardBinding>inflate(inflater, com.meldedex.wuliubao.R.layout.activity_add_bank_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false attach mean the caller must add the returned root view to a
        // hierarchy itself.
        return DataBindingUtil.<ActivityAddBankCardBinding>inflate(inflater, com.meldedex.wuliubao.R.layout.activity_add_bank_card, null, false, bindingComponent);
    }

    public static ActivityAddBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of an activity_add_bank_card layout, because the base
     * bind builds the binding for that layout id.
     */
    public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddBankCardBinding)bind(bindingComponent, view, com.meldedex.wuliubao.R.layout.activity_add_bank_card);
    }
}
