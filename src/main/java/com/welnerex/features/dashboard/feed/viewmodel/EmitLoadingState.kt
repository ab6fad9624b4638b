/*
 * Emits the Loading view state from a LiveData builder block that produces card view states.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.features.dashboard.feed.models.CardModel

suspend fun LiveDataScope<ViewState<CardModel>>.emitLoadingState() = emit(ViewState.Loading)
