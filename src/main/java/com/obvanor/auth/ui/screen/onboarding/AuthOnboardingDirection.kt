/*
 * Works out the onboarding routes from the profile when created, then starts
 * AuthOnboardingActivity for a result with the routes' names. The result code alone decides the
 * outcome, and the returned data is ignored. When hasAvailableContentRoutes is false there is no
 * step to show.
 */
package com.obvanor.auth.ui.screen.onboarding

import android.app.Activity
import android.content.Intent
import com.obvanor.base.ui.navigation.NavigationDirectionActivityWithResult
import com.obvanor.domain.profile.Profile

/**
 * The onboarding screen for a profile (null for a guest): true when all its routes were
 * submitted, false when the user went back.
 */
class AuthOnboardingDirection(profile: Profile?) : NavigationDirectionActivityWithResult<Boolean>() {

    private val routes = AuthOnboardingRoute.of(profile)

    override val requestCode: Int = 1030

    fun hasAvailableContentRoutes(): Boolean = routes.isNotEmpty()

    override fun navigate(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, AuthOnboardingActivity::class.java)
                .putStringArrayListExtra(AuthOnboardingActivity.EXTRA_ROUTES, ArrayList(routes.map { it.name })),
            requestCode
        )
    }

    /**
     * Any code other than RESULT_OK, including RESULT_CANCELED, reads as false.
     */
    override suspend fun parseResult(resultCode: Int, data: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
