/*
 * Opens the system picker for any image type through ACTION_GET_CONTENT. It answers the chosen
 * content Uri, or null when the user cancels or the reply holds no Uri.
 */
package com.obvanor.auth.ui.screen.onboarding.photo.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.obvanor.base.ui.navigation.NavigationDirectionActivityWithResult

/**
 * The system picker for an image: answers its Uri.
 */
class AuthOnboardingPhotoGalleryDirection : NavigationDirectionActivityWithResult<Uri?>() {

    override val requestCode: Int = 1042

    override fun navigate(activity: Activity) {
        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
    }

    override suspend fun parseResult(resultCode: Int, data: Intent?): Uri? =
        data?.data.takeIf { resultCode == Activity.RESULT_OK }
}
