/*
 * Receives taps and long presses on an item at a given position.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.view.View

interface ClickListener {
    fun onClick(view: View, position: Int)

    fun onLongClick(view: View?, position: Int)
}
