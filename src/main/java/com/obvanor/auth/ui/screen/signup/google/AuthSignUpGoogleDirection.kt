/*
 * Starts Google sign-in from an activity and turns the returned intent into a typed outcome.
 * navigate builds a sign-in client that asks for an ID token and launches its intent under
 * requestCode. The activity result must then be passed to parseResult, which reads the account
 * from the intent. The outcome is SUCCESS with the account's id, name and optional photo URL, or
 * ERROR wrapping a CancellationError or UnexpectedError.
 */
package com.obvanor.auth.ui.screen.signup.google

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.obvanor.base.interactor.common.error.CancellationError
import com.obvanor.base.interactor.common.error.UnexpectedError
import com.obvanor.base.ui.navigation.NavigationDirectionActivityWithResult
import java.io.Serializable

object AuthSignUpGoogleDirection :
    NavigationDirectionActivityWithResult<AuthSignUpGoogleDirection.Result>() {

    private const val REQUEST_CODE: Int = 1010

    /**
     * The same code is passed to startActivityForResult, so the returned result can be matched to
     * this direction.
     */
    override val requestCode: Int = REQUEST_CODE

    override fun navigate(activity: Activity) {
        val signInClient = GoogleSignIn.getClient(
            activity,
            GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .run {
                    requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                    build()
                }
        )
        // Launches the sign-in screen; its answer arrives later through the activity's result
        // callback, not from this call.
        activity.startActivityForResult(signInClient.signInIntent, requestCode)
    }

    override suspend fun parseResult(resultCode: Int, data: Intent?): Result {
        val response = GoogleSignIn.getSignedInAccountFromIntent(data)
        // Success needs both a successful task and a non-null account; the id and display name are
        // then asserted non-null.
        return if (response.isSuccessful && response.result != null) {
            Result.SUCCESS(
                id = response.result!!.id!!,
                name = response.result!!.displayName!!,
                photoUrl = response.result!!.photoUrl?.toString()
            )
        } else {
            // These status codes mean the user backed out rather than a real failure
            Result.ERROR(throwable = response.exception.run {
                // For example, an ApiException with status SIGN_IN_CANCELLED maps to
                // CancellationError, while any other exception type or status code gives
                // UnexpectedError.
                if (this is ApiException &&
                    setOf(
                        CommonStatusCodes.CANCELED,
                        GoogleSignInStatusCodes.SIGN_IN_CANCELLED,
                        CommonStatusCodes.INTERRUPTED,
                        CommonStatusCodes.INTERNAL_ERROR
                    ).contains(statusCode)
                ) CancellationError()
                else UnexpectedError()
            })
        }
    }

    /**
     * Callers branch on SUCCESS versus ERROR; both variants implement Serializable.
     */
    sealed class Result {
        data class SUCCESS(
            val id: String,
            val name: String,
            val photoUrl: String?
        ) : Result(), Serializable

        data class ERROR(val throwable: Throwable) : Result(), Serializable
    }
}
