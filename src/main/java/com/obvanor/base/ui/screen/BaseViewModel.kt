/*
 * Keeps the screen state in LiveData, starting at EMPTY, and queues view actions for BaseActivity
 * to take. Bindings can register property callbacks on the view model itself; they are held in a
 * PropertyChangeRegistry.
 */
package com.obvanor.base.ui.screen

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvanor.base.ui.ViewAction
import com.obvanor.base.ui.ViewState

/**
 * An Observable, so that bindings can register on the view model itself.
 */
abstract class BaseViewModel : ViewModel(), Observable {

    private val callbacks = PropertyChangeRegistry()

    private val _viewState = MutableLiveData<ViewState>(ViewState.EMPTY)
    val viewState: LiveData<ViewState> = _viewState

    private val _viewAction = MutableLiveData<ViewAction?>()
    /** Each action is handed out once: the screen takes it and clears it with [takeViewAction]. */
    val viewAction: LiveData<ViewAction?> = _viewAction
    /**
     * Holds every posted action until it is taken, so none is lost when several are posted before
     * the observer runs.
     */
    private val pendingActions = ArrayDeque<ViewAction>()

    fun postViewState(viewState: ViewState) {
        // Sets the value at once, so it must be called on the main thread; postViewAction has the
        // same rule.
        _viewState.value = viewState
    }

    fun postViewAction(viewAction: ViewAction) {
        pendingActions.addLast(viewAction)
        // Setting the value wakes the observer, which then drains pendingActions up to this
        // action.
        _viewAction.value = viewAction
    }

    fun takeViewAction(): ViewAction? = pendingActions.removeFirstOrNull()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) =
        callbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) =
        callbacks.remove(callback)
}
