/*
 * Loads and changes the signed-in profile; each suspend call returns the server's Profile.
 */
package com.obvanor.interactor.profile

import androidx.lifecycle.LiveData
import com.obvanor.domain.profile.Gender
import com.obvanor.domain.profile.Profile
import java.io.File

interface ProfileInteractor {

    /** The signed-in user's profile as last loaded, or null. */
    fun observeProfile(): LiveData<Profile?>

    suspend fun getProfile(): Profile

    /**
     * Both arguments default to null, so a caller can pass only the field it changes.
     */
    suspend fun update(gender: Gender? = null, birthday: Long? = null): Profile

    suspend fun updatePhoto(file: File): Profile
}
