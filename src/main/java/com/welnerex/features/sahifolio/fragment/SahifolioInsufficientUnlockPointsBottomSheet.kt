/*
 * Bottom sheet telling the user they lack the points to unlock, with a button that opens the
 * points screen on its earn-points path. The shortfall text goes in as a string argument set by
 * newInstance. It is read back in initUi when the view is created, so the argument must be set
 * before the sheet is shown.
 */
package com.welnerex.features.sahifolio.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnerex.R
import com.welnerex.core.BaseBottomSheetDialogFragment
import com.welnerex.databinding.InsufficientSahifolioPointsBottomSheetBinding
import com.welnerex.features.mypoints.ui.MyPointsActivity

class SahifolioInsufficientUnlockPointsBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView before initUi runs; initUi reads it, so that order must hold.
     */
    private lateinit var binding: InsufficientSahifolioPointsBottomSheetBinding

    companion object {
        private const val BUNDLE_INSUFFICIENT_POINTS = "insufficient_points"
    }

    fun newInstance(
        pointsLessToUnlockSahiFolio: String,
    ): SahifolioInsufficientUnlockPointsBottomSheet {
        return SahifolioInsufficientUnlockPointsBottomSheet().apply {
            arguments = Bundle().apply {
                putString(
                    BUNDLE_INSUFFICIENT_POINTS,
                    pointsLessToUnlockSahiFolio,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = InsufficientSahifolioPointsBottomSheetBinding.inflate(
            inflater,
            container,
            false,
        )
        initUi()
        return binding.root
    }

    private fun initUi() = with(binding) {
        mbEarnPoints.setOnClickListener {
            openEarnPoints()
            // Dismisses the sheet after starting the activity, so it is not still showing over the
            // fragment when the user returns.
            dismiss()
        }
        // If the argument is missing, getString returns null and that null is what the format
        // string receives for its placeholder.
        txtInsufficientBalanceDesc.text =
            String.format(
                requireContext().getString(R.string.less_points_to_unlock_sahifolio),
                arguments?.getString(BUNDLE_INSUFFICIENT_POINTS),
            )
    }

    private fun openEarnPoints() {
        startActivity(
            Intent(requireActivity(), MyPointsActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putString("path", "earn_points")
                    },
                )
            },
        )
    }
}
