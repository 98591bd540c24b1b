/*
 * Declares the binding type for the sign-up layout, exposing its ScaledVideoView and one bindable
 * sign-up view model whose setter a subclass provides. The inflate overloads create
 * R.layout.fragment_auth_sign_up through the library's inflateInternal, and the bind overloads
 * attach to a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.obvanor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvanor.auth.R;
import com.obvanor.auth.ui.common.ScaledVideoView;
import com.obvanor.auth.ui.screen.signup.AuthSignUpViewModel;

public abstract class FragmentAuthSignUpBinding extends ViewDataBinding {
  @NonNull
  public final ScaledVideoView fragmentAuthSignUpVideoView;

  @Bindable
  protected AuthSignUpViewModel mViewModel;

  protected FragmentAuthSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaledVideoView fragmentAuthSignUpVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The video view is kept as a public final field so callers reach it directly without a
    // lookup.
    this.fragmentAuthSignUpVideoView = fragmentAuthSignUpVideoView;
  }

  public abstract void setViewModel(@Nullable AuthSignUpViewModel viewModel);

  @Nullable
  public AuthSignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentAuthSignUpBinding>inflateInternal(inflater, R.layout.fragment_auth_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentAuthSignUpBinding>inflateInternal(inflater, R.layout.fragment_auth_sign_up, null, false, component);
  }

  @NonNull
  public static FragmentAuthSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the library's result to this type.
    return (FragmentAuthSignUpBinding)bind(component, view, R.layout.fragment_auth_sign_up);
  }
}
