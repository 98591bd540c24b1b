/*
 * Builds the sign-up view model and has the hosting activity carry out its actions. It then
 * inflates the sign-up layout bound to that view model.
 */
package com.obvanor.auth.ui.screen.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.obvanor.auth.databinding.FragmentAuthSignUpBinding
import com.obvanor.base.ui.screen.BaseActivity

/**
 * Its arguments (the auth screen's extras, "extra:settings" among them) reach the view model's
 * SavedStateHandle.
 */
class AuthSignUpFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so it survives recreation, with the arguments as the
        // SavedStateHandle's defaults. The host must be a BaseActivity, or the cast below throws.
        val viewModel = ViewModelProvider(this, SavedStateViewModelFactory(requireActivity().application, this, arguments))
            .get(AuthSignUpViewModel::class.java)
        (requireActivity() as BaseActivity).observeViewActions(viewModel, viewLifecycleOwner)
        return FragmentAuthSignUpBinding.inflate(inflater, container, false).also {
            // Lets LiveData read by the layout refresh it, and only while this view exists.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root
    }
}
