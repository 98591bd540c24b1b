/*
 * Runs the entry screen. It takes its services from App's component, inflates the main layout and
 * creates the splash view model, and it then carries out that model's view actions, such as
 * opening auth. binding and splashViewModel can be read from outside, as AppStartTest does, but
 * are set only here.
 */
package com.obvanor.ui.screen

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obvanor.App
import com.obvanor.R
import com.obvanor.base.ui.screen.BaseActivity
import com.obvanor.databinding.ActivityMainBinding
import com.obvanor.interactor.common.AnalyticsService
import com.obvanor.interactor.common.MessagingService
import com.obvanor.interactor.profile.ProfileInteractor
import com.obvanor.ui.screen.splash.SplashViewModel
import javax.inject.Inject

class MainActivity : BaseActivity() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var messagingService: MessagingService

    @Inject
    lateinit var analyticsService: AnalyticsService

    lateinit var binding: ActivityMainBinding
        private set

    lateinit var splashViewModel: SplashViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the @Inject fields are already set when the
        // base class's onCreate runs and restores any fragments.
        val component = (application as App).component
        component.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The component's factory builds SplashViewModel with its constructor dependencies, which
        // the no-argument default factory could not supply.
        splashViewModel = ViewModelProvider(this, component.viewModelFactory(this)).get(SplashViewModel::class.java)
        // Without this call, the splash model's request to open auth would never reach the
        // activity.
        observeViewActions(splashViewModel)
    }
}
