/*
 * Makes the library's styled player a full-screen, control-free short-video surface. A press
 * pauses the attached player, and a release or cancel resumes it. A release that comes quickly
 * after the press is also reported to the single registered listener. Mute works by setting the
 * player's volume.
 */
package com.welnerex.features.video_shorts

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView

class CustomVideoPlayerView(context: Context, attrs: AttributeSet) :StyledPlayerView(context, attrs) {

    interface CustomVideoPlayerClickListener {
        fun onSingleTap()
    }

    private var clickListener: CustomVideoPlayerClickListener? = null

    fun setClickListener(listener: CustomVideoPlayerClickListener) {
        clickListener = listener
    }

    init {
        super.setShowBuffering(SHOW_BUFFERING_WHEN_PLAYING)
        super.setUseController(false)
        super.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
    }

    /**
     * This is the wall-clock time of the last ACTION_DOWN, read back on ACTION_UP. For example, a
     * down at 1000 and an up at 1080 gives 80, which is under 100, so it counts as a tap.
     */
    private var pressTime = 0L

    // Holding pauses playback; a press shorter than 100 ms counts as a tap.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                player?.pause()
                true
            }
            MotionEvent.ACTION_UP -> {
                if (System.currentTimeMillis() - pressTime < 100) {
                    clickListener?.onSingleTap()
                }
                player?.play()
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                player?.play()
                true
            }
            else -> false
        }
    }

    fun setMute(mute: Boolean) {
        if (mute) {
            // Volume 0 silences playback without pausing it. Unmuting sets full volume 1f, not any
            // earlier level.
            player?.volume = 0f
        } else {
            player?.volume = 1f
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
