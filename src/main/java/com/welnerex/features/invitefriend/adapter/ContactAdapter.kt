/*
 * Binds UserProfileResponse items into contact cards for a RecyclerView. The adapter passes its
 * click handler, filter and UserNetworkViewModel into each view holder when the holder is created.
 * So setClickHandler, setViewModel and filter must be set before rows are created, or those rows
 * keep nulls. Each bind loads the avatar, name and badge, wires the listeners, then resets the
 * follow button and the reject icon to hidden. The overflow menu chooses its items from the user
 * record in the view model's userRepo when the menu is tapped. Every row action is reported
 * through ContactActionInterface.
 */
package com.welnerex.features.invitefriend.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.ContactCardLayoutBinding
import com.welnerex.features.dashboard.profile.model.UserProfileResponse
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel

class ContactAdapter : BaseRecyclerViewAdapter<UserProfileResponse>() {

    /**
     * Used only for getUserIndex lookups. Because it is lateinit, reading it before
     * updateAdapterType has been called throws.
     */
    lateinit var list: ArrayList<UserProfileResponse>
    var contactActionInterface: ContactActionInterface? = null
    /**
     * Matched case-insensitively against Constants.SUGGESTION, but only when the tapped user has
     * no repo record.
     */
    var filter: String? = null

    var userNetworkViewModel: UserNetworkViewModel? = null

    fun setClickHandler(contactActionInterface: ContactActionInterface) {
        this.contactActionInterface = contactActionInterface
    }

    fun setViewModel(
        userNetworkViewModel: UserNetworkViewModel
    ) {
        this.userNetworkViewModel = userNetworkViewModel
    }

