/*
 * Recolours background and text whenever the selected state changes; the background comes from the
 * module's colour resources and the text from two fixed values.
 */
package com.obvanor.auth.ui.screen.onboarding.gender.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.obvanor.auth.R

/**
 * One gender to choose; its colour shows whether it is the selected one.
 */
class AuthOnboardingGenderSelectionView(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // Applies the unselected colours at creation, before any selection is made.
        setSelected(false)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.gender_selected else R.color.gender_unselected))
        setTextColor(if (selected) 0xFFFFFFFF.toInt() else 0xFF212121.toInt())
    }
}
