/*
 * A ViewPager that lets a HorizontalScrollView inside it scroll by itself and passes the swipe to
 * the pager only once that view sits at an edge. canScroll records when the scroll view reaches
 * its left or right edge. dispatchTouchEvent compares those flags with the swipe direction and
 * sets bDoIntercept. onInterceptTouchEvent then claims the gesture until the next ACTION_DOWN
 * clears the flag.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView

import androidx.viewpager.widget.ViewPager

class ViewPagerContainingHorizontalScrollView(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {
    private var bHsvRightEdge = false
    private var bHsvLeftEdge = true
    private var x_old: Float? = null
    private var mDoIntercept: Boolean? = false
    private var bDoIntercept = false

    // Returns the horizontal distance between every second pair of move events
    private fun calculateDistanceSwipe(ev: MotionEvent): Float {
        return if (x_old == null) {
            x_old = ev.x
            0f
        } else {
            val distance = ev.x - x_old!!
            x_old = null
            distance
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mDoIntercept = false
        if (ev.action == MotionEvent.ACTION_DOWN) {
            bDoIntercept = false
        }
        if (ev.action == MotionEvent.ACTION_MOVE) {
            val distance = calculateDistanceSwipe(ev)
            // A negative distance means the finger moved left. If the scroll view was at its right
            // edge, the pager takes over; in either case the left-edge flag is cleared, because
            // the view is moving away from it.
            if (distance < 0F) {
                if (bHsvRightEdge) {
                    bDoIntercept = true
                    bHsvRightEdge = false
                }
                bHsvLeftEdge = false
            } else if (distance > 0F) {
                if (bHsvLeftEdge) {
                    bDoIntercept = true
                    bHsvLeftEdge = false
                }
                bHsvRightEdge = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (bDoIntercept) true else super.onInterceptTouchEvent(ev)
    }

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // Returning true for any HorizontalScrollView stops ViewPager from paging while the touch
        // is on it. Example: a child width of 1200 and a view width of 400 give an offset of 800,
        // so scrollX 800 marks the right edge.
        if (v is HorizontalScrollView) {
            val lastItemOffset = v.getChildAt(0).width - v.width
            if (v.scrollX == lastItemOffset) {
                bHsvRightEdge = true
            }
            if (v.scrollX == 0) {
                bHsvLeftEdge = true
            }
            return true
        }
        return super.canScroll(v, checkV, dx, x, y)
    }

}
