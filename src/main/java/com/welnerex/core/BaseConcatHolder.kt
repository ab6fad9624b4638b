/*
 * ViewHolder base whose bind receives a whole adapter of type T.
 */
package com.welnerex.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseConcatHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(adapter: T)

}
