/*
 * Starts the system camera so that it writes its photo into a new empty JPEG file in the app's
 * cache. The file is reached through a FileProvider content Uri, and the camera app is granted
 * write access to it. On success that same Uri is the result, since the Intent the camera returns
 * is never read.
 */
package com.obvanor.auth.ui.screen.onboarding.photo.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.obvanor.base.ui.navigation.NavigationDirectionActivityWithResult
import java.io.File

/**
 * The system camera, writing its photo to a file in the cache: answers that file's Uri.
 */
class AuthOnboardingPhotoCameraDirection : NavigationDirectionActivityWithResult<Uri?>() {

    override val requestCode: Int = 1041

    /**
     * Set by navigate and read by parseResult, so the Uri outlives the camera round trip on this
     * instance.
     */
    private var output: Uri? = null

    override fun navigate(activity: Activity) {
        val file = File.createTempFile("camera", ".jpg", activity.cacheDir)
        // The authority must name a FileProvider declared for this package, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        output = uri
        activity.startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
            requestCode
        )
    }

    override suspend fun parseResult(resultCode: Int, data: Intent?): Uri? =
        output.takeIf { resultCode == Activity.RESULT_OK }
}
