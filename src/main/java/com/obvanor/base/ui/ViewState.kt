/*
 * Defines the screen states and two checks that accept null. A null state counts neither as
 * partial loading nor as empty or normal.
 */
package com.obvanor.base.ui

/**
 * What a screen shows: a partial LOADING keeps the content on screen under a progress indicator.
 */
sealed class ViewState {
    class LOADING(val partial: Boolean = false) : ViewState()
    class NORMAL(val value: Any? = null) : ViewState()
    object EMPTY : ViewState()
}

fun ViewState?.isPartialLoading(): Boolean = this is ViewState.LOADING && partial

fun ViewState?.isEmptyOrNormal(): Boolean = this is ViewState.EMPTY || this is ViewState.NORMAL
