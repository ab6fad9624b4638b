/*
 * Renders one discover section of top experts: each DiscoverSectionDto becomes a header plus a
 * horizontal list drawn by a fresh TopExpertAdapter. The adapter hands its constructor values to
 * every ViewHolder, which is also the follow listener for the inner list, so single follows and
 * "follow all" both pass through it before reaching the outer followClickListener. The same text
 * view serves as the filter trigger and the follow-all button, and a counter of unfollowed experts
 * decides when that button turns into "following" and fades out. Filter choices from the popup are
 * stored on the holder and reported through OnTopExpertFilterChangedListener.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.annotation.SuppressLint
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Utils
import com.welnerex.databinding.DiscoverSectionBinding
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSectionDto
import com.welnerex.features.dashboard.discover.models.TopExpert
import com.welnerex.features.login.userinfo.models.BadgeDetails
import com.welnerex.firebase.WelneRexRemoteConfig
import com.welnerex.utility.EqualSpacingItemDecoration

class TopExpertSectionAdapter(
    private var positionInParentAdapter: Int,
    private var defaultFilter: String?,
    private var filterChangedListener: OnTopExpertFilterChangedListener?,
    private var followClickListener: TopExpertAdapter.TopExpertFollowClickListener?,
    private var cardClickListener: TopExpertAdapter.TopExpertCardClickListener,
) : BaseRecyclerViewAdapter<DiscoverSectionDto>() {

    override fun getLayoutId() = R.layout.discover_section

    /**
     * Each holder gets its own copy of defaultFilter, so a filter chosen in one holder is not seen
     * by the adapter or by other holders.
     */
    override fun doCreateViewHolder(view: View): BaseViewHolder<DiscoverSectionDto> {
        return ViewHolder(
            view,
            positionInParentAdapter,
            defaultFilter,
            filterChangedListener,
            followClickListener,
            cardClickListener
        )
    }

    /**
     * Implements the follow listener itself so it can count follows from the inner list before
     * forwarding them.
     */
    private class ViewHolder(
        itemView: View,
        val positionInParentAdapter: Int,
        var defaultFilter: String?,
        val filterChangedListener: OnTopExpertFilterChangedListener?,
        val followClickListener: TopExpertAdapter.TopExpertFollowClickListener?,
        val cardClickListener: TopExpertAdapter.TopExpertCardClickListener,
    ) : BaseViewHolder<DiscoverSectionDto>(itemView), TopExpertAdapter.TopExpertFollowClickListener {

        val binding = DiscoverSectionBinding.bind(itemView)
        /**
         * Set from the expert list on each bind and decremented on each single follow; it can go
         * below zero.
         */
        private var numberOfUnfollowedUsers = 0

        /**
         * The visibility and click handler given to txtFilter here are later replaced by
         * setupFollowAllButton, called through showTopExpertListForFilter, so the follow-all state
         * is what stays on screen.
         */
        override fun bind(item: DiscoverSectionDto, position: Int) {
            binding.txtTapClick.isVisible = false
            binding.txtTopSahiFolioHeader.text = item.header ?: ""
            binding.txtFilter.isVisible = !CollectionUtils.isEmpty(item.filters)
            binding.txtFilter.setOnClickListener {
                item.filters?.apply {
                    inflateFilterPopUp(
                        it,
                        this,
                        item,
                        positionInParentAdapter
                    )
                }
            }
            binding.recyclerView.apply {
                val layoutManager = LinearLayoutManager(binding.recyclerView.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                this.layoutManager = layoutManager
                // Holders are recycled, so the check stops the 32dp spacing decoration from being
                // added again on every bind.
                if (binding.recyclerView.itemDecorationCount == 0) {
                    addItemDecoration(EqualSpacingItemDecoration((32 * resources.displayMetrics.density).toInt(), 0))
                }
                showTopExpertListForFilter(item, defaultFilter)
            }
        }

        /**
         * Reads item.experts directly and does not use defaultFilter; a null expert list gives an
         * empty adapter.
         */
        private fun showTopExpertListForFilter(
            item: DiscoverSectionDto,
            defaultFilter: String? = null
        ) {
            val topExpertList = item.experts ?: arrayListOf()
            setupFollowAllButton(item, topExpertList)
            // Passing this as the follow listener sends inner-list follows to onTopExpertFollowed.
            binding.recyclerView.adapter = TopExpertAdapter(
                item.event ?: "",
                cardClickListener,
                this
            ).apply {
                addItems(topExpertList)
            }
        }

        /**
         * Picks the value group at the index of the chosen filter and maps its entries to
         * TopExpert, with empty strings, 0, false and blank badge details standing in for nulls.
         * With filters ["A","B"] and defaultFilter "B" the group at index 1 is used; an index
         * outside values gives an empty list, and null values gives listOf().
         */
        private fun getTopExpertListForFilter(
            data: DiscoverSectionDto,
            defaultFilter: String? = null
        ): List<TopExpert> {

            data.values?.apply {
                val topExpertDtoList = this
                val experts = mutableListOf<TopExpert>()

                val position = getFilterPosition(data.filters, defaultFilter)
                if (position >= 0 && position < topExpertDtoList.size) {

                    topExpertDtoList[position].values?.apply {
                        this.forEach {
                            experts.add(
                                TopExpert(
                                    it.userId ?: "",
                                    it.imageUrl ?: "",
                                    it.fullName ?: "",
                                    it.followersCount ?: 0,
                                    it.following ?: false,
                                    it.badgeDetails ?: BadgeDetails("", "", "", "", "")
                                )
                            )
                        }
                    }
                }
                return experts
            }

            return listOf()
        }

        /**
         * Returns the index of the first exact match. A null filter, a null list or no match all
         * give 0, so the first group is the fallback.
         */
        private fun getFilterPosition(filterList: ArrayList<String>?, defaultFilter: String? = null): Int {
            defaultFilter?.apply {
                filterList?.forEachIndexed { index, it ->
                    if (it == defaultFilter) {
                        return index
                    }
                }
            }
            return 0
        }

        @SuppressLint("RestrictedApi")
        private fun inflateFilterPopUp(
            txtFilter: View,
            filters: List<String>,
            data: DiscoverSectionDto,
            positionInParentAdapter: Int
        ) {
            // The theme wrapper applies PopMenuStyle to the popup without changing the view's own
            // context.
            val wrapper = ContextThemeWrapper(binding.txtFilter.context, R.style.PopMenuStyle)
            val popup = PopupMenu(wrapper, txtFilter)
            filters.forEach {
                popup.menu.add(it)
            }

            // The menu title is the filter string itself. Returning true marks the click as
            // handled.
            popup.setOnMenuItemClickListener {
                val filter = it.title.toString()
                // Kept so later binds of this holder use the chosen filter.
                defaultFilter = filter
                showTopExpertListForFilter(data, filter)
                filterChangedListener?.onTopExpertFilterChanged(
                    filter,
                    positionInParentAdapter,
                    data
                )
                true
            }
            popup.show()
        }

        override fun onTopExpertFollowed(id: String) {
            followClickListener?.onTopExpertFollowed(id)
            // With two unfollowed experts, the first follow leaves 1 and nothing changes; the
            // second leaves 0 and the button switches to "following". Values below zero also
            // trigger it.
            numberOfUnfollowedUsers--
            if (numberOfUnfollowedUsers < 0 || numberOfUnfollowedUsers == 0) {
                animateFollowAllButton()
            }
        }


        // The filter view is reused as the "follow all" button.
        private fun setupFollowAllButton(
            item: DiscoverSectionDto,
            experts: List<TopExpert>
        ) {
            // Clears the drawables that the filter style may have left on the shared view.
            binding.txtFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.txtFilter.text = binding.txtFilter.context.getString(R.string.follow_all)
            binding.txtFilter.background = binding.txtFilter.context?.let {
                ContextCompat.getDrawable(it, R.drawable.rounded_corner_color_1554f0_12dp)
            }
            binding.txtFilter.setTextColor(
                ContextCompat.getColor(
                    binding.txtFilter.context,
                    R.color.color_ffffff
                )
            )

            // The snapshot is taken at setup, so the ids sent on click are the experts that were
            // unfollowed when the list was bound.
            val unFollowedUsers = experts.filter { !it.following }
            numberOfUnfollowedUsers = unFollowedUsers.size
            fetchFollowAllButtonSettings()

            // A click with no unfollowed experts does nothing.
            binding.txtFilter.setOnClickListener {
                val payload = unFollowedUsers.map { it.userId }.toTypedArray()
                if (payload.isNotEmpty()) {
                    Utils.trackEvent(
                        "followed","click","discover",
                        Utils.appendTrackingOrigin(
                            Utils.appendTrackingOrigin(
                                "discover", "follow_all_top_experts"), "followed"),
                        null,
                        "follow_all_top_experts")
                    followClickListener?.onAllTopExpertsFollowed(payload)
                    animateFollowAllButton()
                    // Updates the shared TopExpert objects in place so the new adapter shows every
                    // card as followed with its count raised by one, without reloading data.
                    experts.forEach {
                        if (!it.following) {
                            it.following = true
                            it.followersCount += 1
                        }
                    }
                    binding.recyclerView.adapter = TopExpertAdapter(
                        item.event ?: "",
                        cardClickListener,
                        this
                    ).apply {
                        addItems(experts)
                    }
                }
            }
        }

        /**
         * The remote-config flag overrides everything; when it is on, the button shows only while
         * at least one expert is still unfollowed.
         */
        private fun fetchFollowAllButtonSettings() {
            val isFollowAllEnabled = WelneRexRemoteConfig.getFollowAll()

            if (!isFollowAllEnabled) {
                binding.txtFilter.isVisible = false
            } else {
                binding.txtFilter.isVisible = numberOfUnfollowedUsers > 0
            }
        }

        private fun animateFollowAllButton() {
            binding.txtFilter.text = binding.txtFilter.context.getString(R.string.following)
            // Removing the listener stops a second follow-all request while the fade runs or after
            // it ends.
            binding.txtFilter.setOnClickListener(null)
            binding.txtFilter.setTextColor(
                ContextCompat.getColor(
                    binding.txtFilter.context,
                    R.color.color_abb6c7
                )
            )
            AnimationUtils.loadAnimation(binding.txtFilter.context, R.anim.fade_out_button)
                .apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {}

                        // Hiding at the end keeps the view gone once the fade-out finishes.
                        override fun onAnimationEnd(animation: Animation) {
                            binding.txtFilter.isVisible = false
                        }

                        override fun onAnimationStart(animation: Animation) {}
                    })
                }.also {
                    binding.txtFilter.startAnimation(it)
                }
        }

        /**
         * Forwarded unchanged; the counter and button are handled in setupFollowAllButton's click
         * instead.
         */
        override fun onAllTopExpertsFollowed(ids: Array<String>) {
            followClickListener?.onAllTopExpertsFollowed(ids)
        }
    }

    /**
     * Lets the parent record the chosen filter for the section at the given position.
     */
    interface OnTopExpertFilterChangedListener {
        fun onTopExpertFilterChanged(
            filter: String,
            positionInParentAdapter: Int,
            data: DiscoverSectionDto
        )
    }
}
