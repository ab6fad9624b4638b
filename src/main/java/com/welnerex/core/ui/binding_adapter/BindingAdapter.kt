package com.welnerex.core.ui.binding_adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.welnerex.core.ImageLoader
import com.welnerex.core.ui.ShowMoreTextView

/**
 * Loads the image; a greyed-out image (e.g. an expired reward) when isGrayScale is true.
 */
@BindingAdapter("imageUrl", "isGrayScale")
fun setImage(view: ImageView, imageUrl: String?, isGrayScale: Boolean) {
    ImageLoader.loadImage(view.context, imageUrl, view)
    view.colorFilter = if (isGrayScale) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null
}

@BindingAdapter("htmlText")
fun setHtmlText(view: TextView, html: String?) {
    view.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * The label shown after the cut text; color null keeps the view's own link colour.
 */
@BindingAdapter("readMoreText", "readMoreColor")
fun setReadMore(view: ShowMoreTextView, readMoreText: String, readMoreColor: Int?) {
    view.setReadMore(readMoreText, readMoreColor)
}
