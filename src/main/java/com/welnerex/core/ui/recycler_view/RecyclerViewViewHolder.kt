package com.welnerex.core.ui.recycler_view

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Makes the row binding for items of type T and fills it with an item.
 */
interface RecyclerViewViewHolder<B : ViewBinding, T> {
    fun inflate(parent: ViewGroup): B
    fun bind(binder: B, item: T)
}
