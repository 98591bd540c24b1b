/*
 * Implements profile access over Retrofit. Each call runs through networkCall and, once it
 * returns, stores the Profile in a LiveData that observers read. The LiveData holds null until the
 * first successful call, and if networkCall throws, the .also step is never reached and the stored
 * value stays as it was.
 */
package com.obvanor.interactor.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvanor.base.interactor.network.networkCall
import com.obvanor.domain.profile.Gender
import com.obvanor.domain.profile.Profile
import com.obvanor.interactor.network.Api
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Retrofit

class ProfileInteractorImpl(retrofit: Retrofit) : ProfileInteractor {

    private val api = retrofit.create(Api::class.java)

    private val profile = MutableLiveData<Profile?>()

    override fun observeProfile(): LiveData<Profile?> = profile

    /**
     * setValue may only be called on the main thread, so the coroutine must be on it when
     * networkCall returns.
     */
    override suspend fun getProfile(): Profile = networkCall { api.getProfile() }.also(profile::setValue)

    override suspend fun update(gender: Gender?, birthday: Long?): Profile =
        networkCall { api.updateProfile(Api.ProfileRequest(gender, birthday)) }.also(profile::setValue)

    override suspend fun updatePhoto(file: File): Profile =
        networkCall { api.updatePhoto(RequestBody.create(MediaType.get("image/jpeg"), file)) }.also(profile::setValue)
}
