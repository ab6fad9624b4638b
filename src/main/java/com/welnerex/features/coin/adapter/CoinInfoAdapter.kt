/*
 * Shows a coin profile header as a RecyclerView row: each UserInfoResponseModel is bound to a
 * FragmentCoinInfoBinding that shows name, handle, follower count, bio, avatar, price, market cap,
 * 24h change and rank. The adapter gathers the fragment, view model, coin model and ids through
 * setters and hands them to each HoldingViewHolder when it is created. The setters must therefore
 * run before the first holder is made, and later calls do not reach holders that already exist.
 * Each holder observes the view model's live user for profileId to pick the follow button icon. A
 * button click calls followUser or unFollowUser and adjusts the shown follower count on the spot.
 */
package com.welnerex.features.coin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.models.CoinInfoItem
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.databinding.FragmentCoinInfoBinding
import com.welnerex.features.coin.fragment.CoinFragment
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.tracking.AppEventTracker
import java.math.BigDecimal
import java.util.Locale

class CoinInfoAdapter :
    RecyclerView.Adapter<BaseViewHolder<UserInfoResponseModel>>() {
    /**
     * Rows to bind; addItems only appends to this list, and no method here clears or replaces it.
     */
    var adapterDataList: MutableList<UserInfoResponseModel> = mutableListOf()
    var infoModel: CoinInfoItem? = null
    var fragment: CoinFragment? = null
    var coinInfoModel: CoinInfoModel? = null
    var userNetworkViewModel: UserNetworkViewModel? = null
    var followers = 0
    var following = 0
    var friends = 0
    /**
     * Read in onCreateViewHolder, so setCoinProfileId must run first, or that access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileId: String
    /**
     * Like profileId, this must be set through setCoinId before the first holder is created.
     */
    lateinit var userId: String

    fun setViewModel(userNetworkViewModel: UserNetworkViewModel) {
        this.userNetworkViewModel = userNetworkViewModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<UserInfoResponseModel> {
        val fragmentCoinInfoViewBinding = FragmentCoinInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder captures these values once; RecyclerView reuses holders, so setter calls made
        // afterwards are never seen by them.
        return HoldingViewHolder(
            fragmentCoinInfoViewBinding,
            userNetworkViewModel,
            fragment,
            coinInfoModel,
            infoModel,
            profileId,
            userId
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<UserInfoResponseModel>, position: Int) {
        // getItemCount is the list size, so an empty list already yields no bind calls; this guard
        // only repeats that check.
        if (adapterDataList.size > 0) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int = adapterDataList.size

    fun addItems(item: List<UserInfoResponseModel>) {
        adapterDataList.addAll(item)
        // Rebinds every row, including rows that were already shown, after each append.
        notifyDataSetChanged()
    }

    class HoldingViewHolder(
        val binding: FragmentCoinInfoBinding,
        val userNetworkViewModel: UserNetworkViewModel?,
        val fragment: CoinFragment?,
        val coinInfoModel: CoinInfoModel?,
        val infoModel: CoinInfoItem?,
        val profileId: String,
        val userId: String
    ) : BaseViewHolder<UserInfoResponseModel>(binding.root), View.OnClickListener {
        /**
         * Set only by the live-user observer and read by onClick to choose unfollow or follow; it
         * starts false, so a click before the first emission sends a follow.
         */
        var following = false
        var friendStatus = ""
        /**
         * Records the view lifecycle owner already observed, so rebinding the same holder does not
         * stack a second observer.
         */
        private var observedOwner: LifecycleOwner? = null

        @SuppressLint("SetTextI18n")
        override fun bind(model: UserInfoResponseModel, position: Int) {
            binding.mtName.text = model.data?.fullName
            binding.mtHandle.text = model.data?.userName.toString().uppercase(Locale.ROOT)
            binding.mtFollowersValue.text = model.data?.followers.toString()


            val bio = model.data?.bio
            // An empty or null bio hides both the bio text and its spacer.
            if (!bio.isNullOrEmpty()) {
                binding.mtBio.text = bio
                binding.spaceMarketPlace.visibility = View.VISIBLE
                binding.mtBio.visibility = View.VISIBLE
                binding.mtBio.setShowingLine(3)

                // The full bio opens in a bottom sheet, which only appears when a fragment was
                // supplied.
                binding.mtBio.setOnReadMoreListener {
                    val bottomSheet = ReadMoreBottomSheetFragment.newInstance(
                        null,
                        bio,
                         null
                    )
                    fragment?.childFragmentManager?.let { fm ->
                        bottomSheet.show(fm, null)
                    }
                }
            } else {
                binding.spaceMarketPlace.visibility = View.GONE
                binding.mtBio.visibility = View.GONE
            }

            ImageLoader.loadRoundedImage(
                binding.ivProfile.context,
                model.data?.imageUrl.toString(),
                binding.ivProfile,
                R.drawable.ic_profile,
                binding.ivProfile.context.resources.getDimension(R.dimen.dp_16).toInt()
            )
            // Runs on every bind; profileButtonTheme stops a second observer from being added for
            // the same owner.
            listener()

            // With no current price the label reads "$0.0".
            binding.mtCurrentPriceValue.text = "$" + (coinInfoModel?.currentPrice?.let {
                Utils.formatBigDecimal(
                    it
                )
            } ?: "0.0")
            binding.mtMarketCapValue.text = Utils.appendMillions(coinInfoModel?.marketCap)

            coinInfoModel?.priceChangePercentage24H?.let {
                // Zero counts as not positive, so it gets the red colour and no sign; 1.234 shows
                // "+1.23%" and -0.5 shows "-0.50%", and the decimal separator follows the default
                // locale of String.format.
                val isPositive = it > BigDecimal(0)
                val textColor = if (isPositive) {
                    ContextCompat.getColor(binding.mtBalancePercentageValue.context, R.color.color_01ba61)
                } else {
                    ContextCompat.getColor(binding.mtBalancePercentageValue.context, R.color.color_F14C46)
                }

                val symbol = if (isPositive) "+" else ""
                binding.mtBalancePercentageValue.setTextColor(textColor)
                binding.mtBalancePercentageValue.text = "$symbol${String.format("%.2f", it)}%"
            }?: run {
                binding.mtBalancePercentageValue.text = ""
            }

            setCoinRank(coinInfoModel?.marketCapRank)
        }

        private fun listener() {
            binding.mbFollow.setOnClickListener(this)
            profileButtonTheme()
        }

        private fun setCoinRank(coinRank: Int?) {
            if (coinRank != null) {
                binding.txtCoinRank.visibility = View.VISIBLE
                // A rank of 5 shows as "#5".
                binding.txtCoinRank.text = "#$coinRank"

                val unwrappedDrawable = binding.txtCoinRank.background
                // mutate keeps the colour change from reaching other views that share the same
                // drawable state; only a GradientDrawable background is tinted.
                val gradientDrawable = unwrappedDrawable?.mutate()
                if (gradientDrawable is GradientDrawable) {
                    gradientDrawable.setColor(
                        ContextCompat.getColor(
                            binding.txtCoinRank.context,
                            R.color.color_f0f3f7
                        )
                    )
                }
            } else {
                binding.txtCoinRank.visibility = View.GONE
            }
        }

        @SuppressLint("TimberExceptionLogging")
        fun profileButtonTheme() {
            fragment?.let {
                // The fragment's view is the lifecycle owner, so updates stop when the view is destroyed.
                // Without a fragment the button theme is never set.
                val owner = it.viewLifecycleOwner
                // A recreated fragment view brings a new owner, which is observed again; the same
                // owner returns early.
                if (observedOwner === owner) return@let
                observedOwner = owner
                userNetworkViewModel?.getLiveUser(profileId)?.observe(owner){ networkDTO->
                    val friendStatus = networkDTO?.friend

                    // Both the DTO and its friend status must be present for following and
                    // friendStatus to be copied from it.
                    if (networkDTO != null && friendStatus != null) {
                        following = networkDTO.following
                        this.friendStatus = friendStatus

                        if (!TextUtils.isEmpty(friendStatus)) {
                            // Accepted friends keep the current button theme
                            if (this.friendStatus == "ACCEPTED") {
                            } else {
                                setButtonTheme()
                            }
                        } else {
                            setButtonTheme()
                        }
                    } else {
                        // Null DTO or null friend status: following becomes true only if the DTO
                        // reports true, otherwise false.
                        try {
                            following = networkDTO?.following == true
                        } catch (e: Exception) {
                            AppEventTracker.trackNonFatalExceptions(e)
                            following = false
                        }
                        setButtonTheme()
                    }
                }
            }
        }

        private fun setButtonTheme() {
            // Following shows the added-watchlist icon; not following shows the add-watchlist
            // icon.
            when (following) {
                true -> {
                    buttonStatesForFollowingUser(binding.mbFollow.context)
                }

                false -> {
                    buttonStatesForNonFollowingUser(binding.mbFollow.context)
                }
            }
        }

        private fun buttonStatesForNonFollowingUser(context: Context) {
            binding.mbFollow.icon = ContextCompat.getDrawable(
                binding.mbFollow.context,
                R.drawable.ic_add_watchlist
            )
        }

        private fun buttonStatesForFollowingUser(context: Context) {
            binding.mbFollow.icon = ContextCompat.getDrawable(
                binding.mbFollow.context,
                R.drawable.ic_added_watchlist
            )
        }

        /**
         * Tracks the click, asks the view model to follow, then raises the shown count. following
         * itself changes only when the live user emits again.
         */
        private fun sendFollowRequest() {
            val params = mapOf(
                "user_id" to profileId,
                "action" to "follow",
                "profile_type" to "coin"
            )
            Utils.trackEvent("followed", "click",
                "", "profile", null,
                "profile", params
            )
            val request = NetworkDTO(
                toUserId = profileId
            )

            userNetworkViewModel?.followUser(request)

            // The count goes up locally without waiting for the request: "12" becomes "13", and a
            // label that is not a number becomes "1".
            if (binding.mtFollowersValue.text.toString().toIntOrNull() != null) {
                val updatedValue = binding.mtFollowersValue.text.toString().toInt() + 1
                binding.mtFollowersValue.text = updatedValue.toString()
            } else {
                binding.mtFollowersValue.text = "1"
            }
        }

        /**
         * Tracks the click with action "unfollow", but under the same "followed" event name that
         * the follow path uses.
         */
        private fun sendUnfollowRequest() {
            val params = mapOf(
                "user_id" to profileId,
                "action" to "unfollow",
                "profile_type" to "coin"
            )
            Utils.trackEvent("followed", "click",
                "", "profile", null,
                "profile", params
            )
            val requestUnfollow = NetworkDTO(
                toUserId = profileId
            )
            userNetworkViewModel?.unFollowUser(requestUnfollow)
            // "12" becomes "11"; a label that is not a number stays as it is.
            val currentValue = binding.mtFollowersValue.text.toString().toIntOrNull()
            if (currentValue != null) {
                binding.mtFollowersValue.text = (currentValue - 1).toString()
            }
        }

        override fun onClick(view: View) {
            // Only the follow button is registered with this listener in bind, so no other view
            // reaches this branch.
            when (view) {
                binding.mbFollow -> {
                    if (following) {
                        sendUnfollowRequest()
                    } else {
                        sendFollowRequest()
                    }
                }
            }
        }
    }

    /**
     * Like the other setters below, this only affects holders created after the call.
     */
    fun setCoinFragment(coinFragment: CoinFragment) {
        this.fragment = coinFragment
    }

    fun setCoinModel(coinInfoModel: CoinInfoModel?) {
        this.coinInfoModel = coinInfoModel
    }

    fun setUserInfoModel(infoModel: CoinInfoItem?) {
        this.infoModel = infoModel
    }

    fun setCoinProfileId(profileId: String) {
        this.profileId = profileId
    }

    fun setCoinId(userId: String) {
        this.userId = userId
    }
}
