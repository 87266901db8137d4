/*
 * Gives typed access to a home-page news row: the content and time text views and the bound
 * MainPageData.FmlBean message. The inflate overloads build the row from item_news_home, either
 * under a parent or standalone. The bind methods wrap a view already inflated from that layout.
 * Each of them uses the default DataBindingComponent when none is given. Subclasses implement
 * setMessage and keep the value in mMessage, which getMessage returns.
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
import android.widget.TextView;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.bean.MainPageData;

public abstract class ItemNewsHomeBinding extends ViewDataBinding {

  /**
   * The two text views are found by view id rather than by binding tag, and they are assigned once
   * in the constructor.
   */
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTime;
  /**
   * Holds the last message given to setMessage; it is null until then.
   */
  @Bindable
  protected MainPageData.FmlBean mMessage;

  protected ItemNewsHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  public abstract void setMessage(@Nullable MainPageData.FmlBean message);

  @Nullable
  public MainPageData.FmlBean getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemNewsHomeBinding>inflate(inflater, R.layout.item_news_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The row is built without a parent, so the caller must attach the returned root view.
    return DataBindingUtil.<ItemNewsHomeBinding>inflate(inflater, R.layout.item_news_home, null, false, bindingComponent);
  }

  public static ItemNewsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewsHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_news_home.
    return (ItemNewsHomeBinding)bind(bindingComponent, view, R.layout.item_news_home);
  }
}
