/*
 * Signs a guest or a social account in through the API and then loads the profile; being signed in
 * means a token is stored in the session preferences. Its dependencies come lazily from
 * InteractorEntryPoint. It can therefore be built before App sets the component, but must not be
 * used before then.
 */
package com.obvanor.auth.interactor

import android.content.Context
import com.obvanor.base.interactor.network.networkCall
import com.obvanor.domain.profile.Profile
import com.obvanor.interactor.auth.AuthInteractor
import com.obvanor.interactor.network.Api
import com.obvanor.interactor.network.NetworkModule
import com.obvanor.interactor.util.InteractorEntryPoint

/**
 * Signs in on the server and keeps the session's token, which NetworkModule then sends.
 */
class AuthInteractorImpl : AuthInteractor {

    private val entryPoint by lazy { InteractorEntryPoint.provide() }
    private val api by lazy { entryPoint.retrofit().create(Api::class.java) }
    private val session by lazy {
        entryPoint.applicationContext().getSharedPreferences(NetworkModule.SESSION, Context.MODE_PRIVATE)
    }

    suspend fun signInGuest(name: String, image: Int): Profile =
        signIn { api.signInGuest(Api.GuestRequest(name, image)) }

    suspend fun signInSocial(id: String, name: String, photoUrl: String?, social: SignIn.Social): Profile =
        signIn { api.signInSocial(Api.SocialRequest(id, name, photoUrl, social.name)) }

    override suspend fun isSignedIn(): Boolean = session.getString(NetworkModule.SESSION_TOKEN, null) != null

    /** The profile is loaded through the profile interactor, so that observeProfile holds it. */
    private suspend fun signIn(call: suspend () -> Api.Account): Profile {
        // When networkCall throws, no token is written and no profile is loaded.
        val account = networkCall(call)
        // apply writes to disk in the background, but the in-memory value is visible at once, so
        // isSignedIn is true right after.
        session.edit().putString(NetworkModule.SESSION_TOKEN, account.token).apply()
        return entryPoint.profileInteractor().getProfile()
    }

    object SignIn {
        enum class Social { GOOGLE, FACEBOOK }
    }
}
