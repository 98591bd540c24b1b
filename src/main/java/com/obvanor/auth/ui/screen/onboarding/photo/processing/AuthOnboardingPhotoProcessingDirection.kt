/*
 * Starts the processing activity with the picked image Uri as its Intent data and turns its reply
 * back into a File. The path extra becomes a File only on RESULT_OK; anything else answers null.
 */
package com.obvanor.auth.ui.screen.onboarding.photo.processing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.obvanor.base.ui.navigation.NavigationDirectionActivityWithResult
import java.io.File

/**
 * Turns the picked image into a JPEG file in the cache: answers that file.
 */
class AuthOnboardingPhotoProcessingDirection(private val uri: Uri) : NavigationDirectionActivityWithResult<File?>() {

    /**
     * Differs from the camera's 1041 and the gallery's 1042, because BaseActivity matches each
     * result to its waiting action by this code.
     */
    override val requestCode: Int = 1043

    override fun navigate(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, AuthOnboardingPhotoProcessingActivity::class.java).setData(uri),
            requestCode
        )
    }

    override suspend fun parseResult(resultCode: Int, data: Intent?): File? =
        data?.getStringExtra(AuthOnboardingPhotoProcessingActivity.EXTRA_FILE)
            ?.takeIf { resultCode == Activity.RESULT_OK }
            ?.let(::File)
}
