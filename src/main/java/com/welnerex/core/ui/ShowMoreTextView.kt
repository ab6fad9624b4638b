/*
 * setText keeps the caller's text in fullText and posts cutText, which runs once a layout exists
 * and swaps in a cut copy. The cutting flag marks the call cutText makes itself, so that copy
 * neither replaces fullText nor posts another cut.
 */
package com.welnerex.core.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows at most collapsedLines lines of its text; longer text is cut and ends with "..." and the
 * read-more label. Taps go to the view's click listener.
 */
class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var collapsedLines = 3
    private var readMoreText = ""
    private var readMoreColor: Int? = null
    private var fullText: CharSequence? = null
    private var cutting = false

    fun setReadMore(text: String, color: Int?) {
        readMoreText = text
        readMoreColor = color
        cutText()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!cutting) fullText = text ?: ""
        super.setText(text, type)
        if (!cutting) post { cutText() }
    }

    private fun cutText() {
        val layout = layout ?: return
        val fullText = fullText ?: return
        if (readMoreText.isEmpty() || layout.lineCount <= collapsedLines) return
        val suffix = "... $readMoreText"
        val end = (layout.getLineEnd(collapsedLines - 1) - suffix.length).coerceIn(0, fullText.length)
        val output = SpannableStringBuilder(fullText.subSequence(0, end)).append(suffix)
        // Only the label is coloured, not the leading dots.
        output.setSpan(
            ForegroundColorSpan(readMoreColor ?: linkTextColors.defaultColor),
            output.length - readMoreText.length, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cutting = true
        text = output
        cutting = false
    }
}
