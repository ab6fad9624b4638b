/*
 * Extension helpers for views: converting between dp and pixels with the system display density,
 * showing the soft keyboard after a short delay, and putting one click or touch listener on every
 * view a ConstraintLayout Group references.
 */
package com.welnerex.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.Group

/**
 * The result is truncated toward zero, so 3 dp at density 2.625 gives 7.875, which becomes 7 px.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
fun Int.pxToDx(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

fun View.showSoftKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    this.postDelayed({
        this.requestFocus()
        imm!!.showSoftInput(this, 0)
    }, 100)
}

/**
 * Each referenced id is looked up from the root view, and passing null clears the listener on
 * every one of them.
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun Group.setAllOnTouchListener(listener: View.OnTouchListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnTouchListener(listener)
    }
}
