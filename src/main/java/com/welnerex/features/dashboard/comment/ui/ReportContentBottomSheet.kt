/*
 * Bottom sheet that collects a free-text reason for reporting a comment, user or card. newInstance
 * stores an id and a type string in the arguments. onCreateView reads them, initUI picks the title
 * and hint for that type, and listener wires the buttons and the text watcher. Confirming wraps
 * the id, the typed message and the type in a ReportContentModel, hands it to the CommentViewModel
 * shared with the parent fragment, shows a thank-you toast and dismisses.
 */
package com.welnerex.features.dashboard.comment.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welnerex.R
import com.welnerex.databinding.ReportCardLayoutBinding
import com.welnerex.features.dashboard.comment.model.ReportContentModel
import com.welnerex.features.dashboard.comment.viewmodel.CommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ReportContentBottomSheet : Hilt_ReportContentBottomSheet() {

    /**
     * Both stay null unless the arguments held a non-null id; they are public vars, so code
     * holding the sheet can read or overwrite them.
     */
    var reportContentId: String? = null
    var reportContentType: String? = null

    lateinit var binding: ReportCardLayoutBinding

    // Shared with the parent fragment
    private val commentViewModel: CommentViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportCardLayoutBinding.inflate(inflater, container, false)
        // The type is read only inside this check, so a sheet built with a null id also gets a
        // null type and matches no branch in initUI.
        if (arguments?.getString(BUNDLE_CONTENT_ID) != null) {
            reportContentId = arguments?.getString(BUNDLE_CONTENT_ID, "")
            reportContentType = arguments?.getString(BUNDLE_CONTENT_TYPE, "")
            if (reportContentId == null)
                dismiss()
        }
        initUI()
        listener()
        return binding.root
    }

    private fun initUI() {
        context?.resources?.apply {
            // Exact string comparison against the companion constants; an unmatched or null type
            // leaves the layout's own title and hint in place.
            when {
                reportContentType == REPORT_COMMENT -> {
                    // Only the comment case appends a question mark to its resource text.
                    binding.mtReportTitle.text = getString(R.string.report_comment) + "?"
                    binding.etReport.hint = getString(R.string.share_report_comment)
                }
                reportContentType == REPORT_USER -> {
                    binding.mtReportTitle.text = getString(R.string.report_user_title)
                    binding.etReport.hint = getString(R.string.share_report_user)
                }
                reportContentType == REPORT_CARD -> {
                    binding.mtReportTitle.text = getString(R.string.report_card)
                    binding.etReport.hint = getString(R.string.share_card_reason)
                }
            }
        }
    }

    private fun listener() {
        binding.mbReportCancel.setOnClickListener {
            dismiss()
        }

        binding.mbReportOkay.setOnClickListener {
            val reportContentModel = ReportContentModel(
                    id = reportContentId ?: "",
                    message = binding.etReport.text.toString(),
                    type = reportContentType
            )
            // The toast and dismiss follow immediately; this listener does not wait for any
            // outcome of the report.
            commentViewModel.reportContent(reportContentModel)
            context?.let {
                Toast.makeText(it, getString(R.string.thanks_for_reporting), Toast.LENGTH_LONG)
                        .show()
            }
            dismiss()
        }

        binding.etReport.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enables Okay as soon as any character is present, e.g. typing "a" enables it and
                // paints it the accent color; clearing back to "" takes the else branch and only
                // disables it.
                if (s.toString().isNotEmpty()) {
                    binding.mbReportOkay.isEnabled = true
                    context?.apply {
                        binding.mbReportOkay.setBackgroundColor(
                                ContextCompat.getColor(
                                        this, R.color.color_1554F0
                                )
                        )
                    }
                } else {
                    binding.mbReportOkay.isEnabled = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })
    }

    companion object {
        val BUNDLE_CONTENT_ID = "report_content_id"
        val BUNDLE_CONTENT_TYPE = "report_content_type"
        /**
         * These values are both matched in initUI and sent unchanged as the model's type.
         */
        val REPORT_COMMENT = "COMMENT"
        val REPORT_USER = "USER"
        val REPORT_CARD = "CARD"
        @JvmStatic
        fun newInstance(
            reportContentId: String?,
            reportContentType: String?
        ): ReportContentBottomSheet {
            val reportContentBottomSheet = ReportContentBottomSheet()
            val bundle = Bundle()
            bundle.putString(BUNDLE_CONTENT_ID, reportContentId)
            bundle.putString(BUNDLE_CONTENT_TYPE, reportContentType)
            reportContentBottomSheet.arguments = bundle
            return reportContentBottomSheet
        }
    }

}
