/*
 * Hosts one feed card: it reads the card JSON from its arguments into cardModel, picks a child
 * fragment for the card type, and surrounds it with an author header (avatar, name, follow button,
 * menu) and a reaction bar for like, comment, save and WhatsApp share. Each user action goes to
 * FeedViewModel, flips the local flags isLiked, isSaved or isWsShare, rewrites the on-screen
 * label, and patches the matching entry in viewPagerAdapter's list at cardPosition, so pages
 * rebuilt from that list show the same state. Under the card it shows either a coin tag strip or a
 * network-activity line, plus a poll or call-to-action widget driven by view-model LiveData.
 * doOnViewCreated must set cardModel before the observers and tag logic run. onResume starts view
 * timing, steps through remote-config nudges and may open the comment sheet, and onDestroyView
 * clears the binding, so delayed callbacks read _binding rather than binding.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface.BOLD
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseActivity
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.OnUserActionChangedListener
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.feature.referral.data.ShareMessage
import com.welnerex.core.onItemSelectedListener
import com.welnerex.databinding.FeedRootFragmentBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.comment.model.TagProfile
import com.welnerex.features.dashboard.comment.ui.CommentBottomSheetFragment
import com.welnerex.features.dashboard.comment.ui.CommentInterface
import com.welnerex.features.dashboard.comment.viewmodel.CommentViewModel
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.feed.models.ActionNudgesResponse
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.feed.models.toShortVideo
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.post.fragment.CardType
import com.welnerex.features.dashboard.post.fragment.DiscardPostFragment
import com.welnerex.features.dashboard.post.ui.activity.EditPostActivity
import com.welnerex.features.dashboard.post.viewmodel.PostViewModel
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.activity.SahifolioIntroActivity
import com.welnerex.features.sahifolio.fragment.InvestSahifolioBottomsheet
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.firebase.WelneRexRemoteConfig
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.EventPayload
import com.welnerex.utility.ITrackPagerItem
import com.welnerex.utility.VerticleViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import java.util.WeakHashMap
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Hilt injects the two lateinit fields. The implemented interfaces are how other screens call back
 * into this card: trackAction for tracking, stepChanged to advance nudges, changeCommentCount from
 * the comment sheet, moreOptionsAction from the menu sheet and whatsappClick from the share sheet.
 */
