package com.obvanor.base.interactor.network

/**
 * Receive info
 */
@Target(AnnotationTarget.FUNCTION)
annotation class LISTEN(val value: String)
