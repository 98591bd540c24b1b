/*
 * Adds SplashViewModel_AssistedFactory to Dagger's map of ViewModel factories under the key
 * "com.obvanor.ui.screen.splash.SplashViewModel", so a lookup by that class name finds this
 * factory.
 */
package com.obvanor.ui.screen.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obvanor.ui.screen.splash.SplashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SplashViewModel_AssistedFactory factory);
}
