/*
 * Lists the onboarding steps, each paired with the fragment that shows it, and picks which steps a
 * user sees. Each step's fragment reaches the shared view model through its activity and submits
 * through submitState.
 */
package com.obvanor.auth.ui.screen.onboarding

import androidx.fragment.app.Fragment
import com.obvanor.auth.ui.screen.onboarding.birthday.AuthOnboardingBirthdayFragment
import com.obvanor.auth.ui.screen.onboarding.gender.AuthOnboardingGenderFragment
import com.obvanor.auth.ui.screen.onboarding.guest.AuthOnboardingGuestFragment
import com.obvanor.auth.ui.screen.onboarding.photo.AuthOnboardingPhotoFragment
import com.obvanor.domain.profile.Profile

enum class AuthOnboardingRoute(val fragment: () -> AuthOnboardingRouteFragment) {
    GENDER(::AuthOnboardingGenderFragment),
    BIRTHDAY(::AuthOnboardingBirthdayFragment),
    GUEST(::AuthOnboardingGuestFragment),
    PHOTO(::AuthOnboardingPhotoFragment);

    companion object {
        /**
         * A guest (no profile) chooses a gender, then a guest name and picture. A profile gets the
         * routes for what it lacks; a photo taken over from the social account is not its own.
         */
        fun of(profile: Profile?): List<AuthOnboardingRoute> =
            if (profile == null) listOf(GENDER, GUEST)
            else listOfNotNull(
                GENDER.takeIf { profile.gender == null },
                BIRTHDAY.takeIf { profile.birthday == null },
                PHOTO.takeIf { !profile.isPhotoUploaded }
            )
    }
}

/**
 * A route's screen: "next" submits it.
 */
abstract class AuthOnboardingRouteFragment : Fragment() {

    /**
     * Valid only while attached to an AuthOnboardingActivity; otherwise requireActivity or the
     * cast throws.
     */
    protected val onboardingViewModel: AuthOnboardingViewModel
        get() = (requireActivity() as AuthOnboardingActivity).viewModel

    abstract suspend fun submitState()
}
