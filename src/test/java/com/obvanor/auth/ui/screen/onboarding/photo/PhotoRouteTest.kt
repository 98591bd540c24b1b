/*
 * Drives the photo step of onboarding end to end under Robolectric. A user is signed in on the
 * harness server with gender and birthday already set, so the onboarding activity opens on the
 * photo route. pick() taps the photo frame, chooses camera or gallery from the dialog, and answers
 * the started app with a made-up result. It then lets the processing activity run and close. Each
 * test then checks whether a photo was shown, uploaded or refused.
 */
package com.obvanor.auth.ui.screen.onboarding.photo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obvanor.Harness
import com.obvanor.Harness.find
import com.obvanor.auth.R
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingActivity
import com.obvanor.auth.ui.screen.onboarding.photo.processing.AuthOnboardingPhotoProcessingActivity
import com.obvanor.interactor.util.InteractorEntryPoint
import com.obvanor.ui.screen.auth.AuthActivity
import com.obvanor.ui.screen.auth.AuthDirection
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PhotoRouteTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The photo route of a signed-in user who has all but an own photo. */
    private fun photoRoute(): AuthOnboardingActivity {
        // The nanoTime id makes every call a new social account, and gender and birthday are added
        // to the profile the sign-in gives back, so only the photo is left unset.
        Harness.signInOnServer(context, "GOOGLE", "p${System.nanoTime()}").apply {
            addProperty("gender", "MALE"); addProperty("birthday", 0L)
        }
        // AuthActivity is built with settings that ask for a photo update, and Harness.open then
        // brings up the onboarding activity it started.
        val auth = Robolectric.buildActivity(
            AuthActivity::class.java,
            Intent(context, AuthActivity::class.java).putExtra(AuthDirection.EXTRA_SETTINGS, AuthDirection.Settings(requirePhotoUpdate = true))
        ).setup().get()
        val onboarding = Harness.open(auth, AuthOnboardingActivity::class.java).get()
        // The first route's fragment, tagged route:0, must have a view before a test looks for its
        // frame or image view.
        Harness.idleUntil { onboarding.supportFragmentManager.findFragmentByTag("route:0")?.view != null }
        return onboarding
    }

    private fun photo(onboarding: Activity) = onboarding.findViewById<ImageView>(R.id.fragment_auth_onboarding_photo_iv)!!

    /** Picks camera (0) or gallery (1), lets [answer] play that app, and runs the processing. */
    private fun pick(onboarding: Activity, source: Int, answer: (Intent) -> Intent) {
        // The tappable area is taken as the first FrameLayout under the content view that has a
        // click listener, after waiting until one has been set.
        val frames = onboarding.findViewById<View>(android.R.id.content)!!.find<FrameLayout>()
        Harness.idleUntil { frames.any { it.hasOnClickListeners() } }
        frames.first { it.hasOnClickListeners() }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, source, 0)
        // The chosen app is started for a result, so the test waits for that intent and hands back
        // answer's intent as RESULT_OK, as the camera or gallery would.
        Harness.idleUntil { shadowOf(onboarding).peekNextStartedActivityForResult() != null }
        Harness.answer(onboarding, Activity.RESULT_OK, answer(shadowOf(onboarding).peekNextStartedActivityForResult().intent))
        // Handling the result starts AuthOnboardingPhotoProcessingActivity, which the harness
        // opens and then closes so that its work runs and control comes back to the onboarding
        // activity.
        Harness.close(onboarding, Harness.open(onboarding, AuthOnboardingPhotoProcessingActivity::class.java))
    }

    private fun galleryFile(jpeg: ByteArray) = File.createTempFile("gallery", ".jpg", context.filesDir).apply { writeBytes(jpeg) }

    @Test
    fun aGalleryPhotoWithASubjectIsSelectedAndUploadedOnNext() {
        val onboarding = photoRoute()
        // The gallery's answer is just a data Uri pointing to a JPEG file in the app's files
        // folder.
        pick(onboarding, 1) { Intent().setData(Uri.fromFile(galleryFile(Harness.jpeg()))) }
        Harness.idleUntil { photo(onboarding).drawable != null }

        onboarding.findViewById<Button>(R.id.activity_auth_onboarding_next_btn)!!.performClick()
        // Next uploads the selected photo, and the profile is read only once the activity is
        // finishing.
        Harness.idleUntil { onboarding.isFinishing }
        // The profile is read from the app's own interactor, so this checks what the app kept
        // after the upload, not only what the server stored.
        val profile = InteractorEntryPoint.provide().profileInteractor().observeProfile().value!!
        assertTrue(profile.isPhotoUploaded)
        // A separate client fetches the photo URL, to check that it is served as image/jpeg with
        // exactly the bytes the server holds.
        val served = OkHttpClient().newCall(Request.Builder().url(profile.photoUrl!!).build()).execute()
        assertEquals("image/jpeg", served.header("Content-Type"))
        assertArrayEquals(Harness.server.photo(profile.photoUrl!!), served.body()!!.bytes())
    }

    @Test
    fun aBlankPhotoShowsTheNoFaceSnackbarAndSelectsNothing() {
        val onboarding = photoRoute()
        // The JPEG is blank, so processing is expected to find no face and refuse it.
        pick(onboarding, 1) { Intent().setData(Uri.fromFile(galleryFile(Harness.jpeg(blank = true)))) }
        val message = context.getString(R.string.screen_auth_onboarding_photo_error_no_face_detected)
        // The snackbar is looked for by its text among all the window's TextViews.
        Harness.idleUntil { onboarding.window.decorView.find<TextView>().any { it.text.toString() == message } }
        assertNull(photo(onboarding).drawable)
    }

    @Test
    fun aCameraPhotoIsSelected() {
        val onboarding = photoRoute()
        // The app reads the photo from the EXTRA_OUTPUT Uri, not from the result, so the JPEG is
        // written there and the answer is an empty Intent.
        pick(onboarding, 0) { camera ->
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
            @Suppress("DEPRECATION")
            val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            context.contentResolver.openOutputStream(output)!!.use { it.write(Harness.jpeg()) }
            Intent()
        }
        Harness.idleUntil { photo(onboarding).drawable != null }
    }
}
