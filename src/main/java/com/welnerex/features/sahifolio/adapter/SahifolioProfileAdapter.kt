/*
 * Shows the Sahifolio onboarding card from a list of NetworkDTO items, using only the first row
 * and hiding every later row. Tapping that first row calls startSahifolioIntro on the handler the
 * holder was given when it was built.
 */
package com.welnerex.features.sahifolio.adapter

import android.view.View
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.ProfileSahifolioOnboardingBinding
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class SahifolioProfileAdapter : BaseRecyclerViewAdapter<NetworkDTO>() {
    var sahifolioProfileAdapter: SahifolioProfileInterface? = null

    class SahifolioHolder(itemView: View, var sahifolioProfileAdapter: SahifolioProfileInterface?) :
        BaseViewHolder<NetworkDTO>(itemView) {
        val binding = ProfileSahifolioOnboardingBinding.bind(itemView)
        override fun bind(item: NetworkDTO, position: Int) {
            // Visibility is set in both branches because holders are recycled. A view hidden at a
            // later position must be made visible again when it is reused at position 0.
            if (position == 0) {
                itemView.visibility = View.VISIBLE
                binding.clSahifolioOnboarding.visibility = View.VISIBLE
                itemView.setOnClickListener {
                    sahifolioProfileAdapter?.startSahifolioIntro()
                }
            } else {
                itemView.visibility = View.GONE
            }
        }
    }

    /**
     * The holder stores the handler it is given here, so setClickHandler must run before any rows
     * are created.
     */
    override fun doCreateViewHolder(itemView: View) = SahifolioHolder(itemView, sahifolioProfileAdapter)

    fun setClickHandler(handler: SahifolioProfileInterface) {
        sahifolioProfileAdapter = handler
    }

    override fun getLayoutId() = R.layout.profile_sahifolio_onboarding


}
