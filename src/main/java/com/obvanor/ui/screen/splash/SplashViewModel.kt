/*
 * Checks the session once, in init, as soon as the model is created. If nobody is signed in, it
 * asks its activity to start the auth screen for a result and closes the activity when that result
 * is not a sign-in. The check runs in viewModelScope, so it is cancelled if the model is cleared
 * first.
 */
package com.obvanor.ui.screen.splash

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obvanor.base.interactor.util.ResourceProvider
import com.obvanor.base.ui.NavigationActionActivityWithResult
import com.obvanor.base.ui.NavigationActionUpActivityWithResult
import com.obvanor.base.ui.screen.BaseViewModel
import com.obvanor.interactor.auth.AuthInteractor
import com.obvanor.interactor.common.AnalyticsService
import com.obvanor.interactor.payment.PaymentInteractor
import com.obvanor.interactor.profile.ProfileInteractor
import com.obvanor.ui.screen.auth.AuthDirection
import kotlinx.coroutines.launch

/**
 * Opens the auth screen when nobody is signed in; backing out of it closes the app.
 */
class SplashViewModel(
    private val authInteractor: AuthInteractor,
    private val profileInteractor: ProfileInteractor,
    private val paymentInteractor: PaymentInteractor,
    private val resourceProvider: ResourceProvider,
    private val analyticsService: AnalyticsService,
    private val context: Context
) : BaseViewModel() {

    init {
        viewModelScope.launch {
            // When a user is signed in, no action is posted and the splash screen stays.
            if (!authInteractor.isSignedIn()) {
                // The callback receives AuthDirection's parsed Boolean. The test signedIn != true
                // also covers a null result, so anything other than a confirmed sign-in finishes
                // this activity with CANCELLED.
                postViewAction(NavigationActionActivityWithResult(AuthDirection()) { signedIn ->
                    if (signedIn != true) postViewAction(NavigationActionUpActivityWithResult(NavigationActionUpActivityWithResult.Code.CANCELLED))
                })
            }
        }
    }
}
