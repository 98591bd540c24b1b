/*
 * Gathers the screens sign-up leads to. The Google and Facebook directions are single shared
 * objects handed out as they are, while onboarding gets a new direction carrying a possibly null
 * profile.
 */
package com.obvanor.auth.ui.screen.signup

import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingDirection
import com.obvanor.auth.ui.screen.signup.facebook.AuthSignUpFacebookDirection
import com.obvanor.auth.ui.screen.signup.google.AuthSignUpGoogleDirection
import com.obvanor.domain.profile.Profile

object AuthSignUpDirection {

    fun toSignUpWithGoogleDirection() = AuthSignUpGoogleDirection

    fun toSignUpWithFacebookDirection() = AuthSignUpFacebookDirection

    fun toOnboardingDirection(profile: Profile?) = AuthOnboardingDirection(profile)
}
