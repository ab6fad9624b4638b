/*
 * Single-row adapter whose one item holds a nested RecyclerView. That list shows the
 * EarnPointsAdapter in a grid of spanCount columns.
 */
package com.welnerex.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.databinding.CardConcatRowBinding
import com.welnerex.features.mypoints.adapter.EarnPointsAdapter

class BaseGridConcatAdapter(
    private val context: Context,
    private val earnPointAdapter: EarnPointsAdapter,
    private val spanCount: Int,
) : RecyclerView.Adapter<BaseConcatHolder<*>>() {

    inner class ConcatViewHolder(itemView: View) :
        BaseConcatHolder<EarnPointsAdapter>(itemView) {
        val binding: CardConcatRowBinding = CardConcatRowBinding.bind(itemView)
        override fun bind(adapter: EarnPointsAdapter) {
            // Each bind installs a new GridLayoutManager and sets the adapter again, so a rebound
            // row starts from a fresh layout.
            binding.rvConcatItem.layoutManager = GridLayoutManager(context, spanCount)
            binding.rvConcatItem.adapter = adapter

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseConcatHolder<*> {
        return ConcatViewHolder(
            LayoutInflater.from(context).inflate(R.layout.card_concat_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseConcatHolder<*>, position: Int) {
        // onCreateViewHolder only ever creates ConcatViewHolder, so that is the branch every bind
        // takes.
        when (holder) {
            is ConcatViewHolder -> holder.bind(earnPointAdapter)
            else -> throw IllegalArgumentException("No viewholder to show this data, did you forgot to add it to the onBindViewHolder?")
        }
    }

    override fun getItemCount(): Int {
        // The outer list always has exactly one row, and the nested grid shows all of the points
        // items.
        return 1
    }
}
