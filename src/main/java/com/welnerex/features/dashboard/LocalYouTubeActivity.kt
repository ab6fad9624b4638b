/*
 * Plays one YouTube video full screen: onCreate reads the video id from the intent and registers
 * this activity as the player view's listener, and once the player is ready onReady loads that id
 * from the start.
 */
package com.welnerex.features.dashboard

import android.os.Bundle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.welnerex.core.BaseYouTubeActivity
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivityYoutubeBinding

class LocalYouTubeActivity : BaseYouTubeActivity() {

    private var _binding: ActivityYoutubeBinding? = null
    val binding: ActivityYoutubeBinding?
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityYoutubeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        if (intent.extras != null) {
            // A missing extra turns into the text "null" here. The id is stored in
            // BaseYouTubeActivity's YOUTUBE_VIDEO_ID, which youtubeVideoID reads.
            YOUTUBE_VIDEO_ID = intent.getStringExtra(Constants.YOUTUBE_URL).toString()
        }

        val youTubePlayerView: YouTubePlayerView = findViewById(binding?.youtubePlayerView?.id ?: 0)
        // Ties the player view to this activity's lifecycle, which the library uses to release the
        // player when the activity is destroyed.
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addYouTubePlayerListener(this)
        youTubePlayerView.enterFullScreen()
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(youtubeVideoID, 0f)
    }
}
