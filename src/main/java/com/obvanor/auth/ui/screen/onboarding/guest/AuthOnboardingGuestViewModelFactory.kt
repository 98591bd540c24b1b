/*
 * Builds the guest onboarding view model from a Bundle, taking its Gender from the "extra:gender"
 * entry.
 */
package com.obvanor.auth.ui.screen.onboarding.guest

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvanor.domain.profile.Gender

class AuthOnboardingGuestViewModelFactory(private val arguments: Bundle) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns this model whatever class is asked for; a missing or non-Gender entry makes the
        // cast throw.
        return AuthOnboardingGuestViewModel(
            gender = arguments["extra:gender"] as Gender
        ) as T
    }
}
