/*
 * Shows the gender step and binds its own view model for the selection. On submit it hands the
 * selected gender to the shared view model. Submitting with nothing selected throws
 * UnexpectedError, which keeps the route where it is.
 */
package com.obvanor.auth.ui.screen.onboarding.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.obvanor.auth.databinding.FragmentAuthOnboardingGenderBinding
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingRouteFragment
import com.obvanor.base.interactor.common.error.UnexpectedError

class AuthOnboardingGenderFragment : AuthOnboardingRouteFragment() {

    private val viewModel by lazy { ViewModelProvider(this).get(AuthOnboardingGenderViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAuthOnboardingGenderBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root

    override suspend fun submitState() =
        onboardingViewModel.submitGender(viewModel.selectedGender.value ?: throw UnexpectedError())
}
