/*
 * Runs the app's launch in Robolectric and records the first screen it reaches. MainActivity is
 * set up, then the main looper is advanced in 20 ms steps until MainActivity starts another
 * activity or ten seconds pass. The started activity is built from that same intent. The visible,
 * non-empty texts of the screen reached are gathered depth-first and saved under its class name.
 */
package com.obvanor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvanor.ui.screen.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its users would here (build/start.sh): the Application and MainActivity in
 * Robolectric, then, as Android does, the screen MainActivity opens. What that first screen shows
 * (its visible texts) is left in target/first-screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var screen: Activity = main
        val end = System.currentTimeMillis() + 10_000
        // If MainActivity never starts another activity, the loop ends at the deadline and
        // MainActivity itself is reported.
        while (screen === main && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(main).nextStartedActivity?.let { screen = Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get() }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // A hidden view ends the walk, so nothing inside an invisible group is collected, even
            // if it is marked visible itself.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(screen.window.decorView)
        val report = "${screen.javaClass.simpleName}\n" + texts.joinToString("\n")
        File("target/first-screen.txt").writeText(report + "\n")
        println(report)
    }
}
