/*
 * Shows a feed card with up to four coin boxes, each filled from a coin profile and the card
 * model's matching widget, with price, a period change percentage and a follow button. The card
 * model's widgets drive everything: COIN widgets supply the ids joined into one profile request
 * and the per-box details, while any other widget type supplies the heading text. Once the view
 * exists, optional shrinking runs first, then box visibility is set by parent fragment, host
 * activity and widget count, and then loaded profiles fill the boxes in order. Follow state comes
 * from a separate view model observed per box, and the binding is cleared when the view goes away,
 * so late callbacks change nothing.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.utils.dpToPx
import com.welnerex.databinding.FragmentTopGainersCardBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopGainersCardFragment : Hilt_TopGainersCardFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through safe calls,
     * so observer callbacks that arrive after the view is destroyed do nothing.
     */
    private var _binding: FragmentTopGainersCardBinding? = null
    private val binding: FragmentTopGainersCardBinding?
        get() = _binding
    /**
     * Set only through newInstance; when true the card is shrunk to a single small box with
     * smaller text.
     */
    private var resizeChild = false

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val userNetworkViewModel: UserNetworkViewModel by viewModels()

    companion object {
        // Only the feed string goes into the arguments Bundle; resizeChild and isCollectionCard
        // are plain fields on this instance, and a null isCollectionCard becomes false.
        @JvmStatic
        fun newInstance(feedString: String, resizeChild: Boolean = false, isCollectionCard: Boolean? = false) =
            TopGainersCardFragment().apply {
                arguments = Bundle().apply {
                    putString("FEED", feedString)
                }
                this.resizeChild = resizeChild
                this.isCollectionCard = isCollectionCard?:false
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopGainersCardBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // Shrinking happens before configureUI, which checks the same flag to decide which boxes
        // stay visible.
        if (canResizeViews()){
            resizeViews()
        }

        binding?.cvNews?.let {
            // The !! requires cardModel to be set before the view is created, or this throws.
            setCardAction(binding?.chActionDetails, it, cardModel!!)
        }

        configureUI()
        setData(cardModel)
        // Tapping the card or its heading toggles the bottom bar.
        binding?.cvNews?.setOnClickListener {
            toggleBottomBar()
        }
        binding?.mtHeading?.setOnClickListener {
            toggleBottomBar()
        }
        // Collection cards are drawn flat with square corners; other cards get elevation 8 and
        // radius 12, and both use the same white background.
        if (isCollectionCard) {
            binding?.cvNews?.apply {
                cardElevation = 0f
                radius = 0f
            }
            context?.let { ctx ->
                binding?.cvNews?.setCardBackgroundColor(
                    Utils.getColorById(
                        ctx,
                        R.color.color_ffffff
                    )
                )
            }
        } else {
            binding?.cvNews?.apply {
                cardElevation = 8f
                radius = 12f
            }
            context?.let { ctx ->
                binding?.cvNews?.setCardBackgroundColor(
                    Utils.getColorById(
                        ctx,
                        R.color.color_ffffff
                    )
                )
            }
        }
    }
    private fun canResizeViews(): Boolean{
        return resizeChild
    }

    private fun resizeViews(){
        binding?.cvThirdBox?.visibility = View.GONE
        binding?.cvForthBox?.visibility = View.GONE

        binding?.cvSecondBox?.visibility = View.GONE

        // Only the first box's percentage is hidden; boxes two to four are already gone.
        binding?.mtBalancePercentageValue?.visibility = View.GONE

        // The TextView textSize setter takes scaled pixels, and 12.sp.value is the plain float 12,
        // so the heading becomes 12sp and the other labels 10sp.
        binding?.mtHeading?.textSize = 12.sp.value
        binding?.mtTitle?.textSize = 10.sp.value
        binding?.mtTitle1?.textSize = 10.sp.value
        binding?.mtSubtitle?.textSize = 10.sp.value
        binding?.mtSubtitle1?.textSize = 10.sp.value
        binding?.mtCurrentPriceValue?.textSize = 10.sp.value
        binding?.mtPrice1D?.textSize = 10.sp.value
        binding?.mtCurrentPriceValue1?.textSize = 10.sp.value
        binding?.mtPrice1D1?.textSize = 10.sp.value
        binding?.mbFollow1?.textSize = 10.sp.value
        binding?.mbFollow2?.textSize = 10.sp.value

        // setMargins takes raw pixels, not dp; both casts require the binding and these views to
        // exist.
        val p1 = binding?.box1?.layoutParams as ViewGroup.MarginLayoutParams
        p1.setMargins(8, 0, 8, 0)
        val p2 = binding?.coinThumbnail?.layoutParams as ViewGroup.MarginLayoutParams
        p2.setMargins(4, 4, 0, 0)

    }

    override fun getFragmentLayoutId(): Int =
        R.layout.fragment_top_gainers_card

    fun listener() {

    }

    override fun onStart() {
        super.onStart()
    }

    private fun configureUI() {
        // Nothing is changed unless the parent is a FeedRootFragment; otherwise the layout's own
        // visibility stays.
        if (parentFragment is FeedRootFragment) {
            // Card-only mode shows two boxes, or one when resized, and lets manageLastBox decide
            // the fourth.
            if ((parentFragment as FeedRootFragment).cardOnly) {
                if (!canResizeViews()){
                    binding?.cvSecondBox?.visibility = View.VISIBLE
                    binding?.cvThirdBox?.visibility = View.GONE
                    binding?.cvForthBox?.visibility = View.GONE

                    manageLastBox()
                }else{
                    binding?.cvFirstBox?.visibility = View.VISIBLE
                    binding?.cvSecondBox?.visibility = View.GONE
                    binding?.cvThirdBox?.visibility = View.GONE
                    binding?.cvForthBox?.visibility = View.GONE
                }
            }else{
                if (activity is DashboardActivity) {
                    if (!canResizeViews()) {
                        binding?.cvSecondBox?.visibility = View.VISIBLE
                        binding?.cvThirdBox?.visibility = View.VISIBLE
                        binding?.cvForthBox?.visibility = View.VISIBLE

                        manageLastBox()
                    } else {
                        binding?.cvSecondBox?.visibility = View.VISIBLE
                        // This GONE overrides the VISIBLE set just before it, so in the resized
                        // case only the first box stays as laid out.
                        binding?.cvSecondBox?.visibility = View.GONE
                        binding?.cvThirdBox?.visibility = View.GONE
                        binding?.cvForthBox?.visibility = View.GONE
                    }
                } else {
                    if (!canResizeViews()) {
                        binding?.cvThirdBox?.visibility = View.VISIBLE
                        binding?.cvForthBox?.visibility = View.VISIBLE

                        val displayHeight: Int
                        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = wm.defaultDisplay
                        val dm = DisplayMetrics()
                        val density = resources.displayMetrics.density
                        display.getMetrics(dm)
                        displayHeight = dm.heightPixels
                        // manageLastBox runs before the widget count checks; when it measures at
                        // once, those checks can still hide the fourth box after it.
                        manageLastBox()

                        // The count covers all widgets, not just COIN ones; with 3 widgets, 3 < 5
                        // and 3 < 4 hide the fourth and third boxes, while 3 < 3 is false, so the
                        // second box stays.
                        if (cardModel?.widgets?.size!! < 5) {
                            binding?.cvForthBox?.visibility = View.GONE
                        }
                        if (cardModel?.widgets?.size!! < 4) {
                            binding?.cvThirdBox?.visibility = View.GONE
                        }
                        if (cardModel?.widgets?.size!! < 3) {
                            binding?.cvSecondBox?.visibility = View.GONE
                        }
                    }
                    // Runs whether or not the card is resized, hiding even the first box when
                    // there are fewer than two widgets.
                    if (cardModel?.widgets?.size!! < 2) {
                        binding?.cvFirstBox?.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setData(cardModel: CardModel?) {
        // Each label shows the card name, for example Price(7D) for a card named 7D.
        binding?.mtPrice1D?.text="Price(${cardModel?.name})"
        binding?.mtPrice1D1?.text="Price(${cardModel?.name})"
        binding?.mtPrice1D2?.text="Price(${cardModel?.name})"
        binding?.mtPrice1D3?.text="Price(${cardModel?.name})"


        // getCoinId also writes the heading text as a side effect.
        val coinId = getCoinId(cardModel)
        if (coinId.isNotEmpty()) {
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
            userInfoViewModel.getProfileOfMultipleUsers(coinId).observe(viewLifecycleOwner, Observer {
                when(it) {
                    is ViewState.Loading -> showHideProgress(true)
                    is ViewState.LoadFailed -> showHideProgress(false)
                    is ViewState.ContentLoaded -> {
                        showHideProgress(false)
                        // A loaded response with null data only hides the progress and leaves the
                        // boxes untouched.
                        it.value.data?.let { info ->
                            initUI(info, coinId.split(","))
                        }
                    }
                    else-> { }
                }
            })
        } else {
            // Reached when the card has no COIN widgets.
            Toast.makeText(requireContext(), "Error while loading coin Details", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun initUI(info: ArrayList<UserInfoModel>, coinIds: List<String>) {

        // Boxes past the number of returned profiles are hidden; with two profiles the third and
        // fourth boxes go.
        if (info.size < 4) {
            binding?.cvForthBox?.visibility=View.GONE
        }
        if (info.size < 3) {
            binding?.cvThirdBox?.visibility=View.GONE
        }
        if (info.size < 2) {
            binding?.cvSecondBox?.visibility=View.GONE
        }
        if (info.size < 1) {
            binding?.cvFirstBox?.visibility=View.GONE
        }
        // counter advances only when a profile matches an id, so boxes fill without gaps: for ids
        // a,b,c with profiles for a and c only, a fills box one and c fills box two.
        var counter = 0
        coinIds.forEach {
            val infoModel = info.firstOrNull { data ->
                data.userId == it
            }
            if (infoModel != null) {
                // Any match past the fourth goes to the else branch and refills the fourth box.
                when (counter) {
                    0 -> fillWidget(infoModel, binding?.mtTitle, binding?.mtSubtitle, binding?.mtCurrentPriceValue, binding?.coinThumbnail, binding?.mtBalancePercentageValue, binding?.mbFollow1, binding?.cvFirstBox, binding?.mtFollowing1)
                    1 -> fillWidget(infoModel, binding?.mtTitle1, binding?.mtSubtitle1, binding?.mtCurrentPriceValue1, binding?.coinThumbnail1, binding?.mtBalancePercentageValue1, binding?.mbFollow2, binding?.cvSecondBox, binding?.mtFollowing2)
                    2 -> fillWidget(infoModel, binding?.mtTitle2, binding?.mtSubtitle2, binding?.mtCurrentPriceValue2, binding?.coinThumbnail2, binding?.mtBalancePercentageValue2, binding?.mbFollow3, binding?.cvThirdBox, binding?.mtFollowing3)
                    else -> fillWidget(infoModel, binding?.mtTitle3, binding?.mtSubtitle3, binding?.mtCurrentPriceValue3, binding?.coinThumbnail3, binding?.mtBalancePercentageValue3, binding?.mbFollow4, binding?.cvForthBox, binding?.mtFollowing4)
                }
                counter++
            }
        }
    }

    private fun fillWidget(infoModel: UserInfoModel?,title:TextView?, subTitle:TextView?, priceValue:TextView?, thumbnailImg:ImageView?, percentageValue:TextView?, followButton: MaterialButton?, parentBox: MaterialCardView?, followingText: MaterialTextView?) {
        title?.text = infoModel?.firstName
        subTitle?.text = infoModel?.userName?.uppercase()

        // Widget details are matched by comparing the widget's coinId with the profile's userId.
        val widgetDetails = infoModel?.userId?.let {
            getCoinWidgetDetails(it)
        }
        // The price is shown with a dollar sign, or N/A when there is no price or formatting
        // returns null.
        if (widgetDetails?.currentPrice!=null) {
            priceValue?.text="$"+ (Utils.formatBigDecimal(widgetDetails.currentPrice!!) ?: "N/A")
        } else {
            priceValue?.text="N/A"
        }
        context?.let { ctx ->
            thumbnailImg?.let {
                ImageLoader.loadCircularImage(ctx, infoModel?.smallImgUrl,
                    it, -1)
            }
        }

        // The card name picks the period: 30D and 7D use those changes, and any other name uses
        // the 24-hour change.
        var percentageToDisplay: Double? = widgetDetails?.priceChangePercentage24H
        if (cardModel.name == "30D") {
            percentageToDisplay = widgetDetails?.priceChangePercentage30D
        } else if (cardModel.name == "7D") {
            percentageToDisplay = widgetDetails?.priceChangePercentage7D
        }
        // Only values above zero get the 01ba61 color and a plus sign; 3.456 shows as +3.46%,
        // while 0 shows as 0.00% in the F14C46 color.
        if (percentageToDisplay != null) {
            var dollarString = ""
            if (percentageToDisplay > 0) {
                percentageValue?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_01ba61
                    )
                )
                dollarString = "+"
            } else {
                percentageValue?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_F14C46
                    )
                )
            }
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            percentageValue?.text = "${dollarString}${String.format("%.2f", percentageToDisplay)}%"
        }

        followButton?.visibility = View.VISIBLE
        followButton?.text = "Follow ${infoModel?.userName.toString().uppercase()}"
        // The tap does nothing unless the profile, its userId, its userName and the following
        // label are all present.
        followButton?.setOnClickListener {
            if (infoModel != null) {
                val tempUserId = infoModel.userId
                if (tempUserId != null) {
                    val tempInfoName = infoModel.userName
                    if (tempInfoName != null && followingText != null) {
                        followCoin(tempUserId, it, tempInfoName, followingText)
                    }
                }
            }
        }

        // The label text is set before the follow status is known; checkFollowStatus decides which
        // of the label and button is shown.
        followingText?.text = "You are following ${infoModel?.userName?.uppercase()}"
        if (infoModel != null) {
            val tempUserId = infoModel.userId
            if (tempUserId != null && followButton != null && followingText != null) {
                checkFollowStatus(tempUserId, followButton, followingText)
            }
        }
        // Tapping the box opens CoinActivity with the profile's userId under Constants.USER_ID.
        parentBox?.setOnClickListener {
            val intent = Intent(requireActivity(), CoinActivity::class.java)
            intent.putExtra(Constants.USER_ID, infoModel?.userId)
            requireActivity().startActivity(intent)
        }
    }

    fun checkFollowStatus(coinId: String, button: View, followingText: MaterialTextView) {
        // A null LiveData means no observer is added and visibility stays as set by fillWidget.
        userNetworkViewModel.getLiveUser(coinId)?.observe(
            viewLifecycleOwner,
            Observer {
                if (context != null && it != null) {
                    val isFollowing = it.following
                    // Only the branch below decides the final state: following hides the button
                    // and shows the label, otherwise the reverse.
                    button.visibility = View.VISIBLE
                    if (isFollowing) {
                        button.visibility = View.GONE
                        followingText.visibility = View.VISIBLE
                    } else {
                        button.visibility = View.VISIBLE
                        followingText.visibility = View.GONE
                    }
                }
            }
        )
    }

    fun followCoin(coinId: String, button: View, coinName: String, followingText: MaterialTextView) {
        // The UI is updated before the follow request is sent, without waiting for its result.
        val networkDTO = NetworkDTO(toUserId = coinId)
        followingText.text = "You are following ${coinName.uppercase()}"
        (button as MaterialButton).visibility = View.GONE
        // Replacing the listener with an empty one makes further taps do nothing; this method
        // leaves the label's visibility unchanged.
        button.setOnClickListener { }
        userNetworkViewModel.followUser(networkDTO)
    }

    private fun getCoinWidgetDetails(coinId: String): WidgetModel? {
        // Returns the first widget whose coinId matches, or null; the !! throws if the card has no
        // widget list.
        for (widget in cardModel?.widgets!!) {
            if (widget.coinId == coinId) {
                return widget
            }
        }
        return null
    }

    private fun getCoinId(cardModel: CardModel?): String {
        var idStr = ""
        // Widgets [heading "Top", COIN a, COIN b] give "a,b", and the heading reads Top; with
        // several non-COIN widgets the last one sets the heading.
        for (widget in cardModel?.widgets!!) {
            if (widget.type == "COIN") {
                if (idStr == "") {
                    idStr = widget.coinId.toString()
                } else {
                    idStr += "," + widget.coinId.toString()
                }
            } else {
                binding?.mtHeading?.text = widget.text
            }
        }
        return idStr
    }

    override fun onDestroyView() {
        // Clearing here makes every later binding access a no-op.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Also cleared here in case onDestroy is reached without onDestroyView having cleared it.
        _binding = null
        super.onDestroy()
    }

    override fun shouldSendEvent(): Boolean {
        // An event is sent only once per card, and never for a collection card.
        return !eventTriggered && !isCollectionCard
    }

    /**
     * This card has no post actions of its own, so these overrides have no effect.
     */
    override fun likePost() {
    }

    override fun followUser() {
    }

    override fun savePost() {
    }

    override fun sharePost() {
    }

    // Shows the fourth box only when at least four boxes fit below the heading.
    private fun manageLastBox() {
        // Without a view there is nothing to measure, so the fourth box is left as it is.
        val rootView = view ?: return
        // Heights and positions are only valid after layout, so when layout is pending the
        // measurement waits for the next layout pass.
        if (!ViewCompat.isLaidOut(rootView) || rootView.isLayoutRequested) {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing itself first makes the listener run only once.
                    view.removeOnLayoutChangeListener(this)

                    val parentHeight = binding?.constrainMain?.height ?: 0
                    val headingY = binding?.mtHeading?.y ?: 0f
                    val firstBoxY = binding?.cvFirstBox?.y ?: 0f
                    val childHeight = binding?.cvFirstBox?.height ?: 12.dpToPx()
                    // With height 800, heading y 16 and first box y 96, leftSpace is 720; a box
                    // height of 180 gives 4.0, so the fourth box shows, while 200 gives 3.6 and it
                    // hides.
                    val leftSpace = parentHeight + headingY - firstBoxY
                    val onPageShowingBoxes = leftSpace / childHeight
                    
                    // The division is in Float, so a zero box height gives Infinity, which shows
                    // the box, when leftSpace is positive, and NaN, which hides it, when leftSpace
                    // is zero.
                    binding?.cvForthBox?.visibility = if (onPageShowingBoxes >= 4) View.VISIBLE else View.GONE
                }
            })
        } else {
            // Already laid out, so the same calculation runs at once.
            val parentHeight = binding?.constrainMain?.height ?: 0
            val headingY = binding?.mtHeading?.y ?: 0f
            val firstBoxY = binding?.cvFirstBox?.y ?: 0f
            val childHeight = binding?.cvFirstBox?.height ?: 12.dpToPx()
            val leftSpace = parentHeight + headingY - firstBoxY
            val onPageShowingBoxes = leftSpace / childHeight
            
            binding?.cvForthBox?.visibility = if (onPageShowingBoxes >= 4) View.VISIBLE else View.GONE
        }
    }

    override fun commentPost() {
    }
}
