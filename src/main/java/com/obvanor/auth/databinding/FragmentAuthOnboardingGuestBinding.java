/*
 * Declares the abstract binding for the guest onboarding layout. It exposes the description
 * TextView and two bindable variables: the guest view model and the onboarding view model. The
 * static inflate overloads create an instance from R.layout.fragment_auth_onboarding_guest, and
 * the bind overloads attach one to an already inflated view. The overloads without a component use
 * DataBindingUtil's default component. A subclass supplies both setters.
 */
package com.obvanor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvanor.auth.R;
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel;
import com.obvanor.auth.ui.screen.onboarding.guest.AuthOnboardingGuestViewModel;

public abstract class FragmentAuthOnboardingGuestBinding extends ViewDataBinding {
  /**
   * The view with an id in the layout, exposed directly so callers can reach it without a lookup;
   * it is set once in the constructor.
   */
  @NonNull
  public final TextView fragmentAuthOnboardingGuestDescriptionTv;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected AuthOnboardingGuestViewModel mViewModel;

  /**
   * Stored by the subclass's setOnboardingViewModel and returned by getOnboardingViewModel.
   */
  @Bindable
  protected AuthOnboardingViewModel mOnboardingViewModel;

  /**
   * The subclass passes in the description view it found in the inflated layout, along with its
   * own slot count.
   */
  protected FragmentAuthOnboardingGuestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragmentAuthOnboardingGuestDescriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAuthOnboardingGuestDescriptionTv = fragmentAuthOnboardingGuestDescriptionTv;
  }

  @NonNull
  public static FragmentAuthOnboardingGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return FragmentAuthOnboardingGuestBinding.inflate(inflater,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthOnboardingGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentAuthOnboardingGuestBinding.inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOnboardingGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAuthOnboardingGuestBinding>inflateInternal(inflater, R.layout.fragment_auth_onboarding_guest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOnboardingGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAuthOnboardingGuestBinding>inflateInternal(inflater, R.layout.fragment_auth_onboarding_guest, null, false, component);
  }

  public static FragmentAuthOnboardingGuestBinding bind(@NonNull View view) {
    return FragmentAuthOnboardingGuestBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthOnboardingGuestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentAuthOnboardingGuestBinding)bind(component, view, R.layout.fragment_auth_onboarding_guest);
  }

  @Nullable
  public AuthOnboardingGuestViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AuthOnboardingGuestViewModel viewModel);

  @Nullable
  public AuthOnboardingViewModel getOnboardingViewModel() {
    // Null until setOnboardingViewModel has been called.
    return mOnboardingViewModel;
  }

  public abstract void setOnboardingViewModel(@Nullable AuthOnboardingViewModel onboardingViewModel);
}
