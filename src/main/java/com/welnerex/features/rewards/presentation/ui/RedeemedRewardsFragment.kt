/*
 * Shows the user's redeemed rewards as a list of cards and opens a reward's detail screen when a
 * card is tapped. onCreateView inflates the layout, attaches this fragment's view model and the
 * activity-scoped view model to it, and sets up the list. onViewCreated logs an analytics event
 * and asks the view model for the redeemed rewards. A card tap goes through
 * RedeemedRewardClickHandler, which logs a card event and then navigates.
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
import com.welnerex.core.ui.recycler_view.RecyclerViewViewHolder
import com.welnerex.databinding.RedeemedCardLayoutBinding
import com.welnerex.databinding.RedeemedRewardsFragmentLayoutBinding
import com.welnerex.features.rewards.data.remote.RewardDto
import com.welnerex.features.rewards.presentation.viewmodel.RedeemedRewardsFragmentViewModel
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel
import com.welnerex.utility.EqualSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemedRewardsFragment : Hilt_RedeemedRewardsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: RedeemedRewardsFragmentLayoutBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity and shared with it; this fragment reads the rewards country
     * filter from it.
     */
    private val activityViewModel: RewardsActivityViewModel by activityViewModels()
    val viewModel: RedeemedRewardsFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RedeemedRewardsFragmentLayoutBinding.inflate(inflater, container, false)
        // Uses the view lifecycle, not the fragment's, so observable values in the layout stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.activityViewModel = activityViewModel
        initUi()
        return binding.root
    }

    private fun initUi() {
        // Every row is a RedeemedCardLayoutBinding that gets its RewardDto and a fresh click
        // handler.
        binding.recyclerView.bindViewType(object :
            RecyclerViewViewHolder<RedeemedCardLayoutBinding, RewardDto> {
            override fun inflate(parent: ViewGroup): RedeemedCardLayoutBinding =
                RedeemedCardLayoutBinding.inflate(layoutInflater, parent, false)

            override fun bind(
                binder: RedeemedCardLayoutBinding,
                item: RewardDto
            ) {
                binder.apply {
                    reward = item
                    clickHandler = RedeemedRewardClickHandler()
                }
                // Applies the new reward at once, so a reused row does not briefly show the
                // previous item.
                binder.executePendingBindings()
            }

        })

        // 32dp, converted to pixels for the decoration.
        binding.recyclerView.addItemDecoration(
            EqualSpacingItemDecoration(
                (32 * resources.displayMetrics.density).toInt(),
                1
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is recreated, so returning to this screen logs another event
        // and reloads the list.
        fireRedeemedRewardsClickEvent()
        viewModel.getRedeemedRewards()
    }

    private fun fireRedeemedRewardsClickEvent() {
        Utils.trackEvent(
            "redeemed_rewards",
            "click",
            "",
            "rewards",
            component = "rewards"
        )
    }

    private fun fireRewardsCardClickEvent(reward: RewardDto) {
        Utils.trackEvent(
            "rewards_card",
            "click",
            "",
            Utils.appendTrackingOrigin(
                "rewards",
                "rewards_card"
            ),
            component = "rewards",
            customMap = rewardsCardsEventParams(reward)
        )
    }

    /**
     * A reward with an empty or null highlight counts as "old", any other as "new". Null name,
     * cost, id or order id become empty strings, so no value in the map is null.
     */
    private fun rewardsCardsEventParams(reward: RewardDto): Map<String, Any> {
        return mapOf(
            "status" to if (TextUtils.isEmpty(reward.highlight)) {
                "old"
            } else {
                "new"
            },
            "brand_name" to (reward.name ?: ""),
            "points_to_unlock" to (reward.pointsCost?.toString()
                ?: ""),
            "country" to activityViewModel.getRewardsCountryFilter(),
            "type" to "redeemed_cards",
            "id" to (reward.id?.toString() ?: ""),
            "order_id" to (reward.orderId?.toString() ?: ""),
        )
    }


    override fun onDestroyView() {
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    inner class RedeemedRewardClickHandler {
        fun onRedeemedRewardClicked(view: View, reward: RewardDto) {
            // A reward without an orderId ignores the tap entirely, with no event and no
            // navigation.
            val orderId = reward.orderId ?: return
            fireRewardsCardClickEvent(reward)
            // The order id is widened from its own type to Long for the navigation argument.
            val action =
                RewardsTabFragmentDirections.actionRewardsTabFragmentToRewardDetailFragment(
                    0,
                    orderId.toLong()
                )
            view.findNavController().navigate(action)
        }
    }
}
