/*
 * Starts the main activity under Robolectric with no stored session. It checks that injection
 * filled its fields and that the splash logic started AuthActivity for a result with default
 * settings.
 */
package com.obvanor

import com.obvanor.ui.screen.MainActivity
import com.obvanor.ui.screen.auth.AuthActivity
import com.obvanor.ui.screen.auth.AuthDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startInjectsMainAndOpensAuthWhenNobodyIsSignedIn() {
        // Reading the property starts StandInServer if it is not already running.
        Harness.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(main.profileInteractor)
        assertNotNull(main.messagingService)
        assertNotNull(main.analyticsService)
        assertNotNull(main.binding.activityMainNavigationFragment)
        // The auth start is posted from a coroutine, so the test polls for it instead of checking
        // at once.
        Harness.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val auth = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(AuthActivity::class.java.name, auth.component?.className)
        // A default Settings() equals the extra because Settings is a data class that compares by
        // value.
        assertEquals(AuthDirection.Settings(), auth.getSerializableExtra(AuthDirection.EXTRA_SETTINGS))
    }
}
