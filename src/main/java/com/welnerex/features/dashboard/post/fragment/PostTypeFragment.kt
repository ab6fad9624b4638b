/*
 * Lets the user choose a card type from a bottom sheet of checkboxes and reports the choice to the
 * parent CreatePostRootFragment. A caller may set selectedCheckbox before showing the sheet, so
 * that onCreateView pre-checks the matching box. Any tap then records the new type, calls
 * updatePostType on the parent and closes the sheet. The sheet must be shown as a child of
 * CreatePostRootFragment, because the cast in setPostType throws otherwise.
 */
package com.welnerex.features.dashboard.post.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.checkbox.MaterialCheckBox
import com.welnerex.core.BaseBottomSheetDialogFragment
import com.welnerex.databinding.PosttypeBottomsheetBinding

class PostTypeFragment : BaseBottomSheetDialogFragment() {
    /**
     * Read only in onCreateView, so setting it after the view is built changes no box until the
     * view is created again.
     */
    var selectedCheckbox: CardType? = null
    lateinit var binding: PosttypeBottomsheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PosttypeBottomsheetBinding.inflate(inflater, container, false)


        listener()
        // Order does not matter here: setting isChecked from code fires no OnClickListener, so
        // pre-checking never calls setPostType or dismisses the sheet.
        if (selectedCheckbox != null) {
            selectCheckBox()
        }
        return binding.root
    }

    private fun listener() {
        binding.cbPostCard.setOnClickListener {
            setPostType(CardType.POST_CARD, binding.cbPostCard)
        }
        binding.cbPoll.setOnClickListener {
            setPostType(CardType.POLL, binding.cbPoll)
        }
        binding.cbScreenshot.setOnClickListener {
            setPostType(CardType.SCREENSHOT_CARD, binding.cbScreenshot)
        }
        binding.cbShareLink.setOnClickListener {
            setPostType(CardType.SHARE_LINK_CARD, binding.cbShareLink)
        }
        binding.cbPastTransaction.setOnClickListener {
            setPostType(CardType.PAST_TRANSACTION, binding.cbPastTransaction)
        }

        binding.cbBuySell.setOnClickListener {
            setPostType(CardType.BUY_SELL_RECOMMENDATION, binding.cbBuySell)
        }

        binding.tradingTip.setOnClickListener {
            setPostType(CardType.TRADING_TIP_CARD, binding.tradingTip)
        }

        binding.cbCustomCard.setOnClickListener {
            setPostType(CardType.CUSTOM_CARA, binding.cbCustomCard)
        }
    }


    private fun setPostType(type: CardType, chkBox: MaterialCheckBox) {
        // Each tap replaces the type, even when it equals the current one, and the parent is told
        // every time.
        selectedCheckbox = type
        (parentFragment as CreatePostRootFragment).updatePostType(type)
        dismiss()
    }

    /**
     * Checks at most one box. A type with no branch here leaves every box as laid out.
     */
    private fun selectCheckBox() {
        if (selectedCheckbox == CardType.POST_CARD) {
            binding.cbPostCard.isChecked = true
        } else if (selectedCheckbox == CardType.POLL) {
            binding.cbPoll.isChecked = true
        } else if (selectedCheckbox == CardType.SCREENSHOT_CARD) {
            binding.cbScreenshot.isChecked = true
        } else if (selectedCheckbox == CardType.SHARE_LINK_CARD) {
            binding.cbShareLink.isChecked = true
        } else if (selectedCheckbox == CardType.PAST_TRANSACTION) {
            binding.cbPastTransaction.isChecked = true
        } else if (selectedCheckbox == CardType.BUY_SELL_RECOMMENDATION) {
            binding.cbBuySell.isChecked = true
        } else if (selectedCheckbox == CardType.TRADING_TIP_CARD) {
            binding.tradingTip.isChecked = true
        } else if (selectedCheckbox == CardType.CUSTOM_CARA) {
            binding.cbCustomCard.isChecked = true
        }
    }

    companion object {
        /**
         * Arguments stay empty and selectedCheckbox is not stored in them, so callers set it on
         * the returned instance.
         */
        @JvmStatic
        fun newInstance(): PostTypeFragment {
            val postTypeFragment = PostTypeFragment()
            val args = Bundle()
            postTypeFragment.arguments = args
            return postTypeFragment
        }
    }


}
