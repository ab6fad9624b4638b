/*
 * Renders one invite row for each Double item and never reads the value itself. Each holder gets
 * the adapter's ProfileFragment, and tapping either the whole row or the mbInvite button calls
 * openInviteContact on it.
 */
package com.welnerex.features.dashboard.profile.adapter

import android.view.View
import androidx.fragment.app.Fragment
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.InviteFriendsLayoutBinding
import com.welnerex.features.dashboard.profile.fragment.ProfileFragment

class InviteFriendAdapter : BaseRecyclerViewAdapter<Double>() {

    /**
     * Must be set before any holder is created, because doCreateViewHolder copies it into each
     * holder and an unset lateinit throws.
     */
    lateinit var fragment: ProfileFragment
    override fun doCreateViewHolder(view: View): BaseViewHolder<Double> {
        return InviteFriendViewHolder(view).apply {
            fragment = this@InviteFriendAdapter.fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.invite_friends_layout
    }

    class InviteFriendViewHolder(itemView: View) : BaseViewHolder<Double>(itemView) {
        lateinit var fragment: Fragment
        val binding: InviteFriendsLayoutBinding = InviteFriendsLayoutBinding.bind(itemView)

        override fun bind(item: Double, position: Int) {
            // Listeners are reattached on every bind and replace the previous ones, so repeated
            // binds never stack duplicate handlers.
            itemView.setOnClickListener {
                (fragment as ProfileFragment).openInviteContact()
            }
            // The safe call skips this listener when the binding has no mbInvite view, leaving
            // only the row-wide click.
            binding.mbInvite?.setOnClickListener {
                (fragment as ProfileFragment).openInviteContact()
            }
        }

    }
}
