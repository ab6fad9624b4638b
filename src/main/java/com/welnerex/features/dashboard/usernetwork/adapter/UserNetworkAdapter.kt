/*
 * Binds follow/following user entries to card rows in a recycler list and turns taps on a card
 * into calls on a UserNetworkActionInterface. The adapter holds the filter, click handler and view
 * model, and passes them into each view holder when it creates it. Holders created before
 * setClickHandler or setViewModel is called keep null for that value. Each bind fills the avatar,
 * name and badge, attaches the click listeners, then sets button visibility from the filter. The
 * overflow menu asks the view model's user repository for the current follow state each time it
 * opens.
 */
package com.welnerex.features.dashboard.usernetwork.adapter

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.databinding.UserCardLayoutBinding
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel

class UserNetworkAdapter() : BaseRecyclerViewAdapter<FollowFollowingResponse>() {
    var userNetworkInterface: UserNetworkActionInterface? = null
    var userNetworkViewModel: UserNetworkViewModel? = null
    /**
     * Compared case-insensitively with Constants.SUGGESTION; a null filter never matches, so its
     * rows get the non-suggestion layout.
     */
    var filter: String? = null
    lateinit var list: ArrayList<FollowFollowingResponse>

    /**
     * Secondary constructor for callers that know the filter up front; the no-argument form leaves
     * it null.
     */
    constructor(filter: String) : this() {
        this.filter = filter
    }

    fun setClickHandler(userNetworkInterface: UserNetworkActionInterface){
        this.userNetworkInterface = userNetworkInterface
    }

    fun setViewModel(userNetworkViewModel: UserNetworkViewModel){
        this.userNetworkViewModel = userNetworkViewModel
    }

    override fun getLayoutId(): Int = R.layout.user_card_layout

    override fun doCreateViewHolder(view: View): BaseViewHolder<FollowFollowingResponse> {
        return UserNetworkViewHolder(
            view,
            userNetworkInterface,
            filter,
            userNetworkViewModel
        )
    }

    /**
     * Scans list for the first entry whose id matches userId ignoring case and returns its
     * position, or -1 when none matches; list is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private fun getUserIndex(userId: String): Int {
        list.forEachIndexed { index, gamingBlockedUser ->
            if (gamingBlockedUser.id.equals(userId, true))
                return index
        }
        return -1
    }

    class UserNetworkViewHolder(
        itemView: View,
        val userNetworkInterface: UserNetworkActionInterface?,
        var filter: String?,
        val userNetworkViewModel: UserNetworkViewModel?
    ) : BaseViewHolder<FollowFollowingResponse>(itemView) {
        val binding = UserCardLayoutBinding.bind(itemView)
        /**
         * Every bind resets text, images, listeners and visibilities, because a recycled holder
         * still carries the previous item's state.
         */
        override fun bind(item: FollowFollowingResponse, position: Int) {
            setData(item)
            clickListener(item)
            setUI()
        }

        private fun setUI() {
            // Both branches set every visibility, so a recycled row never keeps another filter's
            // state; only suggestions show the accept button, relabelled Connect, and the reject
            // icon is hidden in every case.
            if (filter.equals(Constants.SUGGESTION, true)) {
                binding.mbAccept.visibility = View.VISIBLE
                binding.mbAccept.text = "Connect"
                binding.ivReject.visibility = View.GONE
            } else {
                binding.mbAccept.visibility = View.GONE
                binding.ivReject.visibility = View.GONE
            }
        }

        private fun clickListener(response: FollowFollowingResponse) {
            binding.clUser.setOnClickListener {
                userNetworkInterface?.viewProfile(response)
            }
            binding.mbAccept.setOnClickListener {
                userNetworkInterface?.connectRequest(response)
            }
            binding.ivMore.setOnClickListener {
                // Wrapping the anchor's context with PopMenuStyle makes the popup take that style
                // instead of the row's theme.
                val wrapper: Context =
                    ContextThemeWrapper(it.context, R.style.PopMenuStyle)
                val popupMenu = PopupMenu(wrapper, it)
                popupMenu.inflate(R.menu.menu_following)

                popupMenu.menu.findItem(R.id.nav_view_profile).isVisible = true
                popupMenu.menu.findItem(R.id.nav_mute).isVisible = false
                // The follow state comes from the repository when the menu opens, not from the
                // bound item, so it reflects changes made after binding; a known user sees exactly
                // one of follow and unfollow.
                userNetworkViewModel?.userRepo?.getUser(response.id)?.let {
                    if (it.following) {
                        popupMenu.menu.findItem(R.id.nav_unfollow).isVisible = true
                        popupMenu.menu.findItem(R.id.nav_follow).isVisible = false
                    } else {
                        popupMenu.menu.findItem(R.id.nav_unfollow).isVisible = false
                        popupMenu.menu.findItem(R.id.nav_follow).isVisible = true
                    }
                } ?: run { if (filter.equals(Constants.SUGGESTION,true)) {
                    popupMenu.menu.findItem(R.id.nav_remove).isVisible = false
                    popupMenu.menu.findItem(R.id.nav_unfollow).isVisible = false
                    popupMenu.menu.findItem(R.id.nav_follow).isVisible = true
                } }

                // Returning true marks every click as handled, including items with no branch here
                // such as nav_remove, which then does nothing.
                popupMenu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.nav_mute -> userNetworkInterface?.muteUser(response)
                        R.id.nav_follow -> userNetworkInterface?.followUser(response)
                        R.id.nav_unfollow -> userNetworkInterface?.unfollowUser(response)
                        R.id.nav_view_profile -> userNetworkInterface?.viewProfile(response)
                    }
                    return@setOnMenuItemClickListener true
                }

                popupMenu.show()
            }
        }

        private fun setData(item: FollowFollowingResponse) {
            // The corner radius is the dp_16 dimension truncated to whole pixels, and placeHolder
            // -1 is passed to ImageLoader unchanged.
            ImageLoader.loadRoundedImage(
                binding.ivProfile.context,
                item.smallImgUrl,
                binding.ivProfile,
                placeHolder = -1,
                roundedRadius = binding.ivProfile.resources.getDimension(R.dimen.dp_16).toInt()
            )
            binding.mtName.text = item.name

            //load small badge in image view
            if (item.smallBadgeUrl != null) {
                // The badge is shown only when a URL exists and hidden otherwise, so a recycled
                // row never shows a stale badge.
                binding.ivSmallBadge.visibility = View.VISIBLE
                binding.ivSmallBadge.context?.let {
                    ImageLoader.loadImage(
                        it,
                        item.smallBadgeUrl.toString(),
                        binding.ivSmallBadge,
                        placeHolder = -1
                    )
                }
            } else {
                binding.ivSmallBadge.visibility = View.GONE
            }
        }
    }
}
