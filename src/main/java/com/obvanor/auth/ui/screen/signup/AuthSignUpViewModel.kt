/*
 * Drives the sign-up screen. It opens Google or Facebook sign-in as an activity for result, passes
 * the returned account data to the auth interactor to get a profile, may then run onboarding, and
 * closes the screen with OK. Each activity result is turned into a suspend call with
 * suspendCancellableCoroutine, so the launched coroutine waits until the result callback resumes
 * it. On creation it also checks whether a signed-in user must update their photo; if so, it runs
 * onboarding right away and closes with OK or CANCELLED. Failures become toasts, except
 * CancellationError, which is ignored.
 */
package com.obvanor.auth.ui.screen.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvanor.auth.interactor.AuthInteractorImpl
import com.obvanor.auth.ui.screen.signup.facebook.AuthSignUpFacebookDirection
import com.obvanor.auth.ui.screen.signup.google.AuthSignUpGoogleDirection
import com.obvanor.base.interactor.common.error.CancellationError
import com.obvanor.base.interactor.common.error.HasMessage
import com.obvanor.base.interactor.network.error.NoNetworkError
import com.obvanor.base.interactor.util.ResourceProvider
import com.obvanor.base.ui.MessageToastAction
import com.obvanor.base.ui.NavigationActionActivityWithResult
import com.obvanor.base.ui.NavigationActionUpActivityWithResult
import com.obvanor.base.ui.ViewState
import com.obvanor.base.ui.screen.BaseViewModel
import com.obvanor.domain.profile.Profile
import com.obvanor.interactor.profile.ProfileInteractor
import com.obvanor.interactor.util.InteractorEntryPoint
import com.obvanor.ui.screen.auth.AuthDirection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AuthSignUpViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val authInteractor = AuthInteractorImpl()

    /**
     * Lazy, so it is only resolved when the photo-update check actually loads the profile.
     */
    private val profileInteractor: ProfileInteractor by lazy { InteractorEntryPoint.provide().profileInteractor() }

    private val resourceProvider: ResourceProvider by lazy { InteractorEntryPoint.provide().resourceProvider() }

    val isGuestEnabled: Boolean

    init {
        val settings = savedStateHandle.get<AuthDirection.Settings>("extra:settings")
        // Guest sign-in defaults to enabled when the saved state has no "extra:settings" entry.
        isGuestEnabled = settings?.isGuestEnabled ?: true
        // Runs after isGuestEnabled is assigned and only launches a coroutine, so the constructor
        // returns at once.
        checkInitialRouteAndSettings(settings)
    }

    fun startAuthGoogle() = startAuth(google = true)

    fun startAuthFacebook() = startAuth(facebook = true)

    @Suppress("unused")
    fun startAuthGuest() = startAuth(guest = true)

    /**
     * Exactly one flag is expected. If none is set, the when below throws
     * IllegalArgumentException, which ends in the generic error toast.
     */
    private fun startAuth(google: Boolean = false, facebook: Boolean = false, guest: Boolean = false) =
        viewModelScope.launch {
            try {
                postViewState(ViewState.LOADING())
                val profile: Profile? = when {
                    google || facebook -> {
                        // The result callback resumes with a Triple of id, name and photoUrl on
                        // SUCCESS, with the throwable on ERROR, and with null for any other value.
                        // If the coroutine is no longer active, it cancels with CancellationError
                        // instead.
                        when (val result = suspendCancellableCoroutine<Any?> { continuation ->
                            postViewAction(NavigationActionActivityWithResult(
                                if (google) AuthSignUpDirection.toSignUpWithGoogleDirection()
                                else AuthSignUpDirection.toSignUpWithFacebookDirection()
                            ) { value ->
                                if (!continuation.isActive) continuation.cancel(CancellationError())
                                else continuation.resume(
                                    when (value) {
                                        is AuthSignUpGoogleDirection.Result.SUCCESS -> Triple(value.id, value.name, value.photoUrl)
                                        is AuthSignUpFacebookDirection.Result.SUCCESS -> Triple(value.id, value.name, value.photoUrl)
                                        is AuthSignUpGoogleDirection.Result.ERROR -> value.throwable
                                        is AuthSignUpFacebookDirection.Result.ERROR -> value.throwable
                                        else -> null
                                    }
                                )
                            })
                        }) {
                            is Throwable -> throw result
                            is Triple<*, *, *> -> {
                                // Both SUCCESS branches build this Triple, and photoUrl may be
                                // null.
                                @Suppress("UNCHECKED_CAST")
                                result as Triple<String, String, String?>
                                authInteractor.signInSocial(
                                    id = result.first,
                                    name = result.second,
                                    photoUrl = result.third,
                                    social = if (google) AuthInteractorImpl.SignIn.Social.GOOGLE else AuthInteractorImpl.SignIn.Social.FACEBOOK
                                )
                            }
                            else -> throw CancellationError()
                        }
                    }
                    // Guest sign-in has no profile, so onboarding is built from null.
                    guest -> {
                        null
                    }
                    else -> throw IllegalArgumentException()
                }
                // The profile, or null for a guest, decides which onboarding content routes are
                // offered.
                val onboardingDirection = AuthSignUpDirection.toOnboardingDirection(profile)
                // With no content routes, the screen closes with OK at once. Otherwise the code
                // waits for onboarding. A true result closes the screen, a false result leaves it
                // open, and a null result resumes with CancellationError, which ends silently.
                if (!onboardingDirection.hasAvailableContentRoutes() || suspendCancellableCoroutine { continuation ->
                        postViewAction(NavigationActionActivityWithResult(onboardingDirection) { value ->
                            if (value != null) continuation.resume(value) else continuation.resumeWithException(CancellationError())
                        })
                    }) {
                    postViewAction(NavigationActionUpActivityWithResult(NavigationActionUpActivityWithResult.Code.OK))
                }
            } catch (throwable: Throwable) {
                // Branches are tried in order, so an error matching several types gets the first
                // match. A user cancel shows nothing.
                when (throwable) {
                    is CancellationError -> {
                    }
                    is NoNetworkError -> postViewAction(MessageToastAction(resourceProvider.getString(com.obvanor.R.string.error_no_network_msg)))
                    is HasMessage -> postViewAction(MessageToastAction(throwable.message))
                    else -> postViewAction(MessageToastAction(resourceProvider.getString(com.obvanor.R.string.error_unexpected_msg)))
                }
            } finally {
                // The state goes back to NORMAL after success, error or cancel, even after the
                // close action has been posted.
                postViewState(ViewState.NORMAL())
            }
        }

    private fun checkInitialRouteAndSettings(settings: AuthDirection.Settings?) = viewModelScope.launch {
        val isSignedIn = authInteractor.isSignedIn()
        // The screen simply shows NORMAL when the user is not signed in, has no settings, or is
        // not required to update the photo.
        if (!isSignedIn || settings == null || !settings.requirePhotoUpdate) postViewState(ViewState.NORMAL())
        else {
            // This stays false on any failure or cancel, so those cases close with CANCELLED.
            var isOnboardingSuccessful = false
            try {
                postViewState(ViewState.LOADING())
                val profile = profileInteractor.getProfile()
                val onboardingDirection = AuthSignUpDirection.toOnboardingDirection(profile)
                // When onboarding has no content routes, the flag stays false and the screen
                // closes with CANCELLED.
                if (onboardingDirection.hasAvailableContentRoutes()) {
                    isOnboardingSuccessful = suspendCancellableCoroutine { continuation ->
                        postViewAction(NavigationActionActivityWithResult(onboardingDirection) { value ->
                            if (value != null) continuation.resume(value) else continuation.resumeWithException(CancellationError())
                        })
                    }
                }
            } catch (ignore: Throwable) {
            }
            // In this branch the screen always closes, and it does so only after the catch has
            // absorbed any error.
            postViewAction(
                NavigationActionUpActivityWithResult(
                    if (isOnboardingSuccessful) NavigationActionUpActivityWithResult.Code.OK
                    else NavigationActionUpActivityWithResult.Code.CANCELLED
                )
            )
        }
    }
}
