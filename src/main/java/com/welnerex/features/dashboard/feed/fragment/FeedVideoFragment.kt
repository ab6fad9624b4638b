/*
 * Shows one short video card in a feed: its thumbnail, like and share counters, an optional
 * overlay text, an optional call-to-action and, when the thumbnail-only argument is true, an
 * ExoPlayer that plays the video inline. newInstance packs the video, that flag and an event
 * source into the arguments; onCreate reads them back and fires a card-view event, onViewCreated
 * binds the views, reads the share text and builds the player, and onResume/onPause restart and
 * pause playback. The fragment is its own player listener: the first rendered frame hides the
 * thumbnail, and the ended state of a call-to-action video animates a replay layout in, which a
 * replay tap or the next resume animates out. Like and share taps update the counters on screen
 * and report to FeedViewModel.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.gson.JsonParseException
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.feature.referral.data.ShareMessage
import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.databinding.FeedVideoFragmentLayoutBinding
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.video_shorts.CustomVideoPlayerView
import com.welnerex.features.video_shorts.presentation.VideoShortsActivity
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.firebase.WelneRexRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Registered as a Player.Listener on its own player, so onRenderedFirstFrame and
 * onPlaybackStateChanged below receive that player's callbacks.
 */
@AndroidEntryPoint
class FeedVideoFragment : Hilt_FeedVideoFragment(), Player.Listener {

    /**
     * Read from the arguments in onCreate; stays null without arguments, and every use below falls
     * back to "" or 0.
     */
    private var shortVideoData: ShortVideo? = null

    private var player: ExoPlayer? = null
    /**
     * Filled from the BUNDLE_SHOW_THUMBNAIL_ONLY argument (canPlay in newInstance). When true, a
     * player is built and every lifecycle playback step runs; when false, no player exists and
     * only the thumbnail shows.
     */
    private var showThumbnailOnly = false

    /**
     * Set by trackCardView; held only in memory, so each new instance starts at false and fires
     * its own card-view event.
     */
    private var viewEventTriggered = false

    internal val feedViewModel: FeedViewModel by viewModels()

    /**
     * Filled by fetchReferralMessageFromRemoteConfig and sent as the text of the share intent.
     */
    var referralMessage = ""

    /**
     * True from the ended state of a call-to-action video until a replay tap or onResume hides the
     * replay layout again.
     */
    private var isVideoReplayLayoutVisible = false

