package com.obvanor.base.interactor.network

/**
 * Send info
 */
@Target(AnnotationTarget.FUNCTION)
annotation class SEND(val value: String)
