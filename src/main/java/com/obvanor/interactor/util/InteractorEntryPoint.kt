/*
 * Gives code that is built outside dependency injection the app context, resources, profile
 * interactor and Retrofit, through a static holder.
 */
package com.obvanor.interactor.util

import android.content.Context
import com.obvanor.base.interactor.util.ResourceProvider
import com.obvanor.interactor.profile.ProfileInteractor
import retrofit2.Retrofit

/**
 * What classes built outside the component (view models, the auth interactor) take from it.
 */
interface InteractorEntryPoint {

    fun applicationContext(): Context

    fun resourceProvider(): ResourceProvider

    fun profileInteractor(): ProfileInteractor

    fun retrofit(): Retrofit

    companion object {
        /**
         * Must be assigned before provide() runs; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var component: InteractorEntryPoint

        fun provide(): InteractorEntryPoint = component
    }
}
