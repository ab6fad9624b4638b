package com.welnerex.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over adapterDataList: subclasses give the row layout and the view holder for it.
 */
abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<BaseViewHolder<in T>>() {

    var adapterDataList: MutableList<T> = mutableListOf()

    abstract fun getLayoutId(): Int

    abstract fun doCreateViewHolder(view: View): BaseViewHolder<in T>

    /**
     * Appends the items.
     */
    open fun addItem(item: List<T>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    open fun addItems(items: List<T>) = addItem(items)

    /**
     * Replaces the items.
     */
    open fun refreshList(list: List<T>) {
        adapterDataList.clear()
        adapterDataList.addAll(list)
        notifyDataSetChanged()
    }

    open fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<in T> =
        doCreateViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    /**
     * An adapter that counts more rows than it has items binds null to the extra rows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<in T>, position: Int) {
        holder.bind(adapterDataList.getOrNull(position) as T, position)
    }

    override fun getItemCount(): Int = adapterDataList.size
}
