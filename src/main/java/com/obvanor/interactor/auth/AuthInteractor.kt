/*
 * Reports whether a user is signed in; it suspends, so callers must run it inside a coroutine.
 */
package com.obvanor.interactor.auth

interface AuthInteractor {

    suspend fun isSignedIn(): Boolean
}
