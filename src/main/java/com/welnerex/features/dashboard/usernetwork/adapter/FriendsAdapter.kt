/*
 * Lists user profiles in cards whose buttons and overflow menu depend on a filter string chosen at
 * construction: friends, incoming requests or suggestions. Each view holder is built with the
 * click handler, filter and view model that the adapter holds at creation time, so setClickHandler
 * and setViewModel must run before rows are created. On bind, a holder loads the images and name,
 * shows or hides the accept and reject controls for the filter, and routes every click to a
 * FriendsInterface method with the bound profile. A separate list, supplied by updateAdapterType,
 * backs removeItem, which deletes a user by id and hands the trimmed list back to the base
 * adapter.
 */
package com.welnerex.features.dashboard.usernetwork.adapter

import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.PopupMenu
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.UserCardLayoutBinding
import com.welnerex.features.dashboard.profile.model.UserProfileResponse
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel

class FriendsAdapter() : BaseRecyclerViewAdapter<UserProfileResponse>() {

    var friendsInterface: FriendsInterface? = null
    var userNetworkViewModel: UserNetworkViewModel? = null

    /**
     * Compared with Constants.FRIENDS, REQUESTS and SUGGESTION; setUI compares case-sensitively
     * while clickListener ignores case, so only an exact match drives visibility.
     */
    var filter: String? = null
    /**
     * Must be set through updateAdapterType before removeItem runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: ArrayList<UserProfileResponse>

    constructor(filter: String) : this() {
        this.filter = filter
    }


    fun setClickHandler(friendsInterface: FriendsInterface) {
        this.friendsInterface = friendsInterface
    }

    fun setViewModel(userNetworkViewModel: UserNetworkViewModel) {
        this.userNetworkViewModel = userNetworkViewModel
    }

    /**
     * Copies the current handler, filter and view model into the holder; a handler or view model
     * set later does not reach holders already created.
     */
    override fun doCreateViewHolder(view: View): BaseViewHolder<UserProfileResponse> =
        UserNetworkViewHolder(view, friendsInterface, filter,userNetworkViewModel)

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.user_card_layout

