/*
 * Builds the user's points screen: a header with the total points, one list of ways to earn points
 * per saved category, a rewards card shown only when app info enables it, and a portfolio card
 * that swaps with an onboarding prompt. On every resume, earnedPointsObserver asks the repository
 * to refresh points for the logged-in user and observes pointsUpdated. Each wallet-balance update
 * stores the balance in walletBalance and sahiPoints, then calls observeSahifolioData, which
 * fetches portfolio state and renders it through the two setSahifolioData overloads. Clicks on
 * earn-point items come back through the adapter callback and either open a parsed deep link or a
 * bottom sheet. A RESULT_OK from the portfolio screen runs the refresh again.
 */
package com.welnerex.features.mypoints.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.databinding.FragmentMypointsBinding
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.mypoints.adapter.EarnPointsAdapter
import com.welnerex.features.mypoints.model.EventModel
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.features.rewards.presentation.RewardsActivity
import com.welnerex.features.sahifolio.activity.SahifolioActivity
import com.welnerex.features.sahifolio.activity.SahifolioIntroActivity
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.firebase.DeepLinkParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyPointsFragment : Hilt_MyPointsFragment(), EarnPointsAdapter.EarnPointInterface {

    @Inject
    lateinit var sharedPreferences: SharedPreference

    @Inject
    lateinit var pointRepository: PointRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    /**
     * Both view models are scoped to this fragment, and each exposes its own loginData: the points
     * path reads one and the portfolio path reads the other.
     */
    private val pointsEarnedViewModel by viewModels<PointsEarnedViewModel>()
    private val sahifolioViewModel by viewModels<SahifolioViewModel>()
    /**
     * Assigned in observeSahifolioData, which first runs after a wallet update arrives, or by the
     * onboarding click handler from login data when still unset; other readers throw if unset.
     */
    lateinit var userId: String
    /**
     * Request code for launching the portfolio activity; onActivityResult reacts only when the
     * result is OK and this code matches.
     */
    private var SAHIFOLIO_REQUEST: Int = 711
    /**
     * Wallet balance as formatted by Utils.formatDouble. The exact text "0" hides the invest
     * button, and a value that parses to zero picks the white card stroke.
     */
    private var sahiPoints: String = ""
    /**
     * Last portfolio LiveData observed, kept so it can be detached before the next request
     * subscribes a new one.
     */
    private var sahifolioLiveData: LiveData<*>? = null
    /**
     * Raw wallet balance text, sent as "points" in tracking events; it stays empty until the first
     * wallet update.
     */
    private var walletBalance: String = ""

    override fun getFragmentLayoutId() = R.layout.fragment_mypoints

    /**
     * Non-null from onCreateView until onDestroyView; reading it outside that window throws.
     */
    val binding: FragmentMypointsBinding
        get() = _binding!!

    private var _binding: FragmentMypointsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentMypointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order: the rewards card state, then the earn-point lists, then the click listeners; all
        // of them need the binding that onCreateView has just set.
        super.doOnViewCreated(view, savedInstanceState)
        manageWelneRexRewardsCardVisibility()
        getPointsEarned()
        listener()
    }

    private fun manageWelneRexRewardsCardVisibility() {
        // A missing app info or a null rewardsEnabled flag yields false, which hides the card.
        fun canShowWelneRexRewardsCard(fragment: MyPointsFragment): Boolean {
            return fragment.userInfoRepository.getAppInfo()?.rewardsEnabled ?: false
        }
        binding.welneRex.isVisible = canShowWelneRexRewardsCard(this)
        // The tracking event fires before the rewards screen launches.
        binding.welneRex.setOnClickListener {
            fireSahiPointsRewardsClickEvent()
            startActivity(RewardsActivity.IntentBuilder().build(requireContext()))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so points refresh whenever the user comes back from the rewards,
        // history or deep-linked screens.
        earnedPointsObserver()
    }

    fun observeSahifolioData() {
        val loginData = sahifolioViewModel.loginData
        // Falls back to an empty id when there is no login data; the portfolio request and the
        // click bundles then carry "".
        userId = loginData?.data?.userId ?: ""
        // Without this detach, every wallet update would stack one more observer, each rendering
        // the same cards again.
        sahifolioLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = sahifolioViewModel.getSahifolioLiveData(null, userId)
        sahifolioLiveData = liveData
        // Loading shows progress. A failure only hides progress and leaves the cards as they were.
        // Loaded content is rendered.
        liveData.observe(viewLifecycleOwner){ state->
            when (state) {
                is ViewState.Loading -> showHideProgress(true)
                is ViewState.LoadFailed -> showHideProgress(false)
                is ViewState.ContentLoaded -> {
                    showHideProgress(false)
                    setSahifolioData(state.value)
                }
            }
        }
    }

    /**
     * A null response or null data shows the onboarding prompt and hides the profile card.
     * Otherwise it does the reverse and fills in the details.
     */
    private fun setSahifolioData(response: ResponseDataWrapper<SahifolioModel>?) {
        val data = response?.data
        if (data != null) {
            binding.sahifolioContainer.clSahifolioOnboarding?.visibility = View.GONE
            binding.sahifolioProfileContainer.clSahifolio?.visibility = View.VISIBLE
            // data is smart-cast to a non-null SahifolioModel here, so this call resolves to the
            // model overload rather than recursing.
            setSahifolioData(data)
        }else{
            binding.sahifolioContainer.clSahifolioOnboarding?.visibility = View.VISIBLE
            binding.sahifolioProfileContainer.clSahifolio?.visibility = View.GONE
        }
    }

    private fun setSahifolioData(data: SahifolioModel?) {
        if(data != null){
            // Only the text "0", compared ignoring case, hides the invest button; any other
            // balance text shows it.
            if(sahiPoints.equals("0",true)){
                binding.sahifolioProfileContainer.mbInvest.visibility=View.GONE
            }else{
                binding.sahifolioProfileContainer.mbInvest.visibility=View.VISIBLE
            }
            // The stroke is set only when the layout supplies a MaterialCardView for this view.
            if (binding.sahifolioProfileContainer.clSahiCard is MaterialCardView) {
                binding.sahifolioProfileContainer.clSahiCard.setStrokeColor(getSahiFolioStrokeColor())
            }

            binding.sahifolioProfileContainer.imgProfile.visibility=View.GONE
            // With no context the format string is empty, so the button text becomes empty.
            binding.sahifolioProfileContainer.mbInvest.text = String.format(context?.getString(R.string.points_to_invest) ?: "", sahiPoints)
            // A null current value is shown as the formatting of 0.0.
            binding.sahifolioProfileContainer.mtCurrentValue.text =
                Utils.formatDouble(data.currentPointsValue?:0.0)


            val prefix: String
            // Zero and positive gains show in green with "+", and negatives in red with no prefix
            // added. For example, 2.5 shows as "+", then Utils.formatDouble(2.5), then "%".
            if ((data.totalGainPercentage?:0.0) >= 0.0) {
                binding.sahifolioProfileContainer.mtOverallGainValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_01ba61
                    )
                )
                prefix = "+"
            } else {
                binding.sahifolioProfileContainer.mtOverallGainValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_F14C46
                    )
                )
                prefix = ""
            }
            binding.sahifolioProfileContainer.mtOverallGainValue.text =
                "$prefix${Utils.formatDouble(data.totalGainPercentage?:0.0)}%"

            val prefix24H: String
            // Same colour and prefix rule as the overall gain, applied to the 24-hour change.
            if ((data.gainPercentage24H?:0.0) >= 0.0) {
                binding.sahifolioProfileContainer.mtOneDayGainValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_01ba61
                    )
                )
                prefix24H = "+"
            } else {
                binding.sahifolioProfileContainer.mtOneDayGainValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_F14C46
                    )
                )
                prefix24H = ""
            }
            binding.sahifolioProfileContainer.mtOneDayGainValue.text =
                "$prefix24H${Utils.formatDouble(data.gainPercentage24H?:0.0)}%"

            // The listener is re-set on every render and reads userId at click time.
            binding.sahifolioProfileContainer.clSahifolio?.setOnClickListener{
                trackEvent("sahifolio_page", "click", "", Utils.appendTrackingOrigin("points", "sahifolio"), null, fireProperties = getEventParams(), category = "sahifolio")
                val intent = Intent(requireContext(), SahifolioActivity::class.java)
                val bundle = Bundle().apply {
                    putString(Constants.PROFILE_ID, userId)
                    putString("fromScreen", Utils.appendTrackingOrigin("points", "sahifolio"))
                }
                intent.putExtras(bundle)
                // Launched for a result so that returning with RESULT_OK reloads points through
                // onActivityResult.
                startActivityForResult(intent, SAHIFOLIO_REQUEST)
            }

        }
    }

    /**
     * The stroke is white when sahiPoints parses to zero and teal otherwise. "0" gives white,
     * "12.5" gives teal, and empty or non-numeric text fails isFloat and also gives teal. The
     * return inside try exits directly, and any exception falls back to white.
     */
    private fun getSahiFolioStrokeColor(): ColorStateList {
        return try {
            if (isFloat(sahiPoints) && sahiPoints.toFloat() == 0f) {
                return ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ffffff
                    )
                )
            } else {
                return ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_00b9a3
                    )
                )
            }
        } catch (e: Exception) {
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_ffffff))
        }
    }
    /**
     * toFloat throws on unparsable text, so this returns true only when the parse succeeds.
     */
    private fun isFloat(floatString: String): Boolean {
        return try {
            floatString.toFloat()
            true
        } catch (e: Exception) {
            false
        }
    }

    

    /**
     * Collects the shared tracking properties for portfolio clicks. "points" is added only when
     * saved wallet points exist, formatted with Utils.formatDouble.
     */
    private fun getEventParams(): Map<String, Any> {
        val eventParams = mutableMapOf<String, Any>().apply {
            userId?.let { put("profile_id", it) }
            put("profile_type", "user")
            put("profile_relation",AppUserManager.getAuthorRelation(userId))
            put("locked", "NO")

            val sharedPref = sahifolioViewModel.sharedPref
            val walletPoints = sharedPref.getSavedWalletPoints()
            walletPoints?.toDouble()?.let { put("points", Utils.formatDouble(it)) }
        }
        return eventParams
    }

    private fun listener() {
        binding.sahifolioContainer.clSahifolioOnboarding?.setOnClickListener{
            // Onboarding can be clicked before any wallet update has set userId, so it is filled
            // from login data first. Otherwise the lateinit read in getEventParams and in the
            // bundle would throw.
            if (!this::userId.isInitialized) userId = sahifolioViewModel.loginData?.data?.userId ?: ""
            trackEvent("sahifolio_onboarding", "click", "", Utils.appendTrackingOrigin("profile", "sahifolio"), null, fireProperties = getEventParams(), category = "sahifolio")
            val intent = Intent(requireContext(), SahifolioIntroActivity::class.java)
            val bundle = Bundle().apply {
                putString(Constants.PROFILE_ID, userId)
                putString("fromScreen", Utils.appendTrackingOrigin("points", "sahifolio"))
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.pointsToolbar.toolbar.setNavigationOnClickListener { this.activity?.onBackPressed() }
        // Opens points history with path "WALLET" after tracking. Nothing happens while the
        // fragment has no context.
        binding.pointsToolbar.txtPointHistory.setOnClickListener {
            context?.let {
                Utils.trackEvent(
                    "points_history",
                    "click",
                    "",
                    Utils.appendTrackingOrigin("my_points", "summary"),
                    null,
                    "points",
                    mapOf("points" to walletBalance)
                )
                val intent = Intent(it, MyPointsActivity::class.java)
                val bundle = Bundle().apply {
                    putString("path", "WALLET")
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun fireSahiPointsRewardsClickEvent() {
        val dimension2 = Utils.appendTrackingOrigin("my_points", "rewards")
        trackEvent("sahipoints_rewards", "click", eventLabel = "", dimension2 = dimension2, category = "rewards")
    }

    /**
     * Adds one titled list to llEarnPoints for each saved category whose events are non-null.
     * Categories with null events are skipped, and a null saved list adds nothing. Because this
     * runs once per view creation, rows are not duplicated within one view.
     */
    private fun getPointsEarned() {
        val list = pointsEarnedViewModel.getSavedEarnedPoints()
        context?.let { context ->
            list?.forEach { pointEvent ->
                pointEvent.events?.let { eventsList ->
                    val layoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val view =
                        layoutInflater.inflate(R.layout.list_with_title_layout, null)
                    val mtTitle = view.findViewById<MaterialTextView>(R.id.mtTitle)
                    val rvList =
                        view.findViewById<RecyclerView>(R.id.rvList)
                    mtTitle?.let {
                        it.text = pointEvent.categoryText ?: ""
                    }

                    val adapter = EarnPointsAdapter(context)
                    adapter.addItem(eventsList)
                    adapter.setClickHandler(this)
                    rvList.adapter = adapter
                    binding.llEarnPoints.addView(view)
                }
            }
        }
    }

    private fun earnedPointsObserver() {
        // The refresh is requested only when the login data carries a userId, and observing starts
        // after the refreshPoints call returns.
        lifecycleScope.launch {
            val loginData = pointsEarnedViewModel.loginData
            loginData?.let { loginData ->
                loginData.data?.let { data ->
                    data.userId?.let { userId ->
                        pointRepository.refreshPoints(userId)
                    }
                }
            }
            // Runs on every resume and after a portfolio result, so the old observer is removed
            // first to keep a single one.
            pointsEarnedViewModel.pointsUpdated.removeObservers(viewLifecycleOwner)
            pointsEarnedViewModel.pointsUpdated.observe(viewLifecycleOwner) { updatedPoints ->
                updatedPoints.walletBalance?.let { walletPoints ->
                    walletBalance = walletPoints.toString()
                    sahiPoints = Utils.formatDouble(walletPoints)
                    observeSahifolioData()
                }
                updatedPoints.totalBalance?.let { totalPoints ->
                    binding.tvSahiPoints.text =
                        String.format(getString(R.string.sahi_points), Utils.formatDouble(totalPoints))
                }
            }
        }
    }

    /**
     * Acts only when the event has a deepLinkPath. It tracks the click, builds a Uri by prefixing
     * the path with a fixed host string, and routes it through handleDeepLink.
     */
    override fun actionClick(eventModel: EventModel) {
        context?.let {
            eventModel.deepLinkPath?.let {
                Utils.trackEvent(
                    "earn_points_cta",
                    "click",
                    "",
                    Utils.appendTrackingOrigin("my_points", "earn_points"),
                    null,
                    "points",
                    mapOf(
                        "points" to walletBalance, "points_type" to ( eventModel.title ?: "")
                    )
                )
                val uri = Uri.parse("www.pointsapp.example/" + it)
                handleDeepLink(uri)
            }
        }
    }

    /**
     * Shows a bottom sheet with the terms, deep link, CTA text and title, each defaulting to an
     * empty string; it is attached to childFragmentManager so it follows this fragment.
     */
    override fun cardClick(eventModel: EventModel) {
        context?.let {
            Utils.trackEvent(
                "earn_points_card",
                "click",
                "",
                Utils.appendTrackingOrigin("my_points", "earn_points"),
                null,
                "points",
                mapOf("points" to walletBalance , "points_type" to (eventModel.title ?: ""))
            )
            val earnPointsBottomSheet = EarnPointsBottomSheet()
            earnPointsBottomSheet.newInstance(
                eventModel.tnc ?: "",
                eventModel.deepLinkPath ?: "",
                eventModel.ctaText ?: "",
                eventModel.title ?: ""
            ).show(childFragmentManager, "Create card")
        }
    }

    /**
     * The parser turns the Uri into an Intent, and the extra flag tells the target it was opened
     * from this screen.
     */
    private fun handleDeepLink(data: Uri) {
        val intent = deepLinkParser.parse(data)
        intent.putExtra(Constants.FROMMYPOINTFRAGMENT, true)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK together with the portfolio request code reruns the refresh; other
        // results and codes are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == SAHIFOLIO_REQUEST) {
                    earnedPointsObserver()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not retained; reading binding after this
        // throws.
        _binding = null
        super.onDestroyView()
    }
}
