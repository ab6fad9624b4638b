/*
 * Feeds each intercepted event that lands on a row into a GestureDetector; a completed single tap
 * triggers onClick from onInterceptTouchEvent, while a long press triggers onLongClick from the
 * detector callback. Both look the row up from the event coordinates and skip rows with
 * NO_POSITION.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap or long press on a list row with the row's adapter position; the touch itself is
 * left to the list.
 */
class RecyclerTouchListener(
    context: Context,
    recyclerView: RecyclerView,
    private val clickListener: ClickListener?
) : RecyclerView.OnItemTouchListener {

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes gestureDetector.onTouchEvent report the tap's ACTION_UP, which
            // is when onClick fires.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true

            override fun onLongPress(e: MotionEvent) {
                val child = recyclerView.findChildViewUnder(e.x, e.y)
                // The long press callback gets only the event, so the row is found again; a
                // missing row or NO_POSITION means no callback.
                val position = child?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                if (position != RecyclerView.NO_POSITION) clickListener?.onLongClick(child, position)
            }
        })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            val position = rv.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) clickListener?.onClick(child, position)
        }
        // Returning false for every event means onTouchEvent below is never called.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
