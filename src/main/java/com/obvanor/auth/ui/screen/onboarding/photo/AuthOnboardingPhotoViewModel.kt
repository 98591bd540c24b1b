/*
 * Drives the onboarding photo step: the user picks a photo by camera or gallery, the photo goes
 * through a processing screen, and it is kept only if ML Kit finds at least one face in it. On
 * creation it also downloads the current profile photo into a cache temp file and preselects it
 * when a face is found. selectedImageFile is the state that init and pickPhoto write and
 * submitState reads, so submitState needs a selection first or it fails with UnexpectedError. A
 * loading state is posted before each download or processing pass and NORMAL after it.
 */
package com.obvanor.auth.ui.screen.onboarding.photo

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.obvanor.auth.R
import com.obvanor.auth.ui.screen.onboarding.photo.camera.AuthOnboardingPhotoCameraDirection
import com.obvanor.auth.ui.screen.onboarding.photo.gallery.AuthOnboardingPhotoGalleryDirection
import com.obvanor.auth.ui.screen.onboarding.photo.processing.AuthOnboardingPhotoProcessingDirection
import com.obvanor.base.interactor.common.error.UnexpectedError
import com.obvanor.base.interactor.util.ImageLoader
import com.obvanor.base.ui.MessageSnackbarAction
import com.obvanor.base.ui.NavigationActionActivityWithResult
import com.obvanor.base.ui.ViewState
import com.obvanor.base.ui.screen.BaseViewModel
import com.obvanor.domain.profile.Profile
import com.obvanor.interactor.util.InteractorEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class AuthOnboardingPhotoViewModel : BaseViewModel() {

    private val applicationContext by lazy { InteractorEntryPoint.provide().applicationContext() }
    private val profileInteractor by lazy { InteractorEntryPoint.provide().profileInteractor() }
    private val resourceProvider by lazy { InteractorEntryPoint.provide().resourceProvider() }
    val profile = profileInteractor.observeProfile()

    val selectedImageFile: LiveData<File?> = MutableLiveData()

    init {
        // The preload runs only if the profile LiveData already holds a value when the view model
        // is built; otherwise nothing is preselected.
        profile.value?.let { currentProfile ->
            viewModelScope.launch {
                postViewState(ViewState.LOADING(true))
                val imageIntermediateFile = File.createTempFile("intermediate", null, applicationContext.cacheDir)
                val isImageWritten = ImageLoader.preset(applicationContext).url(currentProfile.photoUrl).writeToFile(imageIntermediateFile)
                // The && short-circuits, so face detection runs only when the download was written
                // to the temp file.
                if (isImageWritten && processFaceDetection(imageIntermediateFile)) {
                    (selectedImageFile as MutableLiveData).value = imageIntermediateFile
                }
                // NORMAL is posted whether or not the photo was kept, which ends the loading state
                // either way.
                postViewState(ViewState.NORMAL(Unit))
            }
        }
    }

    /**
     * With both flags true, the camera branch wins because it comes first in the when; with
     * neither, uri is null and nothing happens.
     */
    fun pickPhoto(sourceCamera: Boolean = false, sourceGallery: Boolean = false) = viewModelScope.launch {
        val uri = when {
            // Suspends until the screen's result callback fires; that callback must resume only
            // once, since resuming a continuation twice throws.
            sourceCamera -> suspendCoroutine<Uri?> { continuation ->
                postViewAction(NavigationActionActivityWithResult(AuthOnboardingPhotoCameraDirection()) {
                    continuation.resume(it)
                })
            }
            sourceGallery -> suspendCoroutine<Uri?> { continuation ->
                postViewAction(NavigationActionActivityWithResult(AuthOnboardingPhotoGalleryDirection()) {
                    continuation.resume(it)
                })
            }
            else -> null
        }
        uri?.let {
            postViewState(ViewState.LOADING(true))
            // A null result from the processing screen skips detection but still resets the state
            // to NORMAL below.
            postViewAction(NavigationActionActivityWithResult(AuthOnboardingPhotoProcessingDirection(uri)) {
                it?.let {
                    if (processFaceDetection(it)) {
                        (selectedImageFile as MutableLiveData).value = it
                    } else {
                        postViewAction(MessageSnackbarAction(resourceProvider.getString(R.string.screen_auth_onboarding_photo_error_no_face_detected)))
                    }
                }
                postViewState(ViewState.NORMAL(Unit))
            })
        }
    }

    /**
     * The upload runs in viewModelScope, not the caller's scope, and any throwable, including the
     * missing-selection UnexpectedError, reaches the caller through resumeWithException.
     */
    suspend fun submitState() = suspendCoroutine<Profile> { continuation ->
        viewModelScope.launch {
            try {
                continuation.resume(profileInteractor.updatePhoto(selectedImageFile.value ?: throw UnexpectedError()))
            } catch (throwable: Throwable) {
                continuation.resumeWithException(throwable)
            }
        }
    }

    /**
     * Decodes the file with rotation 0 and yields true when at least one face is found, e.g. two
     * faces give size 2 > 0. A detector failure yields false rather than an exception.
     */
    private suspend fun processFaceDetection(file: File) = suspendCoroutine<Boolean> { continuation ->
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        FaceDetection.getClient()
            .process(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener {
                continuation.resume(it.size > 0)
            }
            .addOnFailureListener {
                continuation.resume(false)
            }
    }

}
