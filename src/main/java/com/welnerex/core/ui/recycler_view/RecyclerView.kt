/*
 * A RecyclerView that owns its adapter and picks each row's view holder by the item's class. bind
 * files a holder under the view type made from T's class name, and getItemViewType makes the same
 * number from each item's runtime class, so an item must be exactly of the bound class. An item of
 * an unbound class makes getValue throw when its row is created.
 */
package com.welnerex.core.ui.recycler_view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * A RecyclerView over a list of items of any types; each item type is shown by the view holder
 * bound for its class.
 */
class RecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.recyclerview.widget.RecyclerView(context, attrs, defStyleAttr) {

    val recyclerViewAdapter = RecyclerViewAdapter()

    init {
        // A layout manager named in XML is already set by the super constructor; otherwise rows
        // stack vertically.
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        adapter = recyclerViewAdapter
    }

    fun setItems(items: List<Any>?) {
        recyclerViewAdapter.setItems(items.orEmpty())
    }

    inline fun <reified T : Any> bind(holder: RecyclerViewViewHolder<*, T>) {
        // A later bind for the same class replaces the earlier holder.
        recyclerViewAdapter.bindings[calculateItemViewType(T::class)] = holder
    }

    inline fun <reified T : Any> bindViewType(holder: RecyclerViewViewHolder<*, T>) = bind(holder)

    class BindingViewHolder(val binding: ViewBinding) : ViewHolder(binding.root)

    class RecyclerViewAdapter : Adapter<BindingViewHolder>() {
        val bindings = HashMap<Int, RecyclerViewViewHolder<*, *>>()
        private val items = mutableListOf<Any>()

        fun setItems(newItems: List<Any>) {
            items.clear()
            items.addAll(newItems)
            // Every row is rebound, with no item animations.
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int) = calculateItemViewType(items[position]::class)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder(bindings.getValue(viewType).inflate(parent))

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val viewHolder = bindings.getValue(getItemViewType(position)) as RecyclerViewViewHolder<ViewBinding, Any>
            viewHolder.bind(holder.binding, items[position])
        }

        override fun getItemCount() = items.size
    }

    companion object {
        /**
         * For String::class this is "java.lang.String".hashCode().
         */
        fun calculateItemViewType(type: KClass<*>): Int = type.java.name.hashCode()
    }
}
