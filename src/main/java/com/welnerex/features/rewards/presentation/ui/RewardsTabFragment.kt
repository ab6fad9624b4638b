/*
 * Hosts the rewards screen as a two-page pager with tabs for available and redeemed rewards. It
 * binds the shared activity view model into the layout, closes the activity from the back image,
 * and returns to the first page whenever switchRewardTabLiveData emits true.
 */
package com.welnerex.features.rewards.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.welnerex.R
import com.welnerex.databinding.RewardsTabFragmentLayoutBinding
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel

class RewardsTabFragment : Fragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: RewardsTabFragmentLayoutBinding? = null
    private val binding
        get() = _binding!!

    private val activityViewModel by activityViewModels<RewardsActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RewardsTabFragmentLayoutBinding.inflate(inflater, container, false).apply {
            // Ties data-bound LiveData updates to the view's lifetime rather than the fragment's.
            lifecycleOwner = this@RewardsTabFragment.viewLifecycleOwner
            activityViewModel = this@RewardsTabFragment.activityViewModel
        }

        initUi()
        initObservers()

        return binding.root
    }

    private fun initUi() {
        binding.viewPager.adapter = RewardsViewPagerAdapter(this)

        // Position 0 is labelled available and every other position redeemed, matching the
        // adapter's page order.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            if (position == 0) {
                tab.text = requireContext().getString(R.string.available_rewards)
            } else {
                tab.text = requireContext().getString(R.string.redeemed)
            }
        }.attach()

        binding.imgBack.setOnClickListener { requireActivity().finish() }
    }

    private fun initObservers() {
        activityViewModel.switchRewardTabLiveData.observe(viewLifecycleOwner) {
            // Only true moves the pager; false is ignored.
            if (it) {
                binding.viewPager.currentItem = 0
            }
        }
    }

    override fun onDestroyView() {
        // Releases the view hierarchy, because the fragment can outlive its view.
        _binding = null
        super.onDestroyView()
    }

    class Builder {
        fun build(): Fragment {
            return RewardsTabFragment()
        }
    }
}
