/*
 * Rotates each ViewPager2 page about its bottom-centre point, by an angle in proportion to how far
 * that page is from the current one.
 */
package com.welnerex.features.sahifolio.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class RotateUpPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, pos: Float) {
        val viewWidth = page.width.toFloat()
        val viewHeight = page.height.toFloat()

        page.pivotX = viewWidth * 0.5f
        page.pivotY = viewHeight * 1.00f
        // The factors multiply to pos × 18.75, so a page one position to the right (pos 1) tilts
        // 18.75 degrees and the centred page stays upright.
        page.rotation = pos * ROTATION * -1.25f
    }

    companion object {
        private const val ROTATION = -15.00f
    }
}
