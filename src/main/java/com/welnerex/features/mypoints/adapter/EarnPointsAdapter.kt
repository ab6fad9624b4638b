/*
 * Shows a list of EventModel items in a RecyclerView, filling each row from item_earn_points with
 * the item's image, amount text, title and button text. Callers grow the list with addItem or
 * empty it with clear, and both redraw every row. Taps on a row's card area or its action button
 * go to the handler passed to setClickHandler. Setting a handler is optional: with none set, taps
 * do nothing.
 */
package com.welnerex.features.mypoints.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.ItemEarnPointsBinding
import com.welnerex.features.mypoints.model.EventModel

class EarnPointsAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * This list is public and mutable, so a caller that changes it directly must call
     * notifyDataSetChanged itself. The positions passed to bind index into this list.
     */
    var adapterDataList: MutableList<EventModel> = ArrayList()
    private var earnPointInterface: EarnPointInterface? = null

    interface EarnPointInterface {
        fun actionClick(eventModel: EventModel)
        fun cardClick(eventModel: EventModel)
    }

    fun setClickHandler(earnPointInterface: EarnPointInterface) {
        this.earnPointInterface = earnPointInterface
    }

    /**
     * Appends to the items already present rather than replacing them, so call clear first to
     * replace the list.
     */
    fun addItem(item: List<EventModel>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same layout, and viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EarnPointsViewHolder(
            (LayoutInflater.from(context)
                .inflate(R.layout.item_earn_points, parent, false))
        )

    }

    /**
     * The cast holds because onCreateViewHolder only ever creates EarnPointsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EarnPointsViewHolder).bind(position)
    }

    private fun setData(pointEvent: EventModel, binding: ItemEarnPointsBinding) {
        val imageUrl = pointEvent.imageUrl
        ImageLoader.loadRoundedImage(
            context,
            imageUrl,
            binding.coinThumbnail,
            -1
        )
        // A null field becomes an empty string, so a recycled row never keeps the previous item's
        // text.
        binding.tvSahiPoints.text = pointEvent.amountText ?: ""
        binding.tvTask.text = pointEvent.title ?: ""
        binding.btnAction.text = pointEvent.ctaText ?: ""
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    private inner class EarnPointsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ItemEarnPointsBinding.bind(itemView)
        fun bind(position: Int) {
            // Listeners are set again on every bind, so a recycled view reports the item now at
            // its position rather than the one it showed before.
            setData(adapterDataList[position], binding)
            listener(adapterDataList[position])
        }

        private fun listener(pointEvent: EventModel) {
            binding.viewPoints.setOnClickListener {
                // The handler is read when the tap happens, so a handler set after binding still
                // receives the click.
                earnPointInterface?.cardClick(pointEvent)
            }
            binding.btnAction.setOnClickListener {
                earnPointInterface?.actionClick(pointEvent)
            }
        }

    }

}
