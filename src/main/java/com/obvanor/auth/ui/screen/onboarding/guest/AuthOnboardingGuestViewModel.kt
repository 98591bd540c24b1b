/*
 * Holds the guest identity offered during onboarding: a random name from a gender-specific string
 * array, paired with a random numeric image id from the "guest" assets folder, published through
 * selectedGuest. Construction picks one pair at once, and setRandomGuest replaces it with a fresh
 * pick. submitState signs in as a guest with whichever pair is current and returns that profile
 * carrying this model's gender.
 */
package com.obvanor.auth.ui.screen.onboarding.guest

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvanor.auth.R
import com.obvanor.auth.interactor.AuthInteractorImpl
import com.obvanor.base.interactor.common.error.UnexpectedError
import com.obvanor.base.interactor.util.ResourceProvider
import com.obvanor.base.ui.screen.BaseViewModel
import com.obvanor.domain.profile.Gender
import com.obvanor.domain.profile.Profile
import com.obvanor.interactor.util.InteractorEntryPoint
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AuthOnboardingGuestViewModel(
    val gender: Gender
) : BaseViewModel() {

    private val authInteractor = AuthInteractorImpl()
    private val applicationContext: Context by lazy { InteractorEntryPoint.provide().applicationContext() }
    private val resourceProvider: ResourceProvider by lazy { InteractorEntryPoint.provide().resourceProvider() }

    private val _selectedGuest: MutableLiveData<Pair<String, Int>> = MutableLiveData()
    val selectedGuest: LiveData<Pair<String, Int>> = _selectedGuest

    /**
     * Any gender other than MALE falls back to the female name array.
     */
    private val guestNames by lazy {
        resourceProvider.getStringArray(
            if (gender == Gender.MALE) R.array.auth_guest_names_male
            else R.array.auth_guest_names_female
        )
    }

    // Guest images are stored in assets as "<id>.jpg"; non-numeric names are skipped
    private val guestImageIds by lazy {
        applicationContext.assets.list("guest")
            ?.map { it.removeSuffix(".jpg") }
            ?.mapNotNull { it.toIntOrNull() }
            ?.toTypedArray()
            ?: emptyArray()
    }

    init {
        setRandomGuest()
    }

    fun setRandomGuest() {
        // Name and image are drawn independently, and random() throws NoSuchElementException if
        // either array is empty; since init calls this, that would happen at construction.
        val name = guestNames.random()
        val image = guestImageIds.random()
        _selectedGuest.value = name to image
    }

    /**
     * Runs the sign-in in viewModelScope and suspends the caller until it resumes with the profile
     * or with any thrown error.
     */
    suspend fun submitState(): Profile {
        return suspendCoroutine { continuation ->
            viewModelScope.launch {
                try {
                    // The value is normally non-null because init sets it; a null here is reported
                    // as UnexpectedError.
                    val (name, image) = selectedGuest.value ?: throw UnexpectedError()
                    val account = authInteractor.signInGuest(name, image)
                    // The returned profile's gender is replaced with the one this model was built
                    // with.
                    continuation.resume(account.copy(gender = gender))
                } catch (error: Throwable) {
                    continuation.resumeWithException(error)
                }
            }
        }
    }
}
