/*
 * Hosts the onboarding routes one fragment at a time and drives them through
 * AuthOnboardingViewModel. The route list arrives as enum names in the intent. Each change of the
 * route index puts that route's fragment in the container. The next button hands the shown
 * fragment's submitState to the view model, which either advances the index or closes the screen.
 */
package com.obvanor.auth.ui.screen.onboarding

import android.os.Bundle
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvanor.auth.R
import com.obvanor.base.ui.ViewState
import com.obvanor.base.ui.screen.BaseActivity

/**
 * Shows the current route's fragment; "next" submits it.
 */
class AuthOnboardingActivity : BaseActivity() {

    lateinit var viewModel: AuthOnboardingViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        val routes = intent.getStringArrayListExtra(EXTRA_ROUTES).orEmpty().map(AuthOnboardingRoute::valueOf)
        // Made before super.onCreate, so the view model is in place before any restored fragment
        // reads it; after recreation the existing instance is returned and this factory is not
        // called.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthOnboardingViewModel(routes) as T
        }).get(AuthOnboardingViewModel::class.java)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_onboarding)
        observeViewActions(viewModel)
        val next = findViewById<Button>(R.id.activity_auth_onboarding_next_btn)!!
        viewModel.viewState.observe(this) { next.isEnabled = it is ViewState.NORMAL }
        viewModel.route.observe(this) { index ->
            val tag = "route:$index"
            // The tag carries the index, so a fragment already shown for that index, as after
            // recreation, is not replaced.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                val fragment = viewModel.routes[index].fragment()
                // Every route gets the gender chosen so far; commitNow puts the fragment in place
                // before the next click looks it up by container id.
                fragment.arguments = bundleOf("extra:gender" to viewModel.gender)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.activity_auth_onboarding_container, fragment, tag)
                    .commitNow()
            }
        }
        next.setOnClickListener {
            val route = supportFragmentManager.findFragmentById(R.id.activity_auth_onboarding_container) as AuthOnboardingRouteFragment
            viewModel.submit(route::submitState)
        }
    }

    companion object {
        const val EXTRA_ROUTES = "extra:routes"
    }
}
