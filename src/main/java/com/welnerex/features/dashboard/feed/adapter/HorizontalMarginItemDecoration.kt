/*
 * Adds equal left and right offsets to each RecyclerView item, sized from a dimension resource.
 */
package com.welnerex.features.dashboard.feed.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given margin on both sides of every page.
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginInDp: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * getDimension gives pixels as a float and toInt truncates, so 12.75px becomes 12.
     */
    private val horizontalMarginInPx = context.resources.getDimension(horizontalMarginInDp).toInt()

    /**
     * Top and bottom stay unchanged; neighbouring items end up separated by twice this margin.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalMarginInPx
        outRect.right = horizontalMarginInPx
    }
}
