/*
 * Lists past invitations as cards, each showing name, status and invite date. A re-invite button
 * appears only on expired entries. Presses on that button go to the InviteHistoryListener captured
 * when the holder is built, together with the row's position. removeItem drops one row and
 * re-binds the rows after it.
 */
package com.welnerex.features.invitecontact.adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Utils
import com.welnerex.databinding.InviteHistoryCardBinding
import com.welnerex.features.invitecontact.model.InviteHistoryModel

class InviteHistoryAdapter : BaseRecyclerViewAdapter<InviteHistoryModel>() {

    var clickHandler: InviteHistoryListener? = null
    var count = 0

    override fun getLayoutId() = R.layout.invite_history_card

    override fun doCreateViewHolder(view: View): BaseViewHolder<InviteHistoryModel> {

        // The handler is copied into the holder here, so clickHandler must be set before holders
        // exist.
        return InviteContactViewHolder(view, clickHandler)
    }

    fun clickHandler(clickHandler: InviteHistoryListener) {
        this.clickHandler = clickHandler
    }

    class InviteContactViewHolder(
        itemView: View,
        val clickHandler: InviteHistoryListener?
    ) :

        BaseViewHolder<InviteHistoryModel>(itemView) {
        val binding: InviteHistoryCardBinding = InviteHistoryCardBinding.bind(itemView)
        override fun bind(item: InviteHistoryModel, position: Int) {
            setData(item, position)
            listener(item, position)
        }

        private fun listener(contactModel: InviteHistoryModel, position: Int) {

            binding.mbInvite.setOnClickListener {
                clickHandler?.inviteClick(contactModel, position)
            }
        }

        private fun setData(model: InviteHistoryModel, position: Int) {

            binding.mtFullName.text = model.name

            binding.mtStatus.text = model.status

            // Parses inviteAt with a pattern in which Z is a quoted literal, then renders it as
            // two-digit day, short month name and four-digit year.
            binding.mtDate.text = Utils.formatDateAndTime(
                model.inviteAt,
                currentFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                format = "dd MMM yyyy"
            )

            // Re-invite is offered only for expired invitations
            binding.mbInvite.isVisible = model.expired

            // Status colour is set in both branches because a recycled holder would otherwise keep
            // the previous row's colour.
            if (model.expired) {
                binding.mtStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.mtStatus.context,
                        R.color.color_ff725e
                    )
                )
            } else {
                binding.mtStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.mtStatus.context,
                        R.color.color_00B9A3
                    )
                )
            }
        }

    }

    fun removeItem(position: Int) {
        // Positions past the end are ignored; the rows after the removed one re-bind so the
        // position passed to inviteClick matches their new index.
        if (adapterDataList.size > position) {
            adapterDataList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, adapterDataList.size)
        }
    }
}
