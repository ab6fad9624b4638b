/*
 * Hosts the rewards navigation graph. onCreate inflates the layout, logs a page-view event with
 * the current points from the view model, and then sets the graph's start destination. If the
 * launching intent carries navigation data with a String ID, the reward detail screen opens first.
 * Otherwise the rewards tab opens first. The intent's extras become the graph's start arguments.
 */
package com.welnerex.features.rewards.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.ActivityRewardsBinding
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardsActivity : Hilt_RewardsActivity() {

    private var _binding: ActivityRewardsBinding? = null
    val binding get() = _binding
    override fun getFragmentContainerId(): Int = R.id.content_main
    private lateinit var navController: NavController
    /**
     * getRewardId writes this field and navigateFragment reads it afterwards. It keeps its earlier
     * value when the intent has no navigation state.
     */
    var value: String? = null

    class IntentBuilder {
        fun build(context: Context) = Intent(context, RewardsActivity::class.java)
    }

    private val viewModel: RewardsActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRewardsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // This runs before the graph is set, so the event carries whatever points value the view
        // model holds at this moment.
        fireSahipointsRewardsPageViewEvent()
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding?.mainContent?.id ?: 0) as NavHostFragment
        navController = navHostFragment.navController
        navigateFragment()
    }

    private fun fireSahipointsRewardsPageViewEvent() {
        Utils.trackEvent(
            eventName = "sahipoints_rewards_pageview",
            eventAction = "view",
            eventLabel = "",
            eventMarket = "rewards",
            eventPlatform = "rewards",
            eventSplit = sahiPointsRewardsEventParams(),
        )
    }

    private fun getRewardId(): String? {
        if (getNavigationState(intent) != null) {
            val navigationData = getNavigationData(intent)

            // The safe cast turns an ID stored as a non-String into null, so the rewards tab path
            // is taken.
            value = navigationData?.get(Constants.ID) as? String
        }
        return value
    }

    private fun navigateFragment() {
        val bundle = intent.extras
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.rewards_navigation)
        if (getRewardId() != null) {
            // For example, an ID of "42" is added as reward_id 42L. An ID of "abc" adds nothing,
            // but the detail screen is still the start destination.
            if (value?.toLongOrNull() != null) {
                // The bundle is null when the intent has no extras, and then no reward_id is
                // added.
                bundle?.apply {
                    putLong("reward_id", value!!.toLong())
                }
            }
            graph.setStartDestination(R.id.reward_detail_fragment)
            navController.setGraph(graph, bundle)
        } else {
            graph.setStartDestination(R.id.rewards_tab_fragment)
            navController.setGraph(graph, bundle)
        }
    }

    private fun sahiPointsRewardsEventParams(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            // The map holds a one-time snapshot of the StateFlow value under the key points, so
            // later point updates do not change it.
            put("points", viewModel.sahiFolioPointsStateFlow.value)
        }
    }
}
