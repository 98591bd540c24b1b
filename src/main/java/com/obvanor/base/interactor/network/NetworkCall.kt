/*
 * Wraps a suspending server call and rethrows chosen failures as the app's errors. Any other HTTP
 * code, and any exception that is neither HTTP nor IO, passes through as it is.
 */
package com.obvanor.base.interactor.network

import com.obvanor.base.interactor.common.error.InsufficientCoinError
import com.obvanor.base.interactor.common.error.NoPermissionError
import com.obvanor.base.interactor.network.error.NoNetworkError
import java.io.IOException
import retrofit2.HttpException

/**
 * Runs one server call, turning its failures into the app's errors: no connection is
 * NoNetworkError, 402 InsufficientCoinError, 403 NoPermissionError.
 */
suspend fun <T> networkCall(call: suspend () -> T): T =
    try {
        call()
    } catch (error: HttpException) {
        throw when (error.code()) {
            402 -> InsufficientCoinError()
            403 -> NoPermissionError()
            else -> error
        }
    } catch (error: IOException) {
        // NoNetworkError is itself an IOException, so it is rethrown as is rather than wrapped a
        // second time.
        throw if (error is NoNetworkError) error else NoNetworkError(error)
    }
