/*
 * Lets an error expose its message through one shared property.
 */
package com.obvanor.base.interactor.common.error

/**
 * An error whose message is meant for the user as it is.
 */
interface HasMessage {
    val message: String
}
