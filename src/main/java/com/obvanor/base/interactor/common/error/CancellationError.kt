/*
 * Cancellation exception with an optional message, used when a user backs out of sign-in.
 */
package com.obvanor.base.interactor.common.error

import java.util.concurrent.CancellationException

class CancellationError(message: String? = null) : CancellationException(message)
