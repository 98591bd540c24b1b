// Stand-in for the CardStackView library, which no registry here serves: a plain view.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CardStackView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
