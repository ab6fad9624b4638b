/*
 * Widens the left padding once, on the first measure, by the prefix's text width, so typed text
 * starts after it; onDraw then paints the prefix in the space this frees.
 */
package com.welnerex.core

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that draws a fixed prefix (its android:tag, e.g. "$") before the typed text.
 */
class PrefixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * -1 means not yet measured; after that the padding is never recomputed for a new tag.
     */
    private var originalLeftPadding = -1f

    private val prefix: String get() = tag as? String ?: ""

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (originalLeftPadding < 0f) {
            originalLeftPadding = compoundPaddingLeft.toFloat()
            setPadding((originalLeftPadding + paint.measureText(prefix)).toInt(), paddingTop, paddingRight, paddingBottom)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(prefix, originalLeftPadding + scrollX, getLineBounds(0, null).toFloat(), paint)
    }
}
