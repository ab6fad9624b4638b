/*
 * Shows invited contacts as remind cards with name, initials, points and expiry text. Each card
 * also has an expiry badge whose background colour depends on the seconds left. addInvitedContact
 * puts rows at the top, and removeItem takes them out. Both re-notify the shifted rows so the
 * position each holder passes to remindClick stays current. Reminder presses reach the
 * InvitedContactListener captured when the holder is built.
 */
package com.welnerex.features.invitecontact.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.RemindContactCardBinding
import com.welnerex.features.invitefriend.model.InviteModel

class InvitedContactAdapter : BaseRecyclerViewAdapter<InviteModel>() {

    var clickHandler: InvitedContactListener? = null

    override fun getLayoutId() = R.layout.remind_contact_card

    override fun doCreateViewHolder(view: View): BaseViewHolder<InviteModel> {
        return InvitedContactViewHolder(view, clickHandler)
    }

    fun clickHandler(clickHandler: InvitedContactListener) {
        this.clickHandler = clickHandler
    }

    class InvitedContactViewHolder(
        itemView: View,
        val clickHandler: InvitedContactListener?
    ) :

        BaseViewHolder<InviteModel>(itemView) {
        val binding: RemindContactCardBinding = RemindContactCardBinding.bind(itemView)
        override fun bind(item: InviteModel, position: Int) {
            setData(item)
            setUI(item)
            listener(item, position)
        }

        private fun setUI(item: InviteModel) {
            // The badge is recoloured only when its background is a GradientDrawable; any other
            // drawable is left as it is.
            if (binding.mtExpiry.background is GradientDrawable) {
                // mutate() gives this view its own drawable state, so setColor does not change
                // other views that share the same background resource.
                val background: GradientDrawable =
                    binding.mtExpiry.background.mutate() as GradientDrawable
                // More than three hours left to expire
                if ((item.secondsToExpire ?: 0) > 10800) {
                    background.setColor(
                        ContextCompat.getColor(
                            binding.mtExpiry.context,
                            R.color.color_fea622
                        )
                    )
                } else {
                    // Reached when secondsToExpire is null, which counts as 0, or at most 10800;
                    // exactly 10800 lands here, while 10801 takes the first colour.
                    background.setColor(
                        ContextCompat.getColor(
                            binding.mtExpiry.context,
                            R.color.color_ff725e
                        )
                    )
                }
            }
        }

        private fun listener(contactModel: InviteModel, position: Int) {

            binding.mbRemind.setOnClickListener {
                // The position is fixed at bind time, which is why addInvitedContact and
                // removeItem re-notify the rows they shift.
                clickHandler?.remindClick(contactModel, position)
            }
        }

        private fun setData(contactModel: InviteModel) {
            binding.mtFullName.text = contactModel.name
            binding.mtCoinMessage.text =
                "earn ${contactModel.points} points"
            binding.mtInitial.text = contactModel.nameInitials
            binding.mtExpiry.text = contactModel.expiryText
        }

    }

    fun addInvitedContact(inviteModel: InviteModel) {
        // Every existing row moves down by one, so rows 1 to the end re-bind; with 3 rows before,
        // the size becomes 4 and rows 1 to 3 refresh with their new positions.
        adapterDataList.add(0, inviteModel)
        notifyItemInserted(0)
        notifyItemRangeChanged(1, adapterDataList.size - 1)
    }

    fun removeItem(position: Int) {
        // Positions past the end are ignored; later rows re-bind so their captured positions match
        // their new indexes.
        if (adapterDataList.size > position) {
            adapterDataList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, adapterDataList.size)
        }
    }
}
