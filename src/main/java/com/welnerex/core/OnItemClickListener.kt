/*
 * Callback with an item, possibly null, and its position.
 */
package com.welnerex.core

interface OnItemClickListener {
    fun onItemClickListener(item: Any?, position: Int)
}
