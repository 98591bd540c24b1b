/*
 * Adds no state or actions to BaseViewModel.
 */
package com.obvanor.ui.screen.main.card

import com.obvanor.base.ui.screen.BaseViewModel

class CardListViewModel : BaseViewModel()
