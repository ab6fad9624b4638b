/*
 * Emits the loading state on the chart stream; no graph comes with it.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.core.models.Graph

suspend fun LiveDataScope<ViewState<Graph>>.emitCoinChartLoading() {
    emit(ViewState.Loading)
}
