/*
 * Lists users with a rounded profile photo, full name, "@"-prefixed user name and an optional
 * small badge. Tapping a row passes its UserInfoModel to DiscoverInterface. As in the other list
 * adapters, addItems appends, clear empties the list, and both refresh the whole list. The click
 * handler is copied into each holder when the holder is created, so setClickHandler must be called
 * before holders exist.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.ItemDiscoverPeopleBinding
import com.welnerex.features.login.userinfo.models.UserInfoModel

class DiscoverPeopleAdapter : RecyclerView.Adapter<BaseViewHolder<in UserInfoModel>>() {

    var discoverInterface: DiscoverInterface? = null
    var adapterDataList: MutableList<UserInfoModel> = mutableListOf()

    fun setClickHandler(discoverInterface: DiscoverInterface) {
        this.discoverInterface = discoverInterface
    }

    fun addItems(item: List<UserInfoModel>) {
        adapterDataList.addAll(item)
        // Repeated calls add items without removing any, so replacing the list needs clear first.
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserInfoModel> {
        // The current discoverInterface is copied into the holder; setting a new one later does
        // not reach holders that already exist.
        return DiscoverPeopleViewHolder(
            ItemDiscoverPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            discoverInterface
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in UserInfoModel>, position: Int) {
        if (adapterDataList.isNotEmpty()) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int = adapterDataList.size

    class DiscoverPeopleViewHolder(
        val binding: ItemDiscoverPeopleBinding,
        private val discoverInterface: DiscoverInterface?
    ) : BaseViewHolder<UserInfoModel>(binding.root) {

        override fun bind(item: UserInfoModel, position: Int) {
            // The ic_profile drawable is used as the placeholder. The corner radius is the dp_16
            // dimension converted to pixels and truncated to an Int.
            ImageLoader.loadRoundedImage(
                binding.imgProfile.context,
                item.smallImgUrl,
                binding.imgProfile,
                R.drawable.ic_profile,
                binding.imgProfile.resources.getDimension(R.dimen.dp_16).toInt()
            )
            binding.txtName.text = item.fullName
            binding.txtUserName.text = "@" + item.userName

            // The whole row container, not just the photo or name, responds to taps.
            binding.clPeople.setOnClickListener {
                discoverInterface?.searchClick(item)
            }

            // Load the small badge image only if the smallBadgeUrl is available
            if (item.badgeDetails?.smallBadgeUrl != null) {
                // Visibility is set in both branches because a recycled holder would otherwise
                // keep the badge state of the row it showed before.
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
                // If the smallBadgeUrl is not available, hide the ImageView
                binding.ivSmallBadge.visibility = View.GONE
            }
        }
    }
}
