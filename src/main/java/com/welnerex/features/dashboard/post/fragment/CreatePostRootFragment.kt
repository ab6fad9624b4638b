/*
 * Hosts post creation in a full-height, non-draggable bottom sheet that shows one post editor
 * child fragment at a time, chosen by card type. An attach listener gives every BasePostFragment
 * child the shared postStateListener, which children use to open the type picker or to report that
 * posting is done. The chosen type is kept in lastSelectCardType and saved across recreation. It
 * drives both the editor that is shown and the points line in the header. On first creation the
 * default post editor is installed, and navigation arguments may then jump straight to a type or
 * open the picker.
 */
package com.welnerex.features.dashboard.post.fragment

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.BaseBottomSheetDialogFragment
import com.welnerex.core.Constants
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.databinding.FragmentPostRootBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.models.AppInfoModel
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.utility.AppUtility

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatePostRootFragment : Hilt_CreatePostRootFragment() {
    private var binding: FragmentPostRootBinding? = null
    /**
     * Read from the activity intent in onCreate; when true, dismissFragment also finishes the host
     * activity.
     */
    var fromFragment = false
    var postTypeFragment: PostTypeFragment? = null
    var lastSelectCardType: CardType = CardType.POST_CARD
    /**
     * True when the fragment is recreated from saved state; it keeps onCreate and initUI from
     * replacing the restored child editor or reopening the picker.
     */
    private var isRestored = false
    private val pointsEarnedViewModel: PointsEarnedViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Let the bottom sheet container fill the screen height
        val parentView = requireView().parent as? ViewGroup ?: return
        parentView.layoutParams.height =
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPostRootBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super restores the saved children and before initPostFragment, so
        // that every BasePostFragment child receives postStateListener when it attaches.
        childFragmentManager.addFragmentOnAttachListener(fragmentOnAttachListener)
        super.onCreate(savedInstanceState)
        setPointsData()
        isRestored = savedInstanceState != null
        // The saved string is the enum name written in onSaveInstanceState, so valueOf maps it
        // back to the same constant.
        savedInstanceState?.getString(LAST_CARD_TYPE)?.let { lastSelectCardType = CardType.valueOf(it) }
        if (!isRestored) {
            initPostFragment()
        }
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        fromFragment = activity?.intent?.getBooleanExtra(Constants.FROMMYPOINTFRAGMENT, false) ?: false
    }

    /**
     * Walks every saved activity and every event in it, assigning each non-null cardPoints map in
     * turn, so the last map found wins; with no saved list or no maps, cardPoints stays the empty
     * map it was created with.
     */
    private fun setPointsData() {
        val list = pointsEarnedViewModel.getSavedEarnedPoints()
        list?.let {
            it.forEach { activityPointDataModel ->
                activityPointDataModel.events?.let { eventDataModels ->
                    eventDataModels.forEach { eventDataModel ->
                        eventDataModel.cardPoints?.let { hashMap ->
                            cardPoints = hashMap
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        trackEvent(
            "create_card_clicked",
            "click",
            "",
            "create",
            null,
            "create",
        )
    }

    val postStateListener: OnPostStateListener =
        object : OnPostStateListener {
            override fun onChange() {
                // A fresh picker is built each time and preselects the last chosen type, so
                // reopening it shows the current choice.
                postTypeFragment = PostTypeFragment.newInstance()
                postTypeFragment?.selectedCheckbox = lastSelectCardType
                postTypeFragment?.show(childFragmentManager, "PostTypeFragment")
            }

            override fun onPostComplete() {
                // When this sheet is nested inside a PostFragment, the parent is dismissed so the
                // outer sheet closes too.
                if (parentFragment is PostFragment) {
                    (parentFragment as PostFragment).dismissFragment()
                } else {
                    dismissFragment()
                }
            }

            override fun onPostFailed() {
            }

            override fun enablePost(isEnable: Boolean) {
            }
        }

    fun getBinding() = binding

    private fun initUI() {
        // Share is forwarded to the child at index 0 only when it is a BasePostFragment; any other
        // child makes the tap do nothing.
        binding?.btnShare?.setOnClickListener {
            (childFragmentManager?.fragments?.get(0) as? BasePostFragment)?.onSharePost()
        }

        binding?.btnCross?.setOnClickListener { discardConfirmationSheet() }

        val navigationData = arguments?.getBundle(Constants.NAVIGATION_DATA)
        // Only a fresh start navigates. For example, type "poll" opens the POLL editor, and a
        // missing type opens the picker. Without navigation data, the picker opens only when no
        // shared image URI is stored; otherwise the default editor stays.
        if (navigationData != null && !isRestored) {
            val type = navigationData.get("type") as? String
            if (type != null) {
                updatePostType(getCardType(type))
            } else {
                postStateListener.onChange()
            }
        } else {
            if (!isRestored && SharedPreference.getInstance(requireContext()).sharedImageUri.isNullOrEmpty()) {
                postStateListener.onChange()
            }
        }
        // The header always starts with POST_CARD points here, even when the chosen type came from
        // the arguments or was restored.
        updateCoinDetails(CardType.POST_CARD)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Peek height equals the full screen height, so together with the expanded state the
            // sheet opens at full size.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.isDraggable = false
            // Back is handled only on key release, so one press opens one discard sheet; returning
            // true stops the dialog's default back dismissal.
            setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    discardConfirmationSheet()
                    return@setOnKeyListener true
                }
                false
            }
        }

    private fun discardConfirmationSheet() {
        DiscardPostFragment.newInstance()!!.show(childFragmentManager, "DiscardPostFragment")
    }

    private fun initPostFragment() {
        replaceChildFragmentSafely(CreatePostFragment.newInstance(CardType.POST_CARD.value), null)
    }

    fun dismissFromDiscardAlert() {
        dismissFragment()
    }

    fun updatePostType(type: CardType) {
        trackEvent(
            "create_card_selected",
            "click",
            "",
            Utils.appendTrackingOrigin("create", "create_selection"),
            null,
            "create",
        )
        // The type is stored before the editor is swapped, so the picker and onSaveInstanceState
        // both see the new choice.
        lastSelectCardType = type
        replaceChildFragmentSafely(PostFragmentFactory.getFragmentByCardType(type), null)
        updateCoinDetails(type)
    }

    private var cardPoints = HashMap<String, Double>()

    /**
     * Maps the card type to a points key and looks it up in cardPoints. For example, POLL uses the
     * POLL key, while types with no branch, such as CUSTOM_CARA or PAST_TRANSACTION, show 0.0.
     */
    fun updateCoinDetails(type: CardType) {
        val points =
            when (type) {
                CardType.POST_CARD ->
                    AppUtility.getCardPoints(cardPoints, CardPointEnum.POST.toString())

                CardType.SHARE_LINK_CARD ->
                    AppUtility.getCardPoints(cardPoints, CardPointEnum.SHARE.toString())

                CardType.POLL ->
                    AppUtility.getCardPoints(cardPoints, CardPointEnum.POLL.toString())

                CardType.SCREENSHOT_CARD ->
                    AppUtility.getCardPoints(cardPoints, CardPointEnum.SCREENSHOT.toString())

                CardType.TRADING_TIP_CARD ->
                    AppUtility.getCardPoints(cardPoints, CardPointEnum.TIP.toString())

                else -> 0.0
            }

        val coinText = getString(R.string.sahi_points)
        val coinValue = String.format(coinText, Utils.formatDouble(points))
        val spannable = SpannableString(coinValue)
        // The bold span covers the whole formatted points string, which sits between the earn text
        // and the creating-card text.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.earn))
        builder.append(" ")
        builder.append(spannable)
        builder.append(" ")
        builder.append(getString(R.string.creating_card))

        binding?.tvSahiPoints?.text = builder
        setCardPointsText()
    }

    private fun setCardPointsText() {
        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding?.tvSahiPoints?.text =
                Html.fromHtml(getCardPointsText(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding?.tvSahiPoints?.text = Html.fromHtml(getCardPointsText())
        }
    }

    /**
     * Parses the cached app info JSON on each call; a null or empty cache gives an empty string.
     */
    private fun getCardPointsText(): String {
        val data =
            SharedPreference.getInstance(requireContext()).appInfoResponse
        return if (!data.isNullOrEmpty()) {
            Gson().fromJson(data, AppInfoModel::class.java).cardPointsText
        } else {
            ""
        }
    }

    private val fragmentOnAttachListener =
        FragmentOnAttachListener { _, fragment ->
            if (fragment is BasePostFragment) {
                // Every BasePostFragment child, whether newly added or restored, is wired to this
                // sheet's listener at attach time.
                fragment.postStateListener = postStateListener
            }
        }

    fun dismissFragment() {
        // Allowing state loss lets dismissal run even after the host has saved its state.
        dismissAllowingStateLoss()
        if (fromFragment) {
            activity?.finish()
        }
        (activity as? DashboardActivity)?.binding?.apply {
            this.toolbar.visibility = View.VISIBLE
            this.mtDashboardTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Any null or unmatched string falls back to POST_CARD. For example, "share" gives POST_CARD.
     */
    private fun getCardType(cardType: String?): CardType {
        var cType = CardType.POST_CARD
        when (cardType) {
            "customcara" -> {
                cType = CardType.CUSTOM_CARA
            }

            "screenshot" -> {
                cType = CardType.SCREENSHOT_CARD
            }

            "poll" -> {
                cType = CardType.POLL
            }

            "pasttransaction" -> {
                cType = CardType.PAST_TRANSACTION
            }

            "buysell" -> {
                cType = CardType.BUY_SELL_RECOMMENDATION
            }

            "tradingtip" -> {
                cType = CardType.TRADING_TIP_CARD
            }
        }
        return cType
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(LAST_CARD_TYPE, lastSelectCardType.name)
    }

    override fun onDestroy() {
        // The view binding is released here in onDestroy; until then, binding is read only through
        // null-safe calls.
        binding = null
        super.onDestroy()
    }

    companion object {
        private const val LAST_CARD_TYPE = "lastSelectCardType"

        @JvmStatic
        fun newInstance(): CreatePostRootFragment = CreatePostRootFragment()
    }
}
