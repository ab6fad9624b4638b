package com.welnerex.utility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing pixels around every row: between rows and at both ends of the list.
 * displayMode is RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1).
 */
class EqualSpacingItemDecoration(private val spacing: Int, private val displayMode: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildViewHolder(view).bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val last = position == state.itemCount - 1
        if (displayMode == RecyclerView.HORIZONTAL) {
            outRect.set(spacing, spacing, if (last) spacing else 0, spacing)
        } else {
            outRect.set(spacing, spacing, spacing, if (last) spacing else 0)
        }
    }
}
