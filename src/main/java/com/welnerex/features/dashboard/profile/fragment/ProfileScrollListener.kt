/*
 * Turns RecyclerView vertical scrolling into feed slide calls on the dashboard activity.
 */
package com.welnerex.features.dashboard.profile.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.welnerex.features.dashboard.DashboardActivity

class ProfileScrollListener(private val activity: FragmentActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Deltas within ±4 pixels do nothing, so dy = 3 is ignored and dy = 5 slides down; the
        // cast throws unless the activity is a DashboardActivity.
        if (dy > 4) {
            //"Scrolled Downwards"
            (activity as DashboardActivity).slideDownFeed()
        } else if (dy < -4) {
            //"Scrolled Upwards"
            (activity as DashboardActivity).slideUpFeed()
        }
    }
}
