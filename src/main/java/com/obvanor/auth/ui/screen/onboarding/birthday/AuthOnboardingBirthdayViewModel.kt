/*
 * Keeps the date chosen on the birthday step, empty until the first pick, and exposes the current
 * profile from the profile interactor for the layout.
 */
package com.obvanor.auth.ui.screen.onboarding.birthday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvanor.base.ui.screen.BaseViewModel
import com.obvanor.domain.profile.Profile
import com.obvanor.interactor.util.InteractorEntryPoint
import java.util.Date

class AuthOnboardingBirthdayViewModel : BaseViewModel() {

    val profile: LiveData<Profile?> = InteractorEntryPoint.provide().profileInteractor().observeProfile()

    private val _selectedDate = MutableLiveData<Date>()
    val selectedDate: LiveData<Date> = _selectedDate

    fun setSelectedDate(date: Date) {
        _selectedDate.value = date
    }
}
