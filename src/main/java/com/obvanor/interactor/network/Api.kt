/*
 * Declares the server's endpoints as a Retrofit interface. The two sign-in calls each return an
 * Account that carries the session token with the profile, and the profile calls return the
 * server's resulting Profile. The nested data classes are the JSON shapes that Gson writes and
 * reads.
 */
package com.obvanor.interactor.network

import com.obvanor.domain.profile.Gender
import com.obvanor.domain.profile.Profile
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * The server's HTTP API. The session token goes in the Authorization header (NetworkModule).
 */
interface Api {

    @POST("auth/guest")
    suspend fun signInGuest(@Body request: GuestRequest): Account

    @POST("auth/social")
    suspend fun signInSocial(@Body request: SocialRequest): Account

    @GET("profile")
    suspend fun getProfile(): Profile

    @PATCH("profile")
    suspend fun updateProfile(@Body request: ProfileRequest): Profile

    @POST("profile/photo")
    suspend fun updatePhoto(@Body jpeg: RequestBody): Profile

    data class GuestRequest(val name: String, val image: Int)

    data class SocialRequest(val id: String, val name: String, val photoUrl: String?, val social: String)

    /**
     * The default Gson() from NetworkModule leaves null fields out of the JSON, so a null gender
     * or birthday is simply absent from the body.
     */
    data class ProfileRequest(val gender: Gender?, val birthday: Long?)

    data class Account(val token: String, val profile: Profile)
}
