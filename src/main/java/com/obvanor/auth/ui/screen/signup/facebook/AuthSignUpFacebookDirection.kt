/*
 * Signs up with Facebook in two steps. navigate starts the SDK login for the public profile.
 * parseResult turns the login reply into a LoginResult or an error, then waits for the SDK's
 * current Profile of that same user. Success carries the user id, the profile name (empty if
 * absent) and the picture Uri as text. A cancelled or failed login, or a profile that doesn't
 * arrive in time, gives ERROR.
 */
package com.obvanor.auth.ui.screen.signup.facebook

import android.app.Activity
import android.content.Intent
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.obvanor.base.interactor.common.error.CancellationError
import com.obvanor.base.interactor.common.error.UnexpectedError
import com.obvanor.base.ui.navigation.NavigationDirectionActivityWithResult
import java.io.Serializable
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

object AuthSignUpFacebookDirection :
    NavigationDirectionActivityWithResult<AuthSignUpFacebookDirection.Result>() {

    /**
     * The code LoginManager starts its login activity with: the SDK's default offset (0xface) plus
     * CallbackManagerImpl.RequestCodeOffset.Login, which can't be read before the SDK is initialised.
     */
    override val requestCode: Int = 0xface

    /**
     * Example: a Profile not loaded within 10 000 ms makes parseResult answer
     * ERROR(UnexpectedError()).
     */
    private const val PROFILE_TIMEOUT_MILLIS = 10_000L

    override fun navigate(activity: Activity) {
        // The login below needs an initialised SDK; once it is initialised, later calls skip this
        // step.
        if (!FacebookSdk.isInitialized()) {
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(activity.applicationContext)
        }
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }

    override suspend fun parseResult(resultCode: Int, data: Intent?): Result {
        // Typed Any so that one continuation can carry either the LoginResult or the error object
        // from whichever callback fires.
        val login = suspendCancellableCoroutine<Any> { continuation ->
            LoginManager.getInstance().onActivityResult(resultCode, data, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) = continuation.resume(result)
                override fun onCancel() = continuation.resume(CancellationError())
                override fun onError(error: FacebookException) = continuation.resume(UnexpectedError(error.message))
            })
        }
        // Cancellation and SDK errors both end here as ERROR; only a LoginResult goes on to the
        // profile wait.
        if (login !is LoginResult) return Result.ERROR(login as Throwable)
        // The SDK loads the signed-in user's Profile after the login; it may already be there.
        val profile = withTimeoutOrNull(PROFILE_TIMEOUT_MILLIS) { currentProfile(login.accessToken.userId) }
            ?: return Result.ERROR(UnexpectedError())
        return Result.SUCCESS(
            id = login.accessToken.userId,
            name = profile.name ?: "",
            photoUrl = profile.pictureUri?.toString()
        )
    }

    /**
     * Resumes at once with the loaded Profile if its id is the user's. Otherwise a ProfileTracker
     * waits for a change to that user's Profile and ignores any other id. It stops tracking on
     * success, or when the wait is cancelled, as by the ten-second timeout.
     */
    private suspend fun currentProfile(userId: String): Profile = suspendCancellableCoroutine { continuation ->
        Profile.getCurrentProfile()?.takeIf { it.id == userId }?.let { return@suspendCancellableCoroutine continuation.resume(it) }
        val tracker = object : ProfileTracker() {
            override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                if (currentProfile?.id == userId) {
                    stopTracking()
                    continuation.resume(currentProfile)
                }
            }
        }
        continuation.invokeOnCancellation { tracker.stopTracking() }
    }

    sealed class Result {
        data class SUCCESS(
            val id: String,
            val name: String,
            val photoUrl: String?
        ) : Result(), Serializable

        data class ERROR(val throwable: Throwable) : Result(), Serializable
    }
}
