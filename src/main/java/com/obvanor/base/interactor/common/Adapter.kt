/*
 * Converts a value of type In into a value of type Out.
 */
package com.obvanor.base.interactor.common

interface Adapter<In : Any, Out : Any> {

    fun adapt(input: In): Out

}
