/*
 * Shows a fixed list of banners in a RecyclerView, inflating one play_banner_item row per entry.
 * Each bind loads the banner image with Glide, using rounded corners and a cross-fade, and routes
 * taps to the FeedTopBannerClickListener given at construction. It also sets the image height from
 * the screen width.
 */
package com.welnerex.features.dashboard.play.adapter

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
import com.welnerex.features.dashboard.feed.models.OnBoardingBanners

class BannerAdapter(
    private val sliderItems: List<OnBoardingBanners>,
    private val listener: FeedTopBannerClickListener
) :
    RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.play_banner_item, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The list's element type is non-null, so the let block runs for every position that
        // getItemCount reports.
        sliderItems[position]?.let { viewHolder.setImage(it) }
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: AppCompatImageView = itemView.findViewById(R.id.img_top_banner)

        fun setImage(sliderItem: OnBoardingBanners) {
            val options = RequestOptions().transform(RoundedCorners(24))

            Glide
                .with(itemView.context)
                .load(sliderItem.imgUrl?.png ?: "")
                .transition(
                    DrawableTransitionOptions.withCrossFade(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(imageView)

            // The listener is set again on every bind, so a recycled holder reports the banner it
            // currently shows.
            imageView.setOnClickListener {
                listener.onFeedTopBannerClicked(sliderItem)
            }

            // The system resources give the full display width, not the parent RecyclerView's
            // width.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val imgWidth = (screenWidth - (48.dpToPx())) // screen width minus 48dp
            // For example, if the screen is 1080px wide and 48dp converts to 144px, the width is
            // 936 and the height is 936*5/13 = 360 after integer truncation.
            val imgHeight =
                imgWidth * 5 / 13 // 13:5 aspect ratio

            imageView.layoutParams.height = imgHeight
        }
    }

    interface FeedTopBannerClickListener {
        fun onFeedTopBannerClicked(bannerDetail: OnBoardingBanners)
    }
}
