/*
 * Shows contact suggestions as invite cards in a RecyclerView list held by the base adapter. Each
 * view holder resolves the contact's display name, fills the card, and sends invite-button presses
 * to the listener it was given when it was created. The owning screen replaces the whole list
 * through filterAdapter or refreshItems. It drops a single row through removeItem, which
 * re-notifies the rows after it so their stored positions stay current.
 */
package com.welnerex.features.invitecontact.adapter

import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Utils
import com.welnerex.databinding.InviteContactCardBinding
import com.welnerex.features.invitefriend.model.ContactSuggestionModel

class InviteContactAdapter : BaseRecyclerViewAdapter<ContactSuggestionModel>() {

    var clickHandler: InviteContactListener? = null
    /**
     * Counts view holders as they are created; doCreateViewHolder increments it and logs the
     * value.
     */
    var count = 0

    override fun getLayoutId() = R.layout.invite_contact_card

    override fun doCreateViewHolder(view: View): BaseViewHolder<ContactSuggestionModel> {

        Log.e("Contact holding ", (count++).toString())
        // The handler is copied into the holder here, so clickHandler must be set before the list
        // starts creating holders; holders made earlier keep whatever value it had then.
        return InviteContactViewHolder(view, clickHandler)
    }

    fun clickHandler(clickHandler: InviteContactListener) {
        this.clickHandler = clickHandler
    }

    class InviteContactViewHolder(
        itemView: View,
        val clickHandler: InviteContactListener?
    ) :

        BaseViewHolder<ContactSuggestionModel>(itemView) {
        val binding: InviteContactCardBinding = InviteContactCardBinding.bind(itemView)
        override fun bind(item: ContactSuggestionModel, position: Int) {
            setData(item, position)
            listener(item, position)
        }

        private fun listener(contactModel: ContactSuggestionModel, position: Int) {

            binding.mbInvite.setOnClickListener {
                clickHandler?.inviteClick(contactModel, position)
            }
        }

        private fun setData(contactModel: ContactSuggestionModel, position: Int) {
            val context = binding.clContact.context
            // The name resolved from the raw contact data is what the card shows, even when the
            // model already carries a name of its own.
            val contactName = Utils.getContactName(context, contactModel.contactRaw)
            // Writes the resolved name into the model only when its name is missing, so the
            // initials below and any later reader of the model see a name.
            if (TextUtils.isEmpty(contactModel.name)) {
                contactModel.name = contactName
            }
            binding.mtFullName.text = contactName

            if (contactModel.friendsCountText != null) {
                binding.mtCommonFriend.text = contactModel.friendsCountText
                binding.mtCommonFriend.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the view's space in the layout.
                binding.mtCommonFriend.visibility = View.INVISIBLE
            }

            binding.mtCoinMessage.text =
                "earn ${contactModel.points} points"

            binding.mtInitial.text =
                Utils.getInitials(contactModel.name ?: "")

            // Enabled state and colours are set on both paths because a recycled holder still
            // carries the previous item's state.
            binding.mbInvite.isEnabled = !contactModel.disable
            binding.mbInvite.isClickable = !contactModel.disable

            if (contactModel.disable) {
                binding.mbInvite.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.mbInvite.context,
                        R.color.color_acb4c7
                    )
                )
                binding.mbInvite.setTextColor(
                    ContextCompat.getColor(
                        binding.mbInvite.context,
                        R.color.color_acb4c7
                    )
                )
            } else {
                binding.mbInvite.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.mbInvite.context,
                        R.color.color_1554F0
                    )
                )
                binding.mbInvite.setTextColor(
                    ContextCompat.getColor(
                        binding.mbInvite.context,
                        R.color.color_1554F0
                    )
                )
            }
        }

    }

    /**
     * Clears every row and hands the new list to the base class addItem, the same steps
     * refreshItems takes.
     */
    fun filterAdapter(item: List<ContactSuggestionModel>) {
        adapterDataList.clear()
        addItem(item)
    }

    fun refreshItems(list: List<ContactSuggestionModel>) {
        adapterDataList.clear()
        addItem(list)
    }

    fun removeItem(position: Int) {
        // A position at or past the end is ignored.
        if (adapterDataList.size > position) {
            adapterDataList.removeAt(position)
            notifyItemRemoved(position)
            // Rows from position onward re-bind so their click lambdas capture the shifted
            // positions; with 5 rows, removing row 1 leaves 4, and rows from index 1 refresh.
            notifyItemRangeChanged(position, adapterDataList.size)
        }
    }
}
