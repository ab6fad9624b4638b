/*
 * Shows notifications in a RecyclerView, with each card bound by a NotificationViewHolder.
 * updateAdapterType stores the filter and list and passes the list to the base adapter, and
 * removeItem deletes one entry by id and then re-adds the whole list. The adapter keeps every
 * holder it creates so that setCount can push a new count to them. That count decides which
 * positions get a highlighted background. Taps go to the NotificationAction set through
 * setClickHandler, which must be set before holders are created.
 */
package com.welnerex.features.notification.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.NotificationCardBinding
import com.welnerex.features.notification.model.NotificationModel
import com.welnerex.utility.AppUtility

class NotificationAdapter(context: Context) : BaseRecyclerViewAdapter<NotificationModel>() {
    var filter: String? = null
    var countNoti: Int? =0
    lateinit var list: ArrayList<NotificationModel>
    var notificationAction: NotificationAction? = null
    var context: Context? = context

    fun setClickHandler(notificationAction: NotificationAction) {
        this.notificationAction = notificationAction
    }

    /**
     * Holds every holder created so far, so that setCount can reach holders that are already on
     * screen.
     */
    private val holders = ArrayList<NotificationViewHolder>()

    /**
     * filter, countNoti and notificationAction are copied into each holder when it is created.
     * Later changes to filter and notificationAction reach only holders created afterwards;
     * setCount also updates existing holders.
     */
    override fun doCreateViewHolder(view: View): BaseViewHolder<NotificationModel> {
        return NotificationViewHolder(view, context, filter, countNoti, notificationAction).also { holders.add(it) }
    }

    override fun getLayoutId(): Int = R.layout.notification_card

    fun setCount(count: Int) {
        countNoti = count
        holders.forEach { it.count = count }
    }

    /**
     * Call this before removeItem, because list is lateinit and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun updateAdapterType(filter: String, list: ArrayList<NotificationModel>) {
        this.filter = filter
        this.list = list
        addItem(this.list)
    }

    /**
     * The ids are compared as strings. When no item matches, the index is -1 and nothing changes.
     */
    fun removeItem(notificationId: String) {
        val notificationIndex = getNotificationIndex(notificationId)
        if (notificationIndex != -1) {
            list.removeAt(notificationIndex)
            clear()
            addItem(list)
        }
    }

    private fun getNotificationIndex(notificationId: String): Int {
        // Items with a null id never match, because the null on the left is not equal to a
        // non-null String.
        return list.indexOfFirst { it.id?.toString() == notificationId }
    }

    class NotificationViewHolder(
        itemView: View,
        val context: Context?,
        val filter: String?,
        var count:Int?,
        val notificationAction: NotificationAction?,
    ) : BaseViewHolder<NotificationModel>(itemView) {
        val binding = NotificationCardBinding.bind(itemView)
        override fun bind(item: NotificationModel, position: Int) {
            setData(item, position)
            clickListener(context, item)
        }

        private fun clickListener(context: Context?, notificationModel: NotificationModel) = with(binding) {
            clNotification.setOnClickListener {
                notificationAction?.notificationClick(notificationModel,absoluteAdapterPosition)
            }
            // Holders are recycled, so the image and the circle background are reset before the
            // icon is chosen. This keeps the previous item's icon or tint from showing through.
            binding.ivNotification.setImageDrawable(null)
            ivNotification.background = ContextCompat.getDrawable(ivNotification.context, R.drawable.custom_circle_bg)
            ivNotification.setImageDrawable(ContextCompat.getDrawable(ivNotification.context, R.drawable.ic_logo))

            notificationModel.iconUrl?.let {
                ImageLoader.loadCircularImage(ivNotification.context, it, ivNotification, R.drawable.ic_logo)
                ivNotification.setBackgroundResource(0)
            } ?: run {
                if (ivNotification.background is GradientDrawable) {
                    // mutate() gives this view its own copy of the drawable, so the random colour
                    // does not spread to other views that share the same resource.
                    val drawable = ivNotification.background?.mutate() as GradientDrawable
                    context?.let {
                        drawable.setColor(ContextCompat.getColor(it, AppUtility.getRandomColor()))
                    }
                    ivNotification.background = drawable
                }
            }
        }

        private fun setData(item: NotificationModel, position: Int): Unit = with(binding) {
            item.message?.let {
                mtContent.visibility = View.VISIBLE
                mtTitle.text = item.title
            }

            ivNotifi.setImageDrawable(null)
            ivNotifi.visibility = View.GONE
            mtContent.text = item.message
            mtTitle.text = item.title
            tvDate.text = "${item.publishedAt?.text} ago"
            mtTitle.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (item.imgUrl != "" && item.imgUrl != null) {
                ivNotifi.visibility = View.VISIBLE
                ImageLoader.loadImage(ivNotifi.context, item.imgUrl ?: "", ivNotifi, -1)
            }
            // When count is set, the block below overwrites this colour for every position.
            if (item.acknowledged == true)
                clNotification.setBackgroundColor(ContextCompat.getColor(clNotification.context, R.color.white))
            else
                clNotification.setBackgroundColor(ContextCompat.getColor(clNotification.context, R.color.color_f5f5f5))

            // Positions below count get the highlight. For example, with count = 3, positions 0 to
            // 2 use color_f5f7fb and position 3 onward is white, whatever acknowledged says.
            count?.let {
                if(position<it)
                    clNotification.setBackgroundColor(ContextCompat.getColor(clNotification.context, R.color.color_f5f7fb))
                else
                    clNotification.setBackgroundColor(ContextCompat.getColor(clNotification.context, R.color.white))
            }
        }

    }
}
