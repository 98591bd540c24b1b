/*
 * Defines what BaseActivity can do for a view model. It can show a toast or a snackbar, start an
 * activity for a result and hand the parsed value to a suspending callback, or close with OK or
 * CANCELLED.
 */
package com.obvanor.base.ui

import com.obvanor.base.ui.navigation.NavigationDirectionActivityWithResult

/**
 * What a view model asks of its screen; the screen carries it out once.
 */
sealed class ViewAction

class MessageToastAction(val message: String) : ViewAction()

class MessageSnackbarAction(val message: String) : ViewAction()

/**
 * Starts the direction's activity; its parsed result, or null, goes to callback.
 */
class NavigationActionActivityWithResult<T>(
    val direction: NavigationDirectionActivityWithResult<T>,
    val callback: suspend (T?) -> Unit
) : ViewAction()

/**
 * Closes the screen with the result code.
 */
class NavigationActionUpActivityWithResult(val code: Code) : ViewAction() {
    enum class Code { OK, CANCELLED }
}
