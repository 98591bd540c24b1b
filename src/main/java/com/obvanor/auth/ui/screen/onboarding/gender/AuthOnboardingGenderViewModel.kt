/*
 * Holds the gender picked on the gender step; it is empty until the first pick, and
 * setSelectedGender must run on the main thread.
 */
package com.obvanor.auth.ui.screen.onboarding.gender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvanor.base.ui.screen.BaseViewModel
import com.obvanor.domain.profile.Gender

class AuthOnboardingGenderViewModel : BaseViewModel() {

    private val _selectedGender = MutableLiveData<Gender>()
    val selectedGender: LiveData<Gender> = _selectedGender

    fun setSelectedGender(gender: Gender) {
        _selectedGender.value = gender
    }
}
