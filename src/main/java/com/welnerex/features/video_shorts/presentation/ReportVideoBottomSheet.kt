/*
 * A bottom sheet for typing a free-text report. Confirm hands the text to the activity-scoped
 * shared view model and dismisses the sheet, while cancel only dismisses it. A text watcher
 * enables the confirm button while the field has text and disables it when the field is empty.
 * Because the view model belongs to the host activity, the report call is not tied to this sheet's
 * lifetime after dismissal.
 */
package com.welnerex.features.video_shorts.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnerex.R
import com.welnerex.databinding.ReportCardLayoutBinding
import com.welnerex.features.dashboard.feed.viewmodel.ReportCardSharedViewModel

import kotlin.jvm.JvmStatic

class ReportVideoBottomSheet : BottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = ReportVideoBottomSheet()
    }

    private val reportCardSharedViewModel: ReportCardSharedViewModel by activityViewModels()

    /**
     * This is assigned in onCreateView before listener() runs, and reading it earlier throws. That
     * is why listener() must follow inflation.
     */
    lateinit var binding: ReportCardLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ReportCardLayoutBinding.inflate(inflater, container, false)
        listener()
        return binding.root
    }

    private fun listener() {
        binding.mbReportCancel.setOnClickListener { dismiss() }
        binding.mbReportOkay.setOnClickListener {

            // The field is read at click time, so the text sent is exactly what is shown, with no
            // trimming.
            reportCardSharedViewModel.reportCard(binding.etReport.text.toString())
            dismiss()
        }
        binding.etReport.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, including deletions, so clearing the field disables
                // the button again. For example, typing "a" enables it, and deleting that "a"
                // disables it.
                if (s.toString().isNotEmpty()) {
                    // The highlight colour is applied here; the disabling branch puts back the
                    // layout's disabled grey.
                    binding.mbReportOkay.isEnabled = true
                    binding.mbReportOkay.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_1554F0
                        )
                    )
                } else {
                    binding.mbReportOkay.isEnabled = false
                    binding.mbReportOkay.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_91919F
                        )
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }
        })
    }
}
