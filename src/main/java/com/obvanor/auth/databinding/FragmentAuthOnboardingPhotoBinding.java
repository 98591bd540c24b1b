/*
 * Declares the binding type for the photo onboarding layout, exposing the photo ImageView and
 * three bindable inputs: two view models and a click callback, whose setters a subclass supplies.
 * Every static inflate and bind method ends in the data binding library's inflateInternal or bind
 * with R.layout.fragment_auth_onboarding_photo and returns the binding the library creates for
 * that layout.
 */
package com.obvanor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvanor.auth.R;
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingViewModel;
import com.obvanor.auth.ui.screen.onboarding.photo.AuthOnboardingPhotoViewModel;

public abstract class FragmentAuthOnboardingPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentAuthOnboardingPhotoIv;

  @Bindable
  protected AuthOnboardingPhotoViewModel mViewModel;

  @Bindable
  protected AuthOnboardingViewModel mOnboardingViewModel;

  @Bindable
  protected View.OnClickListener mClickCallback;

  protected FragmentAuthOnboardingPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentAuthOnboardingPhotoIv) {
    // _localFieldCount tells the base class how many observed-field slots to reserve;
    // FragmentAuthOnboardingPhotoBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAuthOnboardingPhotoIv = fragmentAuthOnboardingPhotoIv;
  }

  public abstract void setViewModel(@Nullable AuthOnboardingPhotoViewModel viewModel);

  @Nullable
  public AuthOnboardingPhotoViewModel getViewModel() {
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
  public static FragmentAuthOnboardingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
    // deprecated forms that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOnboardingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentAuthOnboardingPhotoBinding>inflateInternal(inflater, R.layout.fragment_auth_onboarding_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthOnboardingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOnboardingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view that gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAuthOnboardingPhotoBinding>inflateInternal(inflater, R.layout.fragment_auth_onboarding_photo, null, false, component);
  }

  @NonNull
  public static FragmentAuthOnboardingPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOnboardingPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the library's
    // result is cast to this type.
    return (FragmentAuthOnboardingPhotoBinding)bind(component, view, R.layout.fragment_auth_onboarding_photo);
  }
}
