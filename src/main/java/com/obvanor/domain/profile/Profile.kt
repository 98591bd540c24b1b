package com.obvanor.domain.profile

/**
 * The signed-in user. photoUrl may still be the social account's picture: isPhotoUploaded tells
 * whether it is the user's own upload. birthday is in milliseconds since the epoch.
 */
data class Profile(
    val id: String,
    val name: String,
    val gender: Gender? = null,
    val birthday: Long? = null,
    val photoUrl: String? = null,
    val isPhotoUploaded: Boolean = false
)
