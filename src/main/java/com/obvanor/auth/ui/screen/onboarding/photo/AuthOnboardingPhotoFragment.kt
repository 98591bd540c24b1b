/*
 * Shows the photo step. A dialog offers photo sources, the chosen source goes to the view model,
 * and each change of the selected file is decoded into the preview. The view model's actions are
 * observed on the view's lifecycle. submitState runs the view model's own submission; the shared
 * view model is only bound for the layout.
 */
package com.obvanor.auth.ui.screen.onboarding.photo

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.obvanor.auth.R
import com.obvanor.auth.databinding.FragmentAuthOnboardingPhotoBinding
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingRouteFragment
import com.obvanor.base.ui.screen.BaseActivity

class AuthOnboardingPhotoFragment : AuthOnboardingRouteFragment() {

    private val viewModel by lazy { ViewModelProvider(this).get(AuthOnboardingPhotoViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthOnboardingPhotoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.onboardingViewModel = onboardingViewModel
        binding.clickCallback = View.OnClickListener {
            // Item 0 picks the camera and item 1 the gallery, so the order of the source array
            // must match.
            AlertDialog.Builder(requireContext())
                .setItems(resources.getStringArray(R.array.screen_auth_onboarding_photo_sources)) { _, which ->
                    viewModel.pickPhoto(sourceCamera = which == 0, sourceGallery = which == 1)
                }
                .show()
        }
        viewModel.selectedImageFile.observe(viewLifecycleOwner) { file ->
            binding.fragmentAuthOnboardingPhotoIv.setImageBitmap(file?.let { BitmapFactory.decodeFile(it.path) })
        }
        (requireActivity() as BaseActivity).observeViewActions(viewModel, viewLifecycleOwner)
        return binding.root
    }

    override suspend fun submitState() {
        viewModel.submitState()
    }
}
