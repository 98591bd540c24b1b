/*
 * Fills three fields of a MainActivity from Dagger providers. injectMembers asks each provider
 * once per call, in a fixed order, and writes the result straight into the activity's field. The
 * static inject methods let one field be set alone. They reach the fields directly, which works
 * because this class shares the activity's package and needs those fields not to be private.
 */
package com.obvanor.ui.screen;

import com.obvanor.interactor.common.AnalyticsService;
import com.obvanor.interactor.common.MessagingService;
import com.obvanor.interactor.profile.ProfileInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Held as a Provider so the value is resolved at injection time rather than when this injector
   * is built.
   */
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MainActivity_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.messagingServiceProvider = messagingServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MainActivity_MembersInjector(profileInteractorProvider, messagingServiceProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The order of these three calls is the order in which the providers are asked, which matters
    // only if providers have side effects.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectMessagingService(instance, messagingServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectProfileInteractor(MainActivity instance,
      ProfileInteractor profileInteractor) {
    // Overwrites any value the field already held.
    instance.profileInteractor = profileInteractor;
  }

  public static void injectMessagingService(MainActivity instance,
      MessagingService messagingService) {
    instance.messagingService = messagingService;
  }

  public static void injectAnalyticsService(MainActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
