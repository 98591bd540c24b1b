/*
 * Runs without a layout of its own. On creation it reads the image Uri from its Intent, then
 * decodes it and re-encodes it as JPEG at quality 90 on the IO dispatcher. It returns the new
 * file's path under EXTRA_FILE and finishes.
 */
package com.obvanor.auth.ui.screen.onboarding.photo.processing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Decodes the image of its data Uri and writes it as a JPEG into the cache; the file's path is
 * its result. An image that can't be read or written cancels.
 */
class AuthOnboardingPhotoProcessingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        // lifecycleScope ties the work to this instance: if it is destroyed first, the coroutine
        // is cancelled before setResult and finish.
        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                // Each step yields null on failure: no Uri, no stream, or a stream BitmapFactory
                // can't decode. A compress that answers false drops the file through takeIf.
                uri?.let { contentResolver.openInputStream(it) }?.use(BitmapFactory::decodeStream)?.let { bitmap ->
                    File.createTempFile("photo", ".jpg", cacheDir).takeIf { file ->
                        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                    }
                }
            }
            if (file == null) setResult(RESULT_CANCELED)
            else setResult(RESULT_OK, Intent().putExtra(EXTRA_FILE, file.path))
            finish()
        }
    }

    companion object {
        const val EXTRA_FILE = "extra:file"
        private const val JPEG_QUALITY = 90
    }
}
