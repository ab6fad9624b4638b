/*
 * Adapter that inflates sahifolio_coin_card rows for NetworkDTO items, using the base adapter's
 * create and layout hooks.
 */
package com.welnerex.features.sahifolio.adapter

import android.view.View

import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class SahifolioCoinAdapter : BaseRecyclerViewAdapter<NetworkDTO>() {



    override fun doCreateViewHolder(view: View): BaseViewHolder<NetworkDTO> {

        return SahifolioHolder(
            view
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.sahifolio_coin_card
    }

    class SahifolioHolder(itemView: View) : BaseViewHolder<NetworkDTO>(itemView) {

        /**
         * Binds nothing: item and position are ignored, so every row shows only the layout's own
         * content.
         */
        override fun bind(item: NetworkDTO, position: Int) {

        }
    }

}
