/*
 * Shows the onboarding section of the feed. A feed card passed as JSON in the arguments is parsed
 * into a CardModel. When its type matches the dashboard feed type, its widgets fill a coin ticker,
 * rotating top banners, two pending-action images, a contact-invite tile and a portfolio-value
 * card. Lookups by widget type string drive both the layout in initUi and the click handlers,
 * which log analytics events and open deep links. The ticker scrolls through an Rx interval and
 * the banner pager through a main-looper Handler; both start in onResume and stop in onPause, and
 * the ticker also stops in onStop.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.feature.referral.data.ReferralMessage
import com.welnerex.core.ui.recycler_view.RecyclerViewViewHolder
import com.welnerex.core.utils.dpToPx
import com.welnerex.databinding.CoinTickerItemBinding
import com.welnerex.databinding.FeedOnBoardingFragmentLayoutBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.feed.FeedOnBoardingBannerAdapter
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.OnBoardingBanners
import com.welnerex.features.dashboard.feed.models.TickerCoinDto
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.invitecontact.model.InviteContactRequest
import com.welnerex.features.invitefriend.viewmodel.ContactViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.activity.SahifolioActivity
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.firebase.WelneRexRemoteConfig
import com.welnerex.utility.EqualSpacingItemDecoration
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignTop

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives top-banner clicks from FeedOnBoardingBannerAdapter through onFeedTopBannerClicked.
 * Create it through newInstance so the FEED argument is present; without it cardModel stays null
 * and no widget data is applied.
 */
