/*
 * Binds suggested experts into follow cards and keeps each card's follow state and follower count
 * consistent. Each view holder binds the item, wires the click listeners and styles the follow
 * button by asking SuggestionActionInterface whether the user is already followed. Taps go out
 * through followUser and viewProfile. The host then calls follow or unfollow with a userId, which
 * finds the row, changes the shared list item in place and calls notifyItemChanged so bind runs
 * again. setClickHandler must be called before view holders are created, because each holder keeps
 * the interface it was given at creation.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.TopExpertAdapterBinding
import com.welnerex.features.dashboard.feed.models.DataSuggestion

class TopExpertSuggestionAdapter : BaseRecyclerViewAdapter<DataSuggestion>() {
    override fun getLayoutId(): Int = R.layout.top_expert_adapter

    /**
     * Holders read this only when they are created, so a later reassignment reaches only holders
     * created after it.
     */
    var suggestionActionInterface: SuggestionActionInterface? = null

    fun setClickHandler(suggestionActionInterface: SuggestionActionInterface) {
        this.suggestionActionInterface = suggestionActionInterface
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<DataSuggestion> {
        return SuggestionViewHolder(view, suggestionActionInterface)
    }

    private class SuggestionViewHolder
        (
        itemView: View,
        val suggestionActionInterface: SuggestionActionInterface?
    ) : BaseViewHolder<DataSuggestion>(itemView) {
        val binding = TopExpertAdapterBinding.bind(itemView)

        // Listeners and enabled state are reset on every bind, because recycled holders keep
        // whatever the previous row left on the views.
        override fun bind(item: DataSuggestion, position: Int) {
            item?.let {
                clickListener(it)
                // Undoes the disabling done by a follow tap, so a recycled card accepts taps
                // again.
                binding.clFollowFollowers.isEnabled = true

                binding.mtUserName.text = item.fullName
                binding.mtfollower.text = "${item.followersCount}${Constants.FOLLOWERSCAP}"
                ImageLoader
                    .loadCircularImage(
                        itemView.context,
                        item.imageUrl,
                        binding.ivProfile,
                        -1
                    )

                // With no small badge URL the badge is hidden, so a recycled holder does not show
                // the previous row's badge.
                item.badgeDetails?.smallBadgeUrl?.let { smallBadgeUrl ->
                    binding.ivSmallBadgeExpert.visibility = View.VISIBLE
                    ImageLoader.loadImage(
                        itemView.context,
                        smallBadgeUrl,
                        binding.ivSmallBadgeExpert,
                        -1
                    )
                } ?: run {
                    binding.ivSmallBadgeExpert.visibility = View.GONE
                }

                // When the interface reports a follow that the item does not yet record, one is
                // added to the count only for display. For example, a stored count of 10 shows as
                // 11. Once follow() sets following to true and stores 11, bind shows 11 with no
                // extra increment.
                if (suggestionActionInterface?.getUserData(item) == true) {
                    styleFollowButton(true)
                    if (!item.following) {
                        val followCount = item.followersCount + 1
                        binding.mtfollower.text = "${followCount}${Constants.FOLLOWERSCAP}"
                    }
                } else {
                    styleFollowButton(false)
                }
            }
        }

        private fun styleFollowButton(isFollowing: Boolean) {
            // A followed button stops taking clicks, so only the Follow state can start a follow.
            binding.mbFollowExpert.isClickable = !isFollowing

            if (isFollowing) {
                binding.mbFollowExpert.text = itemView.context.getString(R.string.following)
                binding.mbFollowExpert.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_acb4c7
                    )
                )
                binding.mbFollowExpert.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_acb4c7
                    )
                )
                binding.mbFollowExpert.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            } else {
                binding.mbFollowExpert.text = itemView.context.getString(R.string.follow)
                binding.mbFollowExpert.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_1554F0
                    )
                )
                binding.mbFollowExpert.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_1554F0
                    )
                )
                binding.mbFollowExpert.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            }
        }

        // setOnClickListener replaces the earlier listener, so each bind captures the current item
        // rather than a recycled row's item.
        private fun clickListener(dataSuggestion: DataSuggestion) {
            binding.clFollowFollowers.setOnClickListener {
                // The tap acts only while the button text equals "Follow". With any other text it
                // does nothing.
                when (binding.mbFollowExpert.text) {
                    "Follow" -> {
                        // Disabling the card makes it ignore further taps until the next bind
                        // re-enables it, so one follow is not sent twice.
                        binding.clFollowFollowers.isEnabled = false
                        styleFollowButton(true)
                        suggestionActionInterface?.followUser(dataSuggestion)
                    }
                }
            }

            binding.clToolbarExpert.setOnClickListener {
                suggestionActionInterface?.viewProfile(dataSuggestion)
            }

            // The button has the same follow path as the whole card, so a tap on either one gives
            // the same result.
            binding.mbFollowExpert.setOnClickListener {
                when (binding.mbFollowExpert.text) {
                    "Follow" -> {
                        binding.clFollowFollowers.isEnabled = false
                        styleFollowButton(true)
                        suggestionActionInterface?.followUser(dataSuggestion)
                    }
                }
            }
        }
    }

    /**
     * Changes the item in place. On add it skips items already marked as following, and on remove
     * it skips items not marked. This keeps repeated calls from changing the count twice.
     */
    private fun updateCount(pos: Int, add: Boolean) {
        if ((adapterDataList as? MutableList<DataSuggestion>)?.isEmpty() == true) return

        val sug: DataSuggestion =
            (adapterDataList as? MutableList<DataSuggestion>)?.getOrNull(pos) ?: return

        if (add) {
            if (sug.following) return

            sug.followersCount = sug.followersCount.plus(1)
            sug.following = true

            (adapterDataList as? MutableList<DataSuggestion>)?.removeAt(pos)
            (adapterDataList as? MutableList<DataSuggestion>)?.add(pos, sug)
            // Rebinds just this row, so the button style and count come from the updated item.
            notifyItemChanged(pos)
        } else {
            if (!sug.following) return

            sug.followersCount = sug.followersCount.minus(1)
            sug.followersCount
            sug.following = false
            (adapterDataList as? MutableList<DataSuggestion>)?.removeAt(pos)
            (adapterDataList as? MutableList<DataSuggestion>)?.add(pos, sug)
            notifyItemChanged(pos)
        }
    }

    /**
     * Returns the index of the first row whose userId matches. If no row matches, it returns -1,
     * and follow and unfollow then change nothing.
     */
    private fun getItemPos(userID: String): Int {
        var pos = -1

        for (i in 0 until (adapterDataList as? MutableList<DataSuggestion>)?.size!!) {
            val sug = (adapterDataList as? MutableList<DataSuggestion>)?.get(i) ?: continue
            if(sug.userId == userID){
                pos = i
                break
            }
        }

        return pos
    }

    /**
     * Applies a follow made elsewhere to the matching row. It adds one to the stored count and
     * marks the item as following.
     */
    fun follow(userID: String) {
        val pos = getItemPos(userID)
        updateCount(pos, true)
    }

    /**
     * Reverses follow for the matching row. It takes one from the count and clears following.
     */
    fun unfollow(userID: String) {
        val pos = getItemPos(userID)
        updateCount(pos, false)
    }

}
