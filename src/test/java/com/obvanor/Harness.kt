/*
 * Provides the shared Robolectric helpers. They start StandInServer lazily on the port taken from
 * the App.SERVER_PROPERTY URL, pump the main looper until a condition holds, and deliver activity
 * results between activities. They also build JPEGs, sign accounts in directly over HTTP, and walk
 * the onboarding screens the way a user would. One server instance is kept in current until
 * stopServer.
 */
package com.obvanor

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.obvanor.auth.R
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingActivity
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingRoute
import com.obvanor.auth.ui.screen.onboarding.gender.widget.AuthOnboardingGenderSelectionView
import com.obvanor.interactor.network.NetworkModule
import com.obvanor.server.StandInServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDatePickerDialog

/**
 * The tests' host: the server stand-in on the port the app's setting names, and the system's
 * part in activity results.
 */
object Harness {

    /**
     * Null before the first read of server and again after stopServer, so the next read starts a
     * fresh instance.
     */
    private var current: StandInServer? = null

    val server: StandInServer
        get() = current ?: StandInServer().also {
            // Only the port is taken from the setting, so this server and the app's Retrofit base
            // URL agree. A missing property makes URL(null) throw.
            it.start(URL(System.getProperty(App.SERVER_PROPERTY)).port)
            current = it
        }

    /**
     * SignUpTest calls this to produce network failures, then reads server again to restart it.
     */
    fun stopServer() {
        current?.stop()
        current = null
    }

