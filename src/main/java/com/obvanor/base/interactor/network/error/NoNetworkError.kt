package com.obvanor.base.interactor.network.error

import java.io.IOException

/**
 * The server can't be reached. An IOException, so OkHttp and Retrofit hand it on to the caller.
 */
class NoNetworkError(cause: Throwable? = null) : IOException(cause)
