/*
 * Checks the ImageLoader builder against images held by the harness server. into() loads a URL
 * into an ImageView, circle-cropped when asked. writeToFile() saves what it loads and reports
 * whether that worked. Each load is awaited by idling the main looper until its result shows up.
 */
package com.obvanor.base.interactor.util

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.obvanor.Harness
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The width to height of what a twice as wide image loads as. */
    private fun loadInto(circle: Boolean): Float {
        val imageView = ImageView(context)
        // The view fills an activity's content at 100 by 100, so the loader has a size to load
        // into.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().setContentView(imageView, ViewGroup.LayoutParams(100, 100))
        // A 64 by 32 image has an aspect of 2 uncropped, and 1 once it is circle-cropped to a
        // square.
        ImageLoader.preset(context).url(Harness.server.putPhoto(Harness.jpeg(width = 64, height = 32))).circle(circle).into(imageView)
        Harness.idleUntil { imageView.drawable != null }
        return imageView.drawable.intrinsicWidth.toFloat() / imageView.drawable.intrinsicHeight
    }

    @Test
    fun loadsAUrlIntoAnImageViewCircleCroppedWhenAsked() {
        assertEquals(2f, loadInto(circle = false), 0.1f)
        assertEquals(1f, loadInto(circle = true), 0.1f)
    }

    /** Coil answers on the main thread, so the call runs there while the test idles it. */
    private fun writeToFile(url: String, file: File): Boolean {
        var written: Boolean? = null
        // MainScope runs on the main looper, so written stays null until idleUntil has run the
        // coroutine through to writeToFile's answer.
        MainScope().launch { written = ImageLoader.preset(context).url(url).writeToFile(file) }
        Harness.idleUntil { written != null }
        return written!!
    }

    @Test
    fun writesAJpegFileAndFailsWhereNothingLoads() {
        val file = File.createTempFile("loaded", ".jpg", context.cacheDir)
        assertTrue(writeToFile(Harness.server.putPhoto(Harness.jpeg()), file))
        assertEquals(64, BitmapFactory.decodeFile(file.path).width)
        // Appending -missing gives a URL that no stored photo matches, so nothing loads and the
        // call gives false.
        assertFalse(writeToFile(Harness.server.putPhoto(Harness.jpeg()) + "-missing", file))
    }
}