    private var isWsShare = false
    /**
     * Decides the direction of toggleLikeState: false adds one to the count, true removes one.
     */
    private var isLiked = false

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    private val PERMISSION_STORAGE = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE"
    );
    private val REQUEST_EXTERNAL_STORAGE = 1
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    var WHATSAPP_SHARE = 222

    /**
     * Built once on first access and kept, so onCreateView returns the same root each time; NONE
     * skips locking, so it must be first read on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FeedVideoFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // initUi runs before initializePlayer so the thumbnail and counters are in place while the
        // player prepares; observer needs viewLifecycleOwner, which exists from here on.
        initUi()
        fetchReferralMessageFromRemoteConfig()
        if (showThumbnailOnly) {
            initializePlayer()
        }
        initListeners()
        observer()
    }

    private fun observer() {
        // Each emission marks the card as shared and adds one to the shown count; an empty label
        // counts as 0, so the first share shows "1" and "4" becomes "5".
        feedViewModel.performShare.observe(viewLifecycleOwner) {
            isWsShare = true
            shortVideoData?.videoUserActionModel?.whatsappShared = isWsShare
            if (viewBinding.tvWhatsApp.text.isNullOrEmpty()) {
                viewBinding.tvWhatsApp.text = 1.toString()
            } else {
                viewBinding.tvWhatsApp.text =
                    (viewBinding.tvWhatsApp.text.toString().toInt() + 1).toString()
            }
        }
    }

    /**
     * Reads a JSON string from remote config into ShareMessage; only JsonParseException is caught
     * and turned into null.
     */
    private fun fetchReferralMessageFromRemoteConfig() {
        val shareMessage: ShareMessage? = try {
            MainApplication.gson.fromJson(
                WelneRexRemoteConfig.getShareStr(), ShareMessage::class.java
            )
        } catch (e: JsonParseException) {
            null
        }
        // A missing or unparsable config, or a null shareText, leaves the share text empty.
        referralMessage = shareMessage?.shareText ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Playback work runs only when a player was built; each resume clears any replay layout,
        // applies the app-wide mute flag and restarts from position 0, not from the paused
        // position.
        if (showThumbnailOnly) {
            if (isVideoReplayLayoutVisible) {
                hideVideoReplayUi()
                isVideoReplayLayoutVisible = false
            }
            muteOrUnMuteVideo(MainApplication.isVideoPlayerMuted)
            player?.seekTo(0)
            player?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        if (showThumbnailOnly) {
            // Fired before pausing so watch_time reads the position the user reached.
            fireVideoPlayViewEvent()
            player?.pause()
        }
    }

    override fun onDestroyView() {
        if (showThumbnailOnly) {
            // The player is released before super tears the view down, while videoView is still
            // bound.
            releasePlayer()
        }
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null, which every later use handles with defaults.
            shortVideoData = it.getSerializable(BUNDLE_VIDEO) as ShortVideo?
            showThumbnailOnly = it.getBoolean(BUNDLE_SHOW_THUMBNAIL_ONLY, false)
            // Runs once per instance, because onCreate runs once and the flag is set inside
            // trackCardView.
            if (!viewEventTriggered) {
                trackCardView()
            }
        }
    }
    private fun initUi() {
        context?.let { context ->
            ImageLoader.loadImage(
                context,
                shortVideoData?.thumbnailUrl ?: "",
                viewBinding.imgThumbnail
            )
        }

        // A null or zero count leaves the label empty; toggleLikeState reads an empty label back
        // as 0.
        if ((shortVideoData?.sahiCount ?: 0L) == 0L) {
            viewBinding.tvLike.text = ""
        } else {
            viewBinding.tvLike.text = shortVideoData?.sahiCount.toString()
        }

        // The share count arrives as a string, so only the exact text "0" or null clears the
        // label.
        if ((shortVideoData?.waShareCountStr ?: "0") == "0") {
            viewBinding.tvWhatsApp.text = ""
        } else {
            viewBinding.tvWhatsApp.text = shortVideoData?.waShareCountStr ?: ""
        }

        isWsShare = shortVideoData?.videoUserActionModel?.whatsappShared == true
        isLiked = shortVideoData?.videoUserActionModel?.markedSahi == true
        setLikeState()

        // Call-to-action videos show the button with its text and title; without details, the
        // button and all replay-layout views are hidden.
        if (shortVideoData?.videoClickActionDetails != null) {
            viewBinding.btnVideoAction.visibility = View.VISIBLE

            viewBinding.btnVideoAction.text =
                shortVideoData?.videoClickActionDetails?.ctaText
            viewBinding.txtVideoAction.text =
                shortVideoData?.videoClickActionDetails?.ctaTitle

        } else {
            viewBinding.btnVideoAction.visibility = View.GONE
            viewBinding.viewVideoActionBg.visibility = View.GONE
            viewBinding.imgVideoReplay.visibility = View.GONE
            viewBinding.txtVideoAction.visibility = View.GONE
        }

        if (shortVideoData?.overlayText.isNullOrEmpty()) {
            viewBinding.txtOverLay.visibility = View.GONE
            viewBinding.videoOverlay.visibility = View.GONE
        } else {
            viewBinding.txtOverLay.visibility = View.VISIBLE
            viewBinding.videoOverlay.visibility = View.VISIBLE
            viewBinding.txtOverLay.text = shortVideoData?.overlayText
        }
        viewBinding.tvLike.setOnClickListener {
            // The "sahi" action is sent to the view model and the label is toggled at once,
            // without waiting for a result.
            feedViewModel.updateUserAction(shortVideoData?.cardId ?: "", "sahi")
            toggleLikeState()
        }

        viewBinding.tvWhatsApp.setOnClickListener {
            // Disabling the label for 3000 ms absorbs repeated taps, so one tap opens one share
            // intent.
            viewBinding.tvWhatsApp.isEnabled = false
            viewBinding.tvWhatsApp.postDelayed({
                viewBinding?.tvWhatsApp.apply {
                    this?.isEnabled = true
                }
            }, 3000)
            whatsAppOpen()
        }
    }

    /**
     * Works from the label, not from the model: an empty label counts as 0. Not liked with ""
     * gives "1"; liked with "1" gives ""; liked with "5" gives "4". Nothing happens while the
     * fragment has no activity.
     */
    private fun toggleLikeState() {
        activity?.let {
            val count = viewBinding.tvLike.text.toString().let {
                if (it.isEmpty()) 0 else it.toInt()
            }
            if (!isLiked) {
                viewBinding.tvLike.isSelected = true
                viewBinding.tvLike.text = (count + 1).toString()
            } else {
                viewBinding.tvLike.isSelected = false
                if (count == 1) {
                    viewBinding.tvLike.text = ""
                } else {
                    viewBinding.tvLike.text = (count - 1).toString()
                }
            }
            isLiked = !isLiked
        }
    }

    private fun setLikeState() {
        viewBinding.tvLike.isSelected = isLiked
    }
    /**
     * Writes the app-wide MainApplication.isVideoPlayerMuted, so the choice carries over to other
     * cards, which apply it in their own onResume, before the icon and player are updated.
     */
    private fun muteOrUnMuteVideo(isMute: Boolean) {

        MainApplication.isVideoPlayerMuted = isMute
        if (!MainApplication.isVideoPlayerMuted) {
            viewBinding.btnAudio.setIconResource(R.drawable.ic_volume)
            viewBinding.videoView.setMute(false)
        } else {
            viewBinding.btnAudio.setIconResource(R.drawable.ic_volume_cross)
            viewBinding.videoView.setMute(true)
        }
    }

    private fun initializePlayer() {
        // The null check makes repeated calls reuse the existing player; releasePlayer sets it
        // back to null.
        if (player == null) {
            // Create a player instance.
            player = ExoPlayer.Builder(requireContext()).build().apply {
                viewBinding.videoView.setPlayer(this)
                // Set the media item to be played.
                setMediaItem(MediaItem.fromUri(shortVideoData?.videoUrl ?: ""))
                addListener(this@FeedVideoFragment)
                // Call-to-action videos play once so STATE_ENDED is reached and the replay layout
                // can show; other videos loop and never end.
                repeatMode =
                    if (shortVideoData?.videoClickActionDetails != null) Player.REPEAT_MODE_OFF
                    else Player.REPEAT_MODE_ALL
                // prepare only buffers the media; playback starts when onResume calls play.
                prepare()
            }
            viewBinding.videoView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }

    private fun initListeners() {
        viewBinding.btnAudio.setOnClickListener {
            // The flag is flipped first, so the event's status field reports the new state.
            muteOrUnMuteVideo(!MainApplication.isVideoPlayerMuted)
            fireVideoMuteClickEvent()
        }

        viewBinding.videoView.setClickListener(object :
            CustomVideoPlayerView.CustomVideoPlayerClickListener {
            override fun onSingleTap() {
                // Takes a non-null snapshot of the field; a tap before any video is set does
                // nothing.
                val shortVideoData = shortVideoData ?: return
                fireVideoClickEvent()
                activity?.let {
                    // Opens the full-screen shorts screen with this video on top, starting at the
                    // inline position, or 0 without a player.
                    startActivity(
                        VideoShortsActivity.IntentBuilder().setDefaultVideoOnTop(
                            shortVideoData
                        ).setDefaultVideoStartTime(player?.currentPosition ?: 0).build(it)
                    )
                }
            }
        })

        viewBinding.imgVideoReplay.setOnClickListener {
            hideVideoReplayUi()
            isVideoReplayLayoutVisible = false
            // A replay tap hides the layout first, then restarts the video from the start.
            player?.seekTo(0)
            player?.play()
        }

        viewBinding.btnVideoAction.setOnClickListener {
            val ctaUrl = shortVideoData?.videoClickActionDetails?.ctaUrl
            // A null or empty URL does nothing; otherwise deepLinkParser turns the URI into the
            // intent to start.
            if (!ctaUrl.isNullOrEmpty()) {
                val uri: Uri = Uri.parse(ctaUrl)
                startActivity(deepLinkParser.parse(uri))
            }
        }

    }
    /**
     * Fades the replay icon in over 500 ms, shifts the button background from transparent to white
     * and its text from white to color_1554F0 over 1000 ms, and hides the audio button.
     */
    private fun showVideoReplayUi() {
        viewBinding.viewVideoActionBg.visibility = View.VISIBLE
        viewBinding.imgVideoReplay.visibility = View.VISIBLE
        viewBinding.txtVideoAction.visibility = View.VISIBLE
        viewBinding.btnAudio.visibility = View.GONE
        val replayAnim = ObjectAnimator.ofFloat(viewBinding.imgVideoReplay, View.ALPHA, 0f, 1f)
        replayAnim.duration = 500
        replayAnim.start()

        context?.let { context ->
            val colorAnimation1 = ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(context, android.R.color.transparent),
                ContextCompat.getColor(context, android.R.color.white)
            )
            colorAnimation1.duration = 1000
            colorAnimation1.addUpdateListener { animator ->
                val color = animator.animatedValue as Int
                viewBinding.btnVideoAction.setBackgroundColor(color)
            }
            colorAnimation1.start()


            val colorAnimation2 = ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(context, android.R.color.white),
                ContextCompat.getColor(context, R.color.color_1554F0)
            )
            colorAnimation2.duration = 1000
            colorAnimation2.addUpdateListener { animator ->
                val color = animator.animatedValue as Int
                viewBinding.btnVideoAction.setTextColor(color)
            }
            colorAnimation2.start()
            val constraintSet = ConstraintSet()
            val parent = viewBinding.parentContainer
            constraintSet.clone(parent)
            // The bottom anchors must be cleared before the top anchors are set; otherwise both
            // ends would stay constrained. The title then hangs below the center guideline with
            // the button 24dp under it.
            constraintSet.clear(viewBinding.btnVideoAction.id, ConstraintSet.BOTTOM)
            constraintSet.clear(viewBinding.txtVideoAction.id, ConstraintSet.BOTTOM)
            constraintSet.connect(
                viewBinding.btnVideoAction.id,
                ConstraintSet.TOP,
                viewBinding.txtVideoAction.id,
                ConstraintSet.BOTTOM,
                resources.getDimension(R.dimen.dp_24).toInt()
            )
            constraintSet.connect(
                viewBinding.txtVideoAction.id,
                ConstraintSet.TOP,
                viewBinding.guideLineCenter.id,
                ConstraintSet.BOTTOM
            )
            val transition = AutoTransition()
            transition.duration = 1000
            // Capturing the layout before applyTo lets AutoTransition animate the views to their
            // new place over 1000 ms instead of jumping.
            TransitionManager.beginDelayedTransition(parent, transition)
            constraintSet.applyTo(parent)
        }
    }

    /**
     * Reverses showVideoReplayUi with shorter durations: icon fade 100 ms, colors 300 ms, layout
     * 100 ms.
     */
    private fun hideVideoReplayUi() {
        val replayAnim = ObjectAnimator.ofFloat(viewBinding.imgVideoReplay, View.ALPHA, 1f, 0f)
        replayAnim.duration = 100
        replayAnim.start()

        context?.let { context ->
            val colorAnimation1 = ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(context, android.R.color.white),
                ContextCompat.getColor(context, android.R.color.transparent)
            )
            colorAnimation1.duration = 300
            colorAnimation1.addUpdateListener { animator ->
                val color = animator.animatedValue as Int
                viewBinding.btnVideoAction.setBackgroundColor(color)
            }
            colorAnimation1.start()


            val colorAnimation2 = ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(context, R.color.color_1554F0),
                ContextCompat.getColor(context, android.R.color.white)
            )
            colorAnimation2.duration = 300
            colorAnimation2.addUpdateListener { animator ->
                val color = animator.animatedValue as Int
                viewBinding.btnVideoAction.setTextColor(color)
            }
            colorAnimation2.start()

            val constraintSet = ConstraintSet()
            val parent = viewBinding.parentContainer
            constraintSet.clone(parent)
            // Clears the top anchors set by showVideoReplayUi and pins the button 24dp above the
            // parent bottom and the title above guideLineVideoTitleAnim.
            constraintSet.clear(viewBinding.btnVideoAction.id, ConstraintSet.TOP)
            constraintSet.clear(viewBinding.txtVideoAction.id, ConstraintSet.TOP)
            constraintSet.connect(
                viewBinding.btnVideoAction.id,
                ConstraintSet.BOTTOM,
                parent.id,
                ConstraintSet.BOTTOM,
                resources.getDimension(R.dimen.dp_24).toInt()
            )
            constraintSet.connect(
                viewBinding.txtVideoAction.id,
                ConstraintSet.BOTTOM,
                viewBinding.guideLineVideoTitleAnim.id,
                ConstraintSet.TOP
            )
            val transition = AutoTransition()
            transition.duration = 100
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(p0: Transition) {}
                // The views are hidden and the audio button is restored only when the move ends,
                // so they stay visible while they slide back.
                override fun onTransitionEnd(p0: Transition) {
                    viewBinding.viewVideoActionBg.visibility = View.GONE
                    viewBinding.imgVideoReplay.visibility = View.GONE
                    viewBinding.txtVideoAction.visibility = View.GONE
                    viewBinding.btnAudio.visibility = View.VISIBLE
                }

                override fun onTransitionCancel(p0: Transition) {}
                override fun onTransitionPause(p0: Transition) {}
                override fun onTransitionResume(p0: Transition) {}
            })
            TransitionManager.beginDelayedTransition(parent, transition)
            constraintSet.applyTo(parent)
        }
    }

    /**
     * Reports the mute state after the toggle, tagged with the card id.
     */
    private fun fireVideoMuteClickEvent() {
        Utils.trackEvent(
            "video_mute_click",
            "click",
            "video_screen",
            null,
            null,
            "mute",
            mapOf(
                "card_id" to (shortVideoData?.cardId ?: ""),
                "status" to if (MainApplication.isVideoPlayerMuted) "mute" else "unmute"
            )
        )
    }

    /**
     * The screen name comes from the event-source argument given to newInstance, or "" if it is
     * absent.
     */
    private fun fireVideoClickEvent() {
        Utils.trackEvent(
            "video_click",
            "click",
            arguments?.getString(BUNDLE_EVENT_SOURCE) ?: "",
            null,
            null,
            "play",
            mapOf(
                "title" to (shortVideoData?.videoTitle ?: ""),
                "card_id" to (shortVideoData?.cardId ?: "")
            )
        )
    }

    /**
     * Times are whole seconds by integer division: a position of 12,345 ms gives watch_time 12.
     * completion_status is always "no" here.
     */
    private fun fireVideoPlayViewEvent() {
        Utils.trackEvent(
            "video_play",
            "view",
                "video_screen",
            null,
            null,
            "play",
            mapOf(
                "title" to (shortVideoData?.videoTitle ?: ""),
                "card_id" to (shortVideoData?.cardId ?: ""),
                "profile_relation" to AppUserManager.getAuthorRelation(shortVideoData?.videoAuthorDetails?.authorId ?: ""),
                "profile_id" to (shortVideoData?.videoAuthorDetails?.authorId ?: ""),
                "watch_time" to ( (player?.currentPosition ?: 0) / 1000),
                "video_duration" to ((player?.duration ?: 0) / 1000),
                "completion_status" to "no",
                "play_type" to "feed"
            )
        )
    }

    private fun releasePlayer() {
        player?.run {
            // The listener is removed first so no callback reaches the fragment from a player
            // being torn down; nulling the field lets initializePlayer build a new one.
            removeListener(this@FeedVideoFragment)
            playWhenReady = false
            stop()
            release()
            player = null
        }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        // Until the first frame is drawn the thumbnail covers the video view; after that it is
        // hidden for good.
        viewBinding.imgThumbnail.visibility = View.GONE
    }

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        when (state) {
            ExoPlayer.STATE_ENDED -> {
                // Only the ended state is handled, and only call-to-action videos show the replay
                // layout; looping videos never reach it.
                if (shortVideoData?.videoClickActionDetails != null) {
                    showVideoReplayUi()
                    isVideoReplayLayoutVisible = true
                }
            }
        }
    }

    private fun trackCardView() {
        // Starts from getTrackingMap and adds card_type, plus author_id and author_relation only
        // when the author id is non-null.
        val eventOrigin = Utils.appendTrackingOrigin("feed", "card_actions")
        val tradeId = shortVideoData?.transactionWidget?.transactionId ?: ""
        val extraData = this.getTrackingMap("view", eventOrigin, tradeId).apply {
            this["card_type"] = "VIDEO"
            shortVideoData?.videoAuthorDetails?.authorId?.let { authorId ->
                this["author_id"] = authorId
                this["author_relation"] = AppUserManager.getAuthorRelation(authorId)
            }
        }
        Utils.trackEvent("card_viewed", "view", "feed", null, null, "user_feed", extraData)
        viewEventTriggered = true
    }

    /**
     * Builds the shared tracking fields; entity is left out when the card id is null.
     */
    fun getTrackingMap(
        action: String,
        eventOrigin: String,
        tradeId: String
    ): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            this["event_action"] = action
            this["category"] = "user_feed"
            shortVideoData?.cardId?.let { this["entity"] = it }
            this["event_origin_uri"] = eventOrigin
            this["trade_id"] = tradeId
        }
    }

    /**
     * Sends plain text to the WhatsApp package only; if it is not installed,
     * ActivityNotFoundException is caught and a toast is shown.
     */
    private fun whatsAppOpen() {
        val whatsappIntent = Intent()
        whatsappIntent.action = Intent.ACTION_SEND
        whatsappIntent.type = "text/plain"
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, referralMessage)
        whatsappIntent.setPackage("com.whatsapp")
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivityForResult(whatsappIntent, WHATSAPP_SHARE)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code counts, including a cancelled share, so the view model is told whenever
        // this request code returns and a card id exists.
        if (requestCode == WHATSAPP_SHARE) {
            shortVideoData?.cardId?.let { feedViewModel.updateWhatsAppShareAction(it) }
        }
    }
    companion object {

        private const val BUNDLE_VIDEO = "video"
        private const val BUNDLE_SHOW_THUMBNAIL_ONLY = "thumbnail_only"

        private const val BUNDLE_EVENT_SOURCE = "event_source"

        /**
         * canPlay is stored under the thumbnail-only key and read back as showThumbnailOnly, which
         * decides whether a player is built.
         */
        fun newInstance(
            shortVideoData: ShortVideo,
            canPlay: Boolean = false,
            eventSource: String
        ): FeedVideoFragment {
            val args = Bundle()
            args.putSerializable(BUNDLE_VIDEO, shortVideoData)
            args.putBoolean(BUNDLE_SHOW_THUMBNAIL_ONLY, canPlay)
            args.putString(BUNDLE_EVENT_SOURCE, eventSource)
            val fragment = FeedVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
