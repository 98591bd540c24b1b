/*
 * A plain Exception for failures of no specific kind; its message may be null.
 */
package com.obvanor.base.interactor.common.error

class UnexpectedError(message: String? = null) : Exception(message)
