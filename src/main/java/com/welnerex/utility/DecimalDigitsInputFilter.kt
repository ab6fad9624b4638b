package com.welnerex.utility

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text has at most digitsBeforeZero digits before the
 * decimal point and digitsAfterZero after it.
 */
class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {

    private val pattern = Regex("[0-9]{0,$digitsBeforeZero}(\\.[0-9]{0,$digitsAfterZero})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (pattern.matches(result)) null else ""
    }
}
