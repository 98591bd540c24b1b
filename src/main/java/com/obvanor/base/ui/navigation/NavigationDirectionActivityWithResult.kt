/*
 * The base of every activity started for a result. BaseActivity matches replies by requestCode, so
 * directions waiting at the same time need distinct codes.
 */
package com.obvanor.base.ui.navigation

import android.app.Activity
import android.content.Intent

/**
 * An activity started for a result: navigate starts it, parseResult reads what it returned.
 */
abstract class NavigationDirectionActivityWithResult<out T> {

    abstract val requestCode: Int

    abstract fun navigate(activity: Activity)

    abstract suspend fun parseResult(resultCode: Int, data: Intent?): T
}
