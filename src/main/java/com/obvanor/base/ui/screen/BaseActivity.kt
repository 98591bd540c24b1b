/*
 * Drains the action queue of each observed view model and performs the actions in order. A started
 * direction is remembered by its request code until onActivityResult brings the reply. The
 * direction then parses that reply in a coroutine before the callback runs.
 */
package com.obvanor.base.ui.screen

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.obvanor.base.ui.MessageSnackbarAction
import com.obvanor.base.ui.MessageToastAction
import com.obvanor.base.ui.NavigationActionActivityWithResult
import com.obvanor.base.ui.NavigationActionUpActivityWithResult
import com.obvanor.base.ui.ViewAction
import kotlinx.coroutines.launch

/**
 * Carries out the actions of the view models it observes, its own and its fragments'.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * One waiting action per request code; a later action with the same code replaces the earlier
     * one.
     */
    private val waitingForResult = mutableMapOf<Int, NavigationActionActivityWithResult<*>>()

    fun observeViewActions(viewModel: BaseViewModel, owner: LifecycleOwner = this) {
        viewModel.viewAction.observe(owner) {
            // LiveData hands the observer only the latest value, so this loop takes every queued
            // action, in posting order, until takeViewAction answers null.
            while (true) handle(viewModel.takeViewAction() ?: break)
        }
    }

    private fun handle(action: ViewAction) {
        when (action) {
            is MessageToastAction -> Toast.makeText(this, action.message, Toast.LENGTH_LONG).show()
            is MessageSnackbarAction ->
                Snackbar.make(findViewById<View>(android.R.id.content)!!, action.message, Snackbar.LENGTH_LONG).show()
            is NavigationActionActivityWithResult<*> -> {
                // Stored before navigate, so that the entry is in place for any reply.
                waitingForResult[action.direction.requestCode] = action
                action.direction.navigate(this)
            }
            is NavigationActionUpActivityWithResult -> {
                setResult(if (action.code == NavigationActionUpActivityWithResult.Code.OK) RESULT_OK else RESULT_CANCELED)
                finish()
            }
        }
    }

    @Deprecated("Directions start their activities for a result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Removed on arrival, so each result is delivered once. A reply with no waiting action for
        // its code is ignored.
        val action = waitingForResult.remove(requestCode) ?: return
        lifecycleScope.launch { deliver(action, resultCode, data) }
    }

    /**
     * Generic so that the direction's parsed T and the callback's T stay tied together despite the
     * star-projected map entry.
     */
    private suspend fun <T> deliver(action: NavigationActionActivityWithResult<T>, resultCode: Int, data: Intent?) =
        action.callback(action.direction.parseResult(resultCode, data))
}
