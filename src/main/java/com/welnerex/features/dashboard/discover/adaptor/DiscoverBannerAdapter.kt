/*
 * Displays a fixed list of banner images and reports taps on them. onCreateViewHolder inflates one
 * banner item per holder, and onBindViewHolder passes each BannerModel to the holder's setImage.
 * setImage sizes the image view from the device screen width, starts a Glide load, and installs
 * the click callback. The inner holder calls the adapter's listener directly.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.welnerex.R
import com.welnerex.core.utils.dpToPx
import com.welnerex.features.dashboard.discover.domain.model.BannerModel

class DiscoverBannerAdapter(
    private val sliderItems: List<BannerModel>,
    private val listener: DiscoverBannerClickListener
) : RecyclerView.Adapter<DiscoverBannerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.discover_banner_item, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = sliderItems[position]
        data?.let {
            holder.setImage(it)
        }
    }

    override fun getItemCount(): Int = sliderItems.size

    interface DiscoverBannerClickListener {
        fun onDiscoverBannerClicked(bannerDetail: BannerModel)
    }

    /**
     * Declared inner so that each holder can reach the adapter's listener without keeping its own
     * copy.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBanner: AppCompatImageView = itemView.findViewById(R.id.ivBanner)

        fun setImage(sliderItem: BannerModel) {
            // These system display metrics describe the whole device screen, not the width of the
            // parent view or window.
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenWidth = displayMetrics.widthPixels

            // The two 24dp margins, 48dp in total, are taken off the screen width.
            val verticalPaddingsDp = 24 + 24
            val horizontalPaddingsPx = verticalPaddingsDp.dpToPx()
            val bannerWidthPx = screenWidth - horizontalPaddingsPx
            // The height keeps a 13:5 width-to-height ratio, and integer division truncates it.
            // For example, a 1080px screen where 48dp converts to 144px gives a width of 936 and a
            // height of 936*5/13 = 360.
            val desiredBannerHeightPx = (bannerWidthPx * 5) / 13

            // The height is written into the existing layout params before the load starts, so
            // every recycled holder is resized on each bind.
            ivBanner.layoutParams.height = desiredBannerHeightPx

            // Glide's RoundedCorners radius is in pixels, not dp, so the corners look smaller on
            // denser screens.
            val requestOptions = RequestOptions().transform(RoundedCorners(24))

            // A missing imgUrl or png is turned into an empty string, not passed as null.
            Glide.with(itemView.context)
                .load(sliderItem.imgUrl?.png.orEmpty())
                .transition(
                    DrawableTransitionOptions.withCrossFade(
                        DrawableCrossFadeFactory.Builder()
                            .setCrossFadeEnabled(true)
                            .build()
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(ivBanner)

            // The click listener is replaced on every bind, so a recycled view reports the banner
            // it currently shows.
            ivBanner.setOnClickListener {
                listener.onDiscoverBannerClicked(sliderItem)
            }
        }
    }
}
