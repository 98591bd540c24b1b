/*
 * Error for lacking coins to access a resource, with a default message.
 */
package com.obvanor.base.interactor.common.error

class InsufficientCoinError(override val message: String = "Недостаточно монет для доступа к ресурса") :
    Exception(message), HasMessage
