/*
 * Shows a user's Sahifolio portfolio screen: wallet points and an invest entry, overall and
 * 24-hour gains, the coin holdings list, and for other users' profiles either a Compose locked
 * card or an unlock timer. setData decides whether the profile is the user's own, draws the points
 * area, and asks SahifolioViewModel for data; cached data renders at once and later results come
 * back through the LiveData and StateFlow observers set up in initObservers. setSahifolioData is
 * the common rendering path, and it also starts asynchronous generation of a share link that
 * openBottomSheet needs, together with gainPercentage, before sharing can open. Every activity
 * this screen launches uses one request code, so returning from any of them reruns setData to
 * refresh points and data.
 */
package com.welnerex.features.sahifolio.fragment

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Paint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.ShareInviteHelper
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.utils.setAllOnClickListener
import com.welnerex.databinding.SahifolioFragmentBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.fragment.SahiFolioBottomSheetFragment
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.mypoints.ui.MyPointsActivity
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.activity.SahifolioIntroActivity
import com.welnerex.features.sahifolio.activity.SahifolioTransactionsActivity
import com.welnerex.features.sahifolio.activity.SelectCoinActivity
import com.welnerex.features.sahifolio.adapter.SahifolioCoinHoldingAdapter
import com.welnerex.features.sahifolio.adapter.SahifolioCoinInterface
import com.welnerex.features.sahifolio.model.Coin
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt-injected fragment that implements the coin-list and bottom-sheet click callbacks itself, so
 * coin, invest and redeem taps from the adapter and the coin sheet all land in this class.
 */
