/*
 * Shows the list of available rewards and keeps it in step with the brand and country filters held
 * by the activity-scoped view model. The list loads once when the view is created. It reloads each
 * time the activity's filter-change LiveData emits, and each load reads the current filters. The
 * brand and country chips fire analytics events and open the filter bottom sheet. Tapping a card
 * fires an event and navigates to the reward detail screen. The binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.welnerex.features.rewards.presentation.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.welnerex.core.Utils
import com.welnerex.core.ui.recycler_view.RecyclerView
import com.welnerex.core.ui.recycler_view.RecyclerViewViewHolder
import com.welnerex.databinding.AvailableRewardsFragmentLayoutBinding
import com.welnerex.databinding.CardRewardBinding
import com.welnerex.features.rewards.data.remote.RewardDto
import com.welnerex.features.rewards.domain.model.RewardFilterType
import com.welnerex.features.rewards.presentation.viewmodel.AvailableRewardsFragmentViewModel
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel
import com.welnerex.utility.EqualSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AvailableRewardsFragment : Hilt_AvailableRewardsFragment() {

    /**
     * Scoped to the hosting activity, so its filter state outlives this fragment and is the same
     * instance other fragments of that activity see.
     */
    private val activityViewModel: RewardsActivityViewModel by activityViewModels()
    val viewModel: AvailableRewardsFragmentViewModel by viewModels()

    private var _binding: AvailableRewardsFragmentLayoutBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it, so
     * only view-lifetime code may use it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = AvailableRewardsFragmentLayoutBinding.inflate(inflater, container, false)
        // Lets LiveData used in layout expressions update while the view exists and stop when it
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.activityViewModel = activityViewModel
        binding.viewModel = viewModel
        // Both init steps run after the binding and its variables are set, because they read
        // binding and viewLifecycleOwner.
        initUi()
        initObservers()
        return binding.root
    }

    private fun initUi() {
        binding.chipBrands.setOnClickListener {
            fireRewardsBrandFilterClickEvent()
            openRewardFilterBottomSheet(RewardFilterType.BRAND)
        }

        binding.chipCountry.setOnClickListener {
            fireRewardsLocationFilterClickEvent()
            openRewardFilterBottomSheet(RewardFilterType.COUNTRY)
        }

        // Register the view holder for RewardDto items with the adapter
        binding.recyclerView.recyclerViewAdapter.bindings[RecyclerView.calculateItemViewType(RewardDto::class)] =
            object : RecyclerViewViewHolder<CardRewardBinding, RewardDto> {
                // Each bound card gets a fresh click handler, and executePendingBindings applies
                // the new reward at once so a recycled row does not briefly show the previous
                // item.
                override fun bind(binder: CardRewardBinding, item: RewardDto) {
                    binder.reward = item
                    binder.clickHandler = AvailableRewardClickHandler()
                    binder.executePendingBindings()
                }

                // Uses the fragment's layoutInflater rather than the parent's, and never attaches,
                // since the adapter adds the view itself.
                override fun inflate(parent: ViewGroup): CardRewardBinding =
                    CardRewardBinding.inflate(layoutInflater, parent, false)
            }

        // 32dp, converted to pixels for the decoration.
        binding.recyclerView.addItemDecoration(
            EqualSpacingItemDecoration(
                (32 * resources.displayMetrics.density).toInt(),
                1
            )
        )
    }

    private fun fireRewardsBrandFilterClickEvent() {
        Utils.trackEvent(
            "rewards_brand_filter",
            "click",
            "",
            "rewards",
            eventLabel = "rewards"
        )
    }

    private fun fireRewardsLocationFilterClickEvent() {
        Utils.trackEvent(
            "rewards_location_filter",
            "click",
            "",
            "rewards",
            eventLabel = "rewards"
        )
    }

    private fun initObservers() {
        // The emitted value is ignored; any emission triggers a reload using the filters read back
        // from the activity view model at that moment.
        activityViewModel.rewardFilterChangedLiveData.observe(viewLifecycleOwner) {
            viewModel.getAvailableRewards(
                activityViewModel.getRewardsBrandFilter(),
                activityViewModel.getRewardsCountryFilter()
            )
        }
    }

    private fun fireAvailableRewardsClickEvent() {
        Utils.trackEvent(
            "available_rewards",
            "click",
            "",
            "rewards",
            eventLabel = "rewards"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fireAvailableRewardsClickEvent()
        // Initial load with whatever brand and country filters the activity view model currently
        // holds.
        viewModel.getAvailableRewards(
            activityViewModel.getRewardsBrandFilter(),
            activityViewModel.getRewardsCountryFilter()
        )
    }

    private fun openRewardFilterBottomSheet(filterType: RewardFilterType) {

        // Shown through childFragmentManager, so the sheet belongs to this fragment and is
        // dismissed with it.
        RewardsFilterBottomSheet().newInstance(filterType)
            .show(childFragmentManager, RewardsFilterBottomSheet.TAG);
    }

    override fun onDestroyView() {
        // Releases the view hierarchy, because the fragment can outlive its view, for example on
        // the back stack.
        _binding = null
        super.onDestroyView()
    }

    inner class AvailableRewardClickHandler {

        fun onAvailableRewardClicked(view: View, rewardDto: RewardDto) {
            // Rewards without an id do nothing: no event is fired and no navigation happens.
            val rewardId = rewardDto.id ?: return
            fireRewardsCardClickEvent(rewardDto)
            val directions = RewardsTabFragmentDirections.actionRewardsTabFragmentToRewardDetailFragment(
                rewardId, 0L
            )
            // Navigates from the controller that owns the clicked card's view, using the action
            // defined for the rewards tab.
            view.findNavController().navigate(directions)
        }
    }


    private fun fireRewardsCardClickEvent(rewardDto: RewardDto) {
        Utils.trackEvent(
            "rewards_card",
            "click",
            "",
            Utils.appendTrackingOrigin("rewards", "rewards_card"),
            eventLabel = "rewards",
            extraProperties = rewardsCardsEventParams(rewardDto)
        )
    }

    private fun rewardsCardsEventParams(rewardDto: RewardDto): Map<String, Any> {
        val properties = mutableMapOf<String, Any>()
        // Any non-empty highlight marks the reward "new"; null or "" gives "old".
        properties["status"] = if (TextUtils.isEmpty(rewardDto.highlight))
            "old" else "new"
        // Missing values become empty strings, so every entry in the map is non-null as
        // Map<String, Any> requires.
        properties["brand_name"] = rewardDto.name ?: ""
        properties["points_to_unlock"] = rewardDto.pointsCost?.toString() ?: ""
        // Country comes from the active filter, not from the reward itself.
        properties["country"] = activityViewModel.getRewardsCountryFilter()
        properties["type"] = "available_cards"
        properties["id"] = rewardDto.id?.toString() ?: ""
        properties["order_id"] = rewardDto.orderId?.toString() ?: ""
        return properties
    }
}
