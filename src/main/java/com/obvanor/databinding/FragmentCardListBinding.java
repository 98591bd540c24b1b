/*
 * Typed handle to the card list screen layout. It keeps final references to the card stack view
 * and to the chat, like and skip floating action buttons, and it holds the CardListViewModel the
 * layout reads. setViewModel is abstract and left to a subclass. getViewModel only returns
 * mViewModel, which is null until something assigns it.
 */
package com.obvanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvanor.R;
import com.obvanor.ui.screen.main.card.CardListViewModel;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * A data binding used to access views in a layout.
 */
public abstract class FragmentCardListBinding extends ViewDataBinding {
  @NonNull
  public final CardStackView fragmentCardListCardStackView;

  @NonNull
  public final FloatingActionButton fragmentCardListChatFab;

  @NonNull
  public final FloatingActionButton fragmentCardListLikeFab;

  @NonNull
  public final FloatingActionButton fragmentCardListSkipFab;

  @Bindable
  protected CardListViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to the base class as the number of observed local fields.
   * The four views are stored as given.
   */
  protected FragmentCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStackView fragmentCardListCardStackView, FloatingActionButton fragmentCardListChatFab,
      FloatingActionButton fragmentCardListLikeFab, FloatingActionButton fragmentCardListSkipFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCardListCardStackView = fragmentCardListCardStackView;
    this.fragmentCardListChatFab = fragmentCardListChatFab;
    this.fragmentCardListLikeFab = fragmentCardListLikeFab;
    this.fragmentCardListSkipFab = fragmentCardListSkipFab;
  }

  /**
   * The only abstract member, so any concrete binding for this layout must define how a new view
   * model is stored and applied.
   */
  public abstract void setViewModel(@Nullable CardListViewModel viewModel);

  @Nullable
  public CardListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component and follows the same attachToRoot rules as LayoutInflater.
   */
  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, null, false, component);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_card_list and casts the library's result to this
    // type.
    return (FragmentCardListBinding)bind(component, view, R.layout.fragment_card_list);
  }
}
