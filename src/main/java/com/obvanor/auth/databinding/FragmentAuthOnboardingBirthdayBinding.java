/*
 * Declares the birthday onboarding layout's binding. It holds three bindable variables, leaves
 * their setters to the concrete binding, and offers static ways to inflate or bind the layout.
 * Overloads without a component use DataBindingUtil's default component. Every path ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id, so the app's mapper picks the
 * concrete class.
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
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel;
import com.obvanor.auth.ui.screen.onboarding.birthday.AuthOnboardingBirthdayViewModel;

/**
 * Binding for the birthday onboarding layout: the birthday view model, the shared onboarding view
 * model and the date view's click callback.
 */
public abstract class FragmentAuthOnboardingBirthdayBinding extends ViewDataBinding {
  /**
   * Null until the setter stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected AuthOnboardingBirthdayViewModel mViewModel;

  /**
   * The fragment passes the activity's shared instance, the same one every route sees.
   */
  @Bindable
  protected AuthOnboardingViewModel mOnboardingViewModel;

  /**
   * The fragment sets a listener that opens the date picker.
   */
  @Bindable
  protected View.OnClickListener mClickCallback;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; it goes
   * straight to ViewDataBinding.
   */
  protected FragmentAuthOnboardingBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AuthOnboardingBirthdayViewModel viewModel);

  @Nullable
  public AuthOnboardingBirthdayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnboardingViewModel(@Nullable AuthOnboardingViewModel onboardingViewModel);

  @Nullable
  public AuthOnboardingViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  public abstract void setClickCallback(@Nullable View.OnClickListener clickCallback);

  @Nullable
  public View.OnClickListener getClickCallback() {
    return mClickCallback;
  }

  @NonNull
  public static FragmentAuthOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds its root through the app's mapper, so the
    // root's tag must match what the mapper expects.
    return ViewDataBinding.<FragmentAuthOnboardingBirthdayBinding>inflateInternal(inflater, R.layout.fragment_auth_onboarding_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentAuthOnboardingBirthdayBinding>inflateInternal(inflater, R.layout.fragment_auth_onboarding_birthday, null, false, component);
  }

  @NonNull
  public static FragmentAuthOnboardingBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOnboardingBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper checks the view's tag against this layout, so a view from another layout throws
    // there rather than at the cast.
    return (FragmentAuthOnboardingBirthdayBinding)bind(component, view, R.layout.fragment_auth_onboarding_birthday);
  }
}
