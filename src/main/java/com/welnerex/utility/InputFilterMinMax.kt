package com.welnerex.utility

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a number from min to max (inclusive). An empty
 * result is accepted, so the field can be cleared. While typing, a lone minus sign (when min is
 * negative) and a partial value that further digits may bring into range are also accepted.
 */
class InputFilterMinMax(private val min: Double, private val max: Double) : InputFilter {

    constructor(min: String, max: String) : this(min.toDouble(), max.toDouble())

    constructor(min: Int, max: Int) : this(min.toDouble(), max.toDouble())

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (result.isEmpty()) return null
        if (result == "-") return if (min < 0) null else ""
        val value = result.toDoubleOrNull() ?: return ""
        if (value in min..max) return null
        if (value >= 0 && value < min) return null
        if (value <= 0 && value > max) return null
        return ""
    }
}
