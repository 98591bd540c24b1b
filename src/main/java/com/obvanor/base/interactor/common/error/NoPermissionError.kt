/*
 * Access-denied error that carries a default message and implements HasMessage.
 */
package com.obvanor.base.interactor.common.error

class NoPermissionError(
    override val message: String = "Нет доступа к ресурсу"
) : Exception(message), HasMessage
