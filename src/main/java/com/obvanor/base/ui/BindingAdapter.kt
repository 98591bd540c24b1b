/*
 * Sets a view's visibility from a Boolean: false hides it with GONE, which frees its space, or
 * with INVISIBLE, which keeps it.
 */
package com.obvanor.base.ui

import android.view.View

object BindingAdapter {

    @JvmStatic
    fun goneUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun invisibleUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
