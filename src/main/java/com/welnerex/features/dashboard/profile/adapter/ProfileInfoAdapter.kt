/*
 * Fills a profile header row from a UserInfoResponseModel and passes its taps on to a
 * ProfileInfoClickListener. The adapter keeps a handler, a view model and two ids through its
 * setters, then copies them into each HoldingViewHolder it builds. bind writes the name, handle,
 * bio, counts, badge and avatar. It then asks the handler to style the buttons and the more icon
 * and registers the holder as click listener. onClick maps each tapped view to a single handler
 * callback.
 */
package com.welnerex.features.dashboard.profile.adapter

import android.text.TextUtils
import android.view.View
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.FragmentProfileInfoBinding
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

class ProfileInfoAdapter() :
    BaseRecyclerViewAdapter<UserInfoResponseModel>() {
    var clickHandler: ProfileInfoClickListener? = null
    var userNetworkViewModel: UserNetworkViewModel? = null
    var userId: String? = null
    var profileId: String? = null
    var following = -1
    var followers = -1
    var friends = -1


    fun setViewModel(userNetworkViewModel: UserNetworkViewModel?) {
        this.userNetworkViewModel = userNetworkViewModel
    }

    fun setHandler(clickHandler: ProfileInfoClickListener) {
        this.clickHandler = clickHandler
    }

    fun setUser(userId: String) {
        this.userId = userId
    }

    fun setProfile(profileId: String) {
        this.profileId = profileId
    }

    /**
     * Copies the adapter's current handler, view model and ids into the new holder, so the setters
     * must run before holders are created; later setter calls do not reach holders already built.
     */
    override fun doCreateViewHolder(view: View): BaseViewHolder<UserInfoResponseModel> {
        return HoldingViewHolder(
            binding = FragmentProfileInfoBinding.bind(view),
            following = following,
            followers = followers,
            friends = friends,
            clickHandler = clickHandler,
            userNetworkViewModel = userNetworkViewModel,
            userId = userId,
            profileId = profileId
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_info
    }

    /**
     * Each holder keeps the values it was built with; the id defaults apply only when a caller
     * leaves those arguments out.
     */
    class HoldingViewHolder(
        val binding: FragmentProfileInfoBinding,
        val following: Int,
        val followers: Int,
        val friends: Int,
        val clickHandler: ProfileInfoClickListener?,
        val userNetworkViewModel: UserNetworkViewModel?,
        val userId: String? = "",
        val profileId: String? = ""
    ) : BaseViewHolder<UserInfoResponseModel>(binding.root),
        View.OnClickListener {

        override fun bind(
            model: UserInfoResponseModel,
            position: Int
        ) {

            // The large badge is shown only when its URL is non-null; otherwise it is set to GONE
            // so a reused holder does not keep an earlier row's badge.
            if (model.data?.badgeDetails?.largeBadgeUrl!=null){
                binding.ivLargeBadge.visibility = View.VISIBLE
                itemView.context?.let {
                    ImageLoader.loadImage(
                        it, model.data?.badgeDetails?.largeBadgeUrl.toString(), binding.ivLargeBadge, -1
                    )
                }
            }else{
                binding.ivLargeBadge.visibility = View.GONE
            }
            with(binding) {
                mtName.text = model.data?.fullName
                mtHandle.text = "@${model.data?.userName}"

                // Plain let, not ?.let, runs even when bio is null; TextUtils.isEmpty treats null
                // and an empty string alike, so both hide the bio view.
                model.data?.bio.let { bio ->
                    if (!TextUtils.isEmpty(bio)) {
                        mtBio.visibility = View.VISIBLE
                        mtBio.text = bio
                        mtBio.setShowingLine(3)
                        mtBio.setOnReadMoreListener {
                            // Hands the full bio text to the handler; the null fallback only
                            // satisfies the non-null String parameter.
                            clickHandler?.readMoreBottomSheet(bio ?: "")
                        }
                    } else {
                        mtBio.visibility = View.GONE
                    }
                }

                mtFriendValue.text = model.data?.friends.toString()
                mtFollowersValue.text = model.data?.followers.toString()
                mtFollowingValue.text = model.data?.followings.toString()

                // The avatar load and the URL callback both run only when the item view has a
                // context.
                itemView.context?.let {
                    ImageLoader.loadRoundedImage(
                        it, model.data?.smallImgUrl.toString(), ivProfile, -1
                    )
                    if (clickHandler!=null){
                        // The handler receives imageUrl, while ivProfile is loaded from
                        // smallImgUrl.
                        clickHandler.updateProfileUrl(model.data?.imageUrl.toString())
                    }
                }

                ivLargeBadge.setOnClickListener {
                    // A tap on the badge reaches the handler only when the badge has an
                    // externalUrl, and the handler then gets the whole model.
                    if (model.data?.badgeDetails?.externalUrl!=null){
                        clickHandler?.openBottomSheet(model)
                    }
                }
                clickHandler?.moreOptionVisibility(binding.ivMore)

            }
            // Null ids reach the handler as empty strings, so an unset profileId arrives as "".
            clickHandler?.buttomTheme(binding, userId ?: "", profileId ?: "")

            binding.ivMore.setOnClickListener {

                // Gives the handler the binding and the tapped icon view.
                clickHandler?.moreOptions(binding, it)
            }



            // Registers this holder as click listener for the avatar, both buttons and each count
            // group; onClick then decides by which view was tapped.
            listener()
        }

        private fun listener() {
            binding.ivProfile.setOnClickListener(this)
            binding.mbPrimary.setOnClickListener(this)
            binding.mbSecondary.setOnClickListener(this)

            binding.viewFollowing.setOnClickListener(this)
            binding.mtFollowing.setOnClickListener(this)
            binding.mtFollowingValue.setOnClickListener(this)

            binding.viewFollowing.setOnClickListener(this)
            binding.mtFollowersValue.setOnClickListener(this)
            binding.mtFollowers.setOnClickListener(this)

            binding.viewFollowers.setOnClickListener(this)
            binding.mtFriendValue.setOnClickListener(this)
            binding.mtFriend.setOnClickListener(this)

            binding.viewFriends.setOnClickListener(this)
        }

        /**
         * Routes a tap by comparing the view with the binding's views; nothing happens when no
         * handler is set, and views not listed are ignored.
         */
        override fun onClick(view: View) {

            clickHandler?.let {

                when (view) {
                    // The value, the label and the surrounding view of a count all lead to the
                    // same callback, so a tap on any of the three behaves alike.
                    binding.mtFollowingValue,
                    binding.mtFollowing,
                    binding.viewFollowing -> {
                        clickHandler.followingClicked()
                    }

                    binding.mtFollowersValue,
                    binding.mtFollowers,
                    binding.viewFollowers -> {
                        clickHandler.followersClicked()
                    }

                    binding.mtFriendValue,
                    binding.mtFriend,
                    binding.viewFriends -> {
                        clickHandler.friendsClicked()
                    }

                    // The two buttons pass the binding along, unlike the count and avatar
                    // callbacks, which take no arguments.
                    binding.mbPrimary -> {
                        clickHandler.primaryButtonClicked(binding)
                    }

                    binding.mbSecondary -> {
                        clickHandler.secondaryButtonClicked(binding)
                    }

                    binding.ivProfile -> {
                        clickHandler.profileImageClicked()
                    }
                }
            }
        }
    }
}
