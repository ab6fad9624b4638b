package com.welnerex.utility

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal or vertical list whose rows are a bit shorter than the list, so the next row peeks
 * in at the edge.
 */
class PeekingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private val ratio = 0.85f

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        peek(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        peek(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context?, attrs: android.util.AttributeSet?): RecyclerView.LayoutParams =
        peek(super.generateLayoutParams(c, attrs))

    private fun peek(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            params.width = ((width - paddingStart - paddingEnd) * ratio).toInt()
        } else {
            params.height = ((height - paddingTop - paddingBottom) * ratio).toInt()
        }
        return params
    }
}