    class UserNetworkViewHolder(
        itemView: View,
        val friendsInterface: FriendsInterface?,
        val filter: String?,
        val userNetworkViewModel: UserNetworkViewModel?
    ) :
        BaseViewHolder<UserProfileResponse>(itemView) {
        val binding: UserCardLayoutBinding = UserCardLayoutBinding.bind(itemView)

        /**
         * setUI runs after setData so the filter decides the button state of each recycled row,
         * and the listeners are attached again so they capture this item rather than a previous
         * one.
         */
        override fun bind(item: UserProfileResponse, position: Int) {
            setData(item)
            setUI()
            clickListener(item)
        }

        /**
         * When filter is null or matches none of the three constants, the buttons keep whatever
         * visibility and text they last had.
         */
        private fun setUI() {
            when {
                filter.equals(Constants.FRIENDS) -> {
                    binding.mbAccept.visibility = View.GONE
                    binding.ivReject.visibility = View.GONE
                }
                filter.equals(Constants.REQUESTS) -> {
                    binding.mbAccept.visibility = View.VISIBLE
                    binding.mbAccept.text = "Accept"
                    binding.ivReject.visibility = View.VISIBLE
                }
                filter.equals(Constants.SUGGESTION) -> {
                    binding.mbAccept.visibility = View.VISIBLE
                    binding.mbAccept.text = "Connect"
                    binding.ivReject.visibility = View.GONE
                }
            }
        }

        private fun clickListener(userProfileResponse: UserProfileResponse) {
            binding.clUser.setOnClickListener {
                if (friendsInterface != null) {
                    friendsInterface.viewProfile(userProfileResponse)
                }
            }
            binding.mbAccept.setOnClickListener {
                // For a suggestion the callback fires and the button switches locally to Requested
                // and stops taking clicks; for a request it only forwards acceptRequest.
                if(filter.equals(Constants.SUGGESTION,true))
                {
                    if (friendsInterface != null) {
                        friendsInterface.connectRequest(userProfileResponse)
                    }
                    binding.mbAccept.text="Requested"
                    binding.mbAccept.isClickable = false
                    binding.mbAccept.isFocusable = false
                }
                else if(filter.equals(Constants.REQUESTS,true)) {
                    if (friendsInterface != null) {
                        friendsInterface.acceptRequest(userProfileResponse)
                    }
                }

            }
            binding.ivReject.setOnClickListener {
                if (friendsInterface != null) {
                    friendsInterface.rejectRequest(userProfileResponse)
                }
            }
            binding.ivMore.setOnClickListener {
                // A fresh menu is inflated on every click; view profile is always shown and mute
                // always hidden before the follow state is applied.
                val popupMenu = PopupMenu(ContextThemeWrapper(it.context,R.style.PopMenuStyle), it)
                popupMenu.inflate(R.menu.friend_menu)
                popupMenu.menu.findItem(R.id.nav_view_profile).isVisible = true
                popupMenu.menu.findItem(R.id.nav_mute).isVisible = false
                // Without a userId, the follow, unfollow and remove items stay as inflated.
                userProfileResponse.userId?.let { it1 ->
                    var user= userNetworkViewModel?.userRepo?.getUser(it1)
                    // Inside also, it is the looked-up user, not the clicked view.
                    user?.also {
                        if(it.following)
                        {
                            popupMenu.menu.findItem(R.id.nav_unfollow).isVisible = true
                            popupMenu.menu.findItem(R.id.nav_follow).isVisible = false
                        }
                        else
                        {
                            popupMenu.menu.findItem(R.id.nav_unfollow).isVisible = false
                            popupMenu.menu.findItem(R.id.nav_follow).isVisible = true
                        }
                        if(!TextUtils.isEmpty(it.friend) &&
                                !it.friend.equals("REQUESTED",false) && !it.friend.equals(
                                "UNFRIENDED",false) && !it.friend.equals(
                                "REJECTED",false))
                        {

                        }
                        // Case-sensitive: friend must be exactly ACCEPTED to show remove; any
                        // other value leaves remove as inflated.
                        if(!TextUtils.isEmpty(it.friend) && it.friend.equals("ACCEPTED",false))
                        {
                            popupMenu.menu.findItem(R.id.nav_remove).isVisible = true
                        }

                    }?: kotlin.run {
                        // Only suggestion rows get defaults when the user is unknown: follow
                        // shown, unfollow and remove hidden.
                        if(filter.equals(Constants.SUGGESTION,true))
                        {
                            popupMenu.menu.findItem(R.id.nav_remove).isVisible = false
                            popupMenu.menu.findItem(R.id.nav_unfollow).isVisible = false
                            popupMenu.menu.findItem(R.id.nav_follow).isVisible = true
                        }
                    }
                }
                // Returns true for every item, marking the click consumed even for ids not listed.
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.nav_view_profile -> {
                            if (friendsInterface != null) {
                                friendsInterface.viewProfile(userProfileResponse)
                            }
                        }
                        R.id.nav_follow -> {
                            if (friendsInterface != null) {
                                friendsInterface.followUser(userProfileResponse)
                            }
                        }
                        R.id.nav_unfollow -> {
                            if (friendsInterface != null) {
                                friendsInterface.unfollowUser(userProfileResponse)
                            }
                        }
                        R.id.nav_remove -> {
                            if (friendsInterface != null) {
                                friendsInterface.removeFriend(userProfileResponse)
                            }
                        }
                        R.id.nav_mute -> {
                            if (friendsInterface != null) {
                                friendsInterface.muteUser(userProfileResponse)
                            }
                        }
                    }
                    true
                }
                popupMenu.show()
            }

        }

        private fun setData(item: UserProfileResponse) {
            // The dp_16 dimension is read in pixels and truncated by toInt before it is passed.
            ImageLoader.loadRoundedImage(
                binding.ivProfile.context,
                item.smallImgUrl,
                binding.ivProfile,
                -1,
                binding.ivProfile.resources.getDimension(R.dimen.dp_16).toInt()
            )
            binding.mtName.text = item.fullName
            // The badge is shown only when a small badge URL exists; otherwise it is hidden so a
            // recycled row does not keep an old badge.
            if (item.badgeDetails?.smallBadgeUrl != null) {
                binding.ivSmallBadge.visibility = View.VISIBLE
                binding.ivSmallBadge.context?.run {
                    ImageLoader.loadImage(
                        this,
                        item.badgeDetails?.smallBadgeUrl.toString(),
                        binding.ivSmallBadge, -1
                    )
                }
            } else
                binding.ivSmallBadge.visibility = View.GONE
        }
    }

    fun updateAdapterType(list: ArrayList<UserProfileResponse>) {
        this.list = list
    }

    /**
     * Example: with list ids a, B, c, removeItem("b") finds index 1, leaves a, c, then passes that
     * list to clear and addItem; an unknown id changes nothing.
     */
    fun removeItem(userId: String) {
        run {
            val index = getUserIndex(userId)
            if (index != -1) {
                list.removeAt(index)
                clear()
                addItem(list)
            }
        }
    }

    /**
     * Returns the index of the first case-insensitive userId match, or -1; a row with a null
     * userId never matches.
     */
    private fun getUserIndex(userId: String): Int {
       for((i,obj) in list.withIndex()){
            if(obj.userId.equals(userId,true))
                return i
        }
        return -1
    }

}
