/*
 * Shows the filters from the activity-scoped DashboardViewModel as checkable chips in a bottom
 * sheet and hands the chosen one back to that ViewModel. onCreateView inflates the layout and
 * builds the chips, giving each chip its index in filterFeedList as its view id. The chip group's
 * checked-change listener uses that id to find the filter again, logs an analytics event, stores
 * the choice through setSelectedFilter and closes the sheet. An optional filter type string
 * travels in the arguments Bundle under one key: newInstance writes it and onCreate reads it back.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.welnerex.R
import com.welnerex.core.Utils
import com.welnerex.core.utils.pxToDx
import com.welnerex.databinding.FilterBottomsheetBinding
import com.welnerex.features.dashboard.DashboardViewModel
import com.welnerex.features.dashboard.feed.models.FeedFilterModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FilterBottomSheet : Hilt_FilterBottomSheet() {

    private var _binding: FilterBottomsheetBinding? = null
    /**
     * Filter type read from the arguments; stays null when the sheet has no arguments or the key
     * is absent.
     */
    var filterType: String? = null

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase
    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so both the list read here and the selection written back
     * belong to the activity's ViewModel instance rather than to this sheet.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filterType = it.getSerializable(BUNDLE_FILTER_TYPE) as String?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FilterBottomsheetBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }


    private fun initUI() {
        inflateFilterChips(dashboardViewModel.filterFeedList)
        // The id received is the chip's list index set in inflateFilterChips. For example, tapping
        // the third of three chips gives id 2, which reads filterFeedList[2].
        binding.cgFilters.setOnCheckedChangeListener { chipGroup, id ->
            val userId = userIdUseCase.execute()
            Utils.trackEvent(
                "filter_my_feed",
                "click",
                "",
                "feed",
                userId.orEmpty(),
                "feed_filter",
                mapOf(
                    "filter_select" to dashboardViewModel.filterFeedList[id].displayValue.orEmpty()
                )
            )
            dashboardViewModel.setSelectedFilter(id)
            // Closes the sheet right after the choice, so a single tap both selects and dismisses.
            dismiss()
        }
    }

    private fun inflateFilterChips(filterFeeds: List<FeedFilterModel>) {
        // Without an attached context no chips are built, and the sheet opens empty.
        val context = context ?: return
        val filters = filterFeeds
        // The index doubles as the chip's view id, so list order decides which filter each id
        // selects.
        for ((index, item) in filters.withIndex()) {
            val chip = Chip(context).apply {
                id = index
                text = item.displayValue
                isCheckable = true
                this@FilterBottomSheet.context?.let {
                    minHeight = 0.pxToDx()
                    typeface = Typeface.create(ResourcesCompat.getFont(it, R.font.montserrat_regular), Typeface.NORMAL)
                    elevation = it.resources.getDimension(R.dimen.dp_2)
                }
            }
            // checkedState only chooses colours: the current filter gets a dark fill with white
            // text and the others a light fill with dark text. The chip's own checked state is not
            // set here.
            if (item.checkedState) {
                chip.chipStrokeColor =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_051D40))
                chip.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_051D40))
                chip.chipStrokeWidth = Dp(4f).value
                chip.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            } else {
                chip.chipBackgroundColor =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_f5f7fb))
                chip.setTextColor(ContextCompat.getColor(context, R.color.color_051D40))
            }
            chip.layoutParams = ChipGroup.LayoutParams(
                ChipGroup.LayoutParams.WRAP_CONTENT,
                ChipGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(6.pxToDx(), 0.pxToDx(), 6.pxToDx(), 0.pxToDx())
            }
            binding.cgFilters.addView(chip)
        }
    }

    fun newInstance(feedFilter: String): FilterBottomSheet {
        val args = Bundle()
        val fragment = FilterBottomSheet()
        // Stored as a Serializable under the same key that onCreate reads back.
        args.putSerializable(BUNDLE_FILTER_TYPE, feedFilter)
        fragment.arguments = args
        return fragment


    }

    companion object {
        private const val BUNDLE_FILTER_TYPE = "filter_type"
    }
}
