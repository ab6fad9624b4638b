/*
 * Renders one feed card for a shared link. It fills the heading, summary, tags and date from the
 * card's widgets, then asks LinkViewModel for details about the link. The reply is drawn either as
 * a Twitter-style preview, with an optional quoted tweet or link, or as a generic preview with an
 * image and an optional YouTube play control. Control runs from doOnViewCreated to listeners and
 * setData, then through inflateVideo to configureDefaultUI and setLinkDetails, and ends in
 * inflateLinkresult. Those steps write the shared fields linkURL, linkType, youtubeId and
 * isNotExternalUrl, which the click handlers and the player's onReady callback read later. The
 * embedded player is initialized lazily on the first YouTube click and paused in onPause.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.databinding.LinkFragmentBinding
import com.welnerex.databinding.TwitterCardLayoutBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.LocalYouTubeActivity
import com.welnerex.features.dashboard.WebViewActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.UrlInfoModel
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment
import com.welnerex.features.dashboard.post.viewmodel.LinkViewModel
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.savecollection.SaveCollectionFragment
import com.welnerex.utility.AppUtility
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class LinkFragment : Hilt_LinkFragment(), YouTubePlayerListener {
    /**
     * Null before onCreateView and again after onDestroyView, which is why every view access goes
     * through the nullable binding with safe calls.
     */
    private var _binding: LinkFragmentBinding? = null
    val binding: LinkFragmentBinding?
        get() = _binding
    /**
     * Bound to the same root as the main binding, so it finds the Twitter card views inside the
     * inflated link layout instead of inflating a second layout.
     */
    private var _bindingTwitter: TwitterCardLayoutBinding? = null
    /**
     * Flipped to true by the first "STATE" result and never reset, so the saved-card snackbar
     * appears at most once per fragment instance.
     */
    private var isSaved: Boolean = false
    private val linkViewModel: LinkViewModel by viewModels()
    /**
     * Set to true only when configureDefaultUI sees a host outside its known list, and never
     * cleared. inflateLinkresult reads it to show the external-link controls when the reply has no
     * image.
     */
    private var isNotExternalUrl: Boolean = false
    /**
     * Guards initialize() so the player view is set up once; later YouTube clicks only re-enter
     * full screen.
     */
    private var isYoutubePlayerInitialized = false
    /**
     * Holds the value of the last LINK widget, set in inflateVideo. The click handlers, the play
     * button and getYoutubeVideoID read it when they run, not when they are registered.
     */
    private var linkURL = ""
    /**
     * Falls back to the empty string when the LINK value is null; it is used as the heading when
     * the reply has no title.
     */
    private var externalLinkURL = ""
    /**
     * Copied from the details reply. linkClick compares it case-sensitively with "YOUTUBE" to
     * choose between the inline player and the web view.
     */
    private var linkType = ""
    /**
     * Filled by inflateLinkresult for YouTube links and passed to loadVideo in onReady.
     */
    private var youtubeId = ""
    /**
     * Replaced wholesale by a TAG widget's value. The read-more sheet reads this property when it
     * is clicked, so it sees tags that were assigned later in the same loop.
     */
    private var tags: ArrayList<String> = arrayListOf()

    override fun getFragmentLayoutId(): Int {
        return R.layout.link_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToParent false because the fragment returns the root itself.
        _binding = LinkFragmentBinding.inflate(inflater, container, false)
        binding?.root?.let {
            _bindingTwitter = TwitterCardLayoutBinding.bind(it)
        }

        return binding?.root
    }

    /**
     * listeners() runs before setData, so the player listener and the click handlers exist before
     * the link request starts and before linkURL is filled.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        listeners()
        setData(cardModel)
        // Collection cards drop the swipe hint and are drawn flat with square corners; other cards
        // get elevation 8 and radius 12. Both use a white background.
        if (isCollectionCard) {
            binding?.tvSwipe?.isVisible = false
            binding?.cvNews?.cardElevation = 0f
            binding?.cvNews?.radius = 0f
            context?.let { binding?.cvNews?.setCardBackgroundColor(Utils.getColorById(it, R.color.color_ffffff)) }
        } else {
            binding?.cvNews?.cardElevation = 8f
            binding?.cvNews?.radius = 12f
            context?.let { binding?.cvNews?.setCardBackgroundColor(Utils.getColorById(it, R.color.color_ffffff)) }
        }
        // The player view is added as an observer of the view lifecycle, so it follows the
        // view's lifecycle events.
        binding?.youtubePlayerView?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
        // Results posted under "STATE" on the child fragment manager arrive here; savePost shows
        // SaveCollectionFragment on that same manager. The bundle value is read but ignored, and a
        // result only triggers the snackbar while isSaved is still false.
        childFragmentManager.setFragmentResultListener("STATE", viewLifecycleOwner) { _, bundle ->
            bundle.getString("state")
            if (activity != null && !isSaved) {
                isSaved = !isSaved
                (activity as? DashboardActivity)?.showSnackBar("Card saved under Profile/ saved cards")
            }
        }
        binding?.cvNews?.let { setCardAction(binding?.chActionDetails, it, cardModel) }
    }

    /**
     * Walks the widgets in list order and dispatches on type. Tags are applied after the loop, so
     * a TAG widget affects the heading and summary whether it comes before or after them. text
     * keeps the last SUMMARY text for addTags.
     */
    private fun setData(cardModel: CardModel?) {
        dateVisibility(cardModel)
        var text: String = ""

        cardModel?.widgets?.forEach {
            if (it.type.equals("LINK")) {
                externalLinkURL = it.value as String? ?: ""
                inflateVideo(it.value as String?)
            }
            else if (it.type.equals("TITLE")) {
                binding?.tvHeadingFeed?.text = it.text
            }
            else if (it.type.equals("SUMMARY")) {
                binding?.tvFeedMessage?.text = it.text
                binding?.tvFeedMessage?.let { it1 -> Utils.setMaxLinesToEllipsize(it1) }
                // The number of visible lines is the view height divided by the line height: for
                // example, a height of 120 and a line height of 40 give 3. If the message view is
                // absent the result is null and 0 is used.
                val lines = binding?.tvFeedMessage?.height?.div(binding?.tvFeedMessage?.lineHeight ?: 0)
                binding?.tvFeedMessage?.setShowingLine(lines ?: 0)
                // The listener captures this SUMMARY widget, so the sheet shows the same text that
                // was put into the view.
                binding?.tvFeedMessage?.setOnReadMoreListener { _ ->
                    val summary = it.text
                    ReadMoreBottomSheetFragment.newInstance(
                        title = null,
                        context = summary ?: "",
                        tags = tags
                    ).show(childFragmentManager, null)
                }
                text = it.text ?: ""
            }

            // The value must already be an ArrayList; the cast does not check the element type.
            if (it.type?.equals("TAG") == true) {
                tags = it.value as ArrayList<String>
            }
        }
        // Both the summary and the heading are rebuilt with their current text plus the tags; with
        // no tags both keep their plain text.
        if (tags.isNotEmpty()){
            binding?.tvFeedMessage?.let { it1 -> addTags(tags, it1, text) }
            binding?.tvHeadingFeed?.let { it1 ->
                addTags(tags, it1, binding?.tvHeadingFeed?.text.toString())
            }
        }
    }

    /**
     * Without a creation date both date views are hidden. With a date the text is only set, and
     * visibility is left to the branches in inflateLinkresult.
     */
    private fun dateVisibility(cardModel: CardModel?) {
        if (cardModel?.created != null) {
            setDate(cardModel.created!!)
        } else {
            binding?.chFeed?.isVisible = false
            binding?.mtLinkTime?.isVisible = false
        }
    }

    private fun setDate(created: Date) {
        // Both views get the same formatted text; inflateLinkresult decides which of them stays
        // visible for each link type.
        binding?.chFeed?.text = Utils.toParse(created, "dd MMM, HH:mm")
        binding?.mtLinkTime?.text = Utils.toParse(created, "dd MMM, HH:mm")
    }

    /**
     * A null URL leaves the card in its widget-only state. Otherwise the icon is chosen from the
     * host, the details request starts, and linkURL is recorded.
     */
    private fun inflateVideo(url: String?) {
        url?.let {
            val domain = AppUtility.getHost(url)
            configureDefaultUI(domain)
            setLinkDetails(it)
            linkURL = it
            _bindingTwitter?.mtHost?.text = AppUtility.getHost(url) ?: ""
        }

    }

    private fun configureDefaultUI(host: String?) {
        binding?.ivExternalLink?.isVisible = false
        binding?.tvExternalLinkTitle?.isVisible = false
        binding?.tvExternalLinkTitle?.text = host
        binding?.gpOther?.isVisible = true
        when (host) {
            "twitter.com" -> {
                binding?.ivFeed?.setImageResource(R.drawable.ic_link_twitter)
            }

            "youtu.be",
            "youtube.com",
            "www.youtube.com",
                -> {
                binding?.ivFeed?.setImageResource(R.drawable.ic_link_youtube)
            }

            "medium.com", "link.medium.com" -> {
                binding?.ivFeed?.setImageResource(R.drawable.ic_link_medium)
            }

            else -> {
                isNotExternalUrl = true
                binding?.ivExternalLink?.isVisible = true
                binding?.tvExternalLinkTitle?.isVisible = host != null
                binding?.ivFeed?.setImageResource(R.drawable.ic_link_others)
            }
        }
        // The listener reads linkURL when clicked, so it opens the value that inflateVideo assigns
        // after this call returns.
        binding?.ivExternalLinkButton?.setOnClickListener { Utils.openWebLink(requireContext(), linkURL) }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed. A
     * failed load only hides the progress and leaves the default UI from configureDefaultUI in
     * place. Each LINK widget adds its own observer.
     */
    private fun setLinkDetails(link: String) {
        linkViewModel.getLinkDetails(link).observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> {
                    showHideProgress(true)
                }
                is ViewState.ContentLoaded -> {
                    showHideProgress(false)
                    inflateLinkresult(it)
                }
                is ViewState.LoadFailed -> {
                    showHideProgress(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing when the reply has no data. The branch choice is a case-sensitive match on
     * "TWITTER"; every other type, including null, takes the generic preview path.
     */
    private fun inflateLinkresult(it: ViewState.ContentLoaded<ResponseDataWrapper<UrlInfoModel>>) {
        it.value.data?.let { it1 ->
            linkType = it1.linkType.toString()
            // The Twitter preview hides the generic controls and the feed chip but shows
            // mtLinkTime, so the tweet card carries its own timestamp.
            if (it1.linkType.equals("TWITTER")) {
                binding?.ivExternalLinkButton?.isVisible = false
                binding?.tvExternalLinkTitle?.isVisible = false
                binding?.ivExternalLink?.isVisible = false
                binding?.mtLinkTime?.isVisible = true
                binding?.chFeed?.isVisible = false
                binding?.gpOther?.isVisible = false

                // The main tweet image is hidden first. The imgUrl check below can show it again:
                // with a secondary link and an imgUrl, the image ends up visible.
                it1.secondaryLink?.let { secondaryLink ->
                    _bindingTwitter?.ivTwitterFeed?.isVisible = false
                    activity?.let { context ->
                        if (secondaryLink.linkType.equals("TWITTER")) {
                            inflateTwitterSecondary(context, secondaryLink)
                        } else {
                            inflateOtherLink(secondaryLink, context)
                        }
                    }
                }

                val twitterInfo = it1.twitterInfo
                twitterInfo?.let { info ->
                    activity?.let { context ->
                        info.profileImgUrl?.let { imageUrl ->
                            _bindingTwitter?.ivTwitterProfile?.let { view ->
                                ImageLoader.loadCircularImage(
                                    context,
                                    imageUrl,
                                    view,
                                    -1,
                                )
                            }
                        }
                        // The primary tweet image and its container are shown only when imgUrl
                        // exists; otherwise both are hidden.
                        info.imgUrl?.let { imageUrl ->
                            _bindingTwitter?.ivTwitterFeed?.let { view ->
                                ImageLoader.loadRoundedImage(
                                    context,
                                    imageUrl,
                                    view,
                                    -1,
                                )
                            }
                            _bindingTwitter?.ivPrimaryTwitter?.isVisible = true
                            _bindingTwitter?.ivTwitterFeed?.isVisible = true
                        } ?: kotlin.run {
                            _bindingTwitter?.ivPrimaryTwitter?.isVisible = false
                            _bindingTwitter?.ivTwitterFeed?.isVisible = false
                        }

                        // Adds an external-link icon after the handle; a click on viewHandle opens
                        // linkURL in the browser through linkWebClick.
                        _bindingTwitter?.mtHandle?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.drawable.ic_external_link),
                            null,
                        )

                    }
                    _bindingTwitter?.mtName?.text = info.screenName
                    _bindingTwitter?.mtHandle?.text = "@" + info.name
                    _bindingTwitter?.mtProfileSummary?.text = info.body
                }

            }
            else {
                binding?.ivExternalLink?.isVisible = false
                binding?.ivExternalLinkButton?.isVisible = false
                binding?.tvExternalLinkTitle?.isVisible = false

                // Card-only feeds in the dashboard or profile never show the inline video
                val grandParent = parentFragment?.parentFragment
                val canPlayVideo = !(grandParent is FeedRootFragment && grandParent.cardOnly &&
                    (activity is DashboardActivity || activity is ProfileActivity))

                // A link counts as YouTube when the type equals "YOUTUBE" ignoring case, or when
                // the URL contains a YouTube domain. linkClick, however, checks linkType
                // case-sensitively, so a link detected only by URL opens the web view when its
                // icon or title is clicked.
                if (canPlayVideo &&
                    (it1.linkType.equals("YOUTUBE", ignoreCase = true) || linkURL.contains("youtube.com") || linkURL.contains("youtu.be"))
                ) {
                    binding?.chFeed?.isVisible = false
                    binding?.mtLinkTime?.isVisible = false
                    binding?.ytPlayBtn?.isVisible = true
                    // An id from the server is preferred; otherwise it is parsed from linkURL,
                    // which can give an empty string.
                    if (!it1.youtubeId.isNullOrEmpty()) {
                        youtubeId = it1.youtubeId.toString()
                    } else {
                        youtubeId = getYoutubeVideoID()
                    }
                } else {
                    // This re-applies the date text, or hides both date views, and then hides
                    // mtLinkTime, so only chFeed can remain visible.
                    dateVisibility(cardModel)
                    binding?.mtLinkTime?.isVisible = false
                    binding?.ytPlayBtn?.isVisible = false
                }

                // Without an image, the external-link controls return only for hosts that
                // configureDefaultUI flagged; known hosts keep their icon. With an image, it
                // replaces the host icon.
                activity?.let { context ->
                    if (it1.imgUrl == null) {
                        if (isNotExternalUrl) {
                            binding?.tvExternalLinkTitle?.isVisible = true
                            binding?.ivExternalLinkButton?.isVisible = true
                            binding?.ivExternalLink?.isVisible = true
                        }
                    } else {
                        binding?.ivFeed?.let { v ->
                            ImageLoader.loadRoundedImage(
                                context,
                                it1.imgUrl,
                                v,
                                -1,
                            )
                        }
                    }

                }

                // The heading falls back to the link itself when the reply has no title.
                binding?.apply {
                    gpOther.isVisible = true
                    tvLinkHeading.text = it1.title ?: externalLinkURL
                    tvLinkDescription.text = it1.body
                }
            }
        }
    }

    /**
     * Card taps are handled only inside DashboardActivity. bottomBar is captured once, when the
     * listener is registered.
     */
    private fun listeners() {
        if (activity is DashboardActivity) {
            val bottomBar = (activity as DashboardActivity).binding?.bottomNavView
            binding?.cvNews?.setOnClickListener {
                if (bottomBar != null && bottomBar.visibility == View.VISIBLE) {
                    if (!isCollectionCard) {
                        binding?.tvSwipe?.visibility = View.VISIBLE
                        cardModel.externalUrl?.let {
                            binding?.tvSwipe?.text =
                                "Swipe left to read more at ${
                                    AppUtility.getHost(
                                        it,
                                    )
                                }"
                        }
                            ?: run {
                                binding?.tvSwipe?.text = getString(R.string.swipe_read_more)
                            }
                    } else
                        binding?.tvSwipe?.visibility = View.GONE
                } else {
                    binding?.tvSwipe?.visibility = View.GONE
                }
                toggleBottomBar()
            }
        }
        // The Boolean returned by toggleBottomBar drives the hint: true hides it, false shows it
        // on non-collection cards.
        binding?.tvFeedMessage?.setOnClickListener { toggleSwipeView(toggleBottomBar()) }
        binding?.tvHeadingFeed?.setOnClickListener { toggleSwipeView(toggleBottomBar()) }
        // The listener must be registered before initYT calls initialize, so that onReady reaches
        // this fragment and loads youtubeId.
        binding?.youtubePlayerView?.addYouTubePlayerListener(this)
        // open link on icon click
        binding?.ivFeed?.setOnClickListener { linkClick() }

        // the play button opens the full-screen player
        binding?.ytPlayBtn?.setOnClickListener {
            // The full-screen activity receives the whole linkURL, not the parsed youtubeId.
            startActivity(Intent(requireContext(), LocalYouTubeActivity::class.java).putExtra(Constants.YOUTUBE_URL, linkURL))
        }

        // open link on title click
        binding?.tvLinkHeading?.setOnClickListener { linkClick() }

        // open link on description click
        binding?.tvLinkDescription?.setOnClickListener { linkClick() }

        // A tap on the tweet body follows linkClick, while a tap on the handle always opens the
        // browser.
        _bindingTwitter?.viewTwitter?.setOnClickListener { linkClick() }
        _bindingTwitter?.viewHandle?.setOnClickListener { linkWebClick() }

    }

    /**
     * Returns false once eventTriggered is set, and always returns false for collection cards.
     */
    override fun shouldSendEvent(): Boolean {
        return !eventTriggered && !isCollectionCard
    }

    private fun linkWebClick() {
        Utils.openWebLink(requireContext(), linkURL)
    }

    /**
     * Draws a non-Twitter secondary link only when it has an image. The background is mutated
     * before the 1px stroke and white fill are applied, so a drawable shared through resources is
     * not changed for other views. Without an image, the generic external-link controls are shown
     * instead.
     */
    private fun inflateOtherLink(
        it: UrlInfoModel,
        context: FragmentActivity,
    ) {
        it.imgUrl?.let { star ->
            (_bindingTwitter?.viewLink?.background?.mutate() as? GradientDrawable)?.let { drawable ->
                drawable.setStroke(
                    1,
                    ContextCompat.getColor(
                        context,
                        R.color.color_ebebeb,
                    ),
                )
                drawable.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ffffff,
                    ),
                )
            }

            _bindingTwitter?.gpTwitterLink?.isVisible = true
            _bindingTwitter?.ivLinkProfile?.let { it1 ->
                ImageLoader.loadCircularImage(
                    context,
                    star,
                    it1,
                    -1,
                )
            }
            _bindingTwitter?.mtSecLinkTitle?.text = it.body
            binding?.tvExternalLinkTitle?.isVisible = false
            binding?.ivExternalLinkButton?.isVisible = false
            binding?.ivExternalLink?.isVisible = false
        }
            ?: kotlin.run {
                binding?.tvExternalLinkTitle?.isVisible = true
                binding?.ivExternalLinkButton?.isVisible = true
                binding?.ivExternalLink?.isVisible = true
            }
    }

    /**
     * The secondary background is styled even when twitterInfo is null, but the secondary group
     * becomes visible only when twitterInfo exists.
     */
    private fun inflateTwitterSecondary(
        context: FragmentActivity,
        it: UrlInfoModel,
    ) {
        (_bindingTwitter?.viewSecondary?.background?.mutate() as? GradientDrawable)?.let { drawable ->
            drawable.setStroke(
                1,
                ContextCompat.getColor(
                    context,
                    R.color.color_ebebeb,
                ),
            )
            drawable.setColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ffffff,
                ),
            )
        }
        it.twitterInfo?.let { twitterInfo ->
            _bindingTwitter?.gpSecondary?.isVisible = true
            twitterInfo.profileImgUrl?.let { imageUrl ->
                _bindingTwitter?.ivSecProfile?.let { view ->
                    ImageLoader.loadCircularImage(
                        context,
                        imageUrl,
                        view,
                        -1,
                    )
                }
            }
            _bindingTwitter?.mtSecName?.text = twitterInfo.screenName
            // The verified badge is set only when verified is exactly true; null and false leave
            // the name's drawables untouched.
            if (twitterInfo.verified == true) {
                _bindingTwitter?.mtSecName?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    context.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_twitter_verified,
                        )
                    },
                    null,
                )
            }
            _bindingTwitter?.mtSecHandle?.text = "@" + twitterInfo.name
            _bindingTwitter?.mtSecSummary?.text = twitterInfo.body
        }
    }

    /**
     * The first call initializes the player, and onReady then loads youtubeId; every call,
     * including the first, asks the view to enter full screen.
     */
    private fun initYT() {
        if (!isYoutubePlayerInitialized) {
            isYoutubePlayerInitialized = true
            binding?.youtubePlayerView?.initialize(this)
        }
        binding?.youtubePlayerView?.enterFullScreen()
    }

    /**
     * For a "YOUTUBE" type the play button and icon are hidden and the inline player starts; any
     * other type opens linkURL in WebViewActivity. The "webview_opened" event is tracked in both
     * cases, with the card id and type.
     */
    private fun linkClick() {
        if (linkType == "YOUTUBE") {
            binding?.ytPlayBtn?.isVisible = false
            binding?.ivFeed?.isVisible = false
            initYT()
        } else {
            context?.let { startActivity(WebViewActivity.IntentBuilder().setUrl(linkURL).build(it)) }
        }
        Utils.trackEvent(
            "webview_opened",
            "click",
            "",
            "",
            null,
            "card",
            mapOf("card_id" to cardModel.id, "card_type" to cardModel.type),
        )
    }

    override fun commentPost() {
        // not implemented
    }

    override fun followUser() {
        // not implemented
    }

    /**
     * isHide true always hides the hint; false shows it, except on collection cards.
     */
    private fun toggleSwipeView(isHide: Boolean) {
        if (isHide) {
            binding?.tvSwipe?.visibility = View.GONE
        } else {
            if (!isCollectionCard) {
                binding?.tvSwipe?.visibility = View.VISIBLE
            } else
                binding?.tvSwipe?.visibility = View.GONE
        }
    }

    override fun likePost() {
        // not implemented
    }

    /**
     * The card is serialized to JSON with Gson for the save sheet. Showing the sheet on
     * childFragmentManager is what routes its "STATE" result to the listener set in
     * doOnViewCreated.
     */
    override fun savePost() {
        SaveCollectionFragment.newInstance(Gson().toJson(cardModel)).show(childFragmentManager, null)
    }

    override fun sharePost() {
        // not implemented
    }

    private fun getYoutubeVideoID(): String {
        return if (linkURL.contains("youtube.com")) {
            val match = Regex("[?&]v=([^&#]+)").find(linkURL)
            if (match != null) {
                match.groupValues[1]
            } else {
                if (linkURL.split("/shorts/").size > 1) {
                    linkURL.split("/shorts/")[1].split('?', '&', '#')[0]
                } else {
                    ""
                }
            }
        } else {
            if (linkURL.contains("youtu.be")) {
                if (linkURL.split("youtu.be/").size > 1) {
                    linkURL.split("youtu.be/")[1].split('?', '&', '#')[0]
                } else {
                    ""
                }
            } else
                ""
        }
    }

    /**
     * The listener interface requires these callbacks; apart from onReady, none of them acts.
     */
    override fun onApiChange(youTubePlayer: YouTubePlayer) {
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlayerConstants.PlaybackQuality,
    ) {
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlayerConstants.PlaybackRate,
    ) {
    }

    /**
     * Runs after initialize() in initYT and starts youtubeId from 0 seconds. An empty id is passed
     * through unchanged.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(youtubeId, 0f)
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState,
    ) {
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
    }

    /**
     * The pause is requested through the ready callback, so it runs only against a player that the
     * view has made ready.
     */
    override fun onPause() {
        super.onPause()
        binding?.youtubePlayerView?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.pause()
            }
        })
    }

    /**
     * linkString is stored under Constants.FEED in the arguments. isCollectionCard is set directly
     * on the instance rather than in the bundle, and null counts as false.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            linkString: String,
            isCollectionCard: Boolean? = false,
        ): LinkFragment {
            return LinkFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(Constants.FEED, (linkString))
                    }
                this.isCollectionCard = isCollectionCard ?: false
            }
        }
    }

    /**
     * Re-applies the swipe hint from the bar state: a true result from getBottomBarVisibility
     * hides the hint.
     */
    override fun onResume() {
        super.onResume()
        toggleSwipeView(getBottomBarVisibility())
    }

    /**
     * Both bindings are cleared before super, so callbacks that arrive after the view is gone
     * reach only null bindings.
     */
    override fun onDestroyView() {
        _binding = null
        _bindingTwitter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Both bindings are cleared with the view and again here, so the view code uses safe
        // calls throughout.
        _binding = null
        _bindingTwitter = null
        super.onDestroy()
    }

}
