package com.welnerex.core

import com.welnerex.features.dashboard.feed.models.CardModel

/**
 * Hands a nudge card from the realtime database to the dashboard, which shows it in the feed. The
 * empty card the flow starts with is skipped.
 */
fun dynamicNudgeCollector(fragment: BaseFragment): (CardModel) -> Unit = { nudge ->
    if (nudge.id.isNotEmpty()) fragment.dashboardViewModel.storeNudgeData(nudge)
}
