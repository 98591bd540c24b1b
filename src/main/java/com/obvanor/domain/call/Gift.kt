/*
 * Identifies a gift by its id string alone, so equality compares only that id.
 */
package com.obvanor.domain.call

data class Gift(val id: String)
