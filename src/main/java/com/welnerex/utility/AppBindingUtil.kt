/*
 * Lets layouts set app:tooltipTextCompat on any View, applying the tooltip through TooltipCompat,
 * which also covers older API levels.
 */
package com.welnerex.utility

import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.databinding.BindingAdapter

class AppBindingUtil {

    companion object {
        @JvmStatic
        @BindingAdapter("tooltipTextCompat")
        fun bindTooltipText(view: View, tooltipText: String) {
            TooltipCompat.setTooltipText(view, tooltipText)
        }
    }

}
