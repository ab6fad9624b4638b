/*
 * Renders each item, itself a whole list of SahifolioModel, as a row holding a horizontal
 * RecyclerView backed by a nested SahifolioWatchAdapter, with a PeekingLinearLayoutManager and
 * equal spacing. The SahifolioWatchHoldingInterface from setClickHandler is captured when each
 * outer holder is created and passed on to every nested adapter that holder builds, so it should
 * be set before rows are created.
 */
package com.welnerex.features.sahifolio.adapter

import android.view.View
import com.welnerex.core.utils.dpToPx
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.RecentlyUnlockedSahifolioProfileItemBinding
import com.welnerex.features.dashboard.discover.adaptor.SahifolioWatchAdapter
import com.welnerex.features.dashboard.discover.adaptor.SahifolioWatchHoldingInterface
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.utility.EqualSpacingItemDecoration
import com.welnerex.utility.PeekingLinearLayoutManager

class RecentlyUnlockedSahiFolioProfileItem :
    BaseRecyclerViewAdapter<List<SahifolioModel>>() {
    var sahifolioHoldingInterface: SahifolioWatchHoldingInterface? = null

    fun setClickHandler(sahifolioHoldingInterface: SahifolioWatchHoldingInterface?) {
        this.sahifolioHoldingInterface = sahifolioHoldingInterface
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<List<SahifolioModel>> {
        return ViewHolder(view, sahifolioHoldingInterface)
    }

    override fun getLayoutId() = R.layout.recently_unlocked_sahifolio_profile_item

    private class ViewHolder(
        itemView: View,
        val sahifolioHoldingInterface: SahifolioWatchHoldingInterface?
    ) : BaseViewHolder<List<SahifolioModel>>(itemView) {
        val binding = RecentlyUnlockedSahifolioProfileItemBinding.bind(itemView)
        /**
         * Replaced on the first bind, so this first instance only gives clear() something to call
         * on.
         */
        private var unlockedSahiFolioAdapter = SahifolioWatchAdapter()
        override fun bind(item: List<SahifolioModel>, position: Int) {
            // Each bind calls clear on the adapter left from the previous bind, then builds a
            // fresh one with the handler and this item's list.
            unlockedSahiFolioAdapter.clear()
            unlockedSahiFolioAdapter = SahifolioWatchAdapter()
            unlockedSahiFolioAdapter.setClickHandler(sahifolioHoldingInterface)
            unlockedSahiFolioAdapter.addItems(item)

            binding.recyclerView.apply {
                // A new horizontal layout manager is also attached on every bind, together with
                // the fresh adapter.
                layoutManager = PeekingLinearLayoutManager(itemView.context).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
                this.adapter = unlockedSahiFolioAdapter
            }

            // addItemDecoration stacks decorations, so without this check each rebind of a
            // recycled row would add another spacing decoration; 10.dpToPx() is passed with 0 as
            // the second argument.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    EqualSpacingItemDecoration(
                        10.dpToPx(),
                        0
                    )
                )
            }
        }
    }
}
