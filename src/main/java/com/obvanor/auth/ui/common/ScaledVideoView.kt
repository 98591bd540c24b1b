/*
 * Measures to whatever the parent's specs allow, ignoring the video: getDefaultSize(0, spec)
 * returns the spec's size for EXACTLY or AT_MOST, and 0 when unspecified.
 */
package com.obvanor.auth.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView that fills its whole frame instead of keeping the video's own size.
 */
class ScaledVideoView(context: Context, attrs: AttributeSet? = null) : VideoView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
    }
}
