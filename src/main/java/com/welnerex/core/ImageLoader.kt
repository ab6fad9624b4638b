/*
 * Starts fire-and-forget Glide loads into image views and a button icon, and each function returns
 * at once, doing nothing, when its context is null. The URL and bitmap loaders share
 * placeholderIfAny, so one drawable resource serves as both placeholder and error image. The two
 * CustomTarget loaders set the result on the view themselves rather than through Glide's view
 * target.
 */
package com.welnerex.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.RawRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton

/**
 * Loads images with Glide. A placeholder of -1 means none.
 */
object ImageLoader {

    /**
     * Errors show the same resource as the placeholder; with -1 the builder is returned unchanged.
     */
    private fun <T> RequestBuilder<T>.placeholderIfAny(placeHolder: Int): RequestBuilder<T> =
        if (placeHolder != -1) placeholder(placeHolder).error(placeHolder) else this

    fun loadImage(context: Context?, imageUrl: String?, imageView: ImageView, placeHolder: Int = -1) {
        context ?: return
        Glide.with(context).load(imageUrl).placeholderIfAny(placeHolder).into(imageView)
    }

    /**
     * round is used only as the placeholder and error resource; circleCrop alone shapes the image.
     */
    fun loadCircularImage(activityContext: Context?, imageUrl: String?, imageView: ImageView, round: Int = -1) {
        activityContext ?: return
        Glide.with(activityContext).load(imageUrl).circleCrop().placeholderIfAny(round).into(imageView)
    }

    fun loadRoundedImage(
        context: Context?,
        imageUrl: String?,
        imageView: ImageView,
        errorDrawable: Int,
        radius: Int = 16
    ) {
        context ?: return
        // CenterCrop runs before the corners are rounded. A radius of 0 or less becomes 1, since
        // RoundedCorners rejects non-positive radii; for example -4 becomes 1.
        Glide.with(context).load(imageUrl).transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))
            .placeholderIfAny(errorDrawable).into(imageView)
    }

    /**
     * A null placeholder becomes -1, so no placeholder is set; the radius is passed as given.
     */
    fun loadRoundedImage(context: Context?, imageUrl: String?, imageView: ImageView, placeHolder: Int?, roundedRadius: Int) =
        loadRoundedImage(context, imageUrl, imageView, placeHolder ?: -1, roundedRadius)

    fun loadRoundedImageFromBitmap(context: Context?, bitmap: Bitmap, imageView: ImageView, placeHolder: Int, radius: Int) {
        context ?: return
        Glide.with(context).load(bitmap).transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))
            .placeholderIfAny(placeHolder).into(imageView)
    }

    /**
     * Loads the image as a bitmap first and then sets it on the view.
     */
    fun loadRoundedImageAsBitmap(context: Context?, imageUrl: String?, imageView: ImageView, placeHolder: Int) {
        context ?: return
        // The radius is fixed at 16. The target below is built without a size, so Glide loads the
        // image at its original size rather than the view's.
        Glide.with(context).asBitmap().load(imageUrl).transform(CenterCrop(), RoundedCorners(16))
            .placeholderIfAny(placeHolder)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                }

                // Glide may reuse the bitmap once the load is cleared, so the view must stop
                // showing it, and the placeholder takes its place.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            })
    }

    fun loadImageGif(context: Context?, @RawRes gif: Int, imageView: ImageView) {
        context ?: return
        Glide.with(context).asGif().load(gif).into(imageView)
    }

    /**
     * Sets the image as the button's icon.
     */
    fun loadImageAsBitmapButton(context: Context?, imageUrl: String?, button: MaterialButton) {
        context ?: return
        Glide.with(context).asBitmap().load(imageUrl).circleCrop()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Uses the button's resources so the drawable gets the screen density.
                    button.icon = BitmapDrawable(button.resources, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    button.icon = placeholder
                }
            })
    }
}
