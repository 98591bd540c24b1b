/*
 * Tests the guest path under Robolectric. Pressing the guest button on AuthActivity opens
 * AuthOnboardingActivity, whose routes are fragments tagged route:0, route:1 and so on. One test
 * picks a gender, checks that the suggested guest name comes from the female list and follows the
 * OK result back to the auth screen. The other checks that Next without a gender is refused and
 * that backing out leaves sign-up open.
 */
package com.obvanor.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.obvanor.Harness
import com.obvanor.Harness.find
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingActivity
import com.obvanor.auth.ui.screen.onboarding.gender.widget.AuthOnboardingGenderSelectionView
import com.obvanor.domain.profile.Gender
import com.obvanor.interactor.util.InteractorEntryPoint
import com.obvanor.ui.screen.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuestOnboardingTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Opens sign-up with an intent that has no extras, presses the guest button and opens the
     * onboarding activity it started. It returns both activities so that results can be carried
     * between them.
     */
    private fun guestOnboarding(): Pair<AuthActivity, AuthOnboardingActivity> {
        Harness.server
        val auth = Robolectric.buildActivity(AuthActivity::class.java, Intent(context, AuthActivity::class.java)).setup().get()
        // One idle step lets the sign-up fragment finish laying out its buttons.
        Harness.idleUntil { true }
        // The buttons are Google, Facebook and guest in layout order, so index 2 is guest.
        auth.findViewById<View>(android.R.id.content)!!.find<Button>()[2].performClick()
        return auth to Harness.open(auth, AuthOnboardingActivity::class.java).get()
    }

    @Test
    fun guestChoosesGenderThenANamedGuestAndSignsInAsGuest() {
        val (auth, onboarding) = guestOnboarding()
        val next = onboarding.findViewById<Button>(R.id.activity_auth_onboarding_next_btn)!!
        Harness.idleUntil { onboarding.supportFragmentManager.findFragmentByTag("route:0")?.view != null }
        onboarding.supportFragmentManager.findFragmentByTag("route:0")!!.requireView()
            .find<AuthOnboardingGenderSelectionView>()[1].performClick()
        next.performClick()
        Harness.idleUntil { onboarding.supportFragmentManager.findFragmentByTag("route:1")?.view != null }
        val guest = onboarding.supportFragmentManager.findFragmentByTag("route:1")!!.requireView()
        // Waits for the guest image to load, so the route has finished setting itself up.
        Harness.idleUntil { guest.find<ImageView>()[0].drawable != null }
        // The second text view on the guest route holds the suggested name.
        val name = guest.find<TextView>()[1]
        val female = context.resources.getStringArray(R.array.auth_guest_names_female)
        // The name must come from the list that matches the chosen gender.
        assertTrue(name.text.toString() in female)

        val first = name.text.toString()
        val another = guest.find<Button>()[0]
        // A press may leave the name unchanged, so the test presses up to 50 times and stops
        // clicking once the text differs.
        repeat(50) { if (name.text.toString() == first) another.performClick().also { Harness.idleUntil { true } } }
        assertTrue(name.text.toString() != first && name.text.toString() in female)

        // Next on the last route signs in as a guest and finishes onboarding.
        next.performClick()
        Harness.idleUntil { onboarding.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
        // The profile is read from the interactor's LiveData, which holds whatever the sign-in
        // stored.
        val profile = InteractorEntryPoint.provide().profileInteractor().observeProfile().value
        assertEquals(name.text.toString(), profile?.name)
        assertEquals(Gender.FEMALE, profile?.gender)

        // Carries onboarding's result to the auth activity, which then closes with OK itself.
        Harness.answer(auth, shadowOf(onboarding).resultCode, shadowOf(onboarding).resultIntent)
        Harness.idleUntil { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
    }

    @Test
    fun nextWithoutAGenderStaysAndBackLeavesSignUpOpen() {
        val (auth, onboarding) = guestOnboarding()
        Harness.idleUntil { onboarding.supportFragmentManager.findFragmentByTag("route:0")?.view != null }
        // Next pressed before any gender is chosen.
        onboarding.findViewById<Button>(R.id.activity_auth_onboarding_next_btn)!!.performClick()
        Harness.idleUntil { true }
        // A toast shows the refusal, and the onboarding activity stays open.
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(onboarding.isFinishing)

        // Backing out ends onboarding without a sign-in, and that result is passed back to the
        // auth screen.
        @Suppress("DEPRECATION")
        onboarding.onBackPressed()
        Harness.answer(auth, shadowOf(onboarding).resultCode, shadowOf(onboarding).resultIntent)
        Harness.idleUntil { true }
        // A result without a sign-in leaves the sign-up screen open.
        assertFalse(auth.isFinishing)
    }
}