    /** Runs the main looper until condition holds; the server and Coil answer on other threads. */
    fun idleUntil(condition: () -> Boolean) {
        // Ten-second budget. Because the condition is checked only after an idle step, idleUntil {
        // true } runs exactly one 20 ms step and returns.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Advances the paused main looper's clock by 20 ms and runs every task that falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // fail throws an AssertionError, which ends the loop and the test.
            if (System.currentTimeMillis() > end) fail("timed out")
            // The real sleep gives those other threads wall-clock time, which idling the looper
            // alone does not.
            Thread.sleep(20)
        }
    }

    /** Answers the activity that [from] started for a result, as the system or a service would. */
    fun answer(from: Activity, resultCode: Int, data: Intent? = null): Intent {
        // Set inside the let block so that the started intent can be returned after the result is
        // delivered.
        lateinit var started: Intent
        // Activities are often started from coroutines, so the helper waits until the start has
        // been recorded.
        idleUntil { shadowOf(from).peekNextStartedActivityForResult() != null }
        // The non-peek getter removes the start from the queue, so the same start cannot be
        // answered twice.
        shadowOf(from).nextStartedActivityForResult.let {
            started = it.intent
            // Calls from's onActivityResult with the given code and data.
            shadowOf(from).receiveResult(it.intent, resultCode, data)
        }
        // Runs whatever the result callback posted, such as a coroutine resuming, before control
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        return started
    }

    /** Creates the app's own activity that [from] started for a result. */
    fun <A : Activity> open(from: Activity, activityClass: Class<A>): ActivityController<A> {
        idleUntil { shadowOf(from).peekNextStartedActivityForResult() != null }
        // Peeks without removing the start, so close can later find and answer it.
        val intent = shadowOf(from).peekNextStartedActivityForResult().intent
        assertEquals(activityClass.name, intent.component?.className)
        // Passes the same intent, so its extras reach the new activity; setup runs it through
        // create, start and resume.
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** Hands the result of [opened], once it finished, back to [from]. */
    fun close(from: Activity, opened: ActivityController<out Activity>) {
        // Waits until opened has called finish, so its result code and intent are final.
        idleUntil { opened.get().isFinishing }
        val result = shadowOf(opened.get())
        answer(from, result.resultCode, result.resultIntent)
    }

    /** A JPEG of two colours (a subject), or of one (blank). */
    fun jpeg(blank: Boolean = false, width: Int = 64, height: Int = 64): ByteArray {
        // TYPE_INT_RGB has no alpha channel, which the JPEG writer needs.
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        // With width 64, columns 0 to 31 get the first colour and columns 32 to 63 the second.
        // With blank set, every pixel gets the first colour.
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, if (blank || x < width / 2) 0x3366CC else 0xFFCC99)
        // ImageIO's jpg writer encodes the image into memory.
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    /** Signs a social account in on the server, as an earlier session of the app did; its profile. */
    fun signInOnServer(context: Context, social: String, id: String, photoUrl: String? = null): JsonObject {
        // Uses the same fields as Api.SocialRequest, so the server sees the app's own request
        // shape.
        val body = JsonObject().apply {
            addProperty("id", id); addProperty("name", "User $id"); addProperty("photoUrl", photoUrl); addProperty("social", social)
        }
        // Makes sure the server is running before the direct request is made.
        server
        // A plain client without the session interceptor, because nobody is signed in yet. The
        // path is appended to the setting, which therefore has to end in a slash.
        val response = OkHttpClient().newCall(Request.Builder().url(System.getProperty(App.SERVER_PROPERTY) + "auth/social")
            .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build()).execute()
        val account = com.google.gson.Gson().fromJson(response.body()!!.string(), JsonObject::class.java)
        // commit writes synchronously into the preferences that NetworkModule's interceptor reads,
        // so the app's next request counts as signed in.
        context.getSharedPreferences(NetworkModule.SESSION, Context.MODE_PRIVATE).edit()
            .putString(NetworkModule.SESSION_TOKEN, account.get("token").asString).commit()
        // Callers in SignUpTest add gender, birthday or isPhotoUploaded to the returned object
        // before opening the auth screen.
        return server.socialProfile(social, id)!!
    }

    /**
     * Depth-first, with the view itself first and then its children in index order, so an index
     * such as [1] follows layout order. Invisible views are included.
     */
    fun <V : View> View.find(type: Class<V>): List<V> =
        listOfNotNull(if (type.isInstance(this)) type.cast(this) else null) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).find(type) } } ?: emptyList())

    /**
     * Reified form of find, so callers write find<Button>() without passing a class.
     */
    inline fun <reified V : View> View.find(): List<V> = find(V::class.java)

    /** Goes through the onboarding screen that [from] opened, as a user would, and closes it. */
    fun runOnboarding(from: Activity) {
        // The controller is kept so that close can hand its result back to from.
        val controller = open(from, AuthOnboardingActivity::class.java)
        val onboarding = controller.get()
        val next = onboarding.findViewById<Button>(R.id.activity_auth_onboarding_next_btn)!!
        // Routes are walked in the view model's order, and each one is shown in a fragment tagged
        // route:index. Before acting, the loop waits for that fragment's view and for Next to be
        // enabled.
        onboarding.viewModel.routes.forEachIndexed { index, route ->
            idleUntil { onboarding.supportFragmentManager.findFragmentByTag("route:$index")?.view != null && next.isEnabled }
            val view = onboarding.supportFragmentManager.findFragmentByTag("route:$index")!!.requireView()
            when (route) {
                // Clicks the first gender option; SignUpTest expects this to store MALE.
                AuthOnboardingRoute.GENDER -> view.find<AuthOnboardingGenderSelectionView>()[0].performClick()
                AuthOnboardingRoute.BIRTHDAY -> {
                    // The second text view opens the date picker.
                    view.find<TextView>()[1].performClick()
                    val dialog = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
                    // DatePickerDialog months count from zero, so 4 is May and the date chosen is
                    // 12 May 1990. SignUpTest compares it with GregorianCalendar(1990, 4, 12).
                    dialog.updateDate(1990, 4, 12)
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                // Nothing to choose here; the route's own suggestions are accepted.
                AuthOnboardingRoute.GUEST -> {
                }
                // Waits until the photo has loaded into the first image view before moving on.
                AuthOnboardingRoute.PHOTO -> idleUntil { view.find<ImageView>()[0].drawable != null }
            }
            // Lets the choice settle on the main looper before Next reads it.
            shadowOf(Looper.getMainLooper()).idle()
            next.performClick()
        }
        // Forwards the onboarding result to from, the way the system would.
        close(from, controller)
    }
}
