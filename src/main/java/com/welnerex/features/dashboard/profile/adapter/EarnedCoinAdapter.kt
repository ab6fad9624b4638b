/*
 * Shows each Double as a formatted points total and makes the points area open the earn-points
 * screen. The adapter copies its ProfileFragment into every holder it creates, and each holder's
 * click listener calls openEarnPoints on that fragment.
 */
package com.welnerex.features.dashboard.profile.adapter

import android.view.View
import androidx.fragment.app.Fragment
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Utils
import com.welnerex.databinding.ProfileEarnedCoinBinding
import com.welnerex.features.dashboard.profile.fragment.ProfileFragment

class EarnedCoinAdapter() :
    BaseRecyclerViewAdapter<Double>() {

    /**
     * Must be assigned before the list creates its first holder, because doCreateViewHolder reads
     * it and an unset lateinit throws.
     */
    lateinit var fragment: ProfileFragment
    override fun doCreateViewHolder(view: View): BaseViewHolder<Double> {
        return EarnedCoinViewHolder(view).apply {
            fragment = this@EarnedCoinAdapter.fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.profile_earned_coin
    }

    class EarnedCoinViewHolder(itemView: View) : BaseViewHolder<Double>(itemView) {
        lateinit var fragment: Fragment
        val binding: ProfileEarnedCoinBinding = ProfileEarnedCoinBinding.bind(itemView)

        override fun bind(item: Double, position: Int) {
            binding.tvPoints.text = Utils.formatDouble(item)
            // The listener is set again on every bind. The cast always succeeds here, because the
            // adapter only ever passes in a ProfileFragment.
            binding.clPoints.setOnClickListener {
                (fragment as ProfileFragment).openEarnPoints()
            }
        }

    }
}
