/*
 * ViewHolder base that binds one item of type T at its adapter position.
 */
package com.welnerex.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T, position: Int)

}
