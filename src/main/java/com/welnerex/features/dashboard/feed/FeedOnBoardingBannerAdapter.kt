/*
 * Binds a fixed list of onboarding banners to RecyclerView rows, one image per item. Each row's
 * image is fetched by Glide from the banner's png URL with rounded corners, a cross-fade and full
 * disk caching. A tap on the image goes to the listener the adapter was built with, carrying that
 * row's banner.
 */
package com.welnerex.features.dashboard.feed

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
import com.welnerex.features.dashboard.feed.models.OnBoardingBanners

/**
 * The list is read by position and never changed here, so item count and binding follow it
 * exactly; one listener serves every row.
 */
class FeedOnBoardingBannerAdapter(private val sliderItems: List<OnBoardingBanners>, private val listener: FeedTopBannerClickListener) :
    RecyclerView.Adapter<FeedOnBoardingBannerAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.feed_on_boarding_top_banner_item, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Elements are typed non-null, so the let body runs for every position.
        sliderItems[position]?.let { holder.setImage(it) }
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    inner class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val imageView: AppCompatImageView = itemView.findViewById(R.id.img_top_banner)

        fun setImage(sliderItem: OnBoardingBanners) {
            // RoundedCorners takes pixels, so 24 is a radius in px, not dp.
            val requestOption: RequestOptions = RequestOptions().transform(RoundedCorners(24))
            val context = itemView.context
            // A banner with no url or no png is still loaded, as an empty string, rather than
            // skipped.
            Glide.with(context).load(sliderItem.imgUrl?.png ?: "")
                .transition(DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build())
                ).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOption)
                .into(imageView)
            // The listener is set again on every bind, so a recycled holder reports the banner it
            // now shows, not the one it first showed.
            imageView.setOnClickListener {
                listener.onFeedTopBannerClicked(sliderItem)
            }
        }
    }

    interface FeedTopBannerClickListener {
        fun onFeedTopBannerClicked(bannerDetail: OnBoardingBanners)
    }
}
