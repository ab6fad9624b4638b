/*
 * Lists users as RecyclerView cards, each with a name, a rounded avatar, an optional badge and an
 * overflow menu. The adapter gives its click handler, view model and filter to each view holder
 * when that holder is created. bind fills the card and routes clicks to
 * FriendsNetworkActionInterface callbacks. The menu shows follow or unfollow based on the user
 * record in the view model's repository. removeItem edits the backing list and then reloads it
 * into the adapter.
 */
package com.welnerex.features.dashboard.usernetwork.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.databinding.UserCardLayoutBinding
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel

class FriendNetworkAdapter() : BaseRecyclerViewAdapter<FollowFollowingResponse>() {
    /**
     * This is read only when a view holder is created, so setClickHandler and setViewModel must
     * run before the first holders are made; later calls do not reach existing holders.
     */
    var userNetworkInterface: FriendsNetworkActionInterface? = null
    var userNetworkViewModel: UserNetworkViewModel? = null
    /**
     * Must be set through updateAdapterType before removeItem is called, or the lateinit access
     * throws.
     */
    lateinit var list: ArrayList<FollowFollowingResponse>
    var filter: String? = null

    constructor(filter: String) : this() {
        this.filter = filter
    }

    fun setClickHandler(userNetworkInterface: FriendsNetworkActionInterface) {
        this.userNetworkInterface = userNetworkInterface
    }

    fun setViewModel(userNetworkViewModel: UserNetworkViewModel) {
        this.userNetworkViewModel = userNetworkViewModel
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<FollowFollowingResponse> {
        return UserNetworkViewHolder(view, userNetworkInterface, filter, userNetworkViewModel)
    }

    /**
     * Only stores the reference that removeItem uses; by itself it does not change what the
     * adapter shows.
     */
    fun updateAdapterType(list: ArrayList<FollowFollowingResponse>) {
        this.list = list
    }

    /**
     * Removes the first matching entry from list, then calls clear and addItem(list) to reload the
     * adapter; an unknown id does nothing.
     */
    fun removeItem(userId: String) {
        val itemPos = getUserIndex(userId)
        if (itemPos != -1) {
            list.removeAt(itemPos)
            clear()
            addItem(list)
        }
    }

    /**
     * Returns the first index whose id equals the given id ignoring case, so "U1" matches "u1";
     * returns -1 when no id matches.
     */
    private fun getUserIndex(id: String): Int {
        list.forEachIndexed { index, followFollowingResponse ->
            if (followFollowingResponse.id.equals(id, true)) return index
        }
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.user_card_layout
    }

    class UserNetworkViewHolder(
        itemView: View,
        val userNetworkInterface: FriendsNetworkActionInterface?,
        var filter: String?,
        val userNetworkViewModel: UserNetworkViewModel?
    ) : BaseViewHolder<FollowFollowingResponse>(itemView) {
        /**
         * Listeners are set again on every bind, replacing the ones left by the item this recycled
         * holder showed before.
         */
        override fun bind(item: FollowFollowingResponse, position: Int) {
            setData(item)
            clickListener(item)
        }

        val binding = UserCardLayoutBinding.bind(itemView)

        @SuppressLint("RestrictedApi")
        private fun clickListener(followFollowingResponse: FollowFollowingResponse) {
            binding.clUser.setOnClickListener {
                userNetworkInterface?.viewProfile(followFollowingResponse)
            }

            binding.ivMore.setOnClickListener {
                val wrapper: Context = ContextThemeWrapper(it.context, R.style.PopMenuStyle)
                val popup = PopupMenu(wrapper, it)
                popup.inflate(R.menu.menu_following)
                popup.menu.findItem(R.id.nav_view_profile).isVisible = true
                popup.menu.findItem(R.id.nav_mute).isVisible = false
                val idStr = followFollowingResponse.id
                // With a null id, or no user in the repository, follow and unfollow keep the
                // visibility set by the menu resource.
                idStr?.let { id ->
                    val user = userNetworkViewModel?.userRepo?.getUser(id)
                    user?.let { user ->
                        if (user.following) {
                            popup.menu.findItem(R.id.nav_unfollow).isVisible = true
                            popup.menu.findItem(R.id.nav_follow).isVisible = false
                        } else {
                            popup.menu.findItem(R.id.nav_unfollow).isVisible = false
                            popup.menu.findItem(R.id.nav_follow).isVisible = true
                        }
                        if (TextUtils.isEmpty(user.friend) || user.friend.equals(
                                "REQUESTED",
                                false
                            ) || user.friend.equals(
                                "UNFRIENDED",
                                false
                            ) || user.friend.equals("REJECTED", false)
                        ) {

                        } else {

                        }
                    }
                }
                // Returns true for every item, so the click counts as handled even for ids not
                // listed here.
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.nav_view_profile -> {
                            userNetworkInterface?.viewProfile(followFollowingResponse)
                        }

                        R.id.nav_follow -> {
                            userNetworkInterface?.followUser(followFollowingResponse)
                        }

                        R.id.nav_unfollow -> {
                            userNetworkInterface?.unfollowUser(followFollowingResponse)
                        }

                        R.id.nav_mute -> {
                            userNetworkInterface?.muteUser(followFollowingResponse)
                        }
                    }
                    true
                }
                popup.show()
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setData(item: FollowFollowingResponse) {
            // The corner radius is the dp_16 dimension in pixels, truncated to an Int by toInt.
            ImageLoader.loadRoundedImage(
                binding.ivProfile.context,
                item.smallImgUrl,
                binding.ivProfile,
                -1,
                binding.ivProfile.resources.getDimension(R.dimen.dp_16).toInt()
            )
            binding.mtName.text = item.name
            // The badge is set to visible or gone on every bind, so a recycled holder does not
            // keep the previous user's badge.
            if (item.smallBadgeUrl != null) {
                binding.ivSmallBadge.visibility =
                    View.VISIBLE
                binding.ivSmallBadge.apply {
                    context?.let {
                        ImageLoader.loadImage(
                            it,
                            item.smallBadgeUrl.toString(),
                            this,
                            -1
                        )
                    }
                }

            } else {
                binding.ivSmallBadge.visibility = View.GONE
            }
        }
    }
}
