/*
 * Checks that AuthOnboardingRoute.of turns a profile, or no profile, into the onboarding steps
 * still owed, in a fixed order, using profiles that have less and less left to fill in.
 */
package com.obvanor.auth.ui.screen.onboarding

import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingRoute.BIRTHDAY
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingRoute.GENDER
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingRoute.GUEST
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingRoute.PHOTO
import com.obvanor.domain.profile.Gender
import com.obvanor.domain.profile.Profile
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthOnboardingRouteTest {

    @Test
    fun routesFollowWhatTheProfileLacks() {
        assertEquals(listOf(GENDER, GUEST), AuthOnboardingRoute.of(null))
        assertEquals(listOf(GENDER, BIRTHDAY, PHOTO), AuthOnboardingRoute.of(Profile("1", "A")))
        // A photo taken over from the social account is not the user's own upload.
        assertEquals(listOf(PHOTO), AuthOnboardingRoute.of(Profile("1", "A", Gender.MALE, 0L, "http://photo")))
        // Apart from the gender, only the trailing true differs from the case above, and the photo
        // route goes away with it.
        assertEquals(emptyList<AuthOnboardingRoute>(), AuthOnboardingRoute.of(Profile("1", "A", Gender.FEMALE, 0L, "http://photo", true)))
    }
}
