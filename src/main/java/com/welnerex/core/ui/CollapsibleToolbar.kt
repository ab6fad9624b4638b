/*
 * Listens to the parent app bar only while attached and turns its scroll offset into transition
 * progress.
 */
package com.welnerex.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * A MotionLayout inside an AppBarLayout whose transition follows the app bar's collapse.
 */
class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (appBarLayout.totalScrollRange > 0) {
            // The offset runs from 0 down to minus the range: with a range of 300, -150 gives 0.5
            // and -300 gives 1. The guard avoids dividing by zero.
            progress = -verticalOffset / appBarLayout.totalScrollRange.toFloat()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }
}
