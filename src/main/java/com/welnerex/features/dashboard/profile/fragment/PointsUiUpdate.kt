/*
 * Clears earnedPointAdapter, gives it this fragment and a one-element list of the points, and
 * stores them as pointBalance text.
 */
package com.welnerex.features.dashboard.profile.fragment

internal fun ProfileFragment.updatePointsUi(points: Double) {
    earnedPointAdapter.clear()
    val listCoins = mutableListOf<Double>(
        points,
    )
    earnedPointAdapter.fragment = this
    this.pointBalance = points.toString()
    earnedPointAdapter.addItem(listCoins)
}
