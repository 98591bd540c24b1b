/*
 * Describes how to open the auth screen for a result. navigate starts AuthActivity with the
 * settings as a Serializable extra under EXTRA_SETTINGS, and parseResult turns the returned code
 * into a Boolean.
 */
package com.obvanor.ui.screen.auth

import android.app.Activity
import android.content.Intent
import com.obvanor.base.ui.navigation.NavigationDirectionActivityWithResult
import java.io.Serializable

/**
 * The auth screen: true when it closed signed in (OK).
 */
class AuthDirection(private val settings: Settings = Settings()) : NavigationDirectionActivityWithResult<Boolean>() {

    /**
     * The host activity matches this code in onActivityResult to route the answer back here.
     */
    override val requestCode: Int = 1001

    override fun navigate(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, AuthActivity::class.java).putExtra(EXTRA_SETTINGS, settings),
            requestCode
        )
    }

    /**
     * Any other code, RESULT_CANCELED included, gives false; the data intent is ignored.
     */
    override suspend fun parseResult(resultCode: Int, data: Intent?): Boolean = resultCode == Activity.RESULT_OK

    /**
     * Serializable so it can travel as an intent extra. By default the guest button is shown, and
     * no photo upload is forced on a user who is already signed in.
     */
    data class Settings(
        val isGuestEnabled: Boolean = true,
        val requirePhotoUpdate: Boolean = false
    ) : Serializable

    companion object {
        const val EXTRA_SETTINGS = "extra:settings"
    }
}
