/*
 * Shows exactly one invite row in a RecyclerView, since the item count is fixed at 1 whatever data
 * the base adapter holds. Taps on its invite-friends text go to onItemClickListener with a null
 * item and position 0.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.view.View
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.OnItemClickListener
import com.welnerex.databinding.InviteEarlyAccessBinding

class InviteEarlyAccessAdapter : BaseRecyclerViewAdapter<Any?>() {
    var onItemClickListener: OnItemClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.invite_early_access
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<Any?> {
        return object : BaseViewHolder<Any?>(view) {
            val binding = InviteEarlyAccessBinding.bind(view)
            override fun bind(item: Any?, position: Int) {
                binding.txtInviteFriends.setOnClickListener {
                    // If no listener has been set, the tap does nothing.
                    onItemClickListener?.onItemClickListener(null, 0)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return 1
    }
}