@AndroidEntryPoint
class FeedOnBoardingFragment :
    Hilt_FeedOnBoardingFragment(),
    FeedOnBoardingBannerAdapter.FeedTopBannerClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView. The runnables, Rx ticks and delayed
     * re-enables read this field rather than binding, so they do nothing once the view is gone.
     */
    internal var _binding: FeedOnBoardingFragmentLayoutBinding? = null
    /**
     * Throws a NullPointerException outside the view lifecycle, so use it only from code that runs
     * while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Parsed feed card; stays null when the FEED argument is missing or empty.
     */
    private var cardModel: CardModel? = null
    /**
     * Portfolio widget kept by manageSahiFolioBanner so the click event can report its values;
     * setSahiFolioData never updates it.
     */
    private var sahiFolioData: WidgetModel? = null
    /**
     * Contact-invite widget kept by manageSpecialInvite; the claim button and the invite clicks
     * read coupon and contact details from it.
     */
    private var specialInviteData: WidgetModel? = null
    /**
     * Scoped to this fragment through viewModels(), like contactViewModel below.
     */
    private val sahiFolioViewModel: SahifolioViewModel by viewModels()

    /**
     * Share text from remote config, used as a format string with referralLink as its argument.
     */
    private var referralMessage = ""
    private var referralLink = ""
    /**
     * Cached PNG of the referral image. It stays null until the Glide download finishes and the
     * file is written, and the share chooser opens only once it is set.
     */
    private var referralImage: File? = null
    private val contactViewModel: ContactViewModel by viewModels()
    /**
     * Tooltip built in onViewCreated and shown above ivAlert when that icon is clicked.
     */
    private var balloon: Balloon? = null

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    companion object {

        @JvmStatic
        fun newInstance(feedString: String): FeedOnBoardingFragment {
            val feedOnBoardingFragment = FeedOnBoardingFragment()
            val args = Bundle()
            args.putString("FEED", feedString)
            feedOnBoardingFragment.arguments = args
            return feedOnBoardingFragment
        }
    }

    /**
     * Bound to the main looper so posted runnables may touch views.
     */
    private val coinTickerHandler = Handler(Looper.getMainLooper())

    /**
     * Calls startTickerScrollStep and reposts itself every 50 ms; the chain ends on the first run
     * after _binding becomes null.
     */
    private val coilTickerRunnable = object : Runnable {
        override fun run() {
            if (_binding != null) {
                startTickerScrollStep()

                coinTickerHandler.postDelayed(this, 50)
            }
        }
    }

    /**
     * Backing list handed to the ticker RecyclerView. Click positions index into it, so it must
     * hold the same items in the same order as the adapter.
     */
    private val tickerCoinList = ArrayList<TickerCoinDto>()
    private val topBannerHandler = Handler(Looper.getMainLooper())

    /**
     * Advances the banner pager by one page and wraps to the first after the last. For example,
     * with 3 pages at index 2, itemCount - 1 equals 2, so it jumps to 0. It reposts every 7000 ms,
     * even when no adapter is set, until it runs with _binding null or stopTopBannerScroll removes
     * it.
     */
    private val topBannerRunnable = object : Runnable {
        override fun run() {
            if (_binding != null) {
                val currentItem = binding.topBannerPager.adapter

                if (currentItem != null) {
                    if (currentItem.itemCount - 1 == binding.topBannerPager.currentItem) {
                        binding.topBannerPager.setCurrentItem(0)
                    } else {
                        binding.topBannerPager.setCurrentItem(
                            binding.topBannerPager.currentItem + 1
                        )
                    }
                }

                topBannerHandler.postDelayed(this, 7000)
            }
        }
    }

    /**
     * Starts the referral image download and registers the invite observer and every click
     * listener before the root is returned. All of this runs before onViewCreated sets cardModel,
     * so the listeners read their data only when clicked.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FeedOnBoardingFragmentLayoutBinding.inflate(inflater, container, false)
        fetchReferralMessageFromRemoteConfig()
        getInviteData()
        initListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key defaults to empty, which skips parsing; malformed JSON makes Gson throw
        // here.
        val feedString = arguments?.getString("FEED", "")

        if (!TextUtils.isEmpty(feedString)) {
            cardModel = Gson().fromJson(feedString, CardModel::class.java)
        }

        // Set lifecycle owner for data binding
        binding.lifecycleOwner = viewLifecycleOwner
        showInfoNudge()
        // orEmpty keeps the link non-null; an empty link is substituted into the share text as an
        // empty string.
        referralLink = sahiFolioViewModel.sharedPref.referralLink.orEmpty()
        // Must run after cardModel is parsed above, since every layout decision reads it.
        initUi()
    }

    private fun initListeners() {
        // Opens the first banner of the first VERTICAL_BANNER widget that has one and logs it as
        // position 1. A banner without a deep link still reaches the parser as an empty Uri.
        binding.imgPendingActionOne.setOnClickListener {
            cardModel?.let { cardModel ->
                getPendingActionBannerOneData(cardModel)?.let {
                    firePendingActionClickedEvent(1, it.id.orEmpty())
                    startActivity(deepLinkParser.parse(Uri.parse(it.deeplink.orEmpty())))
                }
            }
        }

        binding.vClick.setOnClickListener {
            clickListenerInvite()
        }

        binding.mbInvite.setOnClickListener {
            clickListenerInvite()
        }
        binding.mtClaim.setOnClickListener {
            // Only a coupon with a CTA path yields a redirect; without a coupon or path the click
            // does nothing.
            val redirects =
                if (specialInviteData != null && specialInviteData?.coupon != null) specialInviteData?.coupon?.ctaDeepLinkPath else null
            redirects?.let { startActivity(deepLinkParser.parse(Uri.parse(it))) }
        }

        binding.ivAlert.setOnClickListener {
            // The dismissal is scheduled 3000 ms after showing, on every click.
            balloon?.let { binding.ivAlert.showAlignTop(it) }
            balloon?.dismissWithDelay(3000L)
        }

        binding.imgPendingActionTwo.setOnClickListener {
            cardModel?.let { cardModel ->
                getPendingActionBannerTwoData(cardModel)?.let {
                    firePendingActionClickedEvent(2, it.id.orEmpty())
                    startActivity(deepLinkParser.parse(Uri.parse(it.deeplink.orEmpty())))
                }
            }
        }

        // Request code 100 is matched in onActivityResult to refresh the portfolio card.
        binding.cardSahiFolio.setOnClickListener {
            fireMySahiFolioClickedEvent()
            Intent(requireContext(), SahifolioActivity::class.java).also {
                val bundle = Bundle()
                bundle.putString("fromScreen", Utils.appendTrackingOrigin("points", "sahifolio"))
                bundle.putString(Constants.PROFILE_ID, userIdUseCase.execute().orEmpty())
                it.putExtras(bundle)
                startActivityForResult(it, 100)
            }
        }

        // A tap on any ticker row opens that coin's screen, passing its coinId under the
        // Constants.USER_ID key.
        binding.recyclerViewCoinTicker.addOnItemTouchListener(
            RecyclerTouchListener(
                requireActivity(),
                binding.recyclerViewCoinTicker,
                object : ClickListener {
                    override fun onClick(view: View, position: Int) {
                        fireTickerCoinClickedEvent()

                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                CoinActivity::class.java
                            ).apply {
                                // position comes from the touch listener and must be a valid index
                                // into tickerCoinList.
                                putExtra(Constants.USER_ID, tickerCoinList[position].coinId)
                            }
                        )
                    }

                    override fun onLongClick(view: View?, position: Int) {
                        // Do Nothing!
                    }
                }
            )
        )

        binding.recyclerViewCoinTicker.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // A user drag pauses the auto-scroll. Any other state, idle or settling, restarts
                // it while the fragment is resumed.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    stopTickerScroll()
                } else if (isResumed) {
                    startTickerScroll()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Detects when the last item is fully on screen. With 10 items and index 9 the
                // last completely visible, the pre-increment gives 10, equal to the count, so the
                // ticker is stopped and sent back to the start. A result of -1, when no item is
                // fully visible, is skipped.
                val totalItems =
                    (recyclerView.layoutManager as LinearLayoutManager).itemCount
                var lastVisible =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                if (lastVisible >= 0 && ++lastVisible == totalItems) {
                    refreshCoinTicker()
                }
            }
        })
    }

    /**
     * Sizes the banner and pending-action views from the screen width. For a dashboard card it
     * hides every section and then re-shows only those whose widgets are present.
     */
    private fun initUi() {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Integer maths multiplies before dividing to keep precision. On a 1080 px wide screen
        // where 48.dpToPx() gives 144, the pager is (1080 - 144) * 5 / 13 = 360 px high.
        val height: Int = (displayMetrics.widthPixels - 48.dpToPx()) * 5 / 13

        binding.topBannerPager.layoutParams.height = height
        // Keeps one page on each side of the current one laid out.
        binding.topBannerPager.offscreenPageLimit = 1

        // Same width basis at a 25 : 78 ratio: 936 * 25 / 78 = 300 px in the example above.
        val pendingActionViewHeight: Int = (displayMetrics.widthPixels - 48.dpToPx()) * 25 / 78

        binding.imgPendingActionOne.layoutParams.height = pendingActionViewHeight
        binding.imgPendingActionTwo.layoutParams.height = pendingActionViewHeight
        binding.clPendingActionInvite.layoutParams.height = pendingActionViewHeight

        if (ifFeedTypeDashboardOrNull()) {
            cardModel?.let { cardModel ->
                manageCoinTicker(cardModel)

                // Every section starts hidden, and each widget handler below makes its own section
                // visible, so a section with no widget stays gone.
                binding.txtPendingActions.visibility = View.GONE
                binding.imgPendingActionOne.visibility = View.GONE
                binding.imgPendingActionTwo.visibility = View.GONE
                binding.clPendingActionInvite.visibility = View.GONE

                binding.topBannerPager.visibility = View.GONE
                binding.topBannerTabs.visibility = View.GONE
                // Widgets are applied in list order, and later ones can override earlier ones. A
                // VERTICAL_BANNER after CONTACT_INVITE re-shows the images that
                // manageSpecialInvite hid, and a repeated type is applied again. Types other than
                // the four below are ignored here.
                cardModel.widgets?.forEach {
                    if (it.type == "VERTICAL_BANNER") {
                        managePendingActionText(it.title.orEmpty())
                        it.banners?.let { banners ->
                            if (!CollectionUtils.isEmpty(banners) && banners.size > 0) {
                                // Only the png URL of the first two banners is used; any further
                                // banners are ignored.
                                managePendingActionBannerOne(banners[0]?.imgUrl?.png)
                            }

                            if (!CollectionUtils.isEmpty(banners) && banners.size > 1) {
                                managePendingActionBannerTwo(banners[1]?.imgUrl?.png)
                            }
                        }
                    } else if (it.type == "CONTACT_INVITE") {
                        manageSpecialInvite(it)
                    } else if (it.type == "HORIZONTAL_BANNER") {
                        manageTopBanners(it.banners)
                    } else if (it.type == "SAHIFOLIO") {
                        manageSahiFolioBanner(it)
                    }
                }
            }
        } else {
            // Non-dashboard cards show neither the ticker nor the onboarding card.
            binding.recyclerViewCoinTicker.visibility = View.GONE
            binding.cardOnBoarding.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Auto-scrolling starts only for sections that initUi left visible, and onPause stops the
        // same ones.
        if (binding.recyclerViewCoinTicker.visibility == View.VISIBLE) {
            startTickerScroll()
        }

        if (binding.topBannerPager.visibility == View.VISIBLE) {
            startTopBannerScroll()
        }
    }

    override fun onPause() {
        super.onPause()

        if (binding.recyclerViewCoinTicker.visibility == View.VISIBLE) {
            stopTickerScroll()
        }

        if (binding.topBannerPager.visibility == View.VISIBLE) {
            stopTopBannerScroll()
        }
    }

    /**
     * Binds the ticker RecyclerView to CoinTickerItemBinding rows and fills it from the
     * COIN_TICKER widget's coins. Without such a widget, the list and adapter items stay as they
     * were. The spacing decoration is added on every call.
     */
    private fun manageCoinTicker(cardModel: CardModel) {
        _binding?.recyclerViewCoinTicker?.bind<TickerCoinDto>(
            object : RecyclerViewViewHolder<CoinTickerItemBinding, TickerCoinDto> {
                override fun inflate(parent: ViewGroup): CoinTickerItemBinding {
                    return CoinTickerItemBinding.inflate(layoutInflater, parent, false)
                }

                override fun bind(binder: CoinTickerItemBinding, item: TickerCoinDto) {
                    binder.coinDetail = item
                    _binding?.executePendingBindings()
                }
            }
        )

        _binding?.recyclerViewCoinTicker?.addItemDecoration(EqualSpacingItemDecoration(16, 0))
        getCoinTickerList(cardModel)?.let { coinList ->
            tickerCoinList.clear()
            tickerCoinList.addAll(coinList)
            _binding?.recyclerViewCoinTicker?.setItems(tickerCoinList)
        }
    }

    private fun managePendingActionText(pendingActionText: String?) {
        // A null or empty title hides the pending-actions heading.
        if (pendingActionText.isNullOrEmpty()) {
            binding.txtPendingActions.visibility = View.GONE
        } else {
            binding.txtPendingActions.visibility = View.VISIBLE
            binding.txtPendingActions.text = pendingActionText
        }
    }

    private fun managePendingActionBannerOne(pendingActionImageOne: String?) {
        // An empty URL hides the view. Otherwise Glide loads it with 24 px rounded corners, a
        // cross-fade and full disk caching, and the load is skipped when the fragment has no
        // context.
        if (pendingActionImageOne.isNullOrEmpty()) {
            binding.imgPendingActionOne.visibility = View.GONE
        } else {
            binding.imgPendingActionOne.visibility = View.VISIBLE
            context?.let {
                val requestOptions: RequestOptions =
                    RequestOptions().transform(RoundedCorners(24))

                Glide.with(it)
                    .load(pendingActionImageOne)
                    .transition(
                        DrawableTransitionOptions.withCrossFade(
                            DrawableCrossFadeFactory.Builder()
                                .setCrossFadeEnabled(true).build()
                        )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(requestOptions)
                    .into(binding.imgPendingActionOne)
            }
        }
    }

    private fun managePendingActionBannerTwo(pendingActionImageTwo: String?) {
        // Same handling as the first pending-action image, for the second view.
        if (pendingActionImageTwo.isNullOrEmpty()) {
            binding.imgPendingActionTwo.visibility = View.GONE
        } else {
            binding.imgPendingActionTwo.visibility = View.VISIBLE
            context?.let {
                val requestOptions: RequestOptions =
                    RequestOptions().transform(RoundedCorners(24))

                Glide.with(it)
                    .load(pendingActionImageTwo)
                    .transition(
                        DrawableTransitionOptions.withCrossFade(
                            DrawableCrossFadeFactory.Builder()
                                .setCrossFadeEnabled(true).build()
                        )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(requestOptions)
                    .into(binding.imgPendingActionTwo)
            }
        }
    }

    private fun manageTopBanners(topBanners: ArrayList<OnBoardingBanners>?) {
        // A null or empty list hides both the pager and the tabs, one banner shows the pager
        // without tabs, and more than one shows both. The adapter reports clicks back to
        // onFeedTopBannerClicked.
        if (topBanners != null) {
            if (topBanners.size == 1) {
                binding.topBannerTabs.visibility = View.GONE
            }

            binding.topBannerPager.visibility =
                if (topBanners.isNotEmpty()) View.VISIBLE else View.GONE
            binding.topBannerTabs.visibility =
                if (topBanners.size > 1) View.VISIBLE else View.GONE

            binding.topBannerPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.topBannerPager.adapter = FeedOnBoardingBannerAdapter(topBanners, this)

            // The mediator adds one tab per pager page and keeps the selection in sync; the empty
            // configuration leaves the tabs without text.
            TabLayoutMediator(
                binding.topBannerTabs,
                binding.topBannerPager
            ) { _, _ ->
            }.attach()
        } else {
            binding.topBannerPager.visibility = View.GONE
            binding.topBannerTabs.visibility = View.GONE
        }
    }

    /**
     * Fills the portfolio card from the feed widget. Missing values show as 0, and each gain gets
     * its prefix from Utils.getPriceUp, a trailing % and a text colour from Utils.getNudgeColor.
     */
    private fun manageSahiFolioBanner(widgetModel: WidgetModel?) {
        widgetModel?.let {
            sahiFolioData = it
            binding.lytSahiFolio?.imgProfile?.visibility = View.GONE
            binding.lytSahiFolio?.mtTitle?.text = requireContext().getString(R.string.my_sahifolio)
            binding.lytSahiFolio?.mtCurrentValue?.text =
                Utils.formatDouble(widgetModel.currentPointsValue ?: 0.0)

            binding.lytSahiFolio?.mtOverallGainValue?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    Utils.getNudgeColor(widgetModel.totalGainPercentage)
                )
            )

            binding.lytSahiFolio?.mtOverallGainValue?.text =
                Utils.getPriceUp(widgetModel.totalGainPercentage).plus(
                    Utils.formatDouble(
                        widgetModel.totalGainPercentage
                            ?: 0.0
                    )
                ).plus("%")

            binding.lytSahiFolio?.mtOneDayGainValue?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    Utils.getNudgeColor(widgetModel.gainPercentage24H)
                )
            )

            binding.lytSahiFolio?.mtOneDayGainValue?.text =
                Utils.getPriceUp(widgetModel.gainPercentage24H).plus(
                    Utils.formatDouble(
                        widgetModel.gainPercentage24H
                            ?: 0.0
                    )
                ).plus("%")
        }
    }

    /**
     * Lays out the invite tile according to whether the portfolio card is visible, then picks
     * either the pending-invite state or the earned-coupon state. The button label set here,
     * invite or remind, is what clickListenerInvite later compares to choose between sending an
     * invite and logging a reminder.
     */
    private fun manageSpecialInvite(widgetModel: WidgetModel?) {
        if (widgetModel != null) {
            specialInviteData = widgetModel
            binding.clPendingActionInvite.visibility = View.VISIBLE
            // With the portfolio card shown, both pending-action images give way to the invite
            // group and its click overlay; without it, the first image stays visible beside the
            // invite group.
            if (binding.cardSahiFolio.visibility == View.VISIBLE) {
                binding.groupInvite.visibility = View.VISIBLE
                binding.vClick.visibility = View.VISIBLE
                binding.imgPendingActionOne.visibility = View.GONE
                binding.imgPendingActionTwo.visibility = View.GONE
            } else if (binding.cardSahiFolio.visibility != View.VISIBLE) {
                binding.imgPendingActionOne.visibility = View.VISIBLE
                binding.imgPendingActionTwo.visibility = View.GONE
                binding.groupInvite.visibility = View.VISIBLE
            }
            // A non-empty expiry time means an invite is already pending, so the button reads
            // remind and the alert icon appears.
            if (!widgetModel.contactDetails?.expiryTime.isNullOrEmpty()) {
                context?.let {
                    binding.mbInvite.text = it.getString(R.string.remind)
                    binding.ivAlert.visibility = View.VISIBLE
                }
            } else {
                context?.let {
                    binding.mbInvite.text = it.getString(R.string.invite)
                }
            }

            // A redeemable coupon replaces the invite group with the completed state and hides the
            // alert and overlay. Otherwise the contact's name, initials and expiry text are shown.
            if (widgetModel.coupon?.redeemable == true) {
                binding.groupInviteComplete.visibility = View.VISIBLE
                binding.groupInvite.visibility = View.GONE
                binding.ivAlert.visibility = View.GONE
                binding.vClick.visibility = View.GONE
                binding.tvEarned.text = widgetModel.coupon?.message ?: ""
                binding.mtClaim.text = widgetModel.coupon?.ctaText ?: ""
            } else {
                binding.tvStrip.text = widgetModel.contactDetails?.expiryText ?: ""
                binding.mtName.text = widgetModel.contactDetails?.name ?: ""
                binding.mtInitial.text =
                    Utils.getInitials(widgetModel.contactDetails?.name ?: "")
            }
        } else {
            binding.clPendingActionInvite.visibility = View.GONE
        }
    }

    /**
     * This and the lookups below scan widgets in order and return data from the first match. A
     * null widget list or no match gives null.
     */
    private fun getTopBanners(cardModel: CardModel): ArrayList<OnBoardingBanners>? {
        cardModel.widgets?.forEach {
            if (it.type == "HORIZONTAL_BANNER") {
                return it.banners
            }
        }
        return null
    }

    private fun getSahiFolioBannerData(cardModel: CardModel): WidgetModel? {
        cardModel.widgets?.forEach {
            if (it.type == "SAHIFOLIO") {
                return it
            }
        }
        return null
    }

    private fun getPendingActionText(cardModel: CardModel): String? {
        cardModel.widgets?.forEach {
            if (it.type == "VERTICAL_BANNER") {
                return it.title
            }
        }
        return null
    }

    private fun getCoinTickerList(cardModel: CardModel): ArrayList<TickerCoinDto>? {
        cardModel.widgets?.forEach {
            if (it.type == "COIN_TICKER") {
                return it.coins
            }
        }
        return null
    }

    private fun getPendingActionBannerOne(cardModel: CardModel): String? {
        cardModel.widgets?.forEach {
            if (it.type == "VERTICAL_BANNER") {
                it.banners?.let { banners ->
                    if (!CollectionUtils.isEmpty(banners) && banners.size > 0) {
                        return banners[0]?.imgUrl?.png
                    }
                }
            }
        }
        return null
    }

    private fun getPendingActionBannerTwo(cardModel: CardModel): String? {
        cardModel.widgets?.forEach {
            if (it.type == "VERTICAL_BANNER") {
                it.banners?.let { banners ->
                    if (!CollectionUtils.isEmpty(banners) && banners.size > 1) {
                        return banners[1]?.imgUrl?.png
                    }
                }
            }
        }

        return null
    }

    private fun getPendingActionInvite(cardModel: CardModel): WidgetModel? {
        cardModel.widgets?.forEach {
            if (it.type == "CONTACT_INVITE") {
                return it
            }
        }
        return null
    }

    /**
     * Returns the first banner of the first VERTICAL_BANNER widget that has one, or null, in which
     * case the first pending-action click does nothing.
     */
    private fun getPendingActionBannerOneData(cardModel: CardModel): OnBoardingBanners? {
        cardModel.widgets?.forEach {
            if (it.type == "VERTICAL_BANNER") {
                it.banners?.let { banners ->
                    if (!CollectionUtils.isEmpty(banners) && banners.size > 0) {
                        return banners[0]
                    }
                }
            }
        }
        return null
    }

    /**
     * Needs a VERTICAL_BANNER widget with at least two banners and returns the second one.
     */
    private fun getPendingActionBannerTwoData(cardModel: CardModel): OnBoardingBanners? {
        cardModel.widgets?.forEach {
            if (it.type == "VERTICAL_BANNER") {
                it.banners?.let { banners ->
                    if (!CollectionUtils.isEmpty(banners) && banners.size > 1) {
                        return banners[1]
                    }
                }
            }
        }
        return null
    }

    /**
     * Disposes any running interval first so only one drives the ticker. The new interval ticks at
     * once and then every 50 ms on the io scheduler, hopping to the main thread to request a 20 px
     * scroll to the right. Ticks do nothing once _binding is null.
     */
    private fun startTickerScroll() {
        stopTickerScroll()

        disposable = Observable.interval(0, 50, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                lifecycleScope.launch(Dispatchers.Main) {
                    _binding?.recyclerViewCoinTicker?.smoothScrollBy(20, 0)
                }
            }
    }

    /**
     * The first advance comes 5000 ms after the call, then every 7000 ms from the runnable itself.
     * Each call starts one more chain, and removeCallbacks in stopTopBannerScroll clears all of
     * them.
     */
    private fun startTopBannerScroll() {
        topBannerHandler.postDelayed(topBannerRunnable, 5000)
    }

    /**
     * Stops the interval and jumps back to the first item. Scrolling resumes when the scroll state
     * next changes to idle or settling while the fragment is resumed, or on the next onResume.
     */
    private fun refreshCoinTicker() {
        stopTickerScroll()
        binding.recyclerViewCoinTicker.scrollToPosition(0)
    }

    /**
     * Subscription of the running ticker interval; null until the first start.
     */
    private var disposable: Disposable? = null

    private fun stopTickerScroll() {
        // Does nothing when no interval was started or when it is already disposed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    private fun stopTopBannerScroll() {
        topBannerHandler.removeCallbacks(topBannerRunnable)
    }

    private fun ifFeedTypeDashboardOrNull(): Boolean {
        // True only when cardModel.type equals FeedType.DASHBOARD.value; a null cardModel compares
        // null against that value.
        return cardModel?.type == FeedType.DASHBOARD.value
    }

    override fun onStop() {
        super.onStop()

        // Ends the ticker interval here too, in addition to onPause.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing _binding ends the banner runnable chain on its next run and turns pending
        // ticker scrolls and delayed re-enables into no-ops.
        _binding = null
    }

    override fun onFeedTopBannerClicked(bannerDetail: OnBoardingBanners) {
        // The banner is always tracked with its id, or an empty id; a banner without a deep link
        // is only tracked.
        fireBannerCardClickedEvent(bannerDetail.id.orEmpty())
        bannerDetail.deeplink?.let {
            startActivity(deepLinkParser.parse(Uri.parse(it)))
        }
    }

    private fun fireBannerCardClickedEvent(bannerId: String) {
        Utils.trackEvent(
            "banner_card_clicked",
            "click",
            "feed",
            Utils.appendTrackingOrigin("feed", "banner"),
            category = "banner",
            extraMap = mapOf("banner_id" to bannerId)
        )
    }

    private fun firePendingActionClickedEvent(pendingBannerPosition: Int, bannerId: String) {
        Utils.trackEvent(
            "pending_action_clicked",
            "click",
            "",
            Utils.appendTrackingOrigin("feed", "pending_action"),
            category = "pending_action",
            extraMap = pendingActionClickedEventParams(pendingBannerPosition, bannerId)
        )
    }

    /**
     * Sends the position as a string, 1 or 2, together with the banner id and the current user id.
     */
    private fun pendingActionClickedEventParams(pendingBannerPosition: Int, bannerId: String): Map<String, Any> =
        buildMap {
            put("pending_action_id", bannerId)
            put("user_id", userIdUseCase.execute().orEmpty())
            put("pending_action_position", pendingBannerPosition.toString())
        }

    private fun fireMySahiFolioClickedEvent() {
        Utils.trackEvent(
            "my_sahifolio_clicked",
            "click",
            "",
            Utils.appendTrackingOrigin("feed", "my_sahifolio"),
            category = "my_sahifolio_feed",
            extraMap = mySahiFolioClickedEventParams()
        )
    }

    /**
     * Missing widget values are reported as the integer 0, not as a Double.
     */
    private fun mySahiFolioClickedEventParams(): Map<String, Any> =
        buildMap {
            put("user_id", userIdUseCase.execute().orEmpty())
            put("current_value", sahiFolioData?.currentPointsValue ?: 0)
            put("overall_gain", sahiFolioData?.totalGainPercentage ?: 0)
            put("1d_gain", sahiFolioData?.gainPercentage24H ?: 0)
        }

    private fun fireTickerCoinClickedEvent() {
        Utils.trackEvent(
            "ticker_coin",
            "click",
            "",
            "feed",
            category = "ticker"
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The card is refetched whatever resultCode the portfolio screen returns.
        if (requestCode == 100) {
            getSahiFolioData()
        }
    }

    /**
     * Observes the portfolio LiveData for the current user. Loading and failure both reset the
     * card to zero values through setSahiFolioData(null), and loaded content fills it in, while
     * other states leave the card unchanged. Each call registers a new observer on the returned
     * LiveData.
     */
    private fun getSahiFolioData() {
        sahiFolioViewModel.getSahifolioLiveData(null, userIdUseCase.execute().orEmpty())
            .observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is ViewState.Loading -> {
                        setSahiFolioData(null)
                    }

                    is ViewState.LoadFailed -> {
                        setSahiFolioData(null)
                    }

                    is ViewState.ContentLoaded -> {
                        setSahiFolioData(viewState.value?.data)
                    }

                    else -> {}
                }
            }
    }

    private fun getInviteData() {
        // Whenever inviteLiveData emits, the tile switches to the pending state with expiry text,
        // alert icon and remind label. The next click then logs a reminder instead of sending
        // another invite.
        contactViewModel.inviteLiveData.observe(viewLifecycleOwner) {
            binding.tvStrip.text = it.expiryText.orEmpty()
            binding.ivAlert.visibility = View.VISIBLE
            context?.let {
                binding.mbInvite.text = it.getString(R.string.remind)
            }
        }
    }

    /**
     * Uses the same formatting as manageSahiFolioBanner for a fetched model, and null shows zero
     * values. The title is left untouched.
     */
    private fun setSahiFolioData(sahiFolioModel: SahifolioModel?) {
        binding.lytSahiFolio?.mtCurrentValue?.text =
            Utils.formatDouble(sahiFolioModel?.currentPointsValue ?: 0.0)

        binding.lytSahiFolio?.mtOverallGainValue?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                Utils.getNudgeColor(sahiFolioModel?.totalGainPercentage)
            )
        )

        binding.lytSahiFolio?.mtOverallGainValue?.text =
            Utils.getPriceUp(sahiFolioModel?.totalGainPercentage).plus(
                Utils.formatDouble(
                    sahiFolioModel?.totalGainPercentage
                        ?: 0.0
                )
            ).plus("%")

        binding.lytSahiFolio?.mtOneDayGainValue?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                Utils.getNudgeColor(sahiFolioModel?.gainPercentage24H)
            )
        )

        binding.lytSahiFolio?.mtOneDayGainValue?.text =
            Utils.getPriceUp(sahiFolioModel?.gainPercentage24H).plus(
                Utils.formatDouble(
                    sahiFolioModel?.gainPercentage24H
                        ?: 0.0
                )
            ).plus("%")
    }

    private fun fetchReferralMessageFromRemoteConfig() {
        // Parses the remote-config JSON into a ReferralMessage, with missing text becoming empty.
        // The image download starts right away, so referralImage may still be null when the invite
        // button is first pressed.
        val referralMessageObject: ReferralMessage =
            MainApplication.gson.fromJson(
                WelneRexRemoteConfig.getReferralMessage(),
                ReferralMessage::class.java
            )

        referralMessage = referralMessageObject.referralText.orEmpty()

        generateReferralImageFile(referralMessageObject.referralImageUrl)
    }

    /**
     * Writes the bitmap as a PNG into a FilShare folder in the external cache. The file name is
     * Welnerex- plus the current time formatted MM-dd-yyyy_hh:mm:ss on a 12-hour clock, so writes
     * within the same second share a name. Returns null without a context or on an IOException.
     */
    private fun getFileFromBitmap(bitmap: Bitmap): File? {
        val now = Date()
        val dateText = DateFormat.format("MM-dd-yyyy_hh:mm:ss", now)
        context?.let {
            try {
                val path = it.externalCacheDir.toString()
                val file = File(path, "FilShare")
                if (!file.exists()) {
                    file.mkdir()
                }
                val fileDir = "$file/Welnerex-$dateText.png"
                val imageFile = File(fileDir)
                val fos = FileOutputStream(imageFile)
                try {
                    // PNG is lossless, so the quality value of 90 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                    fos.flush()
                } finally {
                    // Closes the stream even when compress or flush throws.
                    fos.close()
                }
                return imageFile
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    private fun generateReferralImageFile(referralImageUrl: String?) {
        // Loads the URL as a bitmap into a CustomTarget and writes it to a file once ready. A
        // failed load leaves referralImage null, and exceptions thrown while starting the request
        // are swallowed.
        try {
            Glide.with(this)
                .asBitmap()
                .load(
                    referralImageUrl
                )
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        referralImage = getFileFromBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } catch (_: Exception) {
        }
    }

    /**
     * Shares the cached image as a content Uri from the FileProvider with the
     * com.welnerex.provider authority, together with the message text. FileProvider.getUriForFile
     * throws if no provider with that authority covers the file's folder.
     */
    private fun openAppChooser(referral_message: String, referralImage: File) {
        val contentUri: Uri =
            FileProvider.getUriForFile(requireContext(), "com.welnerex.provider", referralImage)

        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "image/*"

        // String.format substitutes referralLink for the message's placeholder: a message of Join
        // with %s and a link L yields Join with L. A message without a placeholder is sent
        // unchanged.
        val shareBody = referral_message.format(referralLink)

        share.putExtra(Intent.EXTRA_TEXT, shareBody)
        share.putExtra(Intent.EXTRA_STREAM, contentUri)

        try {
            val intent = Intent.createChooser(share, "Share With")
            val resInfoList: List<ResolveInfo> =
                requireContext().packageManager.queryIntentActivities(
                    share,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            // Read and write access to the cached image is granted to each package resolved for
            // the share intent, so that the receiving app can open the stream.
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                requireContext().grantUriPermission(
                    packageName,
                    contentUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logs an invite action flagged as special, with the contact's points and number as strings
     * that default to empty.
     */
    private fun fireFriendInvitedClickEvent(actionType: String, points: String, phoneNumber: String) {
        Utils.trackEvent(
            "friend_invited",
            "click",
            "feed",
            category = "invite_friends",
            extraMap = mapOf(
                "user_id" to (userIdUseCase.execute().orEmpty()),
                "action_type" to actionType,
                "points" to points,
                "special" to true,
                "suggested_phone_number" to phoneNumber
            )
        )
    }

    private fun showInfoNudge() {
        // Only builds the tooltip; ivAlert's click shows it. The arrow sits on top at 90% of the
        // balloon's width, and the balloon spans 90% of the screen width with a height of 55.
        val balloonBuilder = Balloon.Builder(requireContext())
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setIsVisibleArrow(true)
            .setArrowPosition(0.9f)
            .setWidthRatio(0.9f)
            .setMarginRight(24)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setHeight(55)
            .setTextSize(12f)
            .setCornerRadius(4f)
            .setText(requireContext().getString(R.string.balloon_text))
            .setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        balloon = balloonBuilder
    }

    /**
     * When the image is ready, opens the share chooser and disables both invite controls for 3000
     * ms to absorb repeat taps. The delayed re-enables go through _binding, so they do nothing
     * after the view is destroyed. The invite or reminder is handled afterwards whether or not
     * sharing happened.
     */
    private fun clickListenerInvite() {
        if (referralImage != null) {
            openAppChooser(referralMessage, referralImage!!)
            binding.vClick.isEnabled = false
            binding.mbInvite.isEnabled = false
            binding.vClick.postDelayed({ _binding?.vClick?.isEnabled = true }, 3000)
            binding.mbInvite.postDelayed({ _binding?.mbInvite?.isEnabled = true }, 3000)
        }

        // The button label holds the state. The invite label means no pending invite, so a request
        // with the contact's name and number is sent. Any other label, such as remind, only logs a
        // reminder event, and a null context makes the comparison false.
        val check = binding.mbInvite.text.toString() == context?.getString(R.string.invite)
        if (check) {
            fireFriendInvitedClickEvent(
                "fresh",
                specialInviteData?.contactDetails?.points ?: "",
                specialInviteData?.contactDetails?.contact ?: ""
            )
            contactViewModel.sendInvite(
                InviteContactRequest(
                    specialInviteData?.contactDetails?.name ?: "",
                    specialInviteData?.contactDetails?.contact ?: ""
                )
            )
        } else {
            fireFriendInvitedClickEvent(
                "reminder",
                specialInviteData?.contactDetails?.points ?: "",
                specialInviteData?.contactDetails?.contact ?: ""
            )
        }
    }
}
