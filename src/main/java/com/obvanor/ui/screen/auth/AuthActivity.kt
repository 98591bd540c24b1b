/*
 * Shows the sign-up fragment as the whole window content.
 */
package com.obvanor.ui.screen.auth

import android.os.Bundle
import com.obvanor.auth.ui.screen.signup.AuthSignUpFragment
import com.obvanor.base.ui.screen.BaseActivity

/**
 * Hosts sign-up; its extras are the fragment's arguments.
 */
class AuthActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and replacing it again would create a new one. commitNow makes the fragment
        // exist when onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AuthSignUpFragment::class.java, intent.extras)
                .commitNow()
        }
    }
}
