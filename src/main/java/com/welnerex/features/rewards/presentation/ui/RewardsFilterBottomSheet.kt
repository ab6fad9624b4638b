/*
 * Shows the reward options of one filter type, brand or country, as tappable chips in a bottom
 * sheet and reports the chosen one to the view model shared with the host activity. newInstance
 * stores the type in the arguments, and onCreate reads it back before any view exists.
 * onCreateView then sets the title, builds one chip per entry of the view model's matching list,
 * and installs a listener. On a selection change, the listener passes the chip id to the view
 * model, logs an analytics event and closes the sheet.
 */
package com.welnerex.features.rewards.presentation.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.chip.Chip
import com.welnerex.R
import com.welnerex.core.BaseBottomSheetDialogFragment
import com.welnerex.core.Utils
import com.welnerex.databinding.RewardsFilterBottomSheetLayoutBinding
import com.welnerex.features.rewards.domain.model.RewardFilter
import com.welnerex.features.rewards.domain.model.RewardFilterType
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel

class RewardsFilterBottomSheet : BaseBottomSheetDialogFragment() {
    private lateinit var binding: RewardsFilterBottomSheetLayoutBinding
    /**
     * Stays null when no arguments were supplied, which leaves the title empty, loads no chips and
     * makes the listener only dismiss.
     */
    private var filterType: RewardFilterType? = null
    /**
     * Scoped to the activity, so a selection made here is seen by every fragment of that activity
     * using the same view model.
     */
    val activityViewModel by activityViewModels<RewardsActivityViewModel>()

    companion object {
        val TAG = RewardsFilterBottomSheet::class.simpleName
        private const val BUNDLE_FILTER_TYPE = "filter_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Must run before onCreateView, because initUi reads filterType to pick the title and
            // the chip list.
            filterType = it.getSerializable(BUNDLE_FILTER_TYPE) as RewardFilterType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RewardsFilterBottomSheetLayoutBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.txtFilterTitle.text = getFilterTitle(filterType)

        loadFilterChips(filterType)

        // checkedId is the tapped chip's list index, so index 2 selects the third entry of the
        // brand or country list.
        binding.chipGroupFilters.setOnCheckedChangeListener { _, checkedId ->
            filterType?.let {
                when (it) {
                    RewardFilterType.BRAND -> {
                        activityViewModel.changeSelectedRewardBrandFilterInList(checkedId)
                        // Runs after the view model call, and its params read
                        // brandFilterTextStateFlow as it stands at that moment.
                        fireRewardsBrandSelectEvent()
                    }

                    RewardFilterType.COUNTRY -> {
                        activityViewModel.changeSelectedRewardCountryFilterInList(checkedId)
                        fireRewardsLocationSelectEvent()
                    }

                    else -> {}
                }
            }

            // Runs on every change, including for a null or unhandled filter type, so the sheet
            // closes after any tap.
            dismiss()
        }
    }

    private fun fireRewardsBrandSelectEvent() {
        Utils.trackEvent(
            "rewards_brand_select",
            "click",
            "",
            business = "rewards",
            eventParams = rewardsBrandSelectEventEventParams(),
            eventPage = "rewards"
        )
    }

    private fun rewardsBrandSelectEventEventParams(): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("brand_name", activityViewModel.brandFilterTextStateFlow.value)
        }
    }

    private fun fireRewardsLocationSelectEvent() {
        Utils.trackEvent(
            "rewards_location_select",
            "click",
            "",
            business = "rewards",
            eventParams = rewardsLocationSelectEventEventParams(),
            eventPage = "rewards"
        )
    }

    private fun rewardsLocationSelectEventEventParams(): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("location", activityViewModel.countryFilterTextStateFlow.value)
        }
    }

    private fun loadFilterChips(filterType: RewardFilterType?) {
        filterType?.let {
            when(it) {
                RewardFilterType.BRAND -> {
                    // Brand and country each read their own list from the view model, and any
                    // other type adds no chips.
                    inflateFilterChips(activityViewModel.rewardsBrandFilter)
                }

                RewardFilterType.COUNTRY -> {
                    inflateFilterChips(activityViewModel.rewardsCountryFilter)
                }

                else -> {}
            }
        }
    }

    /**
     * Does nothing if the fragment has no context; otherwise it adds chips in list order.
     */
    private fun inflateFilterChips(filtersList: List<RewardFilter>) {
        context?.let { context ->
            filtersList.forEachIndexed { index, filter ->
                val chip = Chip(context)
                // The chip id is the list index, which the checked-change listener hands to the view model
                chip.id = index
                chip.text = filter.filterName
                chip.isCheckable = true
                chip.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_f5f7fb))
                // The current filter is marked only by stroke and text colour; the chip's checked
                // state is never set here.
                if (filter.checkedState) {
                    chip.chipStrokeColor =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_1554F0))
                    // Converts 4 dp to pixels, for example 8 px at density 2.0.
                    chip.chipStrokeWidth = 4 * context.resources.displayMetrics.density
                    chip.setTextColor(ContextCompat.getColor(context, R.color.color_1554F0))
                } else {
                    chip.setTextColor(ContextCompat.getColor(context, R.color.color_051D40))
                }

                binding.chipGroupFilters.addView(chip)
            }
        }
    }

    /**
     * Returns an empty string for a null type or any type other than brand or country.
     */
    private fun getFilterTitle(filterType: RewardFilterType?): String {
        return when(filterType) {
            RewardFilterType.BRAND -> requireContext().getString(R.string.brand_filter)
            RewardFilterType.COUNTRY -> requireContext().getString(R.string.country_filter)
            else -> ""
        }
    }

    /**
     * Puts the type in the arguments under the key that onCreate reads.
     */
    fun newInstance(filterType: RewardFilterType): RewardsFilterBottomSheet {
        val args = Bundle().also {
            it.putSerializable(BUNDLE_FILTER_TYPE, filterType)
        }

        return RewardsFilterBottomSheet().also {
            it.arguments = args
        }
    }
}
