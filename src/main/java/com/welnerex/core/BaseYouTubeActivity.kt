/*
 * Base activity for screens that play YouTube videos. On create it hides the status and navigation
 * bars. The youtubeVideoID getter turns the link stored in YOUTUBE_VIDEO_ID into a bare video id.
 * Ten YouTubePlayerListener callbacks get empty bodies, so subclasses override only the events
 * they need.
 */
package com.welnerex.core

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.welnerex.R

abstract class BaseYouTubeActivity: BaseActivity(), YouTubePlayerListener {
    /**
     * Tells BaseActivity which view hosts this activity's fragments: R.id.content_main.
     */
    override fun getFragmentContainerId(): Int = R.id.content_main

    /**
     * Despite its name, this holds a full video link, and youtubeVideoID reads the id out of it.
     * Subclasses set it before reading youtubeVideoID. While it stays empty, the getter returns
     * "".
     */
    var YOUTUBE_VIDEO_ID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so the bars are hidden again each time the activity is
        // created or recreated.
        hideSystemBars()
    }

    protected val youtubeVideoID: String
        get() {
            // Checked before "youtu.be", so a string holding both is read for its "v" parameter.
            if(YOUTUBE_VIDEO_ID.contains("youtube.com")){
                // The v parameter must follow ? or &, and its value stops at the next & or #. A
                // youtube.com link without v returns "" and never reaches the youtu.be branch,
                // because that branch is an else-if.
                val match = Regex("[?&]v=([^&#]+)").find(YOUTUBE_VIDEO_ID)
                if(match != null){
                    return match.groupValues[1]
                }
            }
            else if(YOUTUBE_VIDEO_ID.contains("youtu.be")){
                // Guards text that has "youtu.be" but no "youtu.be/", which would leave no second
                // part to index.
                if(YOUTUBE_VIDEO_ID.split("youtu.be/").size > 1){
                    // Takes the text after the first "youtu.be/" and cuts it at the first ?, & or
                    // #. An empty remainder returns "".
                    return YOUTUBE_VIDEO_ID.split("youtu.be/")[1].split('?', '&', '#')[0]
                }
            }
            return ""
        }

    @Suppress("DEPRECATION")
    private fun hideSystemBars() {
        // If the decor view yields no controller, the method returns early and the bars stay
        // visible.
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(window.decorView) ?: return
        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Hide both the status bar and the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * This and the callbacks below do nothing here, so the player's events are ignored unless a
     * subclass overrides them.
     */
    override fun onApiChange(youTubePlayer: YouTubePlayer) {

    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {

    }

    override fun onPlaybackQualityChange(
            youTubePlayer: YouTubePlayer,
            playbackQuality: PlayerConstants.PlaybackQuality
    ) {

    }

    override fun onPlaybackRateChange(
            youTubePlayer: YouTubePlayer,
            playbackRate: PlayerConstants.PlaybackRate
    ) {

    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
    }
}