@AndroidEntryPoint
class SahifolioFragment : Hilt_SahifolioFragment(), SahifolioCoinInterface,
    SahifolioClick {

    companion object {
        /**
         * Builds the fragment with an optional profile id under Constants.PROFILE_ID and an
         * optional "fromScreen" origin; either may be null, and a missing profile id later falls
         * back to the signed-in user's id in getProfileIdFromArgumentsOrDefault.
         */
        @JvmStatic
        fun newInstance(
            trackProfileId: String? = null,
            fromScreen: String? = null,
        ): SahifolioFragment {
            val fragment = SahifolioFragment()
            val bundle = Bundle()
            bundle.putString(Constants.PROFILE_ID, trackProfileId)
            bundle.putString("fromScreen", fromScreen)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the view binding between onCreateView and onDestroyView; the public getter returns
     * null outside that span, which is why every view access in this class goes through ?. and
     * does nothing once the view is gone.
     */
    private var _binding: SahifolioFragmentBinding? = null
    val binding: SahifolioFragmentBinding?
        get() = _binding

    /**
     * One request code shared by the transactions, intro, select-coin and create activities, so
     * onActivityResult reloads after returning from any of them.
     */
    private var SAHIFOLIO_REQUEST = 711
    lateinit var coinAdapter: SahifolioCoinHoldingAdapter
    var trackProfileId: String? = null
    var fromScreen: String? = null
    /**
     * Created lazily on first access through the custom store and factory providers, so it is
     * first touched in initObservers during doOnViewCreated.
     */
    internal val sahifolioViewModel: SahifolioViewModel by createViewModelLazy(
        SahifolioViewModel::class, SahifolioViewModelStoreProvider(this), SahifolioViewModelFactoryProvider(this))
    private val userInfoViewModel: UserInfoViewModel by createViewModelLazy(
        UserInfoViewModel::class, UserInfoViewModelStoreProvider(this), UserInfoViewModelFactoryProvider(this))

    /**
     * Montserrat in three weights; the Compose locked card picks Medium, SemiBold or Normal
     * through fontWeight and resolves to the matching file.
     */
    val monsterratFontFamily = FontFamily(
        Font(R.font.montserrat_medium, FontWeight.Medium),
        Font(R.font.montserrat_semi_bold, FontWeight.SemiBold),
        Font(R.font.montserrat_regular, FontWeight.Normal)
    )

    private var scrollListener: RecyclerView.OnScrollListener? = null

    @Inject
    lateinit var pointRepository: PointRepository
    private var listener: ToolbarTitleChangeListener? = null
    /**
     * Keeps the host as the toolbar title listener only if it implements
     * ToolbarTitleChangeListener; otherwise listener stays null and title changes are silently
     * dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ToolbarTitleChangeListener) {
            listener = context
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        _binding = SahifolioFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Order matters here: observers are registered first, and coinAdapter must exist before
     * setData, because setData can synchronously render cached data through setSahifolioData and
     * inflateInvestedCoinList, which would throw on an uninitialized lateinit adapter.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)

        initObservers()
        listeners()
        coinAdapter = SahifolioCoinHoldingAdapter()
        setData()
        initUI()

        trackProfileId = arguments?.getString(Constants.PROFILE_ID)
        fromScreen = arguments?.getString("fromScreen")

        // Sent after setData so sahifolioViewModel.profileId is already set; the locked flag in
        // the params reflects only cached data at this point, since fresh data arrives
        // asynchronously.
        trackEvent(
            "sahifolio_page",
            "view",
            "",
            "sahifolio",
            null,
            "sahifolio",
            getSahifolioEventParams()
        )


        binding?.mbInvest?.setOnClickListener {
            // With zero saved wallet points the same button opens the earn-points screen instead;
            // setData has already relabelled it "earn points" in that case.
            if (canInvestSahiPoints(requireContext())) {
                val trackOrigin =
                    Utils.appendTrackingOrigin("sahifolio", "available_points")

                // Saved points are nullable, so a missing value is reported as 0 in the tracking
                // params.
                val points =
                    Utils.formatDouble(
                        ((sahifolioViewModel.sharedPref.savedWalletPoints)
                            ?: 0.0).toDouble()
                    )

                trackEvent(
                    "sahifolio_invest",
                    "click",
                    "",
                    trackOrigin,
                    null,
                    "sahifolio",
                    mapOf(
                        "points" to points
                    )
                )
                goToSelectWelneRexActivity(
                    Utils.appendTrackingOrigin("sahifolio", "available_points")
                )
            } else {
                openEarnPoints()
            }
        }

        // Sharing stays inert until both a share link (from the server or generated) and
        // gainPercentage from setSahiFolioData are known; taps before that do nothing.
        binding?.gpWhatsappShare?.setAllOnClickListener {
            if (profileSahifolioLink != null && gainPercentage != null) {
                openBottomSheet()
            }
        }

        if (arguments?.containsKey("fromScreen") == true) {
            fromScreen = arguments?.get("fromScreen") as String?
        }
        binding?.TransactionsTitle?.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding?.TransactionsTitle?.setOnClickListener {
            openTransactions()
        }
        binding?.transactionArrow?.setOnClickListener {
            openTransactions()
        }

    }

    private fun initUI() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the
        // dashboard feed is never slid by scrolling here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.nestedScrollView?.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int,
                ) {
                    // Only reacts when hosted by DashboardActivity: scrolling down hides the feed,
                    // scrolling up shows it.
                    activity?.let {
                        if (it is DashboardActivity) {
                            if (scrollY > oldScrollY) {
                                // going down
                                it.slideDownFeed()
                            } else {
                                // going up
                                it.slideUpFeed()
                            }
                            // At the very top the feed is slid up whatever the direction, so it
                            // can't stay hidden once the list is back at its start.
                            if (scrollY == 0) {
                                it.slideUpFeed()
                            }
                        }

                    }

                }
            })
        }

    }

    private fun openTransactions() {
        // Does nothing when the fragment is detached; otherwise logs the history click and
        // launches transactions with the shared request code, so coming back reloads the screen.
        context?.let { context ->
            val trackOrigin =
                Utils.appendTrackingOrigin("sahifolio", "sahifolio")
            Utils.trackEvent(
                "sahifolio_history",
                "click",
                "sahifolio",
                Utils.appendTrackingOrigin(
                    trackOrigin,
                    "sahifolio_history"
                ),
                null,
                "sahifolio"
            )

            val intent = Intent(context, SahifolioTransactionsActivity::class.java)
            startActivityForResult(intent, SAHIFOLIO_REQUEST)
        }
    }

    private fun listeners() {

        // mutate() gives this button its own drawable state, so recolouring and rounding it does
        // not change other views inflated from the same drawable resource.
        if (binding?.mbLearnMore?.background is GradientDrawable) {
            val background: GradientDrawable =
                (binding?.mbLearnMore?.background as GradientDrawable).mutate() as GradientDrawable

            context?.let {
                background.setColor(ContextCompat.getColor(it, R.color.color_1554F0))
            }
            // Eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so all four corners get a 16px radius.
            background.cornerRadii = floatArrayOf(16f,16f,16f,16f,16f,16f,16f,16f)
        }

        binding?.mbLearnMore?.setOnClickListener {

            trackEvent(
                "sahifolio_onboarding",
                "click",
                "",
                Utils.appendTrackingOrigin("profile", "sahifolio"),
                null,
                "sahifolio",
                getEventParams()
            )

            // Opens the intro for the "coin" profile type, passing the profile/sahifolio origin as
            // fromScreen.
            val intent = Intent(requireContext(), SahifolioIntroActivity::class.java)
            val bundle = Bundle()
            bundle.putString(Constants.PROFILE_TYPE, "coin")
            bundle.putString(
                "fromScreen",
                Utils.appendTrackingOrigin("profile", "sahifolio")
            )
            intent.putExtras(bundle)
            startActivityForResult(intent, SAHIFOLIO_REQUEST)
        }

        // Same mutate-then-style approach, but only the top two corners are rounded (24px) and the
        // bottom ones are square.
        if (binding?.clInvest?.background is GradientDrawable) {
            val background: GradientDrawable =
                (binding?.clInvest?.background as GradientDrawable).mutate() as GradientDrawable

            context?.let {
                background.setColor(ContextCompat.getColor(it, R.color.white))
            }
            background.cornerRadii = floatArrayOf(24f,24f,24f,24f,0f,0f,0f,0f)
        }
    }

    /**
     * profile_id falls back to an empty string when no profile id has been set yet; locked is
     * whatever setSahifolioData last stored.
     */
    private fun getSahifolioEventParams(): Map<String, Any> {
        val eventParams = mutableMapOf<String, Any>()
        eventParams["profile_id"] = sahifolioViewModel.profileId ?: ""
        eventParams["locked"] = isSahiFolioLocked
        eventParams["profile_relation"] =
            AppUserManager.getAuthorRelation(sahifolioViewModel.profileId)
        return eventParams
    }

    /**
     * Opens the points screen directly on its earn-points path; no result is expected, so
     * returning does not trigger a reload.
     */
    private fun openEarnPoints() {
        val intent = Intent(requireActivity(), MyPointsActivity::class.java)
        val bundle = Bundle()
        bundle.putString("path", "earn_points")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * user_id, profile_type and profile_relation are added only when a tracked profile id came
     * from the arguments; points are added only when a saved wallet value exists, so the map can
     * be empty.
     */
    private fun getEventParams(): Map<String, Any> {
        val eventParams = mutableMapOf<String, Any>()
        trackProfileId?.let {
            eventParams["user_id"] = it
            eventParams["profile_type"] = "coin"
            eventParams["profile_relation"] =
                AppUserManager.getAuthorRelation(sahifolioViewModel.profileId)
        }
        sahifolioViewModel.sharedPref.savedWalletPoints?.let {
            eventParams["points"] = Utils.formatDouble(it.toDouble())
        }
        return eventParams
    }


    /**
     * Driven by the showProgress LiveData; a call after onDestroyView is ignored because binding
     * is null.
     */
    override fun showHideProgress(isVisible: Boolean) {
        binding?.progressBar?.visibility = if (isVisible) {
            View.VISIBLE
        } else View.GONE
    }

    private fun initObservers() {
        sahifolioViewModel.showProgress.observe(viewLifecycleOwner) {
            showHideProgress(it)
        }
        // This runs on the view's lifecycleScope, so collection ends when the view is destroyed
        // and starts again with the next view. collectLatest cancels an unfinished handler when a
        // newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The handler is created once per collection and forwards each unlock state for this
            // fragment.
            sahifolioViewModel.unlockSahiFolioStateFlow.collectLatest(
                SahiFolioApiResponseHandler(this@SahifolioFragment)::invoke
            )
        }

        // The emitted value is passed on as text to the insufficient-points sheet, shown under the
        // "earn_points" tag in the child fragment manager.
        sahifolioViewModel.insufficientSahiPointsBottomSheetLiveData.observe(viewLifecycleOwner) {
            SahifolioInsufficientUnlockPointsBottomSheet().newInstance(
                it.toString()
            ).show(childFragmentManager, "earn_points")
        }

        // Fresh results and the cached value from getSahifolioData both render through
        // sahifolioDataResponse, so the two paths cannot diverge.
        sahifolioViewModel.sahifolioData.observe(viewLifecycleOwner) {
            sahifolioDataResponse(it)
        }
    }

    /**
     * Rerun after every launched activity returns, which re-reads wallet points from shared
     * preferences and fetches the portfolio again.
     */
    private fun setData() {
        // Example: with no PROFILE_ID argument the id falls back to the signed-in user, so this is
        // the user's own profile and the points and invest views are shown.
        val isOwnProfile = isOwnProfile()
        if (isOwnProfile) {
            context?.let { context ->
                listener?.changeToolbarTitle(context.getString(R.string.my_sahifolio))
                val availablePoints = getAvailableSahiPoints(context)
                binding?.mtPoints?.visibility = View.VISIBLE
                binding?.mbInvest?.visibility = View.VISIBLE
                binding?.clInvest?.visibility = View.VISIBLE
                // Points are a Float; any positive balance shows the formatted value with
                // "Invest", while zero or a missing value shows the zero string and switches the
                // button to "Earn points".
                if (availablePoints > 0) {
                    binding?.mtPoints?.text = String.format(
                        context.getString(R.string.points_invest),
                        Utils.formatDouble(availablePoints.toDouble())
                    )
                    binding?.mbInvest?.text = context.getString(R.string.invest)
                } else {
                    binding?.mtPoints?.text = String.format(
                        context.getString(R.string.points_invest),
                        context.getString(R.string.zero)
                    )
                    binding?.mbInvest?.text = context.getString(R.string.earn_points)
                }
            }
        } else {
            // Other users' profiles never show the wallet or invest area.
            binding?.mtPoints?.visibility = View.GONE
            binding?.mbInvest?.visibility = View.GONE
            binding?.clInvest?.visibility = View.GONE
        }

        // Without both an argument id and a known user id nothing is fetched, and the screen stays
        // in its inflated state.
        val profileId = getProfileIdFromArgumentsOrDefault()
        if (profileId != null) {
            sahifolioViewModel.profileId = profileId
            getSahifolioData()
        }
    }

    /**
     * Reads the wallet balance straight from shared preferences, defaulting to 0 when none is
     * stored.
     */
    private fun getAvailableSahiPoints(context: Context): Float {
        return SharedPreference.getInstance(context).savedWalletPoints ?: 0f
    }

    private fun canInvestSahiPoints(context: Context): Boolean {
        return getAvailableSahiPoints(context) > 0f
    }

    /**
     * Uses Kotlin's nullable String.equals with ignoreCase, so two null ids also compare equal and
     * count as the user's own profile.
     */
    private fun isOwnProfile(): Boolean {
        val profileId = getProfileIdFromArgumentsOrDefault()
        return profileId.equals(userInfoViewModel.userId, ignoreCase = true)
    }

    private fun getProfileIdFromArgumentsOrDefault(): String? {
        return arguments?.getString(Constants.PROFILE_ID) ?: userInfoViewModel.userId
    }

    /**
     * A null wrapper and a wrapper with null data are treated alike, as having no portfolio, and
     * show the onboarding group with a clickable overlay.
     */
    private fun sahifolioDataResponse(it: ResponseDataWrapper<SahifolioModel?>?) {
        if (it?.data != null) {
            it.data?.let { it1 -> setSahifolioData(it1) }
        } else {
            // show onboarding
            binding?.groupOnboarding?.visibility = View.VISIBLE
            binding?.viewContainer?.visibility = View.VISIBLE
            binding?.viewContainer?.isClickable = true
            // mutate() keeps this background change local to viewSahifolio; all four corners get a
            // 16px radius.
            if (binding?.viewSahifolio?.background is GradientDrawable) {
                val background: GradientDrawable =
                    (binding?.viewSahifolio?.background as GradientDrawable).mutate() as GradientDrawable

                context?.let {
                    background.setColor(ContextCompat.getColor(it, R.color.color_051d40))
                }
                background.cornerRadii = floatArrayOf(16f,16f,16f,16f,16f,16f,16f,16f)
            }
        }
    }

    /**
     * Renders any cached response immediately for a quick first paint, then requests fresh data
     * for the current profile id.
     */
    private fun getSahifolioData() {
        val data = sahifolioViewModel.sahifolioCacheData
        data?.let { sahifolioDataResponse(it) }
        sahifolioViewModel.getSahifolioData(null, sahifolioViewModel.profileId)
    }

    /**
     * SahiFolio Data Response Handler to toggle the views
     */
    internal fun handleSahiFolioApiResponse(viewState: ViewState<ResponseDataWrapper<SahifolioModel>>) {
        // Loading hides the locked card, unlock timer and coin list until content arrives;
        // LoadFailed leaves the views as they were.
        when (viewState) {
            is ViewState.Loading -> {
                binding?.lytSahifolioLocked?.visibility = View.GONE
                binding?.groupUnlockTimer?.visibility = View.GONE
                binding?.rvCoins?.visibility = View.GONE
            }
            is ViewState.LoadFailed -> {}
            is ViewState.ContentLoaded -> {
                // A null payload is handled exactly like sahifolioDataResponse's empty case and
                // shows onboarding.
                val data = viewState.value.data
                if (data != null) {
                    setSahifolioData(data)
                } else {
                    // show onboarding
                    binding?.groupOnboarding?.visibility = View.VISIBLE
                    binding?.viewContainer?.visibility = View.VISIBLE
                    binding?.viewContainer?.isClickable = true
                    if (binding?.viewSahifolio?.background is GradientDrawable) {
                        val background: GradientDrawable =
                            (binding?.viewSahifolio?.background as GradientDrawable).mutate() as GradientDrawable

                        context?.let {
                            background.setColor(ContextCompat.getColor(it, R.color.color_051d40))
                        }
                        background.cornerRadii = floatArrayOf(16f,16f,16f,16f,16f,16f,16f,16f)
                    }
                }
            }
        }
    }

    /**
     * Set Portfolio Locked/Open UI and Toolbar Title
     */
    private fun setSahifolioData(sahiFolioInfo: SahifolioModel) {
        // Clears onboarding first, so a portfolio that appears after an empty response replaces
        // the onboarding views.
        binding?.groupOnboarding?.visibility = View.GONE
        binding?.viewContainer?.visibility = View.GONE
        binding?.viewContainer?.isClickable = false

        // Own portfolios are never locked: the list is always shown and the locked flag and
        // toolbar name are left untouched.
        if (isOwnProfile()) {
            binding?.lytSahifolioLocked?.visibility = View.GONE
            binding?.rvCoins?.visibility = View.VISIBLE
            inflateInvestedCoinList(sahiFolioInfo)
        } else {
            // Stored in the field so later analytics (getSahifolioEventParams) report the same
            // lock state that was drawn.
            isSahiFolioLocked = isSahiFolioLocked(sahiFolioInfo)

            binding?.lytSahifolioLocked?.visibility = if (isSahiFolioLocked) {
                View.VISIBLE
            } else View.GONE

            binding?.rvCoins?.visibility = if (isSahiFolioLocked) {
                View.GONE
            } else View.VISIBLE

            // A locked portfolio shows only the Compose card; the coin list is neither filled nor
            // shown.
            if (isSahiFolioLocked) {
                showLockedSahiFolioInvestmentCard(sahiFolioInfo)
            } else {
                // Show the Unlock Timer
                if (canShowSahiFolioUnlockTimer(sahiFolioInfo)) {
                    binding?.groupUnlockTimer?.visibility = View.VISIBLE
                    inflateSahiFolioUnlockTimer(sahiFolioInfo)
                }

                // inflate the coin list adapter
                inflateInvestedCoinList(sahiFolioInfo)
            }

            // With no user name in the response the toolbar title and userName stay unchanged.
            getSahiFolioHolderName(sahiFolioInfo)?.let { name ->
                listener?.changeToolbarTitle("$name's Sahifolio")
                if (!isOwnProfile()) userName ="$name's"
            }
        }

        //Handle the response to show Sahifolio data
        setSahiFolioData(sahiFolioInfo)

        // Must be assigned before the link generation below, because the deep-link value embeds
        // this id.
        sharedUserId = sahiFolioInfo.user?.id
        // Only a non-empty server link replaces the stored one; a null or empty link keeps any
        // earlier value.
        if (!sahiFolioInfo.sahifolioLink.isNullOrEmpty())
            profileSahifolioLink = sahiFolioInfo.sahifolioLink ?: ""

        // The link is generated only while none is known. A non-empty server link wins. An empty
        // or missing server link falls through to asynchronous generation, and later responses
        // retry, while no generation is in progress, until generation succeeds.
        if (profileSahifolioLink == null && !isSahiFolioLinkPending) {
            // Set before starting the asynchronous call so another response arriving meanwhile
            // does not start a second generation.
            isSahiFolioLinkPending = true
            createSahiFolioLink("www.portfolio-app.example/my-portfolio?id=$sharedUserId")
        }
    }

    /**
     * Show the Unlock Timer only when an unlock duration text is available
     */
    private fun canShowSahiFolioUnlockTimer(sahiFolioInfo: SahifolioModel): Boolean {
        // Null and empty text both hide the timer; this method only turns the timer on, and it is
        // turned off again in the Loading state.
        return !sahiFolioInfo.unlockedDurationText.isNullOrEmpty()
    }

    private fun getSahiFolioHolderName(sahiFolioInfo: SahifolioModel): String? {
        return sahiFolioInfo.user?.name
    }

    /**
     * Needs an attached context (requireContext); it is called only from setSahifolioData while
     * the view is rendering.
     */
    private fun inflateSahiFolioUnlockTimer(sahiFolioInfo: SahifolioModel) {
        binding?.txtUnlockTimerDesc?.text =
            requireContext().getString(R.string.investment_details_unlocked_for)
        binding?.txtUnlockTimerVal?.text = sahiFolioInfo.unlockedDurationText
    }

    private fun showLockedSahiFolioInvestmentCard(sahiFolioInfo: SahifolioModel) {
        // lytSahifolioLocked hosts Compose content; each call replaces the composition with a card
        // for the new model.
        binding?.lytSahifolioLocked?.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties the card's lifetime to this fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LockedSahiFolioInvestmentCard(sahiFolioInfo)
            }
        }
    }

    /**
     * Sahifolio Data (Returns,Gains)
     */
    private fun setSahiFolioData(sahiFolioData: SahifolioModel) {
        Log.d("TEST TAG ", Gson().toJson(sahiFolioData))
        // Does nothing when the fragment is detached, because colours and strings need a context.
        context?.let { context ->
            binding?.mtCurrentValue?.text =
                Utils.formatDouble(
                    (sahiFolioData.currentPointsValue)
                        ?: 0.0
                )

            var sign = ""
            // Zero counts as a gain: 0.0 gets a "+" prefix and green, while a negative value gets
            // red and no added sign, so any minus comes from formatDouble's text.
            if ((sahiFolioData.totalGainPercentage ?: 0.0) >= 0.0) {
                sign = "+"
                binding?.mtOverallGainValue?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_01ba61
                    )
                )
            } else {
                binding?.mtOverallGainValue?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_F14C46
                    )
                )
            }
            // Example: a totalGainPercentage of 12.5 is shown as "+" followed by formatDouble's
            // text for 12.5 and then "%".
            binding?.mtOverallGainValue?.text = sign + Utils.formatDouble(
                (sahiFolioData.totalGainPercentage)
                    ?: 0.0
            ) + "%"
            // Stored for sharing; a missing percentage becomes BigDecimal 0.0, so gainPercentage
            // is never null after the first render.
            gainPercentage = BigDecimal.valueOf(sahiFolioData.totalGainPercentage ?: 0.0)


            sign = ""
            // The same sign and colour rule applied to the 24-hour change.
            if ((sahiFolioData.gainPercentage24H ?: 0.0) >= 0.0) {
                sign = "+"
                binding?.mtOneDayGainValue?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_01ba61
                    )
                )
            } else {
                binding?.mtOneDayGainValue?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_F14C46
                    )
                )
            }

            binding?.mtInvestedValue?.text =
                Utils.formatDouble(sahiFolioData.investedPoints ?: 0.0)

            binding?.mtOneDayGainValue?.text = sign + Utils.formatDouble(
                (sahiFolioData.gainPercentage24H)
                    ?: 0.0
            ) + "%"

            // Only the owner sees the transactions link; visitors get a different share text.
            if (isOwnProfile()) {
                binding?.mtValueText?.text = String.format(
                    context.getString(R.string.share_your_crypto_returns)
                )
                binding?.transactionArrow?.visibility = View.VISIBLE
                binding?.TransactionsTitle?.visibility = View.VISIBLE
            } else {
                binding?.mtValueText?.text = String.format(
                    context.getString(R.string.share_crypto_returns)
                )
                binding?.transactionArrow?.visibility = View.GONE
                binding?.TransactionsTitle?.visibility = View.GONE

                // For visitors, the one-day gain label is re-anchored to end at guideline3 and its
                // value to start after it, with a 5px margin; cloning the current layout each time
                // makes repeated calls produce the same result.
                val set = ConstraintSet()
                set.clone(binding?.mainLayout)
                // The `?: 0` fallback applies only when binding is null.
                set.clear(binding?.mtOneDayGain?.id ?: 0, ConstraintSet.START)
                set.connect(binding?.mtOneDayGain?.id ?: 0, ConstraintSet.END, R.id.guideline3, ConstraintSet.START, 5)
                set.connect(binding?.mtOneDayGainValue?.id ?: 0, ConstraintSet.START, R.id.guideline3, ConstraintSet.END, 5)
                set.applyTo(binding?.mainLayout)

            }

        }


    }

    private fun inflateInvestedCoinList(sahiFolioInfo: SahifolioModel) {
        // CollectionUtils.isEmpty treats null and empty alike; this branch clears the adapter and
        // refills it with an empty list, but does not attach the adapter or set the click handler.
        if (CollectionUtils.isEmpty(sahiFolioInfo.coins)) {
            coinAdapter.clear()
            coinAdapter.notifyDataSetChanged()
            // Copies into a new ArrayList so the adapter never holds the model's own list
            // instance.
            val list = ArrayList(sahiFolioInfo.coins?.toMutableList() ?: mutableListOf())
            coinAdapter.clear()
            coinAdapter.addItem(list)

            // Removing before adding keeps at most one registration of the listener on rvCoins.
            scrollListener?.let {
                binding?.rvCoins?.removeOnScrollListener(it)
                binding?.rvCoins?.addOnScrollListener(it)
            }
        } else {
            // The click handler is set before items are added, so the new rows report taps to this
            // fragment.
            coinAdapter.setClickHandler(this)
            val list = ArrayList(sahiFolioInfo.coins?.toMutableList() ?: mutableListOf())
            coinAdapter.clear()
            coinAdapter.addItem(list)
            // Layout manager and adapter are reassigned on each render, which rebinds the list
            // from scratch.
            binding?.rvCoins?.layoutManager = LinearLayoutManager(context)
            binding?.rvCoins?.adapter = coinAdapter
            scrollListener?.let {
                binding?.rvCoins?.removeOnScrollListener(it)
                binding?.rvCoins?.addOnScrollListener(it)
            }
        }
    }

    /**
     * Last lock state computed by setSahifolioData for a visitor; it stays false for the user's
     * own portfolio.
     */
    var isSahiFolioLocked = false

    private fun isSahiFolioLocked(info: SahifolioModel): Boolean {
        // A missing locked value counts as locked, so visitors see the locked card rather than
        // holdings.
        return info.locked ?: true /** In case of error or empty response */
    }

    /**
     * Coin click listener
     */
    override fun coinClick(coin: Coin) {
        // Coins without an id are ignored.
        if (coin.coinId != null) {
            // An id of "InvestCoin", matched ignoring case, marks the invest tile in the list; it
            // follows the same path as the invest button but with the origin new_coin.
            if (coin.coinId?.equals("InvestCoin", ignoreCase = true) == true) {

                val trackOrigin =
                    Utils.appendTrackingOrigin("sahifolio", "new_coin")
                val points =
                    Utils.formatDouble(
                        ((sahifolioViewModel.sharedPref.savedWalletPoints)
                            ?: 0.0).toDouble()
                    )
                trackEvent(
                    "sahifolio_invest",
                    "click",
                    "",
                    trackOrigin,
                    null,
                    "sahifolio",
                    mapOf(
                        "points" to points
                    )
                )
                goToSelectWelneRexActivity(
                    Utils.appendTrackingOrigin("sahifolio", "new_coin")
                )
            } else {
                // An empty string stands in for a missing profile id in both tracking and the
                // bottom sheet.
                val profileId = sahifolioViewModel.profileId ?: ""

                trackEvent(
                    "sahifolio_coin_details",
                    "click",
                    "",
                    Utils.appendTrackingOrigin(
                        "sahifolio",
                        Utils.appendTrackingOrigin("coin", "details")
                    ),
                    null,
                    "sahifolio",
                    mapOf(
                        "coin_id" to coin.coinId.toString(),
                        "profile_id" to profileId,
                        "profile_relation" to AppUserManager.getAuthorRelation(
                            profileId
                        )
                    )
                )
                val sahifolioCoinBottomSheet = SahifolioCoinBottomSheet()
                // The coin is handed to the bottom sheet as JSON, together with the own-profile
                // flag and profile id.
                val json = Gson().toJson(coin)
                val bottomSheet = sahifolioCoinBottomSheet.newInstance(json, isOwnProfile(), profileId )
                // The sheet's invest and redeem taps call back into investClick and redeemClick
                // here.
                bottomSheet.sahifolioClick = this
                bottomSheet.show(childFragmentManager, null)
            }
        }
    }

    /**
     * The event name depends on whether the viewed profile matches the logged-in user id; this
     * comparison is case-sensitive, unlike isOwnProfile.
     */
    private fun goToSelectWelneRexActivity(fromScreen: String) {
        val profileId = sahifolioViewModel.profileId
        val userId = sahifolioViewModel.loginData?.data?.userId
        if (profileId.equals(userId)) {
            trackEvent(
                "sahifolio_invest_select_coin",
                "click",
                "",
                Utils.appendTrackingOrigin(
                    Utils.appendTrackingOrigin("sahifolio", "coin"),
                    "details"
                ),
                null,
                "sahifolio",
                getEventParams()
            )

        } else {
            trackEvent(
                "invest_coin_clicked",
                "click",
                "",
                Utils.appendTrackingOrigin(
                    Utils.appendTrackingOrigin("sahifolio", "coin"),
                    "details"
                ),
                null,
                "sahifolio",
                getEventParams()
            )
        }
        val intent = Intent(requireContext(), SelectCoinActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fromScreen", fromScreen)
        // SAHIFOLIO_CREATED is always passed as true from this screen.
        bundle.putBoolean(Constants.SAHIFOLIO_CREATED, true)
        intent.putExtras(bundle)
        startActivityForResult(intent, SAHIFOLIO_REQUEST)
    }

    /**
     * Invest click listener
     */
    override fun investClick(coin: Coin) {
        // A user who already has a Sahifolio goes straight to the buy screen; otherwise the intro
        // opens first, carrying the coin id and BUY action.
        if (sahifolioViewModel.sharedPref.isSahifolioCreated) {
            val context = requireContext()
            val intent = CreateSahifolioActivity.newInstance(
                context,
                coin.coinId,
                userInfoViewModel.userId,
                "user",
                Utils.appendTrackingOrigin(
                    Utils.appendTrackingOrigin("sahifolio", "coin"),
                    "details"
                ), Constants.BUY
            )
            // Uses the shared request code, so finishing the purchase reloads this screen.
            startActivityForResult(intent, SAHIFOLIO_REQUEST)
        } else {
            val intent = Intent(requireActivity(), SahifolioIntroActivity::class.java)
            val bundle = Bundle()
            bundle.putString(Constants.COIN_PROFILE_ID, coin.coinId)
            bundle.putString("action", Constants.BUY)
            bundle.putString(
                "fromScreen",
                Utils.appendTrackingOrigin(
                    Utils.appendTrackingOrigin("sahifolio", "coin"),
                    "details"
                )
            )
            intent.putExtras(bundle)
            startActivityForResult(intent, SAHIFOLIO_REQUEST)
        }
    }

    /**
     * Selling always opens CreateSahifolioActivity with the SELL action, without checking whether
     * a Sahifolio was created.
     */
    override fun redeemClick(coin: Coin) {
        val intent = Intent(requireActivity(), CreateSahifolioActivity::class.java)
        val bundle = Bundle()
        bundle.putString(Constants.COIN_PROFILE_ID, coin.coinId)
        bundle.putString("action", Constants.SELL)
        bundle.putString(
            "fromScreen",
            Utils.appendTrackingOrigin(
                Utils.appendTrackingOrigin("sahifolio", "coin"),
                "details"
            )
        )
        intent.putExtras(bundle)
        startActivityForResult(intent, SAHIFOLIO_REQUEST)
    }

    /**
     * Any result code, including cancellation, triggers a reload for this request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SAHIFOLIO_REQUEST) {
            //Fetch Sahifolio Data again
            setData()
        }
    }

    @Preview
    @Composable
    private fun PreviewLockedSahiFolioInvestmentCard() {
    }


    @Composable
    private fun LockedSahiFolioInvestmentCard(model: SahifolioModel) {
        // White card with a lock badge, three lines of text, a row giving the unlock cost and
        // duration, and the unlock button.
        Card(
            modifier = Modifier
                .padding(16.dp),
            backgroundColor = Color.White,
            elevation = 4.dp
        ) {

            // Column
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Row 1
                Row(
                    modifier = Modifier
                        .background(
                            colorResource(id = R.color.color_051D40),
                            shape = CircleShape
                        )
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // icon
                    Image(
                        painter = painterResource(id = R.drawable.ic_lock_white),
                        contentDescription = "locked",
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.CenterVertically)
                    )

                    // text
                    Text(
                        text = stringResource(id = R.string.details_locked),
                        modifier = Modifier
                            .padding(start = 8.dp),
                        fontSize = 14.sp,
                        fontFamily = monsterratFontFamily,
                        fontWeight = FontWeight.Medium,
                        color = Color.White
                    )

                }

                // description
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            top = 8.dp
                        ),
                    text = stringResource(id = R.string.portfolio_locked_for_non_connections),
                    fontSize = 12.sp,
                    fontFamily = monsterratFontFamily,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(
                        id = R.color.color_9BA8C7
                    )
                )

                // view sahifolio
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            top = 32.dp
                        ),
                    text = stringResource(id = R.string.view_sahifolio_investments),
                    fontSize = 16.sp,
                    fontFamily = monsterratFontFamily,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(
                        id = R.color.color_051D40
                    )
                )

                // find out info
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            top = 8.dp,
                            bottom = 44.dp
                        ),
                    text = stringResource(id = R.string.find_out_coins_invested_points_gains),
                    fontSize = 12.sp,
                    fontFamily = monsterratFontFamily,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(
                        id = R.color.color_234475
                    )
                )

                // Unlock Row
                Row(
                    modifier = Modifier
                        .background(
                            colorResource(id = R.color.color_f5f7fb),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Sahi Points Info
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // icon
                        Image(
                            painter = painterResource(id = R.drawable.sahi_logo),
                            contentDescription = "locked",
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.CenterVertically)
                        )

                        // text
                        Text(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .align(Alignment.CenterVertically),
                            text = String.format(
                                requireContext().getString(R.string.pay_sahi_points),
                                Utils.formatDouble(
                                    model.sahiFolioUnlockInfo?.points ?: 0.0
                                )
                            ),
                            fontSize = 10.sp,
                            fontFamily = monsterratFontFamily,
                            fontWeight = FontWeight.Medium,
                            color = colorResource(
                                id = R.color.color_234475
                            )
                        )

                    }

                    // Unlock Duration Info
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // icon
                        Image(
                            painter = painterResource(id = R.drawable.ic_clock_cyan),
                            contentDescription = "locked",
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.CenterVertically)
                        )

                        // text
                        Text(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .align(Alignment.CenterVertically),
                            text = String.format(
                                requireContext().getString(R.string.unlock_for_hrs),
                                Utils.convertMinutesToHoursAndMinutes(
                                    model.sahiFolioUnlockInfo?.durationMinutes ?: 0L
                                )
                            ),
                            fontSize = 10.sp,
                            fontFamily = monsterratFontFamily,
                            fontWeight = FontWeight.Medium,
                            color = colorResource(
                                id = R.color.color_234475
                            )
                        )

                    }

                }

                // Fixed gap between the cost/duration row and the unlock button.
                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )

                // Reads the colour through requireContext, so the card must only be composed while
                // the fragment is attached.
                val primaryButtonColors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_1554F0
                        )
                    ),
                    contentColor = Color.White
                )
                // The points check runs first; the unlock outcome comes back through
                // unlockSahiFolioStateFlow to handleSahiFolioApiResponse().
                Button(
                    onClick = LockedSahiFolioUnlockNowAction(this@SahifolioFragment),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                    colors = primaryButtonColors
                ) {
                    // Button label only; the click handling is the action object passed as
                    // onClick.
                    Text(
                        text = stringResource(id = R.string.unlock_sahifolio),
                        fontSize = 14.sp,
                        fontFamily = monsterratFontFamily,
                        fontWeight = FontWeight.SemiBold
                    )
                }

            }

        }
    }

    /**
     * Shown through the parent fragment manager, unlike the other sheets here; overall_gain is
     * omitted when no gain is known, and username stays null for the user's own profile because
     * userName is set only for visitors.
     */
    private fun openBottomSheet() {
        val bottomSheetDialogFragment = SahiFolioBottomSheetFragment()
        val bundle = Bundle()
        gainPercentage?.let {
            bundle.putString("overall_gain", it.toString())
        }
        bundle.putString("username", userName)
        bundle.putString("share_link", profileSahifolioLink)
        bundle.putString("shared_user_id", sharedUserId)
        bundle.putString("user_id", userIdUseCase.execute() ?: "")
        bottomSheetDialogFragment.arguments = bundle
        bottomSheetDialogFragment.show(parentFragmentManager, "bottomSheetSahi")
    }

    /**
     * Share link: null until a non-empty server link or a generated link arrives.
     */
    private var profileSahifolioLink: String? = null
    /**
     * True while link generation is in flight; it is cleared in both callbacks, so a failed
     * attempt can be retried by the next response.
     */
    private var isSahiFolioLinkPending = false
    /**
     * Possessive form of the viewed user's name, set only for other users' profiles.
     */
    private var userName: String? = null
    /**
     * Id of the user whose portfolio is shown, taken from the latest response.
     */
    private var sharedUserId: String? = null

    private fun createSahiFolioLink(deepLinkValue: String) {
        // Builds an invite link through the app-wide generator, whose only custom parameter is the
        // deep-link value.
        val linkGenerator = ShareInviteHelper.generateInviteUrl(MainApplication.getInstance())
        linkGenerator.addParameter("deep_link_value", deepLinkValue)

        linkGenerator.generateLink(
            context,
            object : CreateOneLinkHttpTask.ResponseListener {
                // On failure only the pending flag is cleared; the link stays null, so the next
                // setSahifolioData call tries again.
                override fun onResponseError(s: String?) {
                    com.clevertap.android.sdk.Utils.runOnUiThread {
                        isSahiFolioLinkPending = false
                    }
                }
                // The callback body is handed to runOnUiThread before any field is touched; it
                // changes only fields and the view model, never views, so it also works after the
                // view is gone.
                override fun onResponse(s: String?) {
                    com.clevertap.android.sdk.Utils.runOnUiThread {
                        isSahiFolioLinkPending = false
                        // A null link clears the pending flag without storing anything; a non-null
                        // one is stored and reported to the view model together with the shared
                        // user id.
                        s?.let {
                            profileSahifolioLink = it
                            sahifolioViewModel.shareSahiFolioAction(
                                sharedUserId.orEmpty(),
                                profileSahifolioLink.orEmpty()
                            )
                        }
                    }
                }
            })
    }

    /**
     * Overall gain captured for sharing; set on every setSahiFolioData call.
     */
    private var gainPercentage: BigDecimal? = null

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * Dropping the binding before super lets the destroyed view be released while the fragment
     * instance lives on in the back stack.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Layout id reported to the base fragment class.
     */
    override fun getFragmentLayoutId(): Int {
        return R.layout.sahifolio_fragment
    }

    /**
     * Implemented by the hosting context to receive toolbar titles, such as the own-profile title
     * or "<name>'s Sahifolio".
     */
    interface ToolbarTitleChangeListener {
        fun changeToolbarTitle(title: String)
    }

}
