/*
 * Wires the app's objects from the Application and a NetworkModule. It serves them to
 * MainActivity's injection, to view models made through the saved-state factory, and to
 * InteractorEntryPoint callers. Retrofit is built on the OkHttp client and Gson providers, and the
 * profile interactor on Retrofit. Each of these is made on first get and then reused. The auth
 * interactor is the exception: its provider is not wrapped, so each get makes a new
 * AuthInteractorImpl.
 */
package com.obvanor

import android.app.Application
import android.content.Context
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import com.obvanor.auth.interactor.AuthInteractorImpl
import com.obvanor.base.interactor.util.ResourceProvider
import com.obvanor.interactor.auth.AuthInteractor
import com.obvanor.interactor.common.AnalyticsService
import com.obvanor.interactor.common.MessagingService
import com.obvanor.interactor.network.NetworkModule
import com.obvanor.interactor.network.NetworkModule_ProvideRetrofitFactory
import com.obvanor.interactor.payment.PaymentInteractor
import com.obvanor.interactor.profile.ProfileInteractor
import com.obvanor.interactor.profile.ProfileInteractorImpl
import com.obvanor.interactor.util.InteractorEntryPoint
import com.obvanor.ui.screen.MainActivity
import com.obvanor.ui.screen.MainActivity_MembersInjector
import com.obvanor.ui.screen.splash.SplashViewModel_AssistedFactory
import com.obvanor.ui.screen.splash.SplashViewModel_AssistedFactory_Factory
import com.obvanor.ui.screen.splash.SplashViewModel_HiltModule
import dagger.internal.DoubleCheck
import dagger.multibindings.StringKey
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The app's singleton component, written in the form Dagger generates: each binding is a
 * provider, singletons are DoubleCheck-ed, and the generated factories build the classes.
 */
class DaggerAppComponent(application: Application, networkModule: NetworkModule) : InteractorEntryPoint {

    /**
     * Always returns the Application passed in, so every consumer of Context gets the application
     * context.
     */
    private val contextProvider = Provider<Context> { application }
    /**
     * The client is built on first get; Retrofit and okHttpClient() share that one instance, so
     * the image loader and the API use the same client.
     */
    private val okHttpClientProvider = DoubleCheck.provider(Provider { networkModule.provideOkHttpClient(application) })
    private val gsonProvider = DoubleCheck.provider(Provider { networkModule.provideGson() })
    private val retrofitProvider = DoubleCheck.provider(
        NetworkModule_ProvideRetrofitFactory.create(networkModule, okHttpClientProvider, gsonProvider)
    )
    private val profileInteractorProvider: Provider<ProfileInteractor> =
        DoubleCheck.provider(Provider { ProfileInteractorImpl(retrofitProvider.get()) })
    /**
     * Each get creates a new AuthInteractorImpl; it looks up its own dependencies lazily through
     * InteractorEntryPoint rather than taking them here.
     */
    private val authInteractorProvider = Provider<AuthInteractor> { AuthInteractorImpl() }
    /**
     * Payment, analytics and messaging are objects that take every member's default from their
     * interfaces.
     */
    private val paymentInteractorProvider: Provider<PaymentInteractor> = DoubleCheck.provider(Provider { object : PaymentInteractor {} })
    private val analyticsServiceProvider: Provider<AnalyticsService> = DoubleCheck.provider(Provider { object : AnalyticsService {} })
    private val messagingServiceProvider: Provider<MessagingService> = DoubleCheck.provider(Provider { object : MessagingService {} })
    private val resourceProviderProvider: Provider<ResourceProvider> = DoubleCheck.provider(Provider { ResourceProvider(application) })
    /**
     * The splash view model's dependencies are handed over as providers, in the order the
     * factory's create takes them.
     */
    private val splashViewModel_AssistedFactoryProvider = SplashViewModel_AssistedFactory_Factory.create(
        authInteractorProvider, profileInteractorProvider, paymentInteractorProvider,
        resourceProviderProvider, analyticsServiceProvider, contextProvider
    )

    /** The view models' assisted factories, under the keys their Hilt modules give them. */
    private val viewModelFactories: Map<String, Provider<out ViewModelAssistedFactory<out ViewModel>>> = mapOf(
        SplashViewModel_HiltModule::class.java.getMethod("bind", SplashViewModel_AssistedFactory::class.java)
            .getAnnotation(StringKey::class.java).value to splashViewModel_AssistedFactoryProvider
    )

    /**
     * Fills MainActivity's injected members from the profile, messaging and analytics providers;
     * it must run before the activity reads any of them.
     */
    fun inject(activity: MainActivity) =
        MainActivity_MembersInjector.create(profileInteractorProvider, messagingServiceProvider, analyticsServiceProvider)
            .injectMembers(activity)

    /**
     * Each create looks up an assisted factory by the requested class's full name and passes it
     * the SavedStateHandle. The map's keys come from the StringKey on each Hilt module's bind
     * method. A view model whose key differs from its class name, or has no entry, makes getValue
     * throw NoSuchElementException. The null default arguments give new handles no initial values.
     */
    fun viewModelFactory(owner: SavedStateRegistryOwner): ViewModelProvider.Factory =
        object : AbstractSavedStateViewModelFactory(owner, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                viewModelFactories.getValue(modelClass.name).get().create(handle) as T
        }

    /**
     * The same client Retrofit is built on; App gives it to the image loader.
     */
    fun okHttpClient(): OkHttpClient = okHttpClientProvider.get()

    override fun applicationContext(): Context = contextProvider.get()

    override fun resourceProvider(): ResourceProvider = resourceProviderProvider.get()

    /**
     * A singleton, so the profile AuthInteractorImpl loads after sign-in comes from the same
     * interactor that screens observe.
     */
    override fun profileInteractor(): ProfileInteractor = profileInteractorProvider.get()

    override fun retrofit(): Retrofit = retrofitProvider.get()
}
