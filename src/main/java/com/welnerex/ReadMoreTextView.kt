/*
 * Shortens its text to the number of whole lines that fit its height and ends it with an ellipsis
 * and a coloured, clickable label. Each draw divides the height by the line height, and a change
 * in that count calls setShowingLine. That call caps maxLines and queues a one-time layout
 * listener. The listener cuts the text at the last visible line end and appends the label, which
 * setShowMoreColoringAndClickable styles. appliedLine holds the last applied count, and
 * onTextChanged clears it.
 */
package com.welnerex

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

class ReadMoreTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    private var showingLine = 1
    private val ellipsizeText = "..."
    private var readMoreText: String
    private var readMoreColor: Int = Color.BLUE
    private var onReadMoreListener: OnClickListener? = null
    private var appliedLine = -1

    init {
        // Attributes are read by index, so the order of entries in the styleable array decides
        // which value is the colour and which is the label.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, 0, 0)
        readMoreColor = attributes.getColor(0, Color.BLUE)
        readMoreText = attributes.getString(1) ?: context.getString(R.string.read_more)
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division keeps only whole lines: a height of 130 and a line height of 40 give 3.
        val lines = height / lineHeight
        if (lines != appliedLine) {
            // The count is recorded before setShowingLine runs, so a zero is reported once rather
            // than on every draw.
            appliedLine = lines
            setShowingLine(lines)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // New text is cut again on the next draw, even at the same height.
        appliedLine = -1
    }

    private fun addShowMore() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // lineCount is measured on the full text, so text that already fits is left uncut.
                if (showingLine >= lineCount) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }

                val showText = SpannableStringBuilder()
                var charIndex = 0

                for (i in 0 until showingLine) {
                    // getLineEnd gives the offset where each wrapped line ends, so the prefix
                    // matches what is visible.
                    val nextLineCharIndex = layout.getLineEnd(i)
                    showText.append(text.subSequence(charIndex, nextLineCharIndex))
                    charIndex = nextLineCharIndex
                }

                // Trim enough characters so the ellipsis and "read more" label fit on the last visible line
                val offset = TRIM_MARGIN + readMoreText.length + ellipsizeText.length
                val output = SpannableStringBuilder(showText)
                // A prefix no longer than offset is kept whole, and the label follows it.
                val newText: SpannableStringBuilder = if (showText.length > offset) {
                    SpannableStringBuilder(showText.subSequence(0, showText.length - offset))
                } else
                    output

                text = newText.append(ellipsizeText + readMoreText)
                setShowMoreColoringAndClickable()
                // Removing the listener here means each setShowingLine call cuts the text only
                // once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setShowMoreColoringAndClickable() {
        val sp = SpannableString(text)
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onReadMoreListener?.onClick(this@ReadMoreTextView)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, text.length - (ellipsizeText.length + readMoreText.length), text.length, 0)
        sp.setSpan(ForegroundColorSpan(readMoreColor), text.length - (ellipsizeText.length + readMoreText.length), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod passes taps to the ClickableSpan, which makes the label respond.
        movementMethod = LinkMovementMethod.getInstance()
        setText(sp, BufferType.SPANNABLE)
    }

    fun setShowingLine(lineNumber: Int) {
        if (lineNumber != 0) {
            showingLine = lineNumber
            maxLines = showingLine
            addShowMore()
        } else try {
            throw Exception("Line Number cannot be 0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setReadMoreText(text: String) {
        readMoreText = text
    }

    fun setReadMoreColor(color: Int) {
        readMoreColor = color
    }

    fun setOnReadMoreListener(onClickListener: OnClickListener?) {
        onReadMoreListener = onClickListener
    }

    companion object {
        private const val TRIM_MARGIN = 5
    }
}
