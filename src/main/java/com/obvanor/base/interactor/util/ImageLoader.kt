/*
 * Wraps Coil to load an image from a base prefix plus a url, optionally circle-cropped, either
 * into an ImageView or as a Drawable. Builder makes an instance holding only the base. When
 * preset() was called, it also installs a crossfading Coil loader as Coil's global loader. Each
 * load goes through requestBuilder, which reads the current base, url and circle fields, so
 * setters must run before into, load or writeToFile. A companion keeps one preset instance whose
 * base and url seed new loaders.
 */
package com.obvanor.base.interactor.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.Transformation
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.internal.Util

class ImageLoader(private val context: Context) {

    private var base: String? = null
    private var url: String? = null
    private var circle = false

    class Builder(private val context: Context) {

        private var base: String? = null
        private var okHttpClient: OkHttpClient? = null
        private var isPreset = false

        fun base(base: String?): Builder {
            this.base = base
            return this
        }

        fun okHttpClient(okHttpClient: OkHttpClient): Builder {
            this.okHttpClient = okHttpClient
            return this
        }

        fun preset(): Builder {
            this.isPreset = true
            return this
        }

        fun build(): ImageLoader =
            ImageLoader(context).base(base).also {
                // The new Coil loader is built only when preset() was called; otherwise
                // okHttpClient is ignored and the global loader stays unchanged.
                if (isPreset) coil.ImageLoader.Builder(context)
                    .also { builder -> okHttpClient?.let(builder::okHttpClient) }
                    .crossfade(true)
                    .build()
                    .also(Coil::setImageLoader)
            }
    }

    companion object {
        private lateinit var presetInstance: ImageLoader

        /**
         * Copies base and url from the stored instance but not circle; preset(imageLoader) must
         * have run first, or the lateinit access throws.
         */
        fun preset(context: Context): ImageLoader =
            ImageLoader(context)
                .base(presetInstance.base)
                .url(presetInstance.url)

        fun preset(imageLoader: ImageLoader) {
            presetInstance = imageLoader
        }
    }

    fun base(base: String?): ImageLoader {
        this.base = base
        return this
    }

    fun url(url: String?): ImageLoader {
        this.url = url
        return this
    }

    fun circle(circle: Boolean = true): ImageLoader {
        this.circle = circle
        return this
    }

    /**
     * Enqueues the request on Coil's global loader and returns at once; the wrapper can cancel the
     * pending request.
     */
    fun into(imageView: ImageView): Disposable =
        requestBuilder()
            .target(imageView)
            .build()
            .let(Coil.imageLoader(context)::enqueue)
            .let(::Disposable)

    suspend fun load(): Drawable? =
        Coil.imageLoader(context)
            .execute(requestBuilder().build())
            .drawable

    /**
     * Returns false if loading gives no drawable or writing throws. Otherwise it returns the
     * result of compress, which writes a JPEG at quality 80, and the stream is closed in every
     * case.
     */
    suspend fun writeToFile(file: File): Boolean = load()?.let { drawable ->
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(file)
            drawable.toBitmap().compress(Bitmap.CompressFormat.JPEG, 80, output)
        } catch (t: Throwable) {
            false
        } finally {
            output?.let(Util::closeQuietly)
        }
    } ?: false

    private fun requestBuilder(): ImageRequest.Builder =
        ImageRequest.Builder(context)
            .data("${base ?: ""}$url")
            .apply {
                // Transformations are set only when circle added one; otherwise the request keeps
                // its defaults.
                mutableListOf<Transformation>().also { transformations ->
                    if (circle) transformations.add(CircleCropTransformation())
                }.takeIf(MutableList<Transformation>::isNotEmpty)?.let { transformations(it) }
            }

    /**
     * Exposes only the status check and cancellation of an enqueued Coil request.
     */
    class Disposable(private val disposable: coil.request.Disposable) {

        fun isDisposed(): Boolean =
            disposable.isDisposed

        fun dispose() =
            disposable.dispose()

    }
}
