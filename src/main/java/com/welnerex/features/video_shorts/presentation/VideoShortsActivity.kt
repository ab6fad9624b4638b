/*
 * Shows short videos in a vertical ViewPager2 that VideoAdapter fills, with
 * VideoShortsActivityViewModel holding the video list and the current pager position. onCreate
 * reads the optional launch video from the intent, attaches the page callback and the observers,
 * and only then asks for page 0 from the server. Each swipe reports the video being left, stores
 * the new position, may load the next page and may mark the video read. Reporting, deleting and
 * auto-advancing all act on the stored current position, so they depend on the page callback
 * keeping it up to date.
 */
package com.welnerex.features.video_shorts.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.welnerex.R
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.databinding.ActivityVideoShortsBinding
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.feed.viewmodel.ReportCardSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.WeakHashMap
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class VideoShortsActivity : Hilt_VideoShortsActivity() {
    private val viewModel: VideoShortsActivityViewModel by viewModels()
    private val reportCardViewModel: ReportCardSharedViewModel by viewModels()
    private val feedViewModel: FeedViewModel by viewModels()

    /**
     * Inflated once, on first access in onCreate; NONE skips locking because it is only read on
     * the main thread.
     */
    private val viewBinding: ActivityVideoShortsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoShortsBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily the first time initViewPager attaches it, and kept for the activity's
     * lifetime so the observers add and remove items on the same instance.
     */
    private val adapter: VideoAdapter by lazy { VideoAdapter(this) }

    companion object {
        private const val BUNDLE_DEFAULT_VIDEO_ON_TOP = "default_video_on_top"
        private const val BUNDLE_DEFAULT_VIDEO_START_TIME = "default_video_start_time"
    }

    override fun getFragmentContainerId(): Int {
        return R.id.content_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // Runs before the first fetch, so a default video passed in is already in the master list
        // when the server results arrive.
        getIntentData()
        initViewPager()
        initObservers()
        viewModel.getVideoShortsFromServer(
            fetchRead = false,
            page = 0,
        )
    }

    private fun getIntentData() {
        // Without a default video the method returns here, so any start time in the extras is
        // ignored as well.
        val defaultVideo = intent.extras?.getSerializable(BUNDLE_DEFAULT_VIDEO_ON_TOP) as ShortVideo? ?: return
        viewModel.addDefaultShortVideoToMasterList(defaultVideo)
        // Bundle.getLong yields 0 for a missing key, and the elvis operator covers null extras, so
        // the start time defaults to 0.
        viewModel.defaultShortVideoStartTime = intent.extras?.getLong(BUNDLE_DEFAULT_VIDEO_START_TIME) ?: 0

    }

    private fun initViewPager() {
        viewBinding.viewPager.run {
            adapter = this@VideoShortsActivity.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reads the stored position before the assignment below overwrites it, so the scroll event
                    // is reported for the video being left, not the one just selected.
                    viewModel.getShortVideoDataForPosition(viewModel.currentVideoPositionInViewPager)
                        ?.let {
                            fireScrollUpViewEvent(it)
                        }

                    viewModel.currentVideoPositionInViewPager = position
                    viewModel.isVideoCtaVisibleOnVideoEnd = false
                    // Called on every page change; the view model decides from the position
                    // whether a further page is needed.
                    viewModel.tryLoadNextPageVideoShorts(position)
                    if (viewModel.canMarkVideoFeedRead(position)) {
                        viewModel.markVideoFeedRead(position)
                    }
                }
            })
        }
    }

    private fun initObservers() {
        // launchWhenStarted pauses the collector while the activity is below STARTED, so the
        // progress bar is only updated while the screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.progressBarStateFlow.collectLatest {
                viewBinding.progressBar.isVisible = it
            }
        }

        lifecycleScope.launchWhenStarted {
            reportCardViewModel.reportCardStateFlow.collectLatest { message ->
                if (!message.isNullOrEmpty()) {
                    // The report request body carries a single "message" entry.
                    val reportCardPayload = WeakHashMap<String, String>().apply {
                        this["message"] = message
                    }
                    // If no video exists at the stored position, an empty card id is sent.
                    feedViewModel.reportCard(
                        viewModel.getShortVideoDataForPosition(viewModel.currentVideoPositionInViewPager)?.cardId ?: "",
                        reportCardPayload
                    ).observe(this@VideoShortsActivity) {
                        // Once the report call succeeds, the reported video is removed from the
                        // pager.
                        if (it !is ViewState.ContentLoaded) return@observe
                        viewModel.deleteVideoAtPosition(viewModel.currentVideoPositionInViewPager)
                    }
                }
            }
        }
        // Any emission removes whichever video is currently shown, without checking the emitted
        // value.
        feedViewModel.cardDeleted.observe(this) {
            viewModel.deleteVideoAtPosition(viewModel.currentVideoPositionInViewPager)
        }

        viewModel.deleteVideoStateFlow.observe(this, {
            adapter.removeVideoAtIndex(it)
            // Re-selects the same index only if it is still in range. Example: with 5 videos,
            // deleting index 2 leaves 4 and the pager stays at 2, which is now the next video;
            // deleting index 4 leaves 4, so 4 > 4 fails and the pager is left alone.
            if ((adapter.videoList?.size ?: 0) > it) {
                viewBinding.viewPager.currentItem = it
            }
        })

        viewModel.videoShortsStateFlow.observe(this, {
            // Empty emissions are skipped, so an empty page never changes the adapter.
            if (it.isNotEmpty()) {
                adapter.addVideosToList(it)
            }
        })

        viewModel.playNextVideoLiveData.observe(this, {
            // Advances one page with a smooth scroll; this fires onPageSelected, which logs the
            // event and updates the position as a swipe would. On the last page ViewPager2 stays
            // where it is.
            viewBinding.viewPager.setCurrentItem(viewBinding.viewPager.currentItem + 1, true)
        })
    }

    private fun fireScrollUpViewEvent(shortVideoData: ShortVideo) {
        Utils.trackEvent(
            eventName = "scroll_up",
            eventAction = "view",
            page_title = "video_screen",
            label = "swipe_up",
            additionalParams = mapOf(
                "swipe_up_status" to viewModel.getShortVideoSwipeUpStatus(),
                "card_id" to shortVideoData.cardId
            )
        )
    }

    /**
     * Collects the extras into one Bundle; the setters return the builder for chaining, and build
     * copies the bundle into an Intent for this activity.
     */
    class IntentBuilder {
        val bundle: Bundle = Bundle()

        fun setDefaultVideoOnTop(shortVideoData: ShortVideo) = apply {
            bundle.putSerializable(BUNDLE_DEFAULT_VIDEO_ON_TOP, shortVideoData)
        }

        fun setDefaultVideoStartTime(startTime: Long) = apply {
            bundle.putLong(BUNDLE_DEFAULT_VIDEO_START_TIME, startTime)
        }

        fun build(context: Context): Intent {
            return Intent(context, VideoShortsActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }
}
