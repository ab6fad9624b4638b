/*
 * Shows one reward's details and switches a single container between states: a disabled notice, a
 * redeem button, the redeemed coupon, or an expiry notice. Navigation arguments go into the
 * fragment view model in onCreate, and onViewCreated picks which detail fetch to run. The view
 * model then drives the screen through a state flow and several LiveData streams. The redeem
 * button calls availCoupon on the view model; success comes back as points for the activity view
 * model and as an analytics event plus an animated snackbar. The binding exists only between
 * onCreateView and onDestroyView, so every helper here must run inside that window.
 */
package com.welnerex.features.rewards.presentation.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welnerex.R
import com.welnerex.core.Utils
import com.welnerex.databinding.RewardCouponDetailsLayoutBinding
import com.welnerex.databinding.RewardCouponExpiredLayoutBinding
import com.welnerex.databinding.RewardDetailFragmentLayoutBinding
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment
import com.welnerex.features.rewards.data.remote.RewardDetailDto
import com.welnerex.features.rewards.presentation.RewardAvailState
import com.welnerex.features.rewards.presentation.viewmodel.RewardDetailFragmentViewModel
import com.welnerex.features.rewards.presentation.viewmodel.RewardsActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class RewardDetailFragment : Hilt_RewardDetailFragment() {

    /**
     * Shared with the host activity, so point changes made here reach the other reward screens
     * that use the same activity view model.
     */
    private val activityViewModel: RewardsActivityViewModel by activityViewModels()
    val viewModel: RewardDetailFragmentViewModel by viewModels()
    val args: RewardDetailFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: RewardDetailFragmentLayoutBinding? = null
    private val binding get() = _binding!!
    /**
     * Filled when the redeem button is tapped and read later by the redeem-success event, so it
     * stays empty if success arrives without a tap in this instance.
     */
    var brandName: String =""

    /**
     * Copies the arguments before any view exists, so the fetch chosen in onViewCreated already
     * sees both ids.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.rewardId = args.rewardId
        viewModel.orderId = args.orderId
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is bound to the layout before initUi and initObservers run, so
        // data-binding expressions and the observers start from the same view lifecycle.
        _binding = RewardDetailFragmentLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()
        initObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An orderId of 0 means no order, so the plain reward details are loaded; any other value
        // loads the already-redeemed order.
        if(viewModel.orderId != 0L){
            viewModel.getRedeemedRewardDetails()
        }else{
            viewModel.getRewardDetails()
        }
        // A view keeps only one click listener, so this replaces the navigateUp listener set in
        // initUi and sends back taps through the activity's back handling.
        binding.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initUi(){
        binding.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initObservers() {

        // Collection runs only while the view is at least STARTED and ends with the view
        // lifecycle, so no state is drawn into a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.availCouponStateFlow.collectLatest {
                inflateRewardAvailLayout(it)
            }
        }
        // The activity view model records the new points before it posts them, and that order of
        // the two calls is kept here.
        viewModel.rewardRedeemedUpdateSahiPointsLiveData.observe(viewLifecycleOwner) {
            activityViewModel.availSahiPoints(it)
            activityViewModel.postSahiFolioPoints()
        }
        viewModel.couponRedeemedSnackBarStateFlowLiveData.observe(viewLifecycleOwner) {
            Utils.trackEvent(
                "rewards_redeem_success",
                "event",
                "rewards",
                "rewards",
                screenClass = "rewards",
                eventParams = mapOf("id" to viewModel.rewardId, "brand_name" to brandName,
                "user_id" to  activityViewModel.sharedPref.userId.orEmpty())
            )

            // Reuses the same animated snackbar as the coupon-copy action, with the header shown
            // in bold.
            showSnackBar(getCouponRedeemedSpannableString(it))
        }
        viewModel.openReadMoreBottomSheet.observe(viewLifecycleOwner) {
            // A null value opens nothing, so the view model can clear the event without showing a
            // sheet.
            it?.let {  ReadMoreBottomSheetFragment.newInstance("", it, null, true).show(childFragmentManager, null) }
        }
    }

    /**
     * Each state replaces whatever the container held before, so it holds at most one child view,
     * and HideRewardRedeem leaves it empty and GONE.
     */
    internal fun inflateRewardAvailLayout(rewardAvailState: RewardAvailState<RewardDetailDto?>) {
        binding.lytRewardAvail.removeAllViews()
        when (rewardAvailState) {
            is RewardAvailState.HideRewardRedeem -> {
                binding.lytRewardAvail.visibility = View.GONE
            }

            is RewardAvailState.RewardConditionsNotMet -> {
                binding.lytRewardAvail.visibility = View.VISIBLE
                inflateRewardConditionsNotMet()
            }

            is RewardAvailState.RewardConditionsMet -> {
                binding.lytRewardAvail.visibility = View.VISIBLE
                inflateRewardConditionsMet(rewardAvailState.rewardDetail)
            }

            is RewardAvailState.RewardRedeemed -> {
                binding.lytRewardAvail.visibility = View.VISIBLE
                inflateRewardsRedeemed(rewardAvailState.rewardDetail)
            }

            is RewardAvailState.RewardExpired -> {
                binding.lytRewardAvail.visibility = View.VISIBLE
                inflateRewardExpired(rewardAvailState.rewardDetail)
            }
        }
    }

    /**
     * Builds a button that is not clickable and only tells the user that the conditions are unmet.
     */
    private fun inflateRewardConditionsNotMet() {
        context?.let {
            AppCompatButton(it).apply {
                text = it.getString(R.string.all_conditions_not_met_yet)
                background = ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled_button)
                setTextColor(ContextCompat.getColor(it, R.color.white))

                // The single-argument setTextAppearance exists only from API 23, so older devices
                // keep the button's default text style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.Montserrat_Regular_F16)
                }

                isAllCaps = false
                isClickable = false
                binding.lytRewardAvail.addView(this)
            }
        }
    }

    private fun inflateRewardConditionsMet(rewardDetailDto: RewardDetailDto?) {
        context?.let {
            AppCompatButton(it).apply {

                // If pointsCost is null the button is added with no label.
                rewardDetailDto?.pointsCost?.let { pointsCost ->
                    text = String.format(it.getString(R.string.redeem_with_sahi_points), pointsCost)
                }

                background = ContextCompat.getDrawable(it, R.drawable.rounded_corner_button_color_1554f0)
                setTextColor(ContextCompat.getColor(it, R.color.white))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.Montserrat_Regular_F16)
                }

                isAllCaps = false
                setOnClickListener {
                    // Tapping switches off clicks on this button, so one button can call
                    // availCoupon only once; a new state replaces the button anyway.
                    this.isClickable = false

                    rewardDetailDto?.let {
                        fireRewardsRedeemClickEvent(it)
                        // Saved for the redeem-success event, which runs after the view model
                        // answers and no longer has the DTO at hand.
                        it.name?.let { brand_name ->
                            brandName = brand_name
                        }
                    }
                    viewModel.availCoupon()
                }
                binding.lytRewardAvail.addView(this)
            }

        }
    }



    @SuppressLint("SetTextI18n")
    private fun inflateRewardsRedeemed(rewardDetailDto: RewardDetailDto?) {
        context?.let {

            // Inflated with no parent, so the root's layout params come from lytRewardAvail when
            // addView attaches it.
            val rewardCouponDetailsLayoutBinding = RewardCouponDetailsLayoutBinding.inflate(
                LayoutInflater.from(it))

            val couponCodeTitle = it.getString(R.string.code) + ":  "
            val couponCode = rewardDetailDto?.couponCode ?: ""

            // Only the label part gets colour: a four-character label gives titleLength 5, which
            // covers the label and the colon and leaves the two spaces and the code in the default
            // colour.
            rewardCouponDetailsLayoutBinding.txtCoupon.text =
                couponCodeSpannable(
                    context = it,
                    titleLength = it.getString(R.string.code).length + 1,
                    couponCodeTitle + couponCode
                )

            // The pin and expiry lines are filled in either way but hidden when their source
            // fields are null or empty.
            rewardCouponDetailsLayoutBinding.txtCouponPin.visibility =
                if (TextUtils.isEmpty(rewardDetailDto?.pin)) View.GONE else View.VISIBLE
            rewardCouponDetailsLayoutBinding.txtCouponPin.text = String.format(
                it.getString(R.string.coupon_pin),
                rewardDetailDto?.pin
            )

            rewardCouponDetailsLayoutBinding.txtCouponExpiringOn.visibility =
                if(TextUtils.isEmpty(rewardDetailDto?.expiryText)) View.GONE else View.VISIBLE
            rewardCouponDetailsLayoutBinding.txtCouponExpiringOn.text = String.format(
                it.getString(R.string.code_expires_on, Utils.formatDateAndTime(rewardDetailDto?.expiryTime))
            )

            // Copies an empty string when the coupon code is null, so the clipboard never receives
            // a null clip.
            rewardCouponDetailsLayoutBinding.imgCopy.setOnClickListener { _ ->
                rewardDetailDto?.let { detail -> fireCopyRedeemClickEvent(detail) }
                val clipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(
                    "Coupon",
                    rewardDetailDto?.couponCode ?: ""
                )
                clipboardManager.setPrimaryClip(clipData)

                showSnackBar(SpannableString(it.getString(R.string.coupon_copied)))
            }

            binding.lytRewardAvail.addView(rewardCouponDetailsLayoutBinding.root)
        }
    }

    /**
     * titleLength must not exceed the string's length, or setSpan throws; the caller keeps this
     * because the string always starts with the label.
     */
    private fun couponCodeSpannable(
        context: Context,
        titleLength: Int,
        couponCode: String
    ): SpannableString {
        val spannableString = SpannableString(couponCode)

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_4d6ab2
                )
            ), 0, titleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    private fun inflateRewardExpired(rewardDetailDto: RewardDetailDto?) {
        context?.let {
            val rewardCouponExpiredLayoutBinding =
                RewardCouponExpiredLayoutBinding.inflate(LayoutInflater.from(it))
            // expiryTime is put in as it is, unlike the redeemed layout, which passes it through
            // Utils.formatDateAndTime.
            rewardCouponExpiredLayoutBinding.txtCouponExpiryDate.text =
                String.format(
                    it.getString(R.string.coupon_expired_on_date),
                    rewardDetailDto?.expiryTime ?: ""
                )
            binding.lytRewardAvail.addView(rewardCouponExpiredLayoutBinding.root)
        }
    }

    /**
     * With 50 points this builds the header, a full stop, then "50" and the points_deducted text,
     * and bolds only the header. It returns an empty string when the fragment has no context.
     */
    @SuppressLint("SetTextI18n")
    private fun getCouponRedeemedSpannableString(redeemedPoints: Long): SpannableString {
        context?.let {
            val header = it.getString(R.string.coupon_redeemed)
            val spannableString =
                SpannableString(header + ". " + redeemedPoints + " " + it.getString(R.string.points_deducted))
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, header.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }
        return SpannableString("")
    }

    private fun showSnackBar(snackBarText: SpannableString) {
        binding.txtSnackBar.text = snackBarText
        animateToast()
    }

    /**
     * Runs a pop-in of scale and alpha from 0 to 1 over 600 ms with overshoot, then a 400 ms
     * shrink back to 0 after a further 1000 ms, about two seconds in all.
     */
    private fun animateToast() {
        val pvhScaleX_IN = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f)
        val pvhScaleY_IN = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)
        val pvhAlpha_IN = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)

        val pvhScaleX_OUT = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f)
        val pvhScaleY_OUT = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f)
        val pvhAlpha_OUT = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)

        val animIN = ObjectAnimator.ofPropertyValuesHolder(
            binding.txtSnackBar,
            pvhScaleX_IN, pvhScaleY_IN, pvhAlpha_IN
        )
        animIN.interpolator = OvershootInterpolator()
        animIN.duration = 600

        val animOUT = ObjectAnimator.ofPropertyValuesHolder(
            binding.txtSnackBar,
            pvhScaleX_OUT, pvhScaleY_OUT, pvhAlpha_OUT
        )
        animOUT.duration = 400
        animOUT.startDelay = 1000

        animIN.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The view is made visible only as it starts growing; afterwards it stays VISIBLE
                // and is hidden only by zero scale and alpha.
                binding.txtSnackBar.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The out animation is chained to the end of the in animation, so its startDelay counts
        // from the moment the pop-in finishes.
        animIN.doOnEnd { animOUT.start() }
        animIN.start()
    }

    private fun fireRewardsRedeemClickEvent(rewardDetailDto: RewardDetailDto) {
        Utils.trackEvent(
            "rewards_redeem",
            "click",
            "",
            "rewards",
            screenClass = "rewards",
            eventParams = rewardsRedeemEventParams(rewardDetailDto)
        )
    }

    /**
     * Missing name or id become empty strings, so every value in the map is non-null, as the Any
     * value type requires.
     */
    private fun rewardsRedeemEventParams(rewardDetailDto: RewardDetailDto): MutableMap<String, Any> {
        val eventParams = mutableMapOf<String, Any>()

        eventParams += mapOf(
            "brand_name" to (rewardDetailDto.name ?: ""),
            "id" to (rewardDetailDto.id?.toString() ?: ""),
        )

        return eventParams
    }

    private fun fireCopyRedeemClickEvent(rewardDetailDto: RewardDetailDto) {
        Utils.trackEvent(
            "copy_redeem_button",
            "click",
            "",
            "rewards",
            screenClass = "rewards",
            eventParams = copyRedeemEventParams(rewardDetailDto)
        )
    }

    /**
     * Same shape as the redeem params, but it keys on the order id rather than the reward id,
     * since a coupon can only be copied after it is redeemed.
     */
    private fun copyRedeemEventParams(rewardDetailDto: RewardDetailDto): MutableMap<String, Any> {
        val eventParams = mutableMapOf<String, Any>()

        eventParams += mapOf(
            "brand_name" to (rewardDetailDto.name ?: ""),
            "order_id" to (rewardDetailDto.orderId?.toString() ?: ""),
        )

        return eventParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the old view tree can be freed while the fragment itself lives on,
        // for example on the back stack.
        _binding = null
    }
}
