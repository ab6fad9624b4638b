/*
 * Shows a scrollable row of expert cards, each with a circular profile picture, an optional badge,
 * the expert's name, a follower count and a follow button. The adapter owns the list of TopExpert
 * items; callers append items with addItems or empty the list with clear, and both redraw every
 * row. Tapping a card sends the expert's userId and the adapter's widgetName to the card listener.
 * Tapping follow changes the TopExpert object in place, restyles the card, then tells the follow
 * listener.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.TopExpertsCardBinding
import com.welnerex.features.dashboard.discover.models.TopExpert

class TopExpertAdapter(
    private val widgetName: String,
    private val cardClickListener: TopExpertCardClickListener,
    private val followClickListener: TopExpertFollowClickListener?
) : RecyclerView.Adapter<BaseViewHolder<in TopExpert>>() {

    /**
     * Changing this list directly does not refresh the view until the adapter is notified.
     */
    var adapterDataList: MutableList<TopExpert> = mutableListOf()

    /**
     * Appends rather than replaces, so duplicates are kept.
     */
    fun addItems(item: List<TopExpert>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TopExpert> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TopExpertsCardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, widgetName, followClickListener, cardClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in TopExpert>, position: Int) {
        // When the list is empty, binding is skipped; otherwise position must be a valid index.
        if (adapterDataList.size > 0) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    private class ViewHolder(
        val binding: TopExpertsCardBinding,
        val widgetName: String,
        val followClickListener: TopExpertFollowClickListener?,
        val cardClickListener: TopExpertCardClickListener?
    ) : BaseViewHolder<TopExpert>(binding.root) {

        override fun bind(item: TopExpert, position: Int) {

            ImageLoader.loadCircularImage(binding.imgProfile.context, item.imageUrl, binding.imgProfile, -1)
            if (item.badgeDetails != null) {
                binding.ivSmallBadge.visibility = View.VISIBLE
                ImageLoader.loadImage(binding.ivSmallBadge.context, item.badgeDetails?.largeBadgeUrl, binding.ivSmallBadge, -1)
            } else binding.ivSmallBadge.visibility = View.GONE
            // Holders are recycled, so every bind resets the text, colours and clickability that
            // the previous item may have left behind.
            styleFollowButton(item.following)
            binding.txtProfileName.text = item.fullName
            setFollowButtonText(item.followersCount)

            binding.viewExpert.setOnClickListener {
                cardClickListener?.onTopExpertCardClicked(item.userId, widgetName)
            }

            // Follow only goes one way. Once following is true, the button is not clickable and
            // the guard ignores further taps. For example, a count of 12 becomes 13 and is shown
            // before the listener is called. The change is stored on the item itself, so later
            // rebinds show it.
            binding.btnProfileFollow.setOnClickListener {
                if (!item.following) {
                    item.following = true
                    item.followersCount = item.followersCount + 1
                    setFollowButtonText(item.followersCount)
                    styleFollowButton(item.following)
                    followClickListener?.onTopExpertFollowed(item.userId)
                }
            }

        }

        /**
         * Passes the count as the format argument of the num_followers string resource.
         */
        private fun setFollowButtonText(followers: Int) {
            binding.txtFollowers.text =
                String.format(binding.txtFollowers.context.getString(R.string.num_followers), followers)
        }

        /**
         * When following, the stroke and background share color_acb4c7 and the text is white.
         * Otherwise the background is white and the stroke and text use color_1554F0.
         */
        private fun styleFollowButton(following: Boolean) {
            binding.btnProfileFollow.isClickable = !following

            if (following) {
                binding.btnProfileFollow.text = binding.btnProfileFollow.context.getString(R.string.following)
                binding.btnProfileFollow.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.btnProfileFollow.context, R.color.color_acb4c7)
                )
                binding.btnProfileFollow.setBackgroundColor(
                    ContextCompat.getColor(binding.btnProfileFollow.context, R.color.color_acb4c7)
                )
                binding.btnProfileFollow.setTextColor(
                    ContextCompat.getColor(binding.btnProfileFollow.context, R.color.white)
                )
            } else {
                // The "+ " prefix is added here in code, not taken from the string resource.
                binding.btnProfileFollow.text = "+ " + binding.btnProfileFollow.context.getString(R.string.follow)

                binding.btnProfileFollow.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.btnProfileFollow.context, R.color.color_1554F0)
                )
                binding.btnProfileFollow.setBackgroundColor(
                    ContextCompat.getColor(binding.btnProfileFollow.context, R.color.white)
                )
                binding.btnProfileFollow.setTextColor(
                    ContextCompat.getColor(binding.btnProfileFollow.context, R.color.color_1554F0)
                )
            }
        }

    }

    /**
     * Receives the tapped item's userId as profileId.
     */
    interface TopExpertCardClickListener {
        fun onTopExpertCardClicked(profileId: String, widgetName: String)
    }

    interface TopExpertFollowClickListener {
        /**
         * Called once per accepted follow tap, after the card is restyled.
         */
        fun onTopExpertFollowed(id: String)
        fun onAllTopExpertsFollowed(ids: Array<String>)
    }

}