@AndroidEntryPoint
class FeedRootFragment : Hilt_FeedRootFragment(), ITrackAction, NudgesListener,
    CommentInterface, MoreOptionsInterface, ShareListner {

    @Inject
    lateinit var pointRepository: PointRepository

    /**
     * Turns a call-to-action URL from an engagement widget into the Intent that is started.
     */
    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below throws
     * outside that window, so posted runnables and late callbacks must go through this field.
     */
    private var _binding: FeedRootFragmentBinding? = null
    private val userNetworkViewModel: UserNetworkViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val pointsEarnedViewModel: PointsEarnedViewModel by viewModels()
    private val commentViewModel: CommentViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(). It holds isEngagementCardActionDone, the shared
     * preferences, and the LiveData that the observers in setUserActionData and observers() react
     * to.
     */
    internal val viewModel: FeedViewModel by viewModels()
    private var isCoinProfile = false
    /**
     * An empty model until doOnViewCreated replaces it with the parsed arguments JSON. Code that
     * runs before that, or when the JSON is empty, sees only null fields.
     */
    var cardModel: CardModel = CardModel()
    private var following = false
    private var authorId: String? = null
    /**
     * Set only by newInstance. After each like, share, save, poll or comment change, the entry at
     * cardPosition in its list is patched in place. When it is null, those patches are skipped and
     * the host toolbar stays hidden.
     */
    var viewPagerAdapter: VerticleViewPagerAdapter? = null
    /**
     * When set, the root layout is told to intercept touches, and a tap anywhere on the view
     * reports this card with widgetName, positionInParentAdapter and cardListPosition.
     */
    var onItemSelectedListener: onItemSelectedListener<CardModel>? = null
    private var feedString: String? = null
    /**
     * Request code for the WhatsApp share intent. onActivityResult matches it to record the share.
     */
    var WHATSAPP_SHARE = 222
    /**
     * True when the card is embedded on its own. The reaction bar, engagement widgets, tag strip
     * and nudges are then suppressed, and carousels and videos use their compact fragments.
     */
    var cardOnly: Boolean = false
    var widgetName: String = ""
    /**
     * Passed through unchanged to onItemSelectedListener. It stays -1 unless a caller sets it.
     */
    var positionInParentAdapter: Int = -1
    var isCollectionCard: Boolean = false
    private val postViewModel: PostViewModel by viewModels()
    val coinViewModel: CoinViewModel by viewModels()
    /**
     * Holds the last comment sheet created by openCommentBottomsheet. It is replaced on every
     * open.
     */
    var commentBottomSheetFragment: CommentBottomSheetFragment? = null
    /**
     * Together with commentId, this asks for the comment sheet to open on a given comment. It is
     * honoured only when it equals cardModel.id, and both are cleared once the sheet opens.
     */
    var cardId: String? = null
    var commentId : String? = null
    var countWS: String? = null
    private var showAuthorHead = false
    private var actionNudgeData: ActionNudgesResponse? = null
    /**
     * Index of the next nudge in actionNudgeData.data. onResume and stepChanged both
     * post-increment it, so nudges are shown in list order.
     */
    private var stepCount = 0
    var onUserActionChangedListener: OnUserActionChangedListener? = null
    /**
     * Taken from newInstance's resizeChild and used only for QUOTE cards. resizeQuotedChildCard
     * below is passed for every other factory-built type.
     */
    private var canResizeQuotedCard = false
    var referralMessage: String = ""
    /**
     * Passed to onItemSelectedListener as the card's position. It is separate from cardPosition,
     * which comes from the parent FeedFragment.
     */
    var cardListPosition: Int? = null
    private var resizeQuotedChildCard = false
    /**
     * Guards the timed feed_swipe event, so each resume starts it once and the matching pause ends
     * it once.
     */
    var recordingStarted = false
    /**
     * Request code used with PERMISSION_STORAGE when asking for READ_EXTERNAL_STORAGE through the
     * activity.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSION_STORAGE = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    /**
     * Fails through checkNotNull once onDestroyView has run, so it is only for code that runs
     * while the view exists.
     */
    val binding get() = checkNotNull(_binding)

    /**
     * Text handed to BaseActivity.takeScreenShot with the root layout whenever a card screenshot
     * is taken.
     */
    val caption = "Join me at Cryptora to find great content and experts on crypto. Download app - https://dl.cryptora.example/app"

    override fun getFragmentTitle(): Int =
        R.string.feed

    override fun getFragmentLayoutId(): Int =
        R.layout.feed_root_fragment

    override fun getChildFragmentContainerId(): Int =
        R.id.flContainer

    override fun getTrackingOrigin(): String =
        "feed"

    /**
     * Index of this card in the pager list, asked of the parent each time it is read. Any parent
     * other than FeedFragment gives 0, so list patches then hit the first entry.
     */
    val cardPosition: Int
        get() {
            val parentFragment = this.parentFragment
            if (parentFragment is FeedFragment) {
                return (parentFragment as? FeedFragment)?.getCardPosition() ?: 0
            } else {
                return 0
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, and handed back for the fragment to add itself.
        _binding = FeedRootFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Only adapters that implement ITrackPagerItem get the feed_view event, tagged with this
        // card's position, on every start.
        if (viewPagerAdapter is ITrackPagerItem) {
            viewPagerAdapter?.trackItem(
                EventPayload("feed_view", getTrackingMap("view", getTrackingOrigin())),
                cardPosition
            )
        }
    }

    /**
     * Builds the common event map. LinkedHashMap keeps keys in insertion order: event_action,
     * category "user_feed", entity (only when the card has an id) and event_origin_uri. A null
     * action or origin is stored as a null value, not left out.
     */
    private fun getTrackingMap(
        eventAction: String?,
        origin: String?
    ): MutableMap<String, Any?> {
        var eventMap: MutableMap<String, Any?> = LinkedHashMap()
        val category = "user_feed"

        eventAction.also { eventMap["event_action"] = it }
        eventMap["category"] = category
        cardModel.id.also { cardId ->
            if(cardId != null) {
                eventMap["entity"] = cardId
            }
        }
        origin.also { eventMap["event_origin_uri"] = it }
        return  eventMap
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // Read first because the cardOnly branch below uses it to decide whether the author header
        // stays visible.
        showAuthorHead = arguments?.getBoolean("show_author_head") ?: false
        // Loads referralMessage before any share can be tapped.
        fetchReferralMessageFromRemoteConfig()

        // feedString is read from the arguments here so that this check sees the current value.
        feedString = arguments?.getString("feedString")
        // Only an empty string shows the error layout and stops setup here. A null value goes on,
        // and the read below turns it into "", which skips card setup without showing the error.
        if (feedString != null && feedString?.isEmpty() == true) {
            binding.includeReaction.clReaction.isVisible = false
            binding.rootLayout.isVisible = false
            binding.layoutError.isVisible = true
            return
        } else {
            binding.layoutError.isVisible = false
            binding.includeReaction.clReaction.isVisible = true
        }
        // A selection listener means the card is shown as a pickable item, so touches go to the
        // root instead of the child views.
        if(onItemSelectedListener!= null) {
            binding.clFeedRoot.setInterceptTouchEvent(true)

        }
        view.setOnClickListener { onItemSelectedListener?.onSelected(cardModel, 0, widgetName, positionInParentAdapter, cardListPosition) }
        isCoinProfile = arguments?.getBoolean("isCoinProfile", false) ?: false

        var toolbar: View? = null
        // getString with a default gives "" both for a missing key and for a stored null, so the
        // check below can treat both as no card.
        feedString = arguments?.getString("feedString", "")
        cardOnly = arguments?.getBoolean("card_only") ?: false
        isCollectionCard = arguments?.getBoolean("isCollectionCard") ?: false

        if (feedString?.isEmpty() == false) {
            commentId = arguments?.getString("commentId", "")
            cardId = arguments?.getString("cardId", "")
            // Gson throws on malformed JSON, and nothing here catches it, so a bad feedString
            // fails view creation.
            cardModel = Gson().fromJson(feedString, CardModel::class.java)
            // Runs before observers() because it fills in the labels and the isLiked and isSaved
            // flags that the click handlers in initUI toggle.
            setUserActionData()
            // Registers the LiveData observers against viewLifecycleOwner and reads the author id
            // from the card that was just parsed.
            observers()

            // A standalone card hides the reaction bar and app bar. With showAuthorHead it brings
            // the author row back, but without the follow button or menu.
            if (cardOnly) {
                binding.includeReaction.clReaction.isVisible = false
                binding.appBarLayout.isVisible = false
                if(showAuthorHead) {
                    binding.appBarLayout.isVisible = true
                    binding.mbFollow.visibility = View.GONE
                    binding.ivMore.visibility = View.GONE
                }

                (binding.flContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    setMargins(leftMargin, 0, rightMargin, 0)
                    binding.flContainer.layoutParams = this
                }

                binding.viewSeperater?.isVisible = false
            } else {
                binding.viewSeperater?.isVisible = true
                binding.mbFollow.visibility = View.VISIBLE
                binding.includeReaction.clReaction.visibility = View.VISIBLE
            }
            // Runs after the generic visibility settings because several card types (DASHBOARD,
            // VIDEO, the collection types) hide the follow button or reaction bar again.
            showFeedFragment()
            // The host toolbar shows only when the card lives in a pager (adapter set) and is not
            // standalone. Hosts other than these two activities leave their toolbar alone.
            if (activity is DashboardActivity) {
                toolbar =
                    (activity as DashboardActivity).binding?.toolbar
                toolbar?.isVisible =
                    viewPagerAdapter != null && (activity is DashboardActivity) && !cardOnly
            } else if (activity is FeedsActivity) {
                toolbar = (activity as FeedsActivity).binding?.mtToolbar
                toolbar?.isVisible =
                    (viewPagerAdapter != null && activity is FeedsActivity && !cardOnly)
            }

            // Tested after showFeedFragment, so card types that hide the reaction bar never load
            // nudge data, and onResume then shows no nudge for them.
            if (binding.includeReaction.clReaction.visibility == View.VISIBLE) {
                nudgesShow()
            }
            if (activity != null && activity is DashboardActivity) {
                (activity as DashboardActivity).title = this.resources.getString(R.string.feed)
            }
        }

        context?.apply {
            // The collection badge shows for collection cards of every type except
            // FIRST_COLLECTION, compared ignoring case, and the app bar loses its shadow.
            if(isCollectionCard && cardModel.type.equals("FIRST_COLLECTION", true).not()) {
                binding.ivCollection.isVisible = true
                binding.appBarLayout.elevation = 0.0f
            } else {
                binding.ivCollection.isVisible = false
            }

            // FIRST_COLLECTION hides the whole header. Other collection cards get a transparent
            // header with the toolbar separator. Ordinary cards get a white header with the lower
            // separator.
            if (isCollectionCard) {
                if (cardModel.type == "FIRST_COLLECTION") {
                    binding.appBarLayout.isVisible = false
                    binding.viewSeperaterToolbar.isVisible = false
                    binding.viewSeperater.isVisible = false
                    binding.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                } else {
                    binding.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                    binding.viewSeperaterToolbar.isVisible = true
                    binding.viewSeperater.isVisible = false
                }
            } else {
                binding.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff))
                binding.viewSeperater.isVisible = true
                binding.viewSeperaterToolbar.isVisible = false
            }
        }
    }

    /**
     * Opens the comment sheet only for a pending commentId aimed at this card and only while the
     * fragment is added and visible. The argument is then removed, so a later resume does not
     * reopen it.
     */
    private fun checkCommentBottomSheet() {
        if(!TextUtils.isEmpty(commentId) &&
            cardId == cardModel.id &&
            isAdded && isVisible) {
            openCommentBottomsheet()
            arguments?.remove("commentId")
        }
    }

    /**
     * Parses the "nudges_new" remote-config string through JSONObject first, which throws on text
     * that is not a JSON object, and then maps it with Gson. Any failure is only printed, leaving
     * actionNudgeData as it was, so no nudges appear.
     */
    private fun nudgesShow() {
        try {
            val json: String = Firebase.remoteConfig.getString("nudges_new")
            val jsonObject = JSONObject(json)
            actionNudgeData = (MainApplication.gson.fromJson(
                jsonObject.toString(),
                ActionNudgesResponse::class.java
            ))
            // Loops over a copy so that entries can be removed from the real list without a
            // ConcurrentModificationException. Disabled entries are removed, and so are entries
            // whose minVersion is above the fixed limit.
            val itr = actionNudgeData?.data?.toMutableList()
            itr?.forEach { data ->
                if(data != null && (data.enabled == false || data.minVersion > 124)) {
                    actionNudgeData?.data?.remove(data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toggleBottomBar(forceHide: Boolean? = false): Boolean {
        if((activity is DashboardActivity)) {
            val bottomNavView = (activity as DashboardActivity).binding?.bottomNavView
            if(forceHide == true) {
                bottomNavView?.isVisible = true
            }
        }
        return false
    }
     /**
      * If the parent's arguments contain a SHOW_CROSS_DETAILS string, whatever its value, this
      * shows the close button, which sends a back press to the parent's activity, and hides the
      * lower separator.
      */
     private fun applyCrossIcon(){
         val parentFragment = this.parentFragment
         parentFragment?.arguments?.let{
             parentFragment.arguments?.getString(Constants.SHOW_CROSS_DETAILS)?.let{ _ ->
                 binding.space.isVisible = true
                 binding.cross.isVisible = true
                 binding.viewSeperater?.isVisible = false

                 binding.cross.setOnClickListener {
                     parentFragment.activity?.onBackPressed()
                 }
             }
         }
     }

    /**
     * Chooses the child fragment from cardModel.type and adjusts the header for that type.
     * Branches are tested top to bottom, so DASHBOARD, VIDEO, WEB_VIEW_CARD and CAROUSEL are
     * settled before the catch-all for types other than POST and SHARE. The child gets the card
     * re-serialized to JSON, not the original argument string.
     */
    private fun showFeedFragment() {
        val fragment = when {
            cardModel.type == "DASHBOARD" -> {
                binding.includeReaction.clReaction.visibility = View.VISIBLE
                binding.mbFollow.visibility = View.GONE
                binding.ivUser.visibility = View.GONE
                binding.includeReaction.clReaction.visibility = View.GONE
                binding.ivMore.visibility = View.GONE
                binding.clToolbar.isEnabled = false
                binding.clToolbar.isClickable = false
                binding.tvUsername.isEnabled = false
                binding.tvUsername.isClickable = false
                val cardJson = Gson().toJson(cardModel)
                FeedOnBoardingFragment.newInstance(cardJson)
            }

            // A full pager card plays the video and passes along view_pager_source. A standalone
            // card only gets a thumbnail.
            cardModel.type == "VIDEO" -> {
                binding.mbFollow.visibility = View.VISIBLE
                binding.ivUser.visibility = View.VISIBLE
                binding.includeReaction.clReaction.visibility = View.GONE
                if (cardOnly.not()) {
                    val videoModel = cardModel.toShortVideo()
                    FeedVideoFragment.newInstance(
                        videoModel,
                        cardOnly.not(),
                        arguments?.getString("view_pager_source") ?: ""
                    )
                } else {
                    FeedVideoThumbnailFragment.newInstance(cardModel.toShortVideo())
                }
            }

            cardModel.type == "WEB_VIEW_CARD" -> {
                val cardJson = Gson().toJson(cardModel)
                FeedFragmentFactory.getFragmentByFeedType(
                    FeedType.WEB_VIEW_CARD,
                    cardJson,
                    resizeChild = resizeQuotedChildCard,
                    isCollectionCard = isCollectionCard
                )
            }

            // A standalone carousel uses the stacked layout. Both carousel forms always pass
            // isCollectionCard as false.
            cardModel.type == "CAROUSEL" -> {
                if (cardOnly) {
                    val cardJson = Gson().toJson(cardModel)
                    FeedFragmentFactory.getFragmentByFeedType(
                        FeedType.CAROUSEL_STACK,
                        cardJson,
                        resizeChild = resizeQuotedChildCard,
                        isCollectionCard = false
                    )
                } else {
                    val cardJson = Gson().toJson(cardModel)
                    FeedFragmentFactory.getFragmentByFeedType(
                        FeedType.CAROUSEL,
                        cardJson,
                        resizeChild = resizeQuotedChildCard,
                        isCollectionCard = false
                    )
                }
            }
            // Every remaining type except POST and SHARE lands here, including a null type. A type
            // with no matching inner branch produces null, and then no child fragment is added.
            cardModel.type != "POST" && cardModel.type != "SHARE" -> {
                // A POLL card gets the poll layout only when its first widget is a POLL, compared
                // ignoring case. This is also the only type that receives the adapter and
                // cardPosition.
                if (cardModel.type == "POLL" && cardModel.widgets?.firstOrNull()?.type?.equals("POLL",true) == true) {
                    val cardJson = Gson().toJson(cardModel)
                    FeedFragmentFactory.getFragmentByFeedType(
                        FeedType.POLL,
                        cardJson,
                        viewPagerAdapter,
                        position = cardPosition,
                        resizeChild = resizeQuotedChildCard,
                        isCollectionCard = isCollectionCard
                    )
                } else if (cardModel.type == "SCREENSHOT"){
                    val cardJson = Gson().toJson(cardModel)
                        FeedFragmentFactory.getFragmentByFeedType(
                        FeedType.SCREENSHOT,
                    cardJson,
                    resizeChild = resizeQuotedChildCard,
                    isCollectionCard = isCollectionCard
                    )
                }else if (cardModel.type?.equals("TIP",true) == true){
                    val cardJson = Gson().toJson(cardModel)
                    FeedFragmentFactory.getFragmentByFeedType(
                        FeedType.TIP,
                        cardJson,
                        resizeChild = resizeQuotedChildCard,
                        isCollectionCard = isCollectionCard
                    )
                }else if (cardModel.type == "COIN_DETAILS"){
                    val cardJson = Gson().toJson(cardModel)
                    FeedFragmentFactory.getFragmentByFeedType(
                        FeedType.COIN_DETAILS,
                        cardJson,
                        resizeChild = resizeQuotedChildCard,
                        isCollectionCard = isCollectionCard
                    )
                } else if (cardModel.type == "COIN_TOP_GAINERS"){
                    val cardJson = Gson().toJson(cardModel)
                    FeedFragmentFactory.getFragmentByFeedType(
                        FeedType.COIN_TOP_GAINERS,
                        cardJson,
                        resizeChild = resizeQuotedChildCard,
                        isCollectionCard = isCollectionCard
                    )
                } else if (cardModel.type == "QUOTE") {
                    // QUOTE alone uses canResizeQuotedCard (newInstance's resizeChild). The other
                    // types pass resizeQuotedChildCard.
                    val cardJson = Gson().toJson(cardModel)
                    FeedFragmentFactory.getFragmentByFeedType(
                        FeedType.QUOTE,
                        cardJson,
                        resizeChild = canResizeQuotedCard,
                        isCollectionCard = isCollectionCard
                    )
                } else if (cardModel.type == "TOP_SAHIFOLIOS") {
                    val cardJson = Gson().toJson(cardModel)
                    FeedFragmentFactory.getFragmentByFeedType(
                        FeedType.TOP_SAHIFOLIOS,
                        cardJson,
                        resizeChild = resizeQuotedChildCard,
                        isCollectionCard = isCollectionCard
                    )
                } else if (cardModel?.type == "PROFILE_SUGGESTION") {
                    binding.mbFollow.visibility = View.GONE
                    binding.ivUser.visibility = View.GONE
                    binding.appBarLayout.isClickable = false
                    binding.tvUsername.isClickable = false
                    binding.tvUsername.isEnabled = false
                    binding.clToolbar.isClickable = false
                    binding.clToolbar.isEnabled = false
                    binding.includeReaction.clReaction.visibility = View.GONE
                    feedString?.let {
                        val cardJson = Gson().toJson(cardModel)
                        FeedFragmentFactory.getFragmentByFeedType(FeedType.PROFILE_SUGGESTION, cardJson, resizeChild = resizeQuotedChildCard, isCollectionCard = isCollectionCard)
                    }
                } else if (cardModel?.type == "COLLECTION") {
                    binding.mbFollow.visibility = View.GONE
                    binding.ivUser.visibility = View.GONE
                    binding.appBarLayout.isClickable = false
                    binding.tvUsername.isClickable = false
                    binding.tvUsername.isEnabled = false
                    binding.clToolbar.isClickable = false
                    binding.clToolbar.isEnabled = false
                    binding.includeReaction.clReaction.visibility = View.GONE
                    feedString?.let {
                        val cardJson = Gson().toJson(cardModel)
                        FeedFragmentFactory.getFragmentByFeedType(FeedType.COLLECTION, cardJson, resizeChild = resizeQuotedChildCard, isCollectionCard = isCollectionCard)
                    }
                } else if (cardModel?.type == "FIRST_COLLECTION") {
                    binding.mbFollow.visibility = View.GONE
                    binding.ivUser.visibility = View.GONE
                    binding.appBarLayout.isClickable = false
                    binding.tvUsername.isClickable = false
                    binding.tvUsername.isEnabled = false
                    binding.clToolbar.isClickable = false
                    binding.clToolbar.isEnabled = false
                    binding.clToolbar.visibility = View.GONE
                    binding.includeReaction.clReaction.visibility = View.GONE
                    feedString?.let {
                        val cardJson = Gson().toJson(cardModel)
                        FeedFragmentFactory.getFragmentByFeedType(FeedType.FIRST_COLLECTION, cardJson, resizeChild = resizeQuotedChildCard, isCollectionCard = isCollectionCard)
                    }
                }else {
                    null
                }
            }

            cardModel.type == "POST" || cardModel.type == "SHARE" -> {
                if (cardModel.type == "POST") {
                    // A POST without an external URL uses the plain card layout. With a URL it
                    // uses the POST link layout.
                    if (cardModel.externalUrl.isNullOrEmpty()) {
                        val cardJson = Gson().toJson(cardModel)
                        FeedFragmentFactory.getFragmentByFeedType(
                            FeedType.CARD,
                            cardJson,
                            resizeChild = resizeQuotedChildCard,
                            isCollectionCard = isCollectionCard
                        )
                    } else {
                        val cardJson = Gson().toJson(cardModel)
                        FeedFragmentFactory.getFragmentByFeedType(
                            FeedType.POST,
                            cardJson,
                            resizeChild = resizeQuotedChildCard,
                            isCollectionCard = isCollectionCard
                        )
                    }
                } else {
                    // A SHARE with no URL takes its URL from the LINK widgets before serializing,
                    // so the child sees it. With several LINK widgets the last one wins. A SHARE
                    // that already has a URL uses the POST layout.
                    if (cardModel.externalUrl.isNullOrEmpty()) {
                        cardModel.widgets?.forEach {
                            if (it.type == "LINK") {
                                cardModel.externalUrl = it.value.toString()
                            }
                        }
                        val cardJson = Gson().toJson(cardModel)
                        FeedFragmentFactory.getFragmentByFeedType(
                            FeedType.SHARE,
                            cardJson,
                            resizeChild = resizeQuotedChildCard,
                            isCollectionCard = isCollectionCard
                        )
                    } else {
                        val cardJson = Gson().toJson(cardModel)
                        FeedFragmentFactory.getFragmentByFeedType(
                            FeedType.POST,
                            cardJson,
                            resizeChild = resizeQuotedChildCard,
                            isCollectionCard = isCollectionCard
                        )
                    }
                }
            }

            else -> {
                null
            }
        }

        // CARD_ONLY is added only when the factory has already given the fragment an arguments
        // bundle. The fragment then replaces whatever child is currently shown.
        fragment?.let {
            it.arguments?.putBoolean(Constants.CARD_ONLY, cardOnly)
            replaceChildFragmentSafely(it, null)
        }
    }

    private fun observers() {
        // True shows the engagement widget for each widget of the card, and false hides all
        // engagement views. POLL and VIDEO cards never get the widget here. The widgets share one
        // set of views, so a later matching widget overwrites an earlier one.
        viewModel.showEngagementSheet.observe(viewLifecycleOwner) { showEngagementSheet ->
            if(showEngagementSheet) {
                // The double bang means an empty-but-present widget list is required whenever the
                // sheet is asked to show.
                cardModel.widgets!!.forEach { widget ->
                    if (cardModel.type != "POLL" && cardModel.type != "VIDEO") {
                        // mutate() gives this view its own copy of the drawable state, so
                        // recoloring it does not change other views that share the same background
                        // resource.
                        if (binding.includePollAction.viewPoll.background is GradientDrawable) {
                            val drawable: GradientDrawable =
                                binding.includePollAction.viewPoll.background.mutate() as GradientDrawable
                            drawable.setColor(
                                ContextCompat.getColor(
                                    binding.includePollAction.viewPoll.context,
                                    R.color.color_051D40
                                )
                            )
                            // The array holds x/y radius pairs for top-left, top-right,
                            // bottom-right and bottom-left, so only the top corners are rounded,
                            // by 36 px.
                            drawable.cornerRadii =
                                floatArrayOf(36f, 36f, 36f, 36f, 0f, 0f, 0f, 0f)
                        }

                        // The poll shows only while the user has no selected option, and it needs
                        // at least two options. Only the first two are offered.
                        if (widget.type == "POLL" && TextUtils.isEmpty(cardModel.userAction?.selectedPollOptionId)) {
                            fireWidgetViewedEvent()
                            binding.includePollAction.viewPoll.visibility = View.VISIBLE
                            val nonNullOptions = widget.options
                            if (nonNullOptions != null && nonNullOptions.size > 1) {
                                binding.includePollAction.gpPollQuestion.visibility = View.VISIBLE
                                binding.includePollAction.gpPollAction.visibility = View.GONE
                                binding.includePollAction.mtPollQuestion.text = widget.title
                                binding.includePollAction.mtAction1.text = nonNullOptions[0].text
                                binding.includePollAction.mtAction2.text = nonNullOptions[1].text

                                binding.includePollAction.mtAction1.setOnClickListener {
                                    // Each option tap marks the widget as done, sends the vote,
                                    // shows that option's percentage and writes the choice into
                                    // the pager entry, so the widget does not come back for this
                                    // card.
                                    viewModel.isEngagementCardActionDone = true
                                    fireWidgetClickedEvent(nonNullOptions[0].text ?: "")
                                    viewModel.updatePollSelectionStatus(
                                        cardModel.id,
                                        nonNullOptions[0].id.toString()
                                    )
                                    setVotePercentage(nonNullOptions[0].votePercentage.toString())
                                    viewPagerAdapter?.list?.get(cardPosition)?.userAction?.selectedPollOptionId =
                                        nonNullOptions[0].id.toString()
                                }

                                binding.includePollAction.mtAction2.setOnClickListener {
                                    viewModel.isEngagementCardActionDone = true
                                    fireWidgetClickedEvent(nonNullOptions[1].text ?: "")
                                    viewModel.updatePollSelectionStatus(
                                        cardModel.id,
                                        nonNullOptions[1].id.toString()
                                    )
                                    setVotePercentage(nonNullOptions[1].votePercentage.toString())
                                    viewPagerAdapter?.list?.get(cardPosition)?.userAction?.selectedPollOptionId =
                                        nonNullOptions[1].id.toString()
                                }
                            }
                        } else if (widget.type == "CTA") {
                            if (cardModel.userAction?.ctaClicked != true) {
                                fireWidgetViewedEvent()
                                binding.includePollAction.viewPoll.visibility = View.VISIBLE

                                binding.includePollAction.gpPollQuestion.visibility = View.GONE
                                binding.includePollAction.gpPollAction.visibility = View.VISIBLE
                                binding.includePollAction.mtUserAction.text = widget.ctaTitle
                                binding.includePollAction.mbUserAction.text = widget.ctaText

                                binding.includePollAction.mbUserAction.setOnClickListener {
                                    fireWidgetClickedEvent("cta")
                                    // With no URL the button only sends the click event. Nothing
                                    // else happens and the widget stays.
                                    widget.ctaURL?.let {
                                        viewModel.isEngagementCardActionDone = true
                                        val uri = Uri.parse(it)
                                        startActivity(deepLinkParser.parse(uri))
                                        viewModel.updateUserAction(
                                            cardModel.id,
                                            "cta"
                                        )
                                        viewPagerAdapter?.list?.get(cardPosition)?.userAction?.ctaClicked =
                                            true
                                        hideEngagementViews()
                                    }
                                }

                                // Closing is recorded with the same "cta" action as a click, so
                                // the server and the pager entry treat a dismissed widget as used.
                                binding.includePollAction.ivCancelAction.setOnClickListener {
                                    viewModel.isEngagementCardActionDone = true
                                    fireWidgetClickedEvent("cross")
                                    binding.includePollAction.gpPollAction.visibility = View.GONE
                                    binding.includePollAction.viewPoll.visibility = View.GONE
                                    viewModel.updateUserAction(
                                        cardModel.id,
                                        "cta"
                                    )
                                    hideEngagementViews()
                                    viewPagerAdapter?.list?.get(cardPosition)?.userAction?.ctaClicked =
                                        true
                                }
                            }
                        }
                    }
                }
            } else {
                hideEngagementViews()
            }
        }

        // Any follow result relabels the button, whatever the emitted value.
        userNetworkViewModel.followData.observe(viewLifecycleOwner) {
            binding.mbFollow.text = "Following"
        }

        // authorId is set here, so follow, tracking and share code that runs before observers()
        // sees null.
        authorId = cardModel.author?.id
        val liveUser = authorId?.let { userNetworkViewModel.getLiveUser(it) }
        // Only this observer assigns following. A non-null user shows the button unless the author
        // header is forced, then hides it when already followed. A null user hides the button when
        // the author is the logged-in user, compared ignoring case.
        liveUser?.observe(viewLifecycleOwner) { userNetworkDTO ->
            if(context != null) {
                val follow = userNetworkDTO?.let {
                    following = it.following
                    if(showAuthorHead.not())
                        binding.mbFollow.visibility = View.VISIBLE
                    if (following) {
                        binding.mbFollow.text = "Following"
                        binding.mbFollow.visibility = View.GONE
                    } else {
                        binding.mbFollow.text = "Follow"
                    }
                    following
                }

                if (follow == null) {
                    val authId = userNetworkViewModel.loginData?.data?.userId
                    if (authorId.equals(authId, true)) {
                        if(showAuthorHead.not())
                            binding.mbFollow.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Fills the reaction labels and flags from cardModel and registers the action observers. It
     * must run before initUI's handlers are used, because they toggle the flags set here.
     */
    private fun setUserActionData() {
        val whatsAppShareCount = cardModel.waShareCountStr ?: "0"
        // A missing or "0" share count shows an empty label. The share observer below treats an
        // empty label as zero shares.
        if (whatsAppShareCount == "0") {
            binding.includeReaction.tvWhatsApp.text = ""
        } else {
            binding.includeReaction.tvWhatsApp.text = cardModel.waShareCountStr ?: ""
        }
        isWsShare = cardModel.userAction?.whatsappShared == true
        // Zero likes shows the localized "like" word instead of a number. Count parsing later
        // turns that non-numeric text into 0.
        if ((cardModel.sahiCount ?: 0L) == 0L) {
            binding.includeReaction.tvLike.text = this.context?.getString(R.string.like) ?: ""
        } else {
            binding.includeReaction.tvLike.text = cardModel.sahiCount.toString()
        }
        isLiked = cardModel.userAction?.markedSahi == true

        binding.includeReaction.tvLike.let { setLikeState(it) }
        if ((cardModel.totalCommentsCount ?: 0L) == 0L) {
            binding.includeReaction.tvComment.text = this.context?.getString(R.string.comment) ?: ""
        } else {
            binding.includeReaction.tvComment.text = cardModel.totalCommentsCount?.toString() ?: ""
        }

        // A card counts as saved whenever it belongs to any collection.
        isSaved = cardModel.userAction?.collectionId != null
        binding.includeReaction.tvBookmark.let { setBookmarkState(it) }
        if (isSaved) {
            binding.includeReaction.tvBookmark.text =
                this.context?.getString(R.string.saved)
        } else {
            binding.includeReaction.tvBookmark.text = this.context?.getString(R.string.save)
        }

        //Set user action data
        viewModel.postLiked.observe(viewLifecycleOwner) {
            // Copies the current isLiked into the card and the pager entry. The pager's count is
            // read back from the label: "12" gives 12, and "Like" or "" gives 0.
            cardModel.userAction?.markedSahi = isLiked
            viewPagerAdapter?.list?.get(cardPosition)?.userAction?.markedSahi = isLiked
            var count = binding.includeReaction.tvLike.text.toString()
            viewPagerAdapter?.list?.get(cardPosition)?.apply {
                this.sahiCount =
                    if (count.isNullOrEmpty().not()) {
                        if (count.toIntOrNull() != null){
                            count.toLong()
                        } else 0L
                    } else {
                        0L
                    }
            }
        }

        // Fires when a share is reported, and marks the card as shared both locally and in the
        // pager entry.
        viewModel.performShare.observe(viewLifecycleOwner) {
            isWsShare = true
            cardModel.userAction?.whatsappShared = isWsShare
            viewPagerAdapter?.list?.get(cardPosition)?.userAction?.whatsappShared = isWsShare
            // An empty label means no shares yet: the label and the pager entry both become "1".
            // Otherwise both are incremented from the label, so "4" becomes "5".
            var count = binding.includeReaction.tvWhatsApp.text
            var model = viewPagerAdapter?.list?.get(cardPosition)
            if (count.isNullOrEmpty()) {
                model?.waShareCountStr = "1"
                binding.includeReaction.tvWhatsApp.text = "1"
            } else {
                model?.waShareCountStr = (count.toString().toInt().plus(1)).toString()
                binding?.includeReaction?.tvWhatsApp?.text =
                    (count.toString().toInt().plus(1)).toString()
            }
        }

        // Keeps the pager entry's collection id in step with the server, so a rebuilt page shows
        // the right save state.
        viewModel.collectionAdded.observe(viewLifecycleOwner) { collectionId ->
            viewPagerAdapter?.list?.get(cardPosition)?.userAction?.collectionId = collectionId
        }

        viewModel.collectionDeleted.observe(viewLifecycleOwner) {
            viewPagerAdapter?.list?.get(cardPosition)?.userAction?.collectionId = null
        }

        // Only POLL cards copy the chosen option into the pager entry.
        viewModel.pollOptionSelected.observe(viewLifecycleOwner){
            if(cardModel.type == "POLL"){
                viewPagerAdapter?.list?.get(cardPosition)?.userAction?.selectedPollOptionId = it
            }
        }

        binding.tvUsername.text = cardModel.author?.name.toString()
        binding.ivMore.visibility = View.VISIBLE
        // The card's owner is offered "Delete" and everyone else "Report card". The sheet is also
        // told whether the follow button is visible and whether the host is FeedsActivity.
        binding.ivMore.setOnClickListener {
            val isOwner =  cardModel.author?.id == userInfoViewModel.loginData?.data?.userId
           if(isOwner) {
               val item = "Delete"
               val feedType = cardModel.type ?: ""
               val isFollowing = binding.mbFollow.visibility == View.VISIBLE

               MoreOptionsFragment.newInstance(
                   item,
                   feedType,
                   isFollowing,
                   (activity is FeedsActivity),
                   this
               ).show(childFragmentManager, "MoreOptionsFragment")
           }else{
               val feedType = cardModel.type ?: ""
               val isFollowing = binding.mbFollow.visibility == View.VISIBLE
               MoreOptionsFragment.newInstance(
                   "Report card",
                   feedType,
                   isFollowing,
                   (activity is FeedsActivity),
                   this
               ).show(childFragmentManager, "MoreOptionsFragment")
           }
        }

        activity?.let {
            ImageLoader.loadCircularImage(
                it,
                cardModel.author?.smallImgUrl.toString(),
                binding.ivUser,
                -1
            )
        }

        // The badge view is shown and loaded only when the author has a small badge URL, and
        // hidden otherwise.
        cardModel.author?.smallBadgeUrl?.let {
            binding.ivSmallBadge.isVisible = true
            ImageLoader.loadImage(
                requireContext(),
                cardModel.author?.smallBadgeUrl.toString(),
                binding.ivSmallBadge,
                -1
            )
        } ?: kotlin.run {
            binding.ivSmallBadge.isVisible = false
        }
        // Runs last because it decides between the tag strip and the network line, based on the
        // author and widgets read above.
        setCardTags()
    }

    /**
     * Runs on resume and when the bars slide back in. It asks for the engagement widget only once
     * per view model, and never for standalone cards. A card with no widgets just hides the
     * widget.
     */
    private fun setUserPollAction() {
        if (!viewModel.isEngagementCardActionDone && cardOnly.not()) {
            if (CollectionUtils.isEmpty(cardModel.widgets)) {
                binding.includePollAction.viewPoll.isVisible = false
            } else {
                viewModel.showEngagementBottomsheet(true)
            }
        }
    }

    /**
     * Bolds the whole percentage text and then appends the plain agree text. For example, "40"
     * becomes bold "40" followed by the string resource. It then closes the widget.
     */
    internal fun setVotePercentage(votePercentage: String) {
        binding.includePollAction.gpPollQuestion.visibility = View.GONE
        binding.includePollAction.mtPollResult.visibility = View.VISIBLE
        val spannable = SpannableStringBuilder(votePercentage)
            spannable.setSpan(
                StyleSpan(BOLD), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        binding.includePollAction.mtPollResult.text =
            spannable.append(getString(R.string.user_agree_text))
        hideEngagementCard()
    }

    internal fun hideEngagementCard() {
        viewModel.showEngagementBottomsheet(false)
    }


    /**
     * Tags are "id|type" strings. "abc|c" gives "abc", and a null tag gives "".
     */
    private fun getUserId(regCode: String?): String {
        val split = regCode?.split("|")
        return split?.get(0) ?: ""
    }

    /**
     * Returns the part after the first "|". For example, "abc|c" gives "c".
     */
    private fun getTagType(regCode: String?): String {
        val split = regCode?.split("|")
        return split!![1]
    }

    /**
     * Hides the tag strip and, when the card has a network activity with a type, builds a line
     * such as bold "A", then " & ", bold "3 others", then " you know shared this card". With a
     * count of 0 it reads "A shared this card". An unknown type shows only the bold name.
     */
    private fun setNetworkData() {
        binding.gpTaggedPost.visibility = View.GONE
        val networkActivity = cardModel.networkActivity
        val action = networkActivity?.type
        if(networkActivity != null && action != null) {
            binding.mtNetworkAction.isVisible = true
            val spannable =
                SpannableStringBuilder(networkActivity.networkUser?.name.orEmpty())
            spannable.setSpan(
                StyleSpan(BOLD),
                0,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val count = networkActivity.count ?: 0L
            // Tapping the line opens the profile of the network user named in it.
            binding.mtNetworkAction.setOnClickListener {
                val intent = Intent(requireActivity(), ProfileActivity::class.java)
                intent.putExtra(Constants.USER_ID, networkActivity.networkUser?.id)
                requireActivity().startActivity(intent)
            }
            // Stays empty and unused when the count is 0, so the phrasing without "& N others" is
            // chosen below.
            var spannableThird = SpannableStringBuilder("")
            if (count != 0L) {
                spannableThird  = SpannableStringBuilder("$count others")
                spannableThird.setSpan(
                    StyleSpan(BOLD),
                    0,
                    spannableThird.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            when (action) {
                "SAHI" -> {
                    if (count != 0L) {
                        spannable.append(" & ").append(spannableThird).append(" you know marked this as sahi")
                    } else {
                        spannable.append(" marked this as sahi")
                    }
                    context?.let {
                        setDrawableStart(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_sahi_feed
                            )
                        )
                    }
                }
                "POST_WHATSAPP_SHARED" -> {
                    if (count != 0L) {
                        spannable.append(" & ").append(spannableThird).append(" you know shared this card")
                    } else {
                        spannable.append(" shared this card")
                    }
                    context?.let {
                        setDrawableStart(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_whatsapp_gray
                            )
                        )
                    }
                }
                "POST_SHARED" -> {
                    if (count != 0L) {
                        spannable.append(" & ").append(spannableThird).append(" you know shared this card")
                    } else {
                        spannable.append(" shared this card")
                    }
                    context?.let {
                        setDrawableStart(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_share_feed
                            )
                        )
                    }
                }
                "COMMENTED" -> {
                    if (count != 0L) {
                        spannable.append(" & ").append(spannableThird)
                            .append(" you know commented on this card")
                    } else {
                        spannable.append(" commented on this card")
                    }
                    context?.let {
                        setDrawableStart(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_comment_blue
                            )
                        )
                    }
                }
                "POLL_ANSWERED" -> {
                    if (count != 0L) {
                        spannable.append(" & ").append(spannableThird)
                            .append(" you know voted on this poll")
                    } else {
                        spannable.append(" voted on this poll")
                    }
                    context?.let {
                        setDrawableStart(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_poll_feed
                            )
                        )
                    }
                }
                "SAVED_TO_COLLECTIONS" -> {
                    if (count != 0L) {
                        spannable.append(" & ").append(spannableThird).append(" you know saved this card")
                    } else {
                        spannable.append(" saved this card")
                    }
                    context?.let {
                        setDrawableStart(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_bookmark_feed
                            )
                        )
                    }
                }
            }
            binding.mtNetworkAction.text = spannable
        } else {
            binding.mtNetworkAction.isVisible = false
        }
    }

    /**
     * A null drawable leaves the icon already on the line unchanged.
     */
    private fun setDrawableStart(drawable: Drawable?) {
        drawable?.let {
            binding.mtNetworkAction.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handlers are attached here, after the base class has handled view creation.
        initUI()
    }

    private fun initUI() {
        // The server gets "sahi" in both directions, and the local toggle flips the state. After a
        // new like, while the preference allows, a screenshot is taken and storage permission
        // requested if missing. The preference is then cleared, so this happens at most once.
        binding.includeReaction.tvLike.setOnClickListener { view ->
            viewModel.updateUserAction(cardModel.id.toString(), "sahi")
            toggleLikeState(view as AppCompatTextView)
            onUserAction(UserActionActionType.LIKE)
            if(isLiked && viewModel.sharedPref.showWhatsappShareSheet == true){
                activity?.let {
                    (it as BaseActivity).takeScreenShot(binding.rootLayout,caption
                    ) { _ ->
                        activity?.runOnUiThread {
                            if (ActivityCompat.checkSelfPermission(this.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // We don't have permission so prompt the user
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    PERMISSION_STORAGE,
                                    REQUEST_EXTERNAL_STORAGE
                                )
                            }
                        }
                    }
                }
                // Recorded and switched off right away, without waiting for the screenshot
                // callback.
                viewModel.updateWhatsAppAction(cardModel.id)
                viewModel.sharedPref.showWhatsappShareSheet = false
            }
        }

        // The first child fragment, when it is a BaseFeedFragment, is told about the comment
        // before the sheet opens.
        binding.includeReaction.tvComment.setOnClickListener {
            (childFragmentManager.fragments.getOrNull(0) as? BaseFeedFragment)?.commentPost()

            openCommentBottomsheet()
            onUserAction(UserActionActionType.COMMENT)
        }

        // Unsaving deletes the card from the default collection id, or "" if none is stored.
        // Saving adds it with an empty collection id and tells the child fragment. isSaved is
        // flipped only by the toggle below, so the check after it sees the new state.
        binding.includeReaction.tvBookmark.setOnClickListener { view ->
            if (isSaved) {
                binding.includeReaction.tvBookmark.text =
                    this.context?.getString(R.string.save)
                viewModel.deleteCardCollection(
                    cardModel.id.toString(),
                    viewModel.sharedPref.defaultCollectionID ?: ""
                )
                Toast.makeText(requireContext(), "Card Unsaved", Toast.LENGTH_SHORT).show()
            } else {
                binding.includeReaction.tvBookmark.text =
                    this.context?.getString(R.string.saved)
                viewModel.updateCardCollection(cardModel.id.toString(), "")
                Toast.makeText(requireContext(), "Card Saved", Toast.LENGTH_SHORT).show()
                (childFragmentManager.fragments.getOrNull(0) as? BaseFeedFragment)?.savePost()
            }

            toggleBookmarkState(view as AppCompatTextView)
            onUserAction(UserActionActionType.BOOKMARK)
            if(isSaved && viewModel.sharedPref.showWhatsappShareSheet == true){
                activity?.let {
                    (it as BaseActivity).takeScreenShot(binding.rootLayout,caption
                    ) { _ ->
                        activity?.runOnUiThread {
                            if (ActivityCompat.checkSelfPermission(this.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // We don't have permission so prompt the user
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    PERMISSION_STORAGE,
                                    REQUEST_EXTERNAL_STORAGE
                                )
                            }
                        }
                    }
                }
                viewModel.updateWhatsAppAction(cardModel.id)
                viewModel.sharedPref.showWhatsappShareSheet = false
            }
        }

        // following is never changed here. The button relies on the live user observer in
        // observers() to change between Follow and Following after the request.
        binding.mbFollow.setOnClickListener {
            NetworkDTO(toUserId = authorId).apply {
                if (this@FeedRootFragment.following) {
                    userNetworkViewModel.unFollowUser(this)
                    // topics?.firstOrNull().toString() yields the text "null" when topics is null.
                    // trackAction's isNullOrEmpty check does not drop that value, so "null" is
                    // sent as the topic.
                    trackAction("unfollowed", "unfollowed", cardModel.topics?.firstOrNull().toString())
                    binding.mbFollow.icon = ContextCompat.getDrawable(
                        binding.mbFollow.context,
                        R.drawable.ic_add_watchlist
                    )

                } else {
                    binding.mbFollow.text = "Following"
                    userNetworkViewModel.followUser(this)
                    trackAction("followed", "followed", cardModel.topics?.firstOrNull().toString())
                    binding.mbFollow.icon = ContextCompat.getDrawable(
                        binding.mbFollow.context,
                        R.drawable.ic_add_watchlist
                    )
                }
            }
            // Reported for follow and unfollow alike.
            onUserAction(UserActionActionType.FOLLOW)
        }

        binding.includeReaction.tvWhatsApp.setOnClickListener {
            fireCardShareClickEvent()
            // Disabled for 3 s so that repeated taps do not start several shares. The re-enable
            // goes through _binding because the view may be gone by then.
            binding.includeReaction.tvWhatsApp.isEnabled = false
            binding.includeReaction.tvWhatsApp.postDelayed({
                _binding?.includeReaction?.tvWhatsApp?.isEnabled = true
            }, 3_000)

            // Below Android 13, when the permission is missing, this tap only requests it, and no
            // share starts; the user has to tap again. The request goes through the activity, so
            // the result reaches the activity, not this fragment.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(this.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    PERMISSION_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
                )
            }else {
                whatsAppOpen()
            }
            onUserAction(UserActionActionType.WHATSAPPSHARE)
        }

        // Avatar, name and toolbar row all open the author's profile. DASHBOARD and the collection
        // types turn these views off in showFeedFragment.
        binding.ivUser.setOnClickListener {
            navigateToUserProfile()
        }

        binding.tvUsername.setOnClickListener {
            navigateToUserProfile()
        }

        binding.clToolbar.setOnClickListener {
            navigateToUserProfile()
        }
    }

    /**
     * Builds a new sheet each time, aimed at commentId only when cardId matches this card. It
     * registers itself as the change listener and shows the sheet. Clearing commentId, cardId and
     * the argument afterwards stops checkCommentBottomSheet from opening it again on resume.
     */
    private fun openCommentBottomsheet() {
        commentBottomSheetFragment = CommentBottomSheetFragment().newInstance(
            cardModel.id,
            cardModel.commentsCount ?: 0,
            if(cardId == cardModel.id) commentId else null,
            cardModel.totalCommentsCount ?: 0
        )
        commentBottomSheetFragment?.setChangeListener(this)
        // Acts only if the sheet held in the field is both added and resumed.
        commentBottomSheetFragment?.takeIf { it.isAdded && it.isResumed }?.dismiss()
        commentBottomSheetFragment?.show(
            childFragmentManager,
            "commentBottomSheetFragment"
        )
        commentId = null
        cardId = null
        arguments?.let {
            if (it.containsKey("commentId")) {
                arguments?.remove("commentId")
            }
        }
    }


    /**
     * Picks the last entry whose id is "btnWhtsapp" and hands it to displayNudge, which ignores
     * null or disabled data.
     */
    private fun showWhatsappNudge() {
        val arr = actionNudgeData?.data
        var data: ActionNudgesResponse.Data? = null
        arr?.forEach {
            if (it?.id == "btnWhtsapp") {
                data = it
            }
        }
        displayNudge(data)
    }

    /**
     * COIN authors open CoinActivity and all others open ProfileActivity, both keyed by the author
     * id.
     */
    private fun navigateToUserProfile() {
        if (cardModel.author?.profileType == "COIN") {
            val intent = Intent(requireActivity(), CoinActivity::class.java)
            intent.putExtra(Constants.USER_ID, cardModel.author?.id)
            requireActivity().startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), ProfileActivity::class.java)
            intent.putExtra(Constants.USER_ID, cardModel.author?.id)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Reports the action and card id to the listener, if any.
     */
    private fun onUserAction(actionType: UserActionActionType) {
        onUserActionChangedListener?.onUserActionTaken(actionType, cardModel.id)
    }

    /**
     * The origin is "feed" extended with "card_actions". Card type, author id and author relation
     * are added only when present. topic is added only when it is non-empty.
     */
    override fun trackAction(event: String, action: String, topic: String?) {
        Utils.appendTrackingOrigin(getTrackingOrigin(), "card_actions").also { origin ->
            val eventData = getTrackingMap(
                "click",
                origin
            )
            cardModel?.type?.let {
                eventData.put("card_type", it)
            }
            cardModel?.author?.id?.let {
                eventData.put("author_id", it)
                eventData.put("author_relation", AppUserManager.getAuthorRelation(authorId))
            }
            eventData.put("action", action)
            if(!topic.isNullOrEmpty())
                eventData.put("topic", topic)
            AppEventTracker.trackEvent(EventPayload(event, eventData))
        }
    }
    /**
     * Tracks the new direction, then reads the count from the label ("Like" gives 0). Liking adds
     * one. Unliking from 1 or less shows the localized word, otherwise it subtracts one: "5"
     * becomes "4". isLiked flips only while attached to an activity.
     */
    private fun toggleLikeState(view: AppCompatTextView) {
        val action = if (!isLiked) "sahi" else "unsahi"
        trackAction("card_sahi", action, cardModel.topics?.firstOrNull().toString())
        activity?.let {
            var count: Int = if(view.text.toString().isNullOrEmpty().not()){
                if (view.text.toString().toIntOrNull() != null){
                    view.text.toString().toInt()
                } else 0
            } else 0

            if (!isLiked) {
                view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(it, R.drawable.ic_selected_sahi),
                    null,
                    null,
                    null
                )
                view.text = (count + 1).toString()
            } else {
                view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(it, R.drawable.ic_sahi_hai),
                    null,
                    null,
                    null
                )
                if (count <= 1) view.text = context?.getString(R.string.like)
                else view.text = (count - 1).toString()
            }
            isLiked = !isLiked
        }
    }


    /**
     * Tracks save or unsave, swaps the icon and flips isSaved. With no activity, nothing changes.
     */
    private fun toggleBookmarkState(view: AppCompatTextView) {
        val action = if (!isSaved) "save" else "unsave"
        trackAction("card_save", action, cardModel.topics?.firstOrNull().toString())
        activity?.let {
            if (!isSaved) {
                view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(it, R.drawable.ic_saved_bookmark),
                    null,
                    null,
                    null
                )
            } else {
                view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(it, R.drawable.ic_bookmark),
                    null,
                    null,
                    null
                )
            }
            isSaved = !isSaved
        }
    }

    /**
     * Sets the icon from isLiked without changing the count or the flag.
     */
    private fun setLikeState(view: AppCompatTextView) {
        activity?.let {
            if (isLiked) {
                view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(it, R.drawable.ic_selected_sahi),
                    null,
                    null,
                    null
                )
            } else {
                view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(it, R.drawable.ic_sahi_hai),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Sets the icon from isSaved without changing the label or the flag.
     */
    private fun setBookmarkState(view: AppCompatTextView) {
        activity?.let {
            if (isSaved) {
                view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(it, R.drawable.ic_saved_bookmark),
                    null,
                    null,
                    null
                )
            } else {
                view?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(it, R.drawable.ic_bookmark),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * These UI flags mirror cardModel.userAction. setUserActionData sets them, and the toggles and
     * the share observer flip or set them afterwards.
     */
    private var isLiked = false
    private var isSaved = false
    private var isWsShare = false

    /**
     * false hides the header and reactions, and true slides them back in.
     */
    fun hideTopBottomItems(isEnable: Boolean) {
        if (isEnable.not()) {
            hideReaction()
        } else {
            slideUpTopBottomItems()
        }
    }

    /**
     * Animations run right away. Visibility and the network line are restored after 200 ms, but
     * only if the view still exists. It ends by asking for the engagement widget again.
     */
    private fun slideUpTopBottomItems() {
        binding.appBarLayout.clearAnimation()
        binding.includeReaction.clReaction.clearAnimation()
        Handler(Looper.getMainLooper()).postDelayed({
            if (_binding != null) setNetworkData()
            _binding?.appBarLayout?.visibility = View.VISIBLE
            _binding?.includeReaction?.clReaction?.visibility = View.VISIBLE
        }, 200)
        binding.appBarLayout.animate().translationY(0f).duration = 300
        binding.includeReaction.clReaction.animate().translationY(0f).duration = 300
        binding.mtNetworkAction.animate().translationY(0f).duration = 300
        setUserPollAction()
    }

    /**
     * The header moves up by its own height. The reactions and the network line move down by that
     * same header height. Once the 300 ms animation has finished, the views are set to GONE and
     * all engagement views are hidden.
     */
    fun hideReaction() {
        binding.appBarLayout.clearAnimation()
        binding.includeReaction.clReaction.clearAnimation()
        binding.appBarLayout.animate()
            .translationY(-binding.appBarLayout.height.toFloat()).duration = 300
        binding.includeReaction.clReaction.animate()
            .translationY(binding.appBarLayout.height.toFloat()).duration = 300
        binding.mtNetworkAction.animate()
            .translationY(binding.appBarLayout.height.toFloat()).duration = 300

        Handler(Looper.getMainLooper()).postDelayed({
            _binding?.appBarLayout?.visibility = View.GONE
            _binding?.includeReaction?.clReaction?.visibility = View.GONE
            hideEngagementViews()
        }, 300)
    }

    /**
     * Returns early because posted runnables and observers can call this after onDestroyView. It
     * also hides the tag strip and network line, which hideReaction relies on.
     */
    private fun hideEngagementViews() {
        if(_binding == null) return
        binding.includePollAction.viewPoll.visibility = View.GONE
        binding.includePollAction.gpPollQuestion.visibility = View.GONE
        binding.includePollAction.mtPollResult.visibility = View.GONE
        binding.includePollAction.gpPollAction.visibility = View.GONE
        binding.gpTaggedPost.visibility = View.GONE
        binding.viewTagged.visibility = View.GONE
        binding.mtNetworkAction.visibility = View.GONE
    }

    /**
     * Only a FeedFragment parent receives the call. Other parents ignore it.
     */
    fun enableViewPager(isEnable: Boolean) {
        val parentFragment = this.parentFragment
        if (parentFragment is FeedFragment) {
            parentFragment.enableViewPager(isEnable)
        }
    }

    /**
     * With confirmation, the discard dialog is shown and nothing is deleted yet. Without it, a
     * delete request is observed. Only ContentLoaded removes the card from the parent and, for
     * detail screens marked with SHOW_CROSS_DETAILS, backs out of the activity. Each call adds one
     * more observer.
     */
    fun deleteCard(showConfirmationDialog: Boolean) {
        if (showConfirmationDialog) {
            DiscardPostFragment.newInstance("Delete")
                .show(childFragmentManager, "DiscardPostFragment")
        } else {
            cardModel.id?.let {
                val deleteCardLiveData = viewModel.deleteCardLiveData(it)
                deleteCardLiveData.observe(viewLifecycleOwner) {
                    // Loading and a failed delete leave the card where it is.
                    if (it !is ViewState.ContentLoaded) return@observe
                    onUserAction(UserActionActionType.DELETE)
                    val parentFragment = this.parentFragment
                    if (parentFragment is FeedFragment) {
                        parentFragment.deleteCard()
                    }
                    parentFragment?.let {
                        it.arguments?.getString(Constants.SHOW_CROSS_DETAILS)?.let{ _ ->
                            parentFragment.activity?.onBackPressed()
                        }

                    }
                }
            }
        }
    }

    /**
     * Reports with the reason under "message". Success is handled like a delete: the listener gets
     * DELETE, and the card is removed or the detail screen closed.
     */
    fun reportCard(showConfirmationDialog: Boolean,reportText : String = "") {
        if (showConfirmationDialog) {
            ReportCardBottomSheet.newInstance("Report card", cardModel.id).show(childFragmentManager, "ReportCardBottomSheet")
        }
        else {
            cardModel.id?.let {
                val map = WeakHashMap<String, String>()
                map.put("message",reportText)
                val reportCardLiveData = viewModel.reportCard(it,map)
                reportCardLiveData.observe(viewLifecycleOwner) {
                    if (it !is ViewState.ContentLoaded) return@observe
                    onUserAction(UserActionActionType.DELETE)
                    val parentFragment = this.parentFragment
                    if (parentFragment is FeedFragment) {
                        parentFragment.deleteCard()
                    }
                    parentFragment?.let {
                        it.arguments?.getString(Constants.SHOW_CROSS_DETAILS)?.let{ _ ->
                            parentFragment.activity?.onBackPressed()
                        }

                    }
                }
            }
        }
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is created. A successful edit passes its result to the host activity and
     * finishes it.
     */
    private val startEditTipResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.setResult(Activity.RESULT_OK, result.data)
                activity?.finish()
            }
        }

    /**
     * Always opens the editor as a trading tip card, and does nothing when detached.
     */
    fun editCard() {
        context?.let {
            startEditTipResult.launch(
                EditPostActivity.IntentBuilder()
                    .setCardType(CardType.TRADING_TIP_CARD.value)
                    .setCardModel(cardModel)
                    .build(it)
            )
        }
    }

    /**
     * Starts the card timer once, shows the next nudge for the listed types (compared ignoring
     * case) when the nudge config is enabled and the card is not standalone, and then retries the
     * pending comment sheet and the engagement widget.
     */
    override fun onResume() {
        super.onResume()
        if (!recordingStarted) {
            recordingStarted = true
            timeCardScreenEvent(false)
        }
        if (actionNudgeData?.enabled == true && !cardOnly && (cardModel.type.equals("POST", true)
                    || cardModel.type.equals("POLL", true)
                    || cardModel.type.equals("TIP", true)
                    || cardModel.type.equals("SHARE", true)
                    || cardModel.type.equals("COIN_DETAILS", true)
                    || cardModel.type.equals("COIN_TOP_GAINERS", true)
                    || cardModel.type.equals("TOP_SAHIFOLIOS", true)
                    || cardModel.type.equals("SCREENSHOT", true))
        ) {
            // The post-increment shows data[0] on the first resume and leaves stepCount at 1.
            // getOrNull gives null past the end, which displayNudge ignores.
            val data = actionNudgeData?.data?.getOrNull(stepCount++)
            displayNudge(data)
        }
        checkCommentBottomSheet()
        setUserPollAction()
    }

    /**
     * Ends the timer only if this resume started it.
     */
    override fun onPause() {
        super.onPause()
        if (recordingStarted) {
            recordingStarted = false
            timeCardScreenEvent(true)
        }
    }

    /**
     * Cards without JSON are not timed. The event carries type, id, author, relation and first
     * topic, each only when present. end false starts timing and end true stops it.
     */
    private fun timeCardScreenEvent(end: Boolean) {
        if (feedString.isNullOrEmpty()) {
            return
        }

        val eventData = mutableMapOf<String, Any?>()
        cardModel.type?.let { eventData["card_type"] = it }
        cardModel.id?.let { eventData["card_id"] = it }
        cardModel.author?.let {
            it.id?.let { id ->
                eventData["author_id"] = id
                eventData["author_relation"] = AppUserManager.getAuthorRelation(authorId)
            }
        }
        cardModel.topics?.firstOrNull()?.let {
            eventData["topic"] = it.toString()
        }


        Utils.timeEvent(
            "feed_swipe",
            "view",
            "",
            "", null,
            "user_feed",
            eventData,
            end
        )
    }

    /**
     * Only an enabled nudge is shown, anchored to the view its id names. When the config gives no
     * arrow settings, an empty orientation and a per-view default position are used. This fragment
     * is passed as the listener for the next step.
     */
    private fun displayNudge(data: ActionNudgesResponse.Data?) {
        if (data?.enabled == true) {
            when (data?.id) {
                "tvLike" -> {
                    _binding?.includeReaction?.tvLike?.let {
                        Utils.setDemoStateIfApplicable(
                            it,
                            requireActivity(),
                            data?.desc ?: "",
                            data?.arrowOrientation ?: "",
                            data?.arrowPosition ?: 0.125f, this
                        )
                    }
                }
                "btnWhtsapp" -> {
                    _binding?.includeReaction?.tvWhatsApp?.let {
                        Utils.setDemoStateIfApplicable(
                            it,
                            requireActivity(),
                            data?.desc ?: "",
                            data?.arrowOrientation ?: "",
                            data?.arrowPosition ?: 0.125f, this
                        )
                    }
                }
                "mbFollow" -> {
                    _binding?.mbFollow?.let {
                        Utils.setDemoStateIfApplicable(it, requireActivity(), data?.desc ?: "", data?.arrowOrientation ?: "", data?.arrowPosition ?: 0.66f, this)
                    }
                }
                "chip" -> {
                    if(activity is DashboardActivity) {
                    }
                }
            }
        }
    }

    /**
     * A COIN author shows a one-coin strip for the author. Carousels use tags from their child
     * cards. Other cards use their own TAG and TAG_V2 widgets. With no tags or a standalone card,
     * the network line is shown instead. The click listeners get the list either way.
     */
    private fun setCardTags() {
        if((cardModel.author?.profileType).equals("COIN", true) && !cardOnly){
            val list = arrayListOf<String>()
            list.add(cardModel.author?.id ?: "")
            setTagText(list)
            tagTransactionClickListener(list)
        }else if(cardModel.type.equals("CAROUSEL", true) && !cardOnly){
            val list = extractCarouselTags()
            if(!CollectionUtils.isEmpty(list) && !cardOnly){
                setTagText(list)
            }else{
                setNetworkData()
            }
            tagTransactionClickListener(list)
        }else{
            val widgets = cardModel.widgets
            if(CollectionUtils.isEmpty(widgets)) {
                setNetworkData()
            } else {
                val list = extractCoinTags(widgets!!)
                if(!CollectionUtils.isEmpty(list) && !cardOnly){
                    setTagText(list)
                }else{
                    setNetworkData()
                }
                tagTransactionClickListener(list)
            }
        }
    }

    /**
     * Keeps the ids of TAG entries that name a known coin and have type "c", compared ignoring
     * case. For example, "x|c" is kept if getCoin knows "x". Values are deduplicated per widget
     * only, and TAG_V2 ids are added at the end.
     */
    private fun extractCoinTags(widgets : ArrayList<WidgetModel>): ArrayList<String>{
        val list = arrayListOf<String>()
        widgets.forEach {
            if (it.type.equals("TAG")) {
                val tagList = (it.value as ArrayList<String>?)?.distinct() ?: emptyList()
                for (tag in tagList) {
                    var coinMarket = viewModel.getCoin(getCoinId(tag))
                    if(coinMarket?.name !=null && getTagType(tag).equals("c", true))
                        list.add(getUserId(tag))
                }
            }
        }
        list.addAll(setNewTags(widgets))
        return list
    }

    /**
     * Reads TAG widgets of every child card with the same coin and "c" checks, then removes
     * duplicates across children. TAG_V2 widgets are not read here.
     */
    private fun extractCarouselTags(): ArrayList<String>{
        val list = arrayListOf<String>()
        cardModel.cards?.forEach {
            it.widgets?.forEach{
                if (it.type.equals("TAG")) {
                    val tagList = (it.value as ArrayList<String>?)?.distinct() ?: emptyList()
                    for (tag in tagList) {
                        var coinMarket = viewModel.getCoin(getCoinId(tag))
                        if(coinMarket?.name !=null && getTagType(tag).equals("c", true))
                            list.add(getUserId(tag))
                    }
                }
            }
        }
        return ArrayList(list.distinct())
    }

    /**
     * Everything before the first "|", or the whole string when there is none.
     */
    fun getCoinId(str: String): String {
        val split = str.split("|")
        return split[0]
    }

    /**
     * TAG_V2 values are TagProfile lists. It keeps known coins whose profileType is "c". Any
     * exception, including a failed cast, is logged as non-fatal, and the ids gathered so far are
     * returned.
     */
    private fun setNewTags(widgets : ArrayList<WidgetModel>): ArrayList<String> {
        val list = arrayListOf<String>()
        try {
            widgets.forEach {
                if (it.type.equals("TAG_V2")) {
                    val tagList = (it.value as ArrayList<TagProfile>?)?.distinct() ?: emptyList()
                    for (tag in tagList) {
                        var coinMarket = viewModel.getCoin(tag.profileId ?: "")
                        if(coinMarket?.name !=null && tag.profileType.equals("c", true))
                            list.add(tag.profileId ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            AppEventTracker.trackNonFatalExceptions(e)
        }

        return list
    }

    /**
     * Needs a non-empty list, and callers only call it with one. TIP cards keep the strip hidden.
     * The first tag is capitalized for display and lowercased with Locale.ROOT to look up the coin
     * image.
     */
    private fun setTagText(tags : ArrayList<String>) {
        if(cardModel.type.equals("TIP", true)) {
            binding.gpTaggedPost.visibility = View.GONE
        }else {
            binding.gpTaggedPost.visibility = View.VISIBLE
        }
        binding.mtNetworkAction.visibility = View.GONE
        val tag = Utils.capitalizeString(tags.get(0))
        val tagSize = tags.size
        ImageLoader.loadImageAsBitmapButton(requireContext(), viewModel.getCoin(tag.lowercase(Locale.ROOT))?.imageUrl ?: "", binding.mbTaggedPost)
        val tagText = setTagValue(tagSize,tag)
        setSpannableTagText(tagText)
    }

    /**
     * Shows "Add " + bold tag + " to sahifolio".
     */
    private fun setSpannableTagText(tag: String) {
        val spannable = SpannableStringBuilder(tag)
        spannable.setSpan(StyleSpan(BOLD), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.mbTaggedPost.text = SpannableStringBuilder("Add ").append(spannable).append(" to sahifolio")

    }

    /**
     * The size is captured when the listener is set. With several coins, both the invest button
     * and the strip open the coin picker. With one, invest opens the sahifolio flow and the strip
     * opens that coin's screen. Closing the strip shows the network line instead.
     */
    private fun tagTransactionClickListener(tags : ArrayList<String>) {
        val size = tags.size
        binding.mbTagInvest.setOnClickListener {
            eventSahifolioStripClicked(tags = tags)
            if(size > 1){
                showTaggedCoins(tags)
            }else {
                eventAddSahifolioClicked(tags.get(0))
                navigateSahifolio(tags)
            }
        }
        binding.ibTagClose.setOnClickListener {
            binding.gpTaggedPost.visibility = View.GONE
            setNetworkData()
        }
        binding.viewTagged.setOnClickListener {
            if(size > 1){
                eventSahifolioStripClicked(tags = tags)
                showTaggedCoins(tags)
            }else {
                eventViewDetailsClicked(tags.get(0))
                val intent = Intent(requireActivity(), CoinActivity::class.java)
                intent.putExtra(Constants.USER_ID, tags.get(0))
                requireActivity().startActivity(intent)
            }
        }
    }

    /**
     * coin_name is added only when exactly one coin is tagged.
     */
    private fun eventSahifolioStripClicked(tags: ArrayList<String>) {
        val tagSize = tags.size
        val eventData= mutableMapOf(
            "cardId" to cardModel.id,
            "coin_list" to tags,
            "number_of_coins" to tagSize
        )
        if(tagSize == 1)
            eventData["coin_name"] = tags[0]

        Utils.trackEvent(
            "add_to_sahifolio_strip_clicked",
            "click",
            "",
            Utils.appendTrackingOrigin("feed", Utils.appendTrackingOrigin("card", "add_coins_to_sahifolio")),
            null,
            "sahifolio",
            eventData
        )
    }

    private fun eventAddSahifolioClicked(coinId: String) {
        Utils.trackEvent(
            "add_to_sahifolio_clicked",
            "click",
            "",
            Utils.appendTrackingOrigin(Utils.appendTrackingOrigin(Utils.appendTrackingOrigin("feed", "card"), "add_coins_to_sahifolio"), "yes"),
            null,
            "sahifolio",
            mapOf("cardId" to cardModel.id, "coin_id" to coinId)
        )
    }

    private fun eventViewDetailsClicked(coinId: String) {
        Utils.trackEvent(
            "view_details",
            "click",
            "",
            Utils.appendTrackingOrigin(Utils.appendTrackingOrigin("feed", "add_coins_to_sahifolio"), "yes"),
            null,
            "sahifolio",
            mapOf("card_id" to cardModel.id, "coin_id" to coinId)
        )
    }

    /**
     * Passes the coin ids joined by commas, for example "a,b", together with the card JSON.
     */
    private fun showTaggedCoins(tags: ArrayList<String>) {
        val bottomsheet = InvestSahifolioBottomsheet()
        val listStr = tags.joinToString(separator = ",")
        val cardJson = Gson().toJson(cardModel)
        bottomsheet.newInstance(listStr,cardJson).show(
            childFragmentManager, "InvestSahifolioBottomsheet")
    }

    /**
     * Only the first tag is used. Users who already have a sahifolio go straight to creation with
     * BUY. Others first see the intro screen, given the same ids and the origin path.
     */
    private fun navigateSahifolio(tag : ArrayList<String>){
        val userId = userNetworkViewModel.loginData?.data?.userId ?: ""
        if(viewModel.sharedPref.isSahifolioCreated){
            startActivity(CreateSahifolioActivity.newInstance(requireContext(), tag[0], userId, "user", "feed", Constants.BUY))
        }else {
            val intent = Intent(requireActivity(), SahifolioIntroActivity::class.java);
            var bundle: Bundle? = Bundle()
            bundle?.putString(Constants.PROFILE_ID, userId)
            bundle?.putString(Constants.COIN_PROFILE_ID, tag[0])
            bundle?.putString(Constants.PROFILE_TYPE, "user")
            bundle?.putString("action", Constants.BUY)
            bundle?.putString("fromScreen", Utils.appendTrackingOrigin(Utils.appendTrackingOrigin(Utils.appendTrackingOrigin("feed", "card"), "add_coins_to_sahifolio"), "yes"))
            intent.putExtras(bundle!!)
            startActivity(intent)
        }
    }


    /**
     * Example: three tags starting "Ethereumclassic" give "Ethereumc... +2 coins". Two tags give
     * "+1 coin". A single tag over 15 characters is cut to 15 and followed by "...".
     */
    private fun setTagValue(tagSize: Int, tagTemp: String) : String{
        var tag = tagTemp
        val size = tag.length

        if(tagSize > 1){
            if(size > 9) {
                tag = tag.substring(0, 9) + "..."
            }
            tag = tag + " +"+ (tagSize - 1)
            tag = tag + " " + if(tagSize - 1 == 1) "coin" else "coins"
        } else {
            if(size > 15) {
                tag = tag.substring(0, 15) + "..."
            }
        }
        return tag
    }

    /**
     * Called as the NudgesListener. Example: with 3 nudges, resume shows data[0], then stepChanged
     * shows data[1] and data[2]. When stepCount reaches 3, nudges are turned off in preferences.
     */
    override fun stepChanged() {
        if (stepCount == actionNudgeData?.data?.size) {
            val preferences = SharedPreference.getInstance(requireContext())
            preferences.setShowNudges(false)
        } else {
            val data = actionNudgeData?.data?.getOrNull(stepCount++)
            displayNudge(data)
        }
    }

    /**
     * Called by the comment sheet. It updates the card, the pager entry and the label. Unlike
     * setUserActionData, a count of 0 shows an empty label here.
     */
    override fun changeCommentCount(totalCount: Long) {
        cardModel.totalCommentsCount = totalCount
        val model = viewPagerAdapter?.list?.get(cardPosition)
        model?.totalCommentsCount = totalCount
        if (totalCount == 0L) {
            binding.includeReaction.tvComment.text = ""
        } else {
            binding.includeReaction.tvComment.text = totalCount?.toString() ?: ""
        }
    }

    /**
     * clickStatus is the chosen option text, "cta" or "cross".
     */
    fun fireWidgetClickedEvent(clickStatus: String) {
        Utils.trackEvent(
            "engagement_widget_clicked",
            "click",
            "feed", null, null, "card", mapOf(
                "card_id" to cardModel.id,
                "clicked_status" to clickStatus
            )
        )
    }

    fun fireWidgetViewedEvent() {
        Utils.trackEvent(
            "engagement_widget_viewed",
            "view",
            "feed", null, null, "card", mapOf(
                "card_id" to cardModel.id
            )
        )
    }

    override fun onDestroyView() {
        // Cleared before super, so that anything running during teardown sees null through
        // _binding.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Only "UnFollow" is handled. Any other action string is ignored.
     */
    override fun moreOptionsAction(actionType: String) {
       when(actionType){
           "UnFollow" -> {
               val userId = NetworkDTO(toUserId = cardModel.author?.id ?: "")
               userNetworkViewModel.unFollowUser(userId)
           }
       }
    }

    /**
     * The topic text becomes "null" when the card has no topics.
     */
    private fun fireCardShareClickEvent() {
        Utils.trackEvent(
            "card_share",
            "click",
            "feed", null, null, "user_feed", mapOf(
                "type" to (cardModel.type ?: ""),
                "author_id" to (cardModel.author?.id ?: ""),
                "action" to "share_via_whatsapp",
                "author_relation" to AppUserManager.getAuthorRelation(authorId),
                "topic" to cardModel.topics?.firstOrNull().toString(),
                "source" to "card",
                "is_collection_card" to isCollectionCard
            )
        )
    }

    companion object {

        /**
         * Only feedString, isCoinProfile, commentId, cardId, show_author_head, card_only,
         * isCollectionCard and view_pager_source go into the arguments. The adapter, position and
         * both resize flags are set on the instance, so a fragment recreated from its arguments
         * alone gets their defaults.
         */
        @JvmStatic
        fun newInstance(
            feedString: String,
            objViewPager: VerticleViewPagerAdapter? = null,
            position: Int?,
            cardOnly: Boolean = false,
            commentId : String? = null,
            cardId : String? = null,
            showAuthorHead: Boolean = false,
            resizeChild: Boolean = false,
            resizeQuotedChild: Boolean = false,
            viewPagerSource: String = "",
            isCollectionCard: Boolean? = false,
            isCoinProfile: Boolean = false

        ): FeedRootFragment {
            val fragment = FeedRootFragment()
            val bundle = Bundle()

            bundle.putString("feedString", feedString)
            bundle.putBoolean("isCoinProfile", isCoinProfile)
            bundle.putString("commentId", commentId)
            bundle.putString("cardId", cardId)
            bundle.putBoolean("show_author_head",showAuthorHead)
            bundle.putBoolean("card_only", cardOnly)
            bundle.putBoolean("isCollectionCard", isCollectionCard ?: false)
            bundle.putString("view_pager_source", viewPagerSource)
            fragment.arguments = bundle
            objViewPager?.let {
                fragment.viewPagerAdapter = it
            }

            fragment.cardListPosition = position
            fragment.canResizeQuotedCard = resizeChild
            fragment.resizeQuotedChildCard = resizeQuotedChild

            return fragment
        }
    }

    private fun fetchReferralMessageFromRemoteConfig() {
        // The referral text goes into EXTRA_TEXT of the WhatsApp share. A missing or unparsable
        // config, or a null shareText, becomes "".
        val shareStr = try {
            // Only a JsonParseException is caught here. Any other exception thrown by fromJson
            // reaches the caller.
            MainApplication.gson.fromJson(WelneRexRemoteConfig.shareStr, ShareMessage::class.java)
        } catch (e: JsonParseException) {
            null
        }
        referralMessage = shareStr?.shareText ?: ""
    }

    /**
     * Returns true when getPackageInfo finds the package and false on NameNotFoundException.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        val pm = requireContext().packageManager
        var app_installed: Boolean
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false
        }
        return app_installed
    }

    /**
     * Takes a screenshot of the card and, in the callback, shares the file through the app's
     * FileProvider authority, which has to match the provider declared for the app. The share goes
     * to WhatsApp together with referralMessage, and read access to the URI is granted.
     */
    private fun whatsAppOpen() {
        activity?.let {
            (it as BaseActivity).takeScreenShot(binding.rootLayout,caption
            ) { finalSaveFile ->
                val imageUri = FileProvider.getUriForFile(requireContext(), "com.welnerex.provider", File(finalSaveFile))
                val sendIntent = Intent()
                sendIntent.type = "image/*"
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "image/*"
                sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                sendIntent.putExtra(Intent.EXTRA_TEXT, referralMessage);
                // Limits the intent to the WhatsApp package, so a missing app raises
                // ActivityNotFoundException, which is shown as a toast instead of a chooser.
                sendIntent.setPackage("com.whatsapp");
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivityForResult(sendIntent, WHATSAPP_SHARE)
                } catch (ex: android.content.ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        "Whatsapp have not been installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Builds the share sheet arguments and listens for its whatsappClick. "author_id" is put
     * twice, and the second value (the card author's id, or "") replaces the first.
     */
    fun openBottomSheet(url: String?) {
        val bottomSheet = WhatsAppBottomSheetFragment()
        val bundle = Bundle()
        bundle.putString("author_id",authorId)
        bundle.putString(Constants.URL, url)
        bundle.putString(Constants.ID, cardModel.id)
        bundle.putBoolean("is_collection_card", isCollectionCard)
        bundle.putString("type", cardModel?.type ?: "")
        bundle.putString("author_relation", AppUserManager.getAuthorRelation(authorId))
        bundle.putString("author_id", cardModel?.author?.id ?: "")
        bundle.putString("topic", cardModel.topics?.firstOrNull().toString())
        bottomSheet.arguments = bundle
        bottomSheet.setShareListner(this)
        bottomSheet.show(parentFragmentManager, "bottomSheet")
    }

    fun onPostExecute(aVoid: Void?) {
        if (isAdded) {
            val appName = this.resources.getString(R.string.app_name)
        }
    }

    /**
     * Any result for the WhatsApp request code records the share, whatever the resultCode, as long
     * as the card has an id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WHATSAPP_SHARE) {
            cardModel.id?.let {
                viewModel.updateWhatsAppShareAction(it)
            }
        }
    }

    /**
     * Called by the share sheet, and records the share for this card's id.
     */
    override fun whatsappClick(){
        val id = cardModel.id
        viewModel.updateWhatsAppShareAction(id)
    }

}
