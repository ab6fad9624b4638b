/*
 * Confirmation bottom sheet for blocking a profile. newInstance packs a content id and a profile
 * name into the arguments, and onCreateView unpacks them and wires the buttons. Block forwards the
 * id to the CommentViewModel shared with the parent fragment, shows a toast, triggers the host
 * activity's back navigation and dismisses the sheet. Cancel only dismisses.
 */
package com.welnerex.features.dashboard.comment.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.welnerex.R
import com.welnerex.databinding.BlockUserBottomsheetBinding
import com.welnerex.features.dashboard.comment.viewmodel.CommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class BlockUserBottomSheet : Hilt_BlockUserBottomSheet() {

    private var reportContentId: String? = null
    private var profileName: String? = null

    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: BlockUserBottomsheetBinding

    // Shared with the parent fragment
    private val commentViewModel: CommentViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BlockUserBottomsheetBinding.inflate(inflater, container, false)
        // Both fields are filled only when a non-null id was stored; otherwise both stay null and
        // the sheet is still built.
        if (arguments?.getString(BUNDLE_CONTENT_ID) != null) {
            reportContentId = arguments?.getString(BUNDLE_CONTENT_ID, "")
            profileName = arguments?.getString(BUNDLE_PROFILE_NAME, "")
            // isEmpty is true for null or "", so a blank id closes the sheet, though initUI and
            // listener still run on the inflated view.
            if (TextUtils.isEmpty(reportContentId))
                dismiss()
        }
        initUI()
        listener()
        return binding.root
    }

    private fun initUI() {
        context?.resources?.apply {
            binding.mtBlockName.text = String.format(getString(R.string.block_user_confirmation), profileName.toString())
        }
    }

    private fun listener() {
        binding.mbBlock.setOnClickListener {
            reportContentId?.let {
                // The block call is skipped when the id is null, but the toast, back navigation
                // and dismiss below still happen.
                commentViewModel.blockProfile(it)
            }
            activity?.let {
                Toast.makeText(
                    it,
                    String.format(it.resources.getString(R.string.user_blocked), profileName),
                    Toast.LENGTH_SHORT
                ).show()
                // The activity's back navigation is triggered before the sheet's own dismiss call
                // on the next line.
                it.onBackPressed()
            }
            dismiss()
        }

        binding.mbCancel.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * This is the same key string as ReportContentBottomSheet.BUNDLE_CONTENT_ID, so both
         * sheets store the id under one name.
         */
        val BUNDLE_CONTENT_ID = "report_content_id"
        val BUNDLE_PROFILE_NAME = "profile_name"
        @JvmStatic
        fun newInstance(
            reportContentId: String?,
            profileName: String
        ): BlockUserBottomSheet {
            val reportContentBottomSheet = BlockUserBottomSheet()
            val bundle = Bundle()
            bundle.putString(BUNDLE_CONTENT_ID, reportContentId)
            bundle.putString(BUNDLE_PROFILE_NAME, profileName)
            reportContentBottomSheet.arguments = bundle
            return reportContentBottomSheet
        }
    }

}
