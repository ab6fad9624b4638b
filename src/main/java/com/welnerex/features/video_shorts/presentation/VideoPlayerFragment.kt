/*
 * Shows one short video full screen, with its author, like and share counts, an optional overlay
 * text and an optional call-to-action button. The video comes from the fragment arguments and is
 * played as HLS by an ExoPlayer that this fragment builds and listens to itself, so playback end
 * either reveals a replay and call-to-action layout or asks the activity view model for the next
 * video. Mute state lives in MainApplication.isVideoPlayerMuted and is reapplied on every resume.
 * The activity view model holds the start position, the end-of-video flag and the last-video
 * check. The player is built in onViewCreated, started from onResume, paused in onPause and
 * released in onDestroyView.
 */
package com.welnerex.features.video_shorts.presentation

import android.Manifest
import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.gson.JsonParseException
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.feature.referral.data.ShareMessage
import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.databinding.VideoPlayerFragmentLayoutBinding
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.video_shorts.CustomVideoPlayerView
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.firebase.WelneRexRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Implements Player.Listener so onPlaybackStateChanged receives the state changes of the player
 * built in initializePlayer; Hilt injects userIdUseCase and deepLinkParser.
 */
@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment(), Player.Listener {

    /**
     * The lazy binding is kept for the fragment's whole life, so onCreateView returns the same
     * inflated root each time it runs.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        VideoPlayerFragmentLayoutBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * Null until onCreate reads the arguments; every read below is null-safe and falls back to an
     * empty string, zero or false.
     */
    private var videoData: ShortVideo? = null

    /**
     * Scoped to the activity, so fragments of the same activity see one instance holding the start
     * position, the end-of-video CTA flag and the next-video logic.
     */
    private val activityViewModel by activityViewModels<VideoShortsActivityViewModel>()
    private val userNetworkViewModel by viewModels<UserNetworkViewModel>()
    /**
     * The fragment-scoped feed model handles likes, share updates and the performShare event,
     * while the activity-scoped instance below is used only for deleting the card.
     */
    private val feedViewModel: FeedViewModel by viewModels()
    private val activityFeedViewModel: FeedViewModel by activityViewModels()

    /**
     * Null before initializePlayer and after releasePlayer; every call goes through ?. so calls
     * made in between do nothing.
     */
    private var player: ExoPlayer? = null

    /**
     * Set when the end-of-video layout is shown; onResume and the replay tap read it to hide that
     * layout again.
     */
    private var isVideoReplayLayoutVisible: Boolean = false
    /**
     * Assigned only when the option menu is opened, which is why onPlaybackStateChanged checks
     * isInitialized before dismissing it.
     */
    lateinit var popupMenu: PopupMenu
    /**
     * Mirrors the following flag of the author's locally stored user record from observer(); the
     * follow click reads it to choose follow or unfollow but does not change it.
     */
    private var following = false

    private val REQUEST_EXTERNAL_STORAGE = 1
    /**
     * Filled by fetchReferralMessageFromRemoteConfig and sent as the shared text; stays empty when
     * the config cannot be read.
     */
    var referralMessage: String = ""

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    /**
     * Request code for the share intent; onActivityResult matches on it to record the share.
     */
    var WHATSAPP_SHARE: Int = 222

    /**
     * Asked for from the share click when read-storage permission has not been granted.
     */
    private val PERMISSION_STORAGE = arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )


    /**
     * When arguments exist they must hold a ShortVideo under BUNDLE_VIDEO_DATA, because the
     * non-null cast throws on a missing value; with no arguments at all videoData stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            videoData = it.getSerializable(BUNDLE_VIDEO_DATA) as ShortVideo
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = viewBinding.root

    /**
     * initUi and initializePlayer run before onResume, so the player already exists when onResume
     * seeks and plays; observer needs the view lifecycle, which exists only from this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initializePlayer()
        initListeners()
        observer()
        fetchReferralMessageFromRemoteConfig()
    }

    override fun onResume() {
        super.onResume()
        // Coming back with the end layout showing clears the flag and hides it, so the video
        // restarts in its normal layout.
        if (isVideoReplayLayoutVisible) {
            activityViewModel.isVideoCtaVisibleOnVideoEnd = false
            hideVideoReplayUi()
            isVideoReplayLayoutVisible = false
        }
        // The mute flag is global, so it is reapplied in case another screen changed it while this
        // one was paused.
        muteOrUnMuteVideo(MainApplication.isVideoPlayerMuted)
        // Every resume seeks to the shared default start time, so playback restarts from there
        // instead of from where it was paused.
        player?.seekTo(activityViewModel.defaultShortVideoStartTime)
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        // The play event is sent before pausing so it reads the position and duration at the
        // moment the user leaves.
        fireVideoPlayViewEvent()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing also nulls the field, so a later onViewCreated passes the null check in
        // initializePlayer and builds a fresh player.
        releasePlayer()
    }

    private fun initUi() {
        viewBinding.txtAuthorName.text = videoData?.videoAuthorDetails?.authorName

        context?.let { context ->
            ImageLoader.loadCircularImage(
                context,
                videoData?.videoAuthorDetails?.authorImageUrl,
                viewBinding.imgAuthor,
                -1
            )
            ImageLoader.loadImage(
                context,
                videoData?.videoAuthorDetails?.authorBadgeUrl,
                viewBinding.ivSmallBadge,
                -1
            )
        }

        // With CTA details the button shows its text and title; without them the button, its
        // background, the replay icon and the title are hidden, matching the end-of-video branch
        // that skips to the next video instead.
        videoData?.videoClickActionDetails?.let { ctaData ->
            viewBinding.btnVideoAction.visibility = View.VISIBLE
            viewBinding.btnVideoAction.text = ctaData.ctaText
            viewBinding.txtVideoAction.text = ctaData.ctaTitle
        } ?: run {
            viewBinding.btnVideoAction.visibility = View.GONE
            viewBinding.viewVideoActionBg.visibility = View.GONE
            viewBinding.imgVideoReplay.visibility = View.GONE
            viewBinding.txtVideoAction.visibility = View.GONE
        }

        if (videoData?.overlayText.isNullOrEmpty()) {
            viewBinding.txtOverLay.visibility = View.GONE
            viewBinding.videoOverlay.visibility = View.GONE
        } else {
            viewBinding.txtOverLay.visibility = View.VISIBLE
            viewBinding.videoOverlay.visibility = View.VISIBLE
            viewBinding.txtOverLay.text = videoData?.overlayText
        }

        // A null or zero count shows as empty text; toggleLikeState reads this text back as a
        // number, treating empty as 0.
        if ((videoData?.sahiCount ?: 0L) == 0L)
            viewBinding.tvLike.text = ""
        else
            viewBinding.tvLike.text = videoData?.sahiCount.toString()

        // A missing count is treated as "0", and "0" shows as empty text; for example "12" shows
        // as 12.
        val waShareCount = videoData?.waShareCountStr
            ?: "0"

        if (waShareCount == "0")
            viewBinding.tvWhatsApp.text = ""
        else
            viewBinding.tvWhatsApp.text = videoData?.waShareCountStr
                ?: ""

        // Each flag is true only when the server's user action model explicitly says true.
        isWsShare = videoData?.videoUserActionModel?.whatsappShared == true
        isLiked = videoData?.videoUserActionModel?.markedSahi == true
        setLikeState()

        viewBinding.tvLike.setOnClickListener {
            // The server update is sent before the local toggle, with the literal action "sahi"
            // and an empty card id when none is known.
            feedViewModel.updateUserAction(videoData?.cardId ?: "", "sahi")
            toggleLikeState()
            // isLiked has already been flipped here, so the share sheet is requested only on a
            // like, never on an unlike, and only once because the preference is cleared right
            // after.
            if (isLiked) {
                if (feedViewModel.sharedPref.showWhatsappShareSheet == true) {
                    feedViewModel.updateWhatsAppAction(videoData?.cardId ?: "")
                    feedViewModel.sharedPref.showWhatsappShareSheet = false
                }
            }
        }

        viewBinding.tvWhatsApp.setOnClickListener {
            // The button is disabled for 3000 ms so quick repeat taps do not start several shares.
            viewBinding.tvWhatsApp.isEnabled = false
            viewBinding.tvWhatsApp.postDelayed({
                if (viewBinding.tvWhatsApp != null)
                    viewBinding.tvWhatsApp.isEnabled = true
            }, 3000L)

            // Without read-storage permission the tap only requests it and shares nothing; with
            // it, the share intent opens directly.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    PERMISSION_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
                )
            } else {
                whatsAppOpen()
            }
        }


    }

    /**
     * Updates the count from the shown text: not liked with "5" becomes selected "6", liked with
     * "5" becomes "4", and liked with "1" becomes empty. The text must be empty or numeric, and
     * nothing changes while the fragment has no activity.
     */
    private fun toggleLikeState() {
        activity?.let {
            val likeText = viewBinding.tvLike.text.toString()
            val likeCount = if (likeText.isEmpty()) 0 else likeText.toInt()
            if (!isLiked) {
                viewBinding.tvLike.isSelected = true
                viewBinding.tvLike.text = (likeCount + 1).toString()
            } else {
                viewBinding.tvLike.isSelected = false
                if (likeCount == 1)
                    viewBinding.tvLike.text = ""
                else
                    viewBinding.tvLike.text = (likeCount - 1).toString()
            }
            isLiked = !isLiked
        }
    }

    private var isLiked = false
    private var isWsShare = false

    /**
     * Sets only the selected state; the count text is set separately in initUi.
     */
    private fun setLikeState() {
        viewBinding.tvLike.isSelected = isLiked
    }

    private fun initializePlayer() {
        // Mute is applied to the view before the player exists, so the first frame plays with the
        // current global setting.
        viewBinding.videoView.setMute(MainApplication.isVideoPlayerMuted)
        // Building only when null means repeat calls keep the existing player.
        if (player == null) {
            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            val hlsMediaSourceFactory = HlsMediaSource.Factory(httpDataSourceFactory)
            // The URL is treated as an HLS stream fetched over plain HTTP; a null URL becomes an
            // empty URI.
            val mediaSource =
                hlsMediaSourceFactory.createMediaSource(
                    MediaItem.fromUri(
                        videoData?.videoUrl ?: ""
                    )
                )
            player = ExoPlayer.Builder(requireContext()).build().also {
                viewBinding.videoView.player = it
                it.setMediaSource(mediaSource)
                it.addListener(this)
                // Repeat off lets playback reach STATE_ENDED, which drives the replay layout or
                // the move to the next video.
                it.repeatMode = Player.REPEAT_MODE_OFF
                // prepare only loads the stream; onResume starts playback.
                it.prepare()
            }
            // Zoom fills the view, cropping video whose aspect ratio differs from it.
            viewBinding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }

    private fun initListeners() {
        viewBinding.mbFollow.setOnClickListener {
            // The event is sent on every tap, before the follow or unfollow call.
            fireFollowedClickEvent()

            val networkDTO = NetworkDTO(
                null,
                videoData?.videoAuthorDetails?.authorId,
                null
            )
            // The button text changes at once, while the following flag changes only when the
            // observed user record updates.
            if (following) {
                viewBinding.mbFollow.text = "Follow"
                userNetworkViewModel.unFollowUser(networkDTO)
            } else {
                viewBinding.mbFollow.text = "Following"
                userNetworkViewModel.followUser(networkDTO)

                val fadeOutAnimation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.fade_out_button
                )
                viewBinding.mbFollow.startAnimation(fadeOutAnimation)
            }
        }

        viewBinding.ivOption.setOnClickListener {
            openReportPopUpMenu()
        }

        viewBinding.btnCross.setOnClickListener {
            // Closes the whole hosting activity, not just this fragment.
            activity?.finish()
        }

        viewBinding.btnAudio.setOnClickListener {
            // Mute is flipped before the event is sent, so the event's status reports the new
            // state.
            muteOrUnMuteVideo(!MainApplication.isVideoPlayerMuted)
            fireVideoMuteClickEvent()
        }

        viewBinding.btnVideoAction.setOnClickListener {
            // Without CTA details the tap does nothing; an empty URL still sends the event but
            // opens nothing.
            val deeplinkUrl = videoData?.videoClickActionDetails?.ctaUrl ?: return@setOnClickListener
            fireVideoActionClickedEvent(
                if (!activityViewModel.isVideoCtaVisibleOnVideoEnd) "on" else "off"
            )
            if (deeplinkUrl.isNotEmpty()) {
                val parsedDeeplinkUrl: Uri = Uri.parse(deeplinkUrl)
                // The deep link parser turns the URL into the intent that is started.
                val intentFromDeeplink = deepLinkParser.parse(parsedDeeplinkUrl)
                startActivity(intentFromDeeplink)
            }
        }

        viewBinding.imgVideoReplay.setOnClickListener {
            fireVideoReplayClickEvent()
            hideVideoReplayUi()
            isVideoReplayLayoutVisible = false
            // Replay always starts from 0, unlike onResume, which uses the shared start time.
            player?.seekTo(0)
            player?.play()
        }

        viewBinding.imgAuthor.setOnClickListener {
            openAuthorProfile()
        }

        viewBinding.txtAuthorName.setOnClickListener {
            openAuthorProfile()
        }

        viewBinding.videoView.setClickListener(object :
            CustomVideoPlayerView.CustomVideoPlayerClickListener {
            // A single tap on the video toggles mute like the audio button, but sends no event.
            override fun onSingleTap() {
                muteOrUnMuteVideo(!MainApplication.isVideoPlayerMuted)
            }
        })
    }

    /**
     * Builds a new one-item menu on each open: "Delete video" when the author id equals the
     * current user id, otherwise "Report video". A null current user id is compared as an empty
     * string, so it matches only an empty author id.
     */
    private fun openReportPopUpMenu() {
        context?.let {
            popupMenu = PopupMenu(it, viewBinding.ivOption)
            val currentUserId = videoData?.videoAuthorDetails?.authorId
            var isCurrentUser = false
            if (currentUserId != null && currentUserId == userIdUseCase.execute() ?: "") {
                isCurrentUser = true
                popupMenu.menu.add("Delete video")
            } else {
                popupMenu.menu.add("Report video")
            }
            // The menu has one item, so any click performs the chosen action.
            popupMenu.setOnMenuItemClickListener {
                if (isCurrentUser) {
                    activityFeedViewModel.deleteCard(videoData?.cardId ?: "")
                } else
                    ReportVideoBottomSheet.newInstance()
                        .show(childFragmentManager, "ReportCardBottomSheet")
                true
            }
            popupMenu.show()
        }

    }

    private fun openAuthorProfile() {
        context?.let {
            // The author id is passed under Constants.USER_ID even when it is null.
            val intent = Intent(it, ProfileActivity::class.java)
            intent.putExtra(Constants.USER_ID, videoData?.videoAuthorDetails?.authorId)
            startActivity(intent)
        }
    }

    /**
     * Writes the global flag first and then sets the icon and the view's mute, so later fragments
     * read the same setting in initializePlayer and onResume.
     */
    private fun muteOrUnMuteVideo(mute: Boolean) {
        MainApplication.isVideoPlayerMuted = mute
        if (!MainApplication.isVideoPlayerMuted) {
            viewBinding.btnAudio.setIconResource(R.drawable.ic_volume)
            viewBinding.videoView.setMute(false)
        } else {
            viewBinding.btnAudio.setIconResource(R.drawable.ic_volume_cross)
            viewBinding.videoView.setMute(true)
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * Reveals the end-of-video layout and hides the audio button; the swipe-up hint is played only
     * when the activity view model says more videos follow.
     */
    private fun showVideoReplayUi() {
        viewBinding.viewVideoActionBg.visibility = View.VISIBLE
        viewBinding.imgVideoReplay.visibility = View.VISIBLE
        viewBinding.txtVideoAction.visibility = View.VISIBLE
        viewBinding.btnAudio.visibility = View.GONE
        if (!activityViewModel.isLastVideo()) {
            viewBinding.imgSwipeUpLottie.visibility = View.VISIBLE
            viewBinding.txtSwipeUp.visibility = View.VISIBLE
            viewBinding.imgSwipeUpLottie.playAnimation()
        }

        ObjectAnimator.ofFloat(viewBinding.imgVideoReplay, View.ALPHA, 0f, 1f).also {
            it.duration = 500
            it.start()
        }
        // Colors need a context, so without one only the alpha fades run; the button background
        // goes from transparent to white and its text from white to color_1554F0 over 1000 ms.
        context?.let {
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(it, android.R.color.transparent),
                ContextCompat.getColor(it, android.R.color.white)
            ).also { animator ->
                animator.duration = 1000
                animator.addUpdateListener { va ->
                    val bgColor = va.animatedValue as Int
                    viewBinding.btnVideoAction.setBackgroundColor(bgColor)
                }
                animator.start()
            }

            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(it, android.R.color.white),
                ContextCompat.getColor(it, R.color.color_1554F0)
            ).also { animator ->
                animator.duration = 1000
                animator.addUpdateListener { va ->
                    val textColor = va.animatedValue as Int
                    viewBinding.btnVideoAction.setTextColor(textColor)
                }
                animator.start()
            }

            // Clearing the bottom anchors lets the new top anchors take effect: the button moves
            // dp_24 below the title, and the title moves below the center guideline.
            val set = ConstraintSet()
            set.clone(viewBinding.parentContainer)
            set.clear(viewBinding.btnVideoAction.id, ConstraintSet.BOTTOM)
            set.clear(viewBinding.txtVideoAction.id, ConstraintSet.BOTTOM)
            set.connect(
                viewBinding.btnVideoAction.id,
                ConstraintSet.TOP,
                viewBinding.txtVideoAction.id,
                ConstraintSet.BOTTOM,
                resources.getDimension(R.dimen.dp_24).toInt()
            )
            set.connect(
                viewBinding.txtVideoAction.id,
                ConstraintSet.TOP,
                viewBinding.guideLineCenter.id,
                ConstraintSet.BOTTOM
            )
            val autoTransition: Transition = AutoTransition()
            autoTransition.duration = 1000
            // The delayed transition must start before applyTo so the constraint change is
            // animated over 1000 ms rather than jumping.
            TransitionManager.beginDelayedTransition(viewBinding.parentContainer, autoTransition)
            set.applyTo(viewBinding.parentContainer)
        }
        ObjectAnimator.ofFloat(viewBinding.txtSwipeUp, View.ALPHA, 0f, 1f).also {
            it.duration = 500
            it.start()
        }
        ObjectAnimator.ofFloat(viewBinding.imgSwipeUpLottie, View.ALPHA, 0f, 1f).also {
            it.duration = 500
            it.start()
        }
    }

    /**
     * Reverses showVideoReplayUi in 100 ms fades, 300 ms color changes and a 100 ms layout move.
     */
    private fun hideVideoReplayUi() {
        ObjectAnimator.ofFloat(viewBinding.imgVideoReplay, View.ALPHA, 1f, 0f).also {
            it.duration = 100
            it.start()
        }
        context?.let {
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(it, android.R.color.white),
                ContextCompat.getColor(it, android.R.color.transparent)
            ).also { animator ->
                animator.duration = 300
                animator.addUpdateListener { va ->
                    val bgColor = va.animatedValue as Int
                    viewBinding.btnVideoAction.setBackgroundColor(bgColor)
                }
                animator.start()
            }

            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(it, R.color.color_1554F0),
                ContextCompat.getColor(it, android.R.color.white)
            ).also { animator ->
                animator.duration = 300
                animator.addUpdateListener { va ->
                    val textColor = va.animatedValue as Int
                    viewBinding.btnVideoAction.setTextColor(textColor)
                }
                animator.start()
            }

            // Clearing the top anchors lets the bottom anchors apply: the button returns to dp_24
            // above the parent's bottom, and the title sits above guideLineVideoTitleAnim.
            val set = ConstraintSet()
            set.clone(viewBinding.parentContainer)
            set.clear(viewBinding.btnVideoAction.id, ConstraintSet.TOP)
            set.clear(viewBinding.txtVideoAction.id, ConstraintSet.TOP)
            set.connect(
                viewBinding.btnVideoAction.id,
                ConstraintSet.BOTTOM,
                viewBinding.parentContainer.id,
                ConstraintSet.BOTTOM,
                resources.getDimension(R.dimen.dp_24).toInt()
            )
            set.connect(
                viewBinding.txtVideoAction.id,
                ConstraintSet.BOTTOM,
                viewBinding.guideLineVideoTitleAnim.id,
                ConstraintSet.TOP
            )
            val autoTransition: Transition = AutoTransition()
            autoTransition.duration = 100
            autoTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                // Visibility changes wait for the transition end so the views stay visible while
                // they move back.
                override fun onTransitionEnd(transition: Transition) {
                    viewBinding.viewVideoActionBg.visibility = View.GONE
                    viewBinding.imgVideoReplay.visibility = View.GONE
                    viewBinding.txtVideoAction.visibility = View.GONE
                    viewBinding.btnAudio.visibility = View.VISIBLE
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}

            })
            TransitionManager.beginDelayedTransition(viewBinding.parentContainer, autoTransition)
            set.applyTo(viewBinding.parentContainer)
        }
        ObjectAnimator.ofFloat(viewBinding.txtSwipeUp, View.ALPHA, 1f, 0f).also {
            it.duration = 100
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The hint is hidden only after its fade finishes.
                    viewBinding.txtSwipeUp.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            it.start()
        }
        ObjectAnimator.ofFloat(viewBinding.imgSwipeUpLottie, View.ALPHA, 1f, 0f).also {
            it.duration = 100
            it.addListener(object : Animator.AnimatorListener {
                // Both listeners act at animation start, so the lottie stops and the view
                // disappears as soon as the fade begins.
                override fun onAnimationStart(animation: Animator) {
                    viewBinding.imgSwipeUpLottie.cancelAnimation()
                }

                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}

            })
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    viewBinding.imgSwipeUpLottie.visibility = View.GONE
                }

                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
            it.start()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)

        // The screen stays on while buffering or ready, and is allowed to turn off when idle or
        // ended.
        viewBinding.videoView.keepScreenOn =
        (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED)

        when (playbackState) {
            Player.STATE_ENDED -> {
                // With CTA details the fragment stays on this video, sets the shared flag and
                // shows the replay layout; without them it closes an open menu and moves to the
                // next video.
                videoData?.videoClickActionDetails?.let {
                    activityViewModel.isVideoCtaVisibleOnVideoEnd = true
                    showVideoReplayUi()
                    isVideoReplayLayoutVisible = true
                } ?: run {
                    if (::popupMenu.isInitialized)
                        popupMenu.dismiss()
                    activityViewModel.moveToNextVideo()
                }
            }
        }
    }

    /**
     * Runs after the toggle, so status reports the state the user just chose.
     */
    private fun fireVideoMuteClickEvent() {
        val parameters =
            mapOf(
                "card_id" to (videoData?.cardId ?: ""),
                "status" to if (MainApplication.isVideoPlayerMuted) "mute" else "unmute"
            )
        Utils.trackEvent(
            event = "video_mute_click",
            type = "click",
            screen = "video_screen",
            component = "mute",
            parameters = parameters
        )
    }

    private fun fireVideoReplayClickEvent() {
        val parameters =
            mapOf(
                "card_id" to (videoData?.cardId ?: ""),
            )
        Utils.trackEvent(
            event = "video_replay",
            type = "click",
            screen = "video_screen",
            component = "replay",
            parameters = parameters
        )
    }

    private fun fireVideoActionClickedEvent(videoStatus: String) {
        val parameters =
            mapOf(
                "card_id" to (videoData?.cardId ?: ""),
                "video_status" to videoStatus
            )
        Utils.trackEvent(
            event = "video_action_clicked",
            type = "click",
            screen = "video_screen",
            component = "cta",
            parameters = parameters
        )
    }

    /**
     * Times are sent in whole seconds by integer division, so a position of 12345 ms becomes 12,
     * and a null player gives 0. completion_status is "yes" only after the video ended with a CTA
     * layout, so videos without CTA details report "no".
     */
    private fun fireVideoPlayViewEvent() {
        val parameters =
            mapOf(
                "title" to (videoData?.videoTitle ?: ""),
                "card_id" to (videoData?.cardId ?: ""),
                "profile_relation" to AppUserManager.getAuthorRelation(videoData?.videoAuthorDetails?.authorId ?: ""),
                "profile_id" to (videoData?.videoAuthorDetails?.authorId ?: ""),
                "watch_time" to (player?.currentPosition ?: 0) / 1000,
                "video_duration" to (player?.duration ?: 0) / 1000,
                "completion_status" to if (activityViewModel.isVideoCtaVisibleOnVideoEnd) "yes" else "no",
                "play_type" to "fullscreen"
            )
        Utils.trackEvent(
            event = "video_play",
            type = "view",
            screen = "video_screen",
            component = "play",
            parameters = parameters
        )
    }

    private fun fireFollowedClickEvent() {
        val parameters =
            mapOf(
                "action" to "follow",
                "card_id" to (videoData?.cardId ?: ""),
                "profile_relation" to AppUserManager.getAuthorRelation(videoData?.videoAuthorDetails?.authorId ?: ""),
                "profile_id" to (videoData?.videoAuthorDetails?.authorId ?: "")
            )
        Utils.trackEvent(
            event = "followed",
            type = "click",
            screen = "video_screen",
            component = "follow",
            parameters = parameters
        )
    }

    private fun fetchReferralMessageFromRemoteConfig() {
        // Parses the remote config string with the app's Gson instance; a JsonParseException,
        // which includes malformed JSON, yields null instead of failing.
        val shareMessage = try {
            MainApplication.gson.fromJson(WelneRexRemoteConfig.shareStr, ShareMessage::class.java)
        } catch (e: JsonParseException) {
            null
        }

        // A missing or unparsable config, or a null shareText, becomes an empty message.
        referralMessage = shareMessage?.shareText ?: ""
    }

    /**
     * Sends the referral text as plain text straight to the package set below, with no chooser,
     * and starts it for a result so onActivityResult can record the share. If that app is not
     * installed, the ActivityNotFoundException shows a toast instead.
     */
    private fun whatsAppOpen() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, referralMessage)
        shareIntent.setPackage("com.whatsapp")
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivityForResult(shareIntent, WHATSAPP_SHARE)

        } catch (e: ActivityNotFoundException) {

            Toast.makeText(
                requireContext(),
                "Whatsapp have not been installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    private fun observer() {
        feedViewModel.performShare.observe(
            viewLifecycleOwner
        ) {
            // Each performShare emission marks the video as shared, also on the shared ShortVideo
            // object, and bumps the shown count: empty becomes "1", "7" becomes "8".
            isWsShare = true
            videoData?.videoUserActionModel?.whatsappShared = isWsShare
            viewBinding.tvWhatsApp.text.let { text ->
                if (text != null && text.isNotEmpty()) {
                    viewBinding.tvWhatsApp.text = (Integer.parseInt(text.toString()) + 1).toString()
                } else
                    viewBinding.tvWhatsApp.text = "1"
            }
        }

        // Runs only when the author id is known; if getLiveUser returns null, nothing is observed
        // and the follow button keeps its layout state.
        videoData?.videoAuthorDetails?.authorId?.run {
            userNetworkViewModel.getLiveUser(this)?.observe(
                viewLifecycleOwner
            ) { user ->
                context?.let {
                    // user found in db
                    if (user != null) {
                        following = user.following
                        // The button is shown first and hidden again when already following, so it
                        // stays visible only for authors not yet followed.
                        viewBinding.mbFollow.visibility = View.VISIBLE
                        if (following) {
                            viewBinding.mbFollow.text = "Following"
                            viewBinding.mbFollow.visibility = View.GONE
                        } else {
                            viewBinding.mbFollow.text = "Follow"
                        }
                    }
                    // user not available in db
                    // if current user, hide follow button
                    else {
                        val currentUserId = userIdUseCase.execute() ?: ""
                        // Ids are compared ignoring case.
                        if (videoData?.videoAuthorDetails?.authorId.equals(currentUserId, true))
                            viewBinding.mbFollow.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Records the share for the card whenever the share activity returns, whatever its result
        // code.
        if (requestCode == WHATSAPP_SHARE) {
            videoData?.cardId?.let {
                feedViewModel.updateWhatsAppShareAction(it)
            }
        }
    }

    companion object {
        private const val BUNDLE_VIDEO_DATA = "video_data"
        /**
         * Packs the video as a Serializable under the key read in onCreate; creating the fragment
         * this way is what makes the cast there succeed.
         */
        fun newInstance(videoData: ShortVideo): VideoPlayerFragment = VideoPlayerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BUNDLE_VIDEO_DATA, videoData)
            }
        }
    }
}
