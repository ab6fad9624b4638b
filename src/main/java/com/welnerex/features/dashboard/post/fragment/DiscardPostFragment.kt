/*
 * Shows a bottom sheet that confirms discarding a draft or, when created with action "Delete",
 * deleting a card. The host fragment decides what confirming does: under CreatePostRootFragment
 * the discard button calls dismissFromDiscardAlert, and under FeedRootFragment it calls
 * deleteCard(false) and then closes the sheet.
 */
package com.welnerex.features.dashboard.post.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnerex.databinding.DiscardpostBottomsheetBinding
import com.welnerex.features.dashboard.feed.fragment.FeedRootFragment

class DiscardPostFragment : BottomSheetDialogFragment() {
    lateinit var binding: DiscardpostBottomsheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DiscardpostBottomsheetBinding.inflate(inflater, container, false)
        // With no arguments this expression is null, so it keeps the layout's discard texts, as
        // does any action other than exactly "Delete".
        if (arguments?.getString("action", "") == "Delete") {
            binding.mvTitle.text = "Delete Card"
            binding.mvDesc.text = "Are you sure, you want to delete this card?"
            binding.btnDiscard.text = "Delete"
        }

        listener()
        return binding.root
    }

    private fun listener() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Both parent checks run in turn. Only the FeedRootFragment branch dismisses this sheet
        // itself, and under any other parent the tap does nothing.
        binding.btnDiscard.setOnClickListener {
            if (parentFragment is CreatePostRootFragment) {
                (parentFragment as CreatePostRootFragment).dismissFromDiscardAlert()
            }

            if (parentFragment is FeedRootFragment) {
                (parentFragment as FeedRootFragment).deleteCard(false)
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DiscardPostFragment {
            return DiscardPostFragment()
        }

        /**
         * Stores action under "action", the only key that onCreateView reads.
         */
        @JvmStatic
        fun newInstance(action: String): DiscardPostFragment {
            val discardPostFragment = newInstance()
            val args = Bundle()
            args.putString("action", action)
            discardPostFragment.arguments = args
            return discardPostFragment
        }
    }
}
