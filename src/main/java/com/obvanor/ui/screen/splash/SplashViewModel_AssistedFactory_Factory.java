/*
 * Dagger factory that builds SplashViewModel_AssistedFactory instances. It keeps six providers
 * and, on each get(), passes the providers themselves (not their values) to a new assisted
 * factory. So get() resolves no dependency. Values are fetched only when the assisted factory's
 * create runs. create builds the Dagger factory; newInstance builds the assisted factory directly
 * from providers.
 */
package com.obvanor.ui.screen.splash;

import android.content.Context;

import com.obvanor.base.interactor.util.ResourceProvider;
import com.obvanor.interactor.auth.AuthInteractor;
import com.obvanor.interactor.common.AnalyticsService;
import com.obvanor.interactor.payment.PaymentInteractor;
import com.obvanor.interactor.profile.ProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  // Passed on unchanged; never called here, so the auth dependency is not built by this class.
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Context> contextProvider;

  public SplashViewModel_AssistedFactory_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Context> contextProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call; two calls give two distinct objects sharing
    // the same providers.
    return newInstance(authInteractorProvider, profileInteractorProvider, paymentInteractorProvider, resourceProviderProvider, analyticsServiceProvider, contextProvider);
  }

  // Static entry point Dagger's component code uses in place of the constructor.
  public static SplashViewModel_AssistedFactory_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Context> contextProvider) {
    return new SplashViewModel_AssistedFactory_Factory(authInteractorProvider, profileInteractorProvider, paymentInteractorProvider, resourceProviderProvider, analyticsServiceProvider, contextProvider);
  }

  // Builds the assisted factory without going through get(), for callers that already hold the
  // providers.
  public static SplashViewModel_AssistedFactory newInstance(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<Context> contextProvider) {
    // Reaches the package-private @Inject constructor, which works because both classes share a
    // package.
    return new SplashViewModel_AssistedFactory(authInteractorProvider, profileInteractorProvider, paymentInteractorProvider, resourceProviderProvider, analyticsServiceProvider, contextProvider);
  }
}
