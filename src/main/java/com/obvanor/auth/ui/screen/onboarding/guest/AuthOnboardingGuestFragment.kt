/*
 * Shows the guest step with its own view model, built from the fragment's arguments. On submit it
 * passes the profile that view model returns to the shared view model. Helper gives the layout
 * guest pictures from the app's assets.
 */
package com.obvanor.auth.ui.screen.onboarding.guest

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.obvanor.auth.databinding.FragmentAuthOnboardingGuestBinding
import com.obvanor.auth.ui.screen.onboarding.AuthOnboardingRouteFragment
import java.io.IOException

class AuthOnboardingGuestFragment : AuthOnboardingRouteFragment() {

    private val viewModel by lazy {
        // requireArguments throws if no arguments were set; the onboarding activity sets the
        // gender bundle on every route fragment before showing it.
        ViewModelProvider(this, AuthOnboardingGuestViewModelFactory(requireArguments()))
            .get(AuthOnboardingGuestViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAuthOnboardingGuestBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.onboardingViewModel = onboardingViewModel
        }.root

    override suspend fun submitState() = onboardingViewModel.submitGuest(viewModel.submitState())

    object Helper {
        /** Shows assets/guest/<id>.jpg; nothing where there is no such image. */
        @JvmStatic
        fun guestImage(imageView: ImageView, id: Int) {
            imageView.setImageBitmap(
                try {
                    // The stream is closed even when decoding fails; a missing asset throws
                    // IOException and clears the image.
                    imageView.context.assets.open("guest/$id.jpg").use(BitmapFactory::decodeStream)
                } catch (e: IOException) {
                    null
                }
            )
        }
    }
}
