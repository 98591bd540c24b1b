/*
 * Ties the item_view_search_detail_gift layout to a Gift value so the layout's expressions can
 * read it. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind
 * with this layout's id, filling the view field. The abstract setGift leaves storing mGift and
 * refreshing the views to a concrete subclass.
 */
package com.obvanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvanor.R;
import com.obvanor.domain.call.Gift;

@SuppressWarnings("all")
public abstract class ItemViewSearchDetailGiftBinding extends ViewDataBinding {
  /**
   * Image view from the inflated layout, set once in the constructor and never reassigned.
   */
  public final ImageView itemViewSearchDetailGiftIv;

  @Bindable
  protected Gift mGift;

  protected ItemViewSearchDetailGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemViewSearchDetailGiftIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewSearchDetailGiftIv = itemViewSearchDetailGiftIv;
  }

  public abstract void setGift(@Nullable Gift gift);

  @Nullable
  public Gift getGift() {
    return mGift;
  }

  @NonNull
  public static ItemViewSearchDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewSearchDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as false with a non-null root lets the root supply layout params
    // without adding the view.
    return ViewDataBinding.<ItemViewSearchDetailGiftBinding>inflateInternal(inflater, R.layout.item_view_search_detail_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewSearchDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewSearchDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created unattached.
    return ViewDataBinding.<ItemViewSearchDetailGiftBinding>inflateInternal(inflater, R.layout.item_view_search_detail_gift, null, false, component);
  }

  public static ItemViewSearchDetailGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewSearchDetailGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout id.
    return (ItemViewSearchDetailGiftBinding)bind(component, view, R.layout.item_view_search_detail_gift);
  }
}
