/*
 * Tests AuthActivity's sign-up screen under Robolectric against StandInServer. The Google and
 * Facebook sign-in activities are answered with hand-built result intents, and onboarding is
 * walked through with Harness.runOnboarding. The tests cover account creation, a cancelled
 * sign-in, server and network errors, profiles that are already complete, the guest button
 * setting, the photo requirement, and AuthSignUpViewModel's handling of an empty onboarding
 * result.
 */
package com.obvanor.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.lifecycle.SavedStateHandle
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.Profile
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.obvanor.Harness
import com.obvanor.Harness.find
import com.obvanor.auth.ui.screen.signup.AuthSignUpViewModel
import com.obvanor.auth.ui.screen.signup.google.AuthSignUpGoogleDirection
import com.obvanor.base.ui.NavigationActionActivityWithResult
import com.obvanor.base.ui.NavigationActionUpActivityWithResult
import com.obvanor.base.ui.ViewAction
import com.obvanor.base.ui.ViewState
import com.obvanor.ui.screen.auth.AuthActivity
import com.obvanor.ui.screen.auth.AuthDirection
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * Reading Harness.server here starts the server before any test in the class runs.
     */
    private val server = Harness.server
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // Clears the status code that errorsShowTheirToasts sets, so it cannot affect later tests.
        server.refuseWith = null
    }

    /**
     * One idle step after setup lets the sign-up fragment lay out its buttons and run its start-up
     * logic.
     */
    private fun authScreen(settings: AuthDirection.Settings = AuthDirection.Settings()): AuthActivity =
        Robolectric.buildActivity(
            AuthActivity::class.java,
            Intent(context, AuthActivity::class.java).putExtra(AuthDirection.EXTRA_SETTINGS, settings)
        ).setup().get().also { Harness.idleUntil { true } }

    /** Google, Facebook, guest. */
    private fun buttons(auth: Activity) = auth.findViewById<View>(android.R.id.content)!!.find<Button>()

    /** What Google's sign-in activity answers for an account. */
    private fun googleAccount(id: String, photoUrl: String? = null) = Intent().putExtra(
        "googleSignInAccount",
        GoogleSignInAccount.zaa(id, null, null, "User $id", null, null, photoUrl?.let { Uri.parse(it) }, Long.MAX_VALUE / 2000, id, emptySet<com.google.android.gms.common.api.Scope>())
    )

    /**
     * After the onboarding result is handed back, the auth screen must itself finish with
     * RESULT_OK.
     */
    private fun closesWithOkAfterOnboarding(auth: Activity) {
        Harness.runOnboarding(auth)
        Harness.idleUntil { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
    }

    @Test
    fun googleSignUpCreatesTheAccountRunsOnboardingAndClosesOk() {
        val auth = authScreen()
        // Index 0 is the Google button.
        buttons(auth)[0].performClick()
        // The account's picture URL points at a JPEG that the server hosts, so the photo route can
        // load it.
        Harness.answer(auth, Activity.RESULT_OK, googleAccount("g1", server.putPhoto(Harness.jpeg())))
        closesWithOkAfterOnboarding(auth)
        val profile = server.socialProfile("GOOGLE", "g1")!!
        assertEquals("User g1", profile.get("name").asString)
        // runOnboarding clicks the first gender option, which is stored as MALE.
        assertEquals("MALE", profile.get("gender").asString)
        // Both this value and runOnboarding's picker use zero-based months, so both mean 12 May
        // 1990 at local midnight, in milliseconds.
        assertEquals(GregorianCalendar(1990, 4, 12).timeInMillis, profile.get("birthday").asLong)
        // After the photo route, the stored profile counts the photo as the user's own upload.
        assertTrue(profile.get("isPhotoUploaded").asBoolean)
    }

    @Test
    fun facebookSignUpCreatesTheAccountRunsOnboardingAndClosesOk() {
        val auth = authScreen()
        // Index 1 is the Facebook button; its result is built below the way the login fragment
        // would return it.
        buttons(auth)[1].performClick()
        // The Facebook SDK's part: its login result, and the profile it loads for the token.
        val request = LoginClient.Request::class.java.getConstructor(
            LoginBehavior::class.java, Set::class.java, DefaultAudience::class.java, String::class.java, String::class.java, String::class.java
        ).newInstance(LoginBehavior.NATIVE_WITH_FALLBACK, setOf("public_profile"), DefaultAudience.FRIENDS, "rerequest", context.getString(com.obvanor.R.string.facebook_app_id), "auth")
        // The expiry dates are far in the future so the token counts as valid.
        val token = AccessToken("token", context.getString(com.obvanor.R.string.facebook_app_id), "f1", listOf("public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(Long.MAX_VALUE / 2), Date(), Date(Long.MAX_VALUE / 2))
        // The app takes the name and picture from the current Facebook profile, so it is set
        // before the result arrives.
        Profile.setCurrentProfile(Profile("f1", null, null, null, "User f1", null, Uri.parse(server.putPhoto(Harness.jpeg()))))
        // The login result is delivered under the extra key that Facebook's login fragment uses.
        Harness.answer(auth, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        closesWithOkAfterOnboarding(auth)
        // The server stores the account under FACEBOOK with the id taken from the token.
        assertEquals("User f1", server.socialProfile("FACEBOOK", "f1")!!.get("name").asString)
    }

    @Test
    fun backingOutOfGoogleShowsNothingAndKeepsTheScreen() {
        val auth = authScreen()
        buttons(auth)[0].performClick()
        // A cancelled Google sign-in carries the SIGN_IN_CANCELLED status.
        Harness.answer(auth, Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        // A cancellation shows no toast, keeps the screen and leaves every button visible.
        assertEquals(0, ShadowToast.shownToastCount())
        assertFalse(auth.isFinishing)
        assertTrue(buttons(auth).all { it.visibility == View.VISIBLE })
    }

    @Test
    fun errorsShowTheirToasts() {
        val auth = authScreen()
        // The server is set to refuse with 403, so the account request fails after Google answers.
        server.refuseWith = 403
        buttons(auth)[0].performClick()
        Harness.answer(auth, Activity.RESULT_OK, googleAccount("g403"))
        // Each failure adds one toast, so the count shows which step the test has reached.
        Harness.idleUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals("Нет доступа к ресурсу", ShadowToast.getTextOfLatestToast())

        // A 500 gives the generic unexpected-error text instead of the 403 message.
        server.refuseWith = 500
        buttons(auth)[0].performClick()
        Harness.answer(auth, Activity.RESULT_OK, googleAccount("g500"))
        Harness.idleUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals(auth.getString(com.obvanor.R.string.error_unexpected_msg), ShadowToast.getTextOfLatestToast())

        // With the server stopped, the request cannot connect, which gives the no-network text.
        Harness.stopServer()
        try {
            buttons(auth)[0].performClick()
            Harness.answer(auth, Activity.RESULT_OK, googleAccount("gOff"))
            Harness.idleUntil { ShadowToast.shownToastCount() == 3 }
            assertEquals(auth.getString(com.obvanor.R.string.error_no_network_msg), ShadowToast.getTextOfLatestToast())
        } finally {
            // Restarts the server even if an assertion fails, so later tests still have it.
            Harness.server
        }
        // None of the three errors closes the auth screen.
        assertFalse(auth.isFinishing)
    }

    @Test
    fun anAccountWithItsWholeProfileClosesOkWithoutOnboarding() {
        // Creates the account on the server with a complete profile, as an earlier session would
        // have.
        Harness.signInOnServer(context, "GOOGLE", "full").apply {
            addProperty("gender", "FEMALE"); addProperty("birthday", 0L); addProperty("isPhotoUploaded", true)
        }
        // Clears the stored token so the app starts signed out and has to sign in through Google.
        // The name "session" matches NetworkModule.SESSION.
        context.getSharedPreferences("session", 0).edit().clear().commit()
        val auth = authScreen()
        buttons(auth)[0].performClick()
        Harness.answer(auth, Activity.RESULT_OK, googleAccount("full"))
        // Because the server profile already has gender, birthday and an uploaded photo, the auth
        // screen closes OK at once.
        Harness.idleUntil { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        // No onboarding activity was started.
        assertNull(shadowOf(auth).peekNextStartedActivityForResult())
    }

    @Test
    fun theGuestButtonIsHiddenWhenSettingsSaySo() {
        // The guest button is hidden with INVISIBLE, so find still returns it at index 2.
        assertEquals(View.INVISIBLE, buttons(authScreen(AuthDirection.Settings(isGuestEnabled = false)))[2].visibility)
        assertEquals(View.VISIBLE, buttons(authScreen())[2].visibility)
    }

    @Test
    fun aSignedInUserWithoutOwnPhotoGoesThroughThePhotoRouteWhenRequired() {
        // The user is signed in with a social picture, but isPhotoUploaded is left unset.
        Harness.signInOnServer(context, "GOOGLE", "photo", server.putPhoto(Harness.jpeg())).apply {
            addProperty("gender", "MALE"); addProperty("birthday", 0L)
        }
        // Opening the screen with the photo requirement goes straight to onboarding, without any
        // sign-in button being pressed.
        val auth = authScreen(AuthDirection.Settings(requirePhotoUpdate = true))
        closesWithOkAfterOnboarding(auth)
        // After onboarding, the profile's photoUrl names a photo the server stores.
        assertNotNull(server.photo(server.socialProfile("GOOGLE", "photo")!!.get("photoUrl").asString))
    }

    @Test
    fun aSignedInUserWithTheWholeProfileClosesCancelledWhenPhotoUpdateIsRequired() {
        // A complete profile, including an uploaded photo.
        Harness.signInOnServer(context, "GOOGLE", "all").apply {
            addProperty("gender", "MALE"); addProperty("birthday", 0L); addProperty("isPhotoUploaded", true)
        }
        // With the photo requirement and nothing left to update, the screen closes at once with
        // RESULT_CANCELED.
        val auth = authScreen(AuthDirection.Settings(requirePhotoUpdate = true))
        Harness.idleUntil { auth.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(auth).resultCode)
    }

    /**
     * Polls the model's queue and keeps the first non-null action; idleUntil fails the test if
     * none arrives within ten seconds.
     */
    private fun AuthSignUpViewModel.nextAction(): ViewAction {
        var action: ViewAction? = null
        Harness.idleUntil { takeViewAction()?.also { action = it } != null }
        return action!!
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun onboardingWithoutAResultEndsLoadingOrClosesCancelled() {
        // An empty SavedStateHandle means default settings.
        val signUp = AuthSignUpViewModel(SavedStateHandle())
        signUp.startAuthGoogle()
        // The callbacks are suspend functions, hence runBlocking. Answering Google's direction
        // with SUCCESS creates account n1, and the model then posts the onboarding navigation.
        runBlocking { (signUp.nextAction() as NavigationActionActivityWithResult<Any>).callback(AuthSignUpGoogleDirection.Result.SUCCESS("n1", "User n1", null)) }
        // A null onboarding result ends the loading state, leaving the view state NORMAL.
        runBlocking { (signUp.nextAction() as NavigationActionActivityWithResult<Boolean>).callback(null) }
        Harness.idleUntil { signUp.viewState.value is ViewState.NORMAL }

        // Stores a session token, so the next model starts as a signed-in user.
        Harness.signInOnServer(context, "GOOGLE", "n2")
        // The key equals AuthDirection.EXTRA_SETTINGS, so the model reads the photo requirement
        // from it and opens onboarding by itself.
        val required = AuthSignUpViewModel(SavedStateHandle(mapOf("extra:settings" to AuthDirection.Settings(requirePhotoUpdate = true))))
        runBlocking { (required.nextAction() as NavigationActionActivityWithResult<Boolean>).callback(null) }
        // With the photo requirement set, a null onboarding result makes the model post a request
        // to close with CANCELLED.
        assertEquals(NavigationActionUpActivityWithResult.Code.CANCELLED, (required.nextAction() as NavigationActionUpActivityWithResult).code)
    }
}
