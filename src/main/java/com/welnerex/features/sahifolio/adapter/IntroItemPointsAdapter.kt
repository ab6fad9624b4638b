/*
 * Shows a plain list of strings in a RecyclerView, one inflated SahifolioIntroPointsBinding row
 * per string, with the string written into the row's mtName text.
 */
package com.welnerex.features.sahifolio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.SahifolioIntroPointsBinding

class IntroItemPointsAdapter :
    RecyclerView.Adapter<BaseViewHolder<in String>>() {
    var adapterDataList: MutableList<String> = ArrayList()

    override fun onBindViewHolder(
        holder: BaseViewHolder<in String>,
        position: Int
    ) {
        // getItemCount returns this same size, so RecyclerView binds only positions inside the
        // list and the check matters just for an empty list.
        if (adapterDataList.size > 0)
            holder.bind(adapterDataList[position], position)
    }

    override fun getItemCount(): Int = adapterDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        val binding = SahifolioIntroPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemPointsViewHolder(binding)
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows its strings twice;
     * notifyDataSetChanged then redraws every row.
     */
    fun addItems(item: List<String>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    class ItemPointsViewHolder(val binding: SahifolioIntroPointsBinding) :
        BaseViewHolder<String>(binding.root) {
        lateinit var fragment: Fragment

        override fun bind(item: String, position: Int) {
            binding.mtName.text = item
        }
    }
}
