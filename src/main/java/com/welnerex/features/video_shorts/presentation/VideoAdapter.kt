/*
 * Feeds ViewPager2 one VideoPlayerFragment per ShortVideo in a mutable list. Each page gets an id
 * derived from its cardId, so pages can be appended or removed.
 */
package com.welnerex.features.video_shorts.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo

class VideoAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    var videoList = arrayListOf<ShortVideo>()

    override fun getItemCount(): Int = videoList.size

    override fun createFragment(position: Int): Fragment {
        return VideoPlayerFragment.newInstance(videoList[position])
    }

    // Pages are keyed by card, so a removed video's page goes with it instead of staying at its index.
    override fun getItemId(position: Int): Long = videoList[position].cardId.hashCode().toLong()

    /**
     * This must agree with getItemId, because ViewPager2 uses it to decide which saved fragments
     * still belong to the list.
     */
    override fun containsItem(itemId: Long): Boolean = videoList.any { it.cardId.hashCode().toLong() == itemId }

    /**
     * The index must be within 0..size-1, or removeAt throws.
     */
    fun removeVideoAtIndex(index: Int) {
        videoList.removeAt(index)
        notifyItemRangeChanged(index, videoList.size - index)
        notifyDataSetChanged()
    }

    fun addVideosToList(videoList: List<ShortVideo>) {
        this.videoList.addAll(videoList)
        notifyDataSetChanged()
    }
}
