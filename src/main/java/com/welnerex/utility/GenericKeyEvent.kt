package com.welnerex.utility

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * For a row of one-digit boxes: Delete in an empty box moves to the previous box and clears it.
 */
class GenericKeyEvent(private val currentView: EditText, private val previousView: EditText?) :
    View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL &&
            currentView.text.isEmpty() && previousView != null
        ) {
            previousView.text = null
            previousView.requestFocus()
            return true
        }
        return false
    }
}
