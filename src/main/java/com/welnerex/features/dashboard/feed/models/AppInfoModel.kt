/*
 * App settings: popular searches, profile widgets, card points text and optional reward values.
 */
package com.welnerex.features.dashboard.feed.models

import java.util.ArrayList

class AppInfoModel(
    val popularSearches: ArrayList<String>,
    val profileWidgets: ArrayList<String>,
    val cardPointsText: String,
    val rewardsEnabled: Boolean?,
    val refLinkPoints:Long?
)