    /**
     * Captures the current values of the three fields. Later changes to those fields do not reach
     * holders that already exist.
     */
    override fun doCreateViewHolder(view: View): BaseViewHolder<UserProfileResponse> {
        return ContactNetworkViewHolder(
            view,
            contactActionInterface,
            filter,
            userNetworkViewModel
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.contact_card_layout
    }

    class ContactNetworkViewHolder(
        itemView: View,
        val contactActionInterface: ContactActionInterface?,
        var filter: String?,
        val userNetworkViewModel: UserNetworkViewModel?
    ) : BaseViewHolder<UserProfileResponse>(itemView) {

        val binding = ContactCardLayoutBinding.bind(itemView)

        /**
         * setUI runs last, so mbFollow always ends a bind hidden with the label "Following",
         * whatever earlier steps did.
         */
        override fun bind(item: UserProfileResponse, position: Int) {
            setData(item)
            clickListener(item)
            setUI()
        }

        @SuppressLint("SetTextI18n")
        private fun setUI() {
            binding.mbFollow.visibility = View.GONE
            // The label is the toggle's state. With "Following", the first tap unfollows and
            // switches the label to "Follow".
            binding.mbFollow.text = "Following"
            binding.ivReject.visibility = View.GONE
        }

        private fun clickListener(userProfileResponse: UserProfileResponse) {

            binding.clUser.setOnClickListener {
                contactActionInterface?.viewProfile(userProfileResponse)
            }

            binding.mbFollow.setOnClickListener {
                // "Follow" relabels to "Following" and then calls followUser. Any other label
                // calls unfollowUser and then relabels to "Follow".
                if (binding.mbFollow.text.toString() == "Follow") {
                    binding.mbFollow.text = "Following"
                    contactActionInterface?.followUser(userProfileResponse)
                } else {
                    contactActionInterface?.unfollowUser(userProfileResponse)
                    binding.mbFollow.text = "Follow"
                }
            }

            // The menu is rebuilt on every tap, so its items reflect repo data at tap time, not at
            // bind time.
            binding.ivMore.setOnClickListener { v ->
                val menu = PopupMenu(
                    ContextThemeWrapper(v.context, R.style.PopMenuStyle),
                    v
                )
                menu.inflate(R.menu.friend_menu)
                // Defaults: view profile is shown, mute and remove are hidden. Follow and unfollow
                // keep the inflated menu's own visibility unless a branch below changes them.
                menu.menu.findItem(R.id.nav_view_profile).isVisible = true
                menu.menu.findItem(R.id.nav_mute).isVisible = false
                menu.menu.findItem(R.id.nav_remove).isVisible = false

                // A null userId skips both the repo branch and the filter branch, so only the
                // defaults above apply.
                userProfileResponse.userId?.let { userId ->
                    val userDetails = userNetworkViewModel?.userRepo?.getUser(userId)
                    // A repo record shows exactly one of follow or unfollow. For example,
                    // following = true shows Unfollow and hides Follow.
                    userDetails?.let { user ->
                        if (user.following) {
                            menu.menu.findItem(R.id.nav_unfollow).isVisible = true
                            menu.menu.findItem(R.id.nav_follow).isVisible = false
                        } else {
                            menu.menu.findItem(R.id.nav_unfollow).isVisible = false
                            menu.menu.findItem(R.id.nav_follow).isVisible = true
                        }

                        if (!TextUtils.isEmpty(user.friend)) {
                            if (!user.friend.equals("REQUESTED") &&
                                !user.friend.equals("UNFRIENDED") &&
                                !user.friend.equals("REJECTED")
                            ) {
                            }
                        }

                        // Remove is shown only when friend equals "ACCEPTED" exactly
                        // (case-sensitive). Any other status leaves it hidden.
                        if (!TextUtils.isEmpty(user.friend) && user.friend.equals("ACCEPTED"))
                            menu.menu.findItem(R.id.nav_remove).isVisible = true

                        if (!TextUtils.isEmpty(user.friend) && user.friend.equals("ACCEPTED")) {
                            menu.menu.findItem(R.id.nav_remove).isVisible = true
                        }
                    } ?: run {
                        if (filter.equals(Constants.SUGGESTION, true)) {
                            menu.menu.findItem(R.id.nav_remove).isVisible = false
                            menu.menu.findItem(R.id.nav_unfollow).isVisible = false
                            menu.menu.findItem(R.id.nav_follow).isVisible = false
                        }
                    }
                }

                // Returning true marks every click as handled, including ids the when does not
                // list.
                menu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.nav_remove ->
                            contactActionInterface?.removeFriend(userProfileResponse)

                        R.id.nav_mute ->
                            contactActionInterface?.muteUser(userProfileResponse)

                        R.id.nav_view_profile ->
                            contactActionInterface?.viewProfile(userProfileResponse)

                        R.id.nav_unfollow ->
                            contactActionInterface?.unfollowUser(userProfileResponse)

                        R.id.nav_follow ->
                            contactActionInterface?.followUser(userProfileResponse)
                    }
                    true
                }
                menu.show()
            }
        }

        private fun setData(item: UserProfileResponse) {

            // The last argument is the dp_16 dimension truncated to whole pixels.
            ImageLoader.loadRoundedImage(
                binding.ivProfile.context,
                item.imageUrl,
                binding.ivProfile,
                -1,
                binding.ivProfile.resources.getDimension(R.dimen.dp_16).toInt()
            )

            binding.mtName.text = item.fullName

            // When there is no small badge URL, the badge is hidden. This also clears visibility
            // left over from a recycled row that had a badge.
            if (item.badgeDetails?.smallBadgeUrl != null) {
                binding.ivSmallBadge.visibility = View.VISIBLE
                binding.ivSmallBadge.context?.let { context ->
                    ImageLoader.loadImage(
                        context,
                        item.badgeDetails?.smallBadgeUrl.toString(),
                        binding.ivSmallBadge,
                        -1
                    )
                }
            } else {
                binding.ivSmallBadge.visibility = View.GONE
            }
        }
    }

    /**
     * Only stores the reference used by getUserIndex. It calls no notify method, so the displayed
     * rows do not change.
     */
    fun updateAdapterType(list: java.util.ArrayList<UserProfileResponse>) {
        this.list = list
    }

    /**
     * Linear search comparing userId case-insensitively. It returns the first matching position or
     * -1. For example, "AB" matches a stored "ab" at index 2 and returns 2. Entries with a null
     * userId never match.
     */
    private fun getUserIndex(userId: String): Int {
        list.forEachIndexed { index, userProfileResponse ->
            if (userProfileResponse.userId.equals(userId, true)) {
                return index
            }
        }
        return -1
    }

}
