/*
 * Tells Hilt how to build a SplashViewModel from six dependencies. Each is held as a Provider and
 * resolved only inside create, so building this factory does not build them. Every call to create
 * asks all six providers again and passes the values to a new SplashViewModel.
 */
package com.obvanor.ui.screen.splash;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obvanor.base.interactor.util.ResourceProvider;
import com.obvanor.interactor.auth.AuthInteractor;
import com.obvanor.interactor.common.AnalyticsService;
import com.obvanor.interactor.payment.PaymentInteractor;
import com.obvanor.interactor.profile.ProfileInteractor;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * This factory provides dagger hilt with information on how to create a ViewModel.
 * Dagger hilt cannot directly construct a ViewModel since we need to pass it a
 * {@link androidx.lifecycle.SavedStateHandle}.
 */
@SuppressWarnings("all")
public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  /**
   * Provider rather than instance, so each ViewModel gets whatever the binding's scope returns at
   * creation time.
   */
  private final Provider<AuthInteractor> authInteractor;

  private final Provider<ProfileInteractor> profileInteractor;

  private final Provider<PaymentInteractor> paymentInteractor;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsService;

  private final Provider<Context> context;

  @Inject
  SplashViewModel_AssistedFactory(Provider<AuthInteractor> authInteractor,
      Provider<ProfileInteractor> profileInteractor,
      Provider<PaymentInteractor> paymentInteractor,
      Provider<ResourceProvider> resourceProvider, Provider<AnalyticsService> analyticsService,
      Provider<Context> context) {
    this.authInteractor = authInteractor;
    this.profileInteractor = profileInteractor;
    this.paymentInteractor = paymentInteractor;
    this.resourceProvider = resourceProvider;
    this.analyticsService = analyticsService;
    this.context = context;
  }

  @NonNull
  @Override
  public SplashViewModel create(@NonNull SavedStateHandle handle) {
    // Argument order must match the SplashViewModel constructor's parameter order, since all six
    // are passed by position.
    return new SplashViewModel(authInteractor.get(), profileInteractor.get(), paymentInteractor.get(), resourceProvider.get(), analyticsService.get(), context.get());
  }
}
