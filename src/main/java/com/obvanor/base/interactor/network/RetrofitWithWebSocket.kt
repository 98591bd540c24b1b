/*
 * Creates a service of type T through a ProxyInstance that wraps this Retrofit.
 */
package com.obvanor.base.interactor.network

import retrofit2.Retrofit

inline fun <reified T> Retrofit.createWithWebSocket(): T =
    ProxyInstance(this).create(T::class.java)
