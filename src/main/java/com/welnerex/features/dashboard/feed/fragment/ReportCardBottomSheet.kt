/*
 * Shows a bottom sheet where the user types a reason for reporting a feed card and sends it to the
 * parent FeedRootFragment. The factory puts an action string and an optional card id into the
 * arguments. onCreateView inflates the layout, wires the buttons and text watcher, then reads the
 * card id. The okay button is switched on by the watcher once the field holds text and off again
 * when it is emptied.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.welnerex.R
import com.welnerex.core.BaseBottomSheetDialogFragment
import com.welnerex.core.Constants
import com.welnerex.databinding.ReportCardLayoutBinding

import kotlin.jvm.JvmStatic

class ReportCardBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Read from the arguments in onCreateView, not in the factory, so it stays null until the view
     * has been created.
     */
    var cardId: String? = null
    lateinit var binding: ReportCardLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportCardLayoutBinding.inflate(inflater, container, false)
        // Must run after binding is assigned, since listener() reads the lateinit binding and
        // would throw if it were not yet set.
        listener()
        // cardId is only filled when the arguments carry Constants.CARD_ID.
        arguments?.let {
            if (it.getString(Constants.CARD_ID) != null) {
                cardId = it.getString(Constants.CARD_ID, "")
                if (cardId == null) dismiss()
            }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = ReportCardBottomSheet()

        @JvmStatic
        fun newInstance(action: String, cardId: String? = null) =
            ReportCardBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("action", action)
                    putString(Constants.CARD_ID, cardId)
                }
            }
    }

    private fun listener() {
        binding.mbReportCancel.setOnClickListener { dismiss() }
        binding.mbReportOkay.setOnClickListener {
            // Only a FeedRootFragment parent receives the report; with any other parent the tap
            // neither sends anything nor dismisses the sheet.
            val fragment = parentFragment
            when (fragment) {
                is FeedRootFragment -> {
                    fragment.reportCard(
                        false,
                        binding.etReport.text.toString()
                    )
                    dismiss()
                }
            }
        }
        binding.etReport.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Any non-empty text, even a single space, enables the button and sets the
                // color_1554F0 background; clearing the field disables it again.
                if (editable.toString().isNotEmpty()) {
                    binding.mbReportOkay.isEnabled = true
                    binding.mbReportOkay.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_1554F0
                        )
                    )
                } else {
                    binding.mbReportOkay.isEnabled = false
                }
            }
        })
    }
}
