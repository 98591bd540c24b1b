/*
 * Shows the birthday step and lets the user pick a date in a DatePickerDialog. On submit it passes
 * the chosen date to the shared view model's submitBirthday. With no date chosen it throws
 * UnexpectedError, which the shared submit turns into a message, leaving the route in place.
 */
package com.obvanor.auth.ui.screen.onboarding.birthday

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.obvanor.auth.databinding.FragmentAuthOnboardingBirthdayBinding
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingRouteFragment
import com.obvanor.base.interactor.common.error.UnexpectedError
import java.util.Calendar
import java.util.GregorianCalendar

class AuthOnboardingBirthdayFragment : AuthOnboardingRouteFragment() {

    private val viewModel by lazy { ViewModelProvider(this).get(AuthOnboardingBirthdayViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAuthOnboardingBirthdayBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.onboardingViewModel = onboardingViewModel
            it.clickCallback = View.OnClickListener { pickDate() }
        }.root

    private fun pickDate() {
        // The dialog opens on the date already chosen, or on today when there is none.
        val date = GregorianCalendar().apply { viewModel.selectedDate.value?.let(::setTime) }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            viewModel.setSelectedDate(GregorianCalendar(year, month, day).time)
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show()
    }

    override suspend fun submitState() =
        onboardingViewModel.submitBirthday(viewModel.selectedDate.value ?: throw UnexpectedError())
}
