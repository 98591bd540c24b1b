/*
 * Declares the abstract binding for the gender onboarding layout, holding its one bindable
 * variable, the gender view model. The static inflate overloads create an instance from
 * R.layout.fragment_auth_onboarding_gender, and the bind overloads attach one to an already
 * inflated view. The overloads without a component use DataBindingUtil's default component. A
 * subclass supplies setViewModel.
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
import com.obvanor.auth.ui.screen.onboarding.gender.AuthOnboardingGenderViewModel;

public abstract class FragmentAuthOnboardingGenderBinding extends ViewDataBinding {
  @NonNull
  public static FragmentAuthOnboardingGenderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, so all inflation
    // goes through inflateInternal.
    return FragmentAuthOnboardingGenderBinding.inflate(inflater,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentAuthOnboardingGenderBinding.inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAuthOnboardingGenderBinding>inflateInternal(inflater, R.layout.fragment_auth_onboarding_gender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAuthOnboardingGenderBinding>inflateInternal(inflater, R.layout.fragment_auth_onboarding_gender, null, false, component);
  }

  public static FragmentAuthOnboardingGenderBinding bind(@NonNull View view) {
    return FragmentAuthOnboardingGenderBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthOnboardingGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentAuthOnboardingGenderBinding)bind(component, view, R.layout.fragment_auth_onboarding_gender);
  }

  @Nullable
  public AuthOnboardingGenderViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AuthOnboardingGenderViewModel viewModel);

  @Bindable
  protected AuthOnboardingGenderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentAuthOnboardingGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
