/*
 * Emits ViewState.Loading once on a LiveData builder scope whose state holds a tip card response.
 */
package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welnerex.core.ViewState
import com.welnerex.features.dashboard.post.models.TipCardResponse

suspend fun LiveDataScope<ViewState<TipCardResponse>>.emitTipCardLoading(){
    emit(ViewState.Loading)
}
