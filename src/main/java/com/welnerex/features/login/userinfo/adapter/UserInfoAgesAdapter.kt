/*
 * Lists age groups as selectable cards. Tapping a card sends the group's name and position to the
 * listener and outlines that card. When a row is bound, it is outlined if its name equals the
 * adapter's selectedAge. Calling selectedAge only stores the value, so visible rows change only
 * when they are rebound.
 */
package com.welnerex.features.login.userinfo.adapter

import android.view.View
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.ItemSelectAgeBinding
import com.welnerex.features.login.userinfo.models.AgeGroups

class UserInfoAgesAdapter : BaseRecyclerViewAdapter<AgeGroups>() {

    var clickHandler: UserAgesListener? = null
    var selectedAge: String = ""
    var count = 0

    override fun getLayoutId() = R.layout.item_select_age

    override fun doCreateViewHolder(view: View): BaseViewHolder<AgeGroups> {
        // The holder reads the adapter's current selection each time it binds.
        return AgeGroupViewHolder(view, clickHandler, selectedAge)
    }

    fun selectedAge(age: String) {
        this.selectedAge = age
    }

    fun clickHandler(clickHandler: UserAgesListener) {
        this.clickHandler = clickHandler
    }

    /**
     * A position at or past the end is ignored. After a removal, the following rows are rebound so
     * that they pick up their shifted positions.
     */
    fun removeItem(position: Int) {
        if (adapterDataList.size > position) {
            adapterDataList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, adapterDataList.size)
        }
    }

    /**
     * This is an inner class so that binding can read the adapter's current selection. Its own
     * selectedAge parameter is only a copy taken when the holder is created.
     */
    inner class AgeGroupViewHolder(
        itemView: View,
        val clickHandler: UserAgesListener?,
        val selectedAge: String
    ) :
        BaseViewHolder<AgeGroups>(itemView) {
        val binding = ItemSelectAgeBinding.bind(itemView)

        override fun bind(item: AgeGroups, position: Int) {
            setData(item, position)
            listener(item, position)
        }

        private fun listener(model: AgeGroups, position: Int) {
            binding.layoutMain.setOnClickListener {
                clickHandler?.selectAge(model.name, position)
                // Only the tapped card is outlined here, and the previously selected card keeps
                // its stroke until it is rebound.
                binding.mcAge.strokeWidth = 2
            }
        }

        private fun setData(model: AgeGroups, position: Int) {
            binding.title.text = model.type
            // The stroke is cleared first so that a recycled view does not keep the outline of the
            // row it showed before.
            binding.mcAge.strokeWidth = 0
            // For example, if the adapter's selectedAge is set to a group's name, only the row
            // with that name is outlined the next time it is bound.
            if (this@UserInfoAgesAdapter.selectedAge == model.name) {
                binding.mcAge.strokeWidth = 2
            }
        }
    }
}
