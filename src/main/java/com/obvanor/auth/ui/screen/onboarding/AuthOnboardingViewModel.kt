/*
 * Holds the shared onboarding state: the route index, starting at 0, and the gender chosen. submit
 * runs one route's submission in a coroutine. On success it moves to the next index, or closes
 * with OK after the last route. A failure leaves the index where it was and shows a message. The
 * view state is LOADING while a submission runs and NORMAL otherwise.
 */
package com.obvanor.auth.ui.screen.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvanor.base.interactor.common.error.CancellationError
import com.obvanor.base.interactor.common.error.HasMessage
import com.obvanor.base.interactor.network.error.NoNetworkError
import com.obvanor.base.ui.MessageToastAction
import com.obvanor.base.ui.NavigationActionUpActivityWithResult
import com.obvanor.base.ui.ViewState
import com.obvanor.base.ui.screen.BaseViewModel
import com.obvanor.domain.profile.Gender
import com.obvanor.domain.profile.Profile
import com.obvanor.interactor.util.InteractorEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Runs the routes in order; after the last one is submitted the screen closes with OK.
 */
class AuthOnboardingViewModel(val routes: List<AuthOnboardingRoute>) : BaseViewModel() {

    private val profileInteractor by lazy { InteractorEntryPoint.provide().profileInteractor() }
    private val resourceProvider by lazy { InteractorEntryPoint.provide().resourceProvider() }

    private val _route = MutableLiveData(0)
    /** The index of the route shown. */
    val route: LiveData<Int> = _route

    /** The gender chosen on the gender route; the guest route takes it. */
    var gender: Gender? = null
        private set

    init {
        postViewState(ViewState.NORMAL())
    }

    /**
     * Example with routes [GENDER, GUEST]: a successful submit at index 0 sets 1; at index 1, next
     * is 2, which is not below 2, so the screen closes with OK.
     */
    fun submit(submitState: suspend () -> Unit) = viewModelScope.launch {
        try {
            postViewState(ViewState.LOADING())
            submitState()
            val next = (route.value ?: 0) + 1
            if (next < routes.size) _route.value = next
            else postViewAction(NavigationActionUpActivityWithResult(NavigationActionUpActivityWithResult.Code.OK))
        } catch (throwable: Throwable) {
            // A cancellation shows nothing. A lost network and any unknown error show fixed texts,
            // and an error that carries a message shows that message.
            when (throwable) {
                is CancellationError -> {
                }
                is NoNetworkError -> postViewAction(MessageToastAction(resourceProvider.getString(com.obvanor.R.string.error_no_network_msg)))
                is HasMessage -> postViewAction(MessageToastAction(throwable.message))
                else -> postViewAction(MessageToastAction(resourceProvider.getString(com.obvanor.R.string.error_unexpected_msg)))
            }
        } finally {
            // Runs after success and failure alike, so the button is re-enabled even after the
            // screen has been told to close.
            postViewState(ViewState.NORMAL())
        }
    }

    /** A guest is signed in only on the guest route, which then sends the gender. */
    suspend fun submitGender(gender: Gender) {
        this.gender = gender
        if (AuthOnboardingRoute.GUEST !in routes) profileInteractor.update(gender = gender)
    }

    suspend fun submitBirthday(date: Date) {
        profileInteractor.update(birthday = date.time)
    }

    suspend fun submitGuest(profile: Profile) {
        profileInteractor.update(gender = profile.gender)
    }
}
