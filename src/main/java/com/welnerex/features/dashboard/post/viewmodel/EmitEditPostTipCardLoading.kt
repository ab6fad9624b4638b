/*
 * Emits the loading state on the tip-card edit stream, carrying no response.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.features.dashboard.post.models.TipCardResponse

suspend fun LiveDataScope<ViewState<TipCardResponse>>.emitEditPostTipCardLoading() {
    emit(ViewState.Loading)
}
