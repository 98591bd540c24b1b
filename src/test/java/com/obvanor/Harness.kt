package com.obvanor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.obvanor.server.StandInServer
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The tests' host: the server stand-in on the port the app's setting names, and the system's
 * part in activity results.
 */
object Harness {

    private var current: StandInServer? = null

    val server: StandInServer
        get() = current ?: StandInServer().also {
            it.start(URL(System.getProperty(App.SERVER_PROPERTY)).port)
            current = it
        }

    fun stopServer() {
        current?.stop()
        current = null
    }

    /** Runs the main looper until condition holds; the server and Coil answer on other threads. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
        }
    }

    /** Answers the activity that [from] started for a result, as the system or a service would. */
    fun answer(from: Activity, resultCode: Int, data: Intent? = null): Intent {
        lateinit var started: Intent
        idleUntil { shadowOf(from).peekNextStartedActivityForResult() != null }
        shadowOf(from).nextStartedActivityForResult.let {
            started = it.intent
            shadowOf(from).receiveResult(it.intent, resultCode, data)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return started
    }

    /** Creates the app's own activity that [from] started for a result. */
    fun <A : Activity> open(from: Activity, activityClass: Class<A>): ActivityController<A> {
        idleUntil { shadowOf(from).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(from).peekNextStartedActivityForResult().intent
        assertEquals(activityClass.name, intent.component?.className)
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** Hands the result of [opened], once it finished, back to [from]. */
    fun close(from: Activity, opened: ActivityController<out Activity>) {
        idleUntil { opened.get().isFinishing }
        val result = shadowOf(opened.get())
        answer(from, result.resultCode, result.resultIntent)
    }
}
