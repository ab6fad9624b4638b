/*
 * Models a request's outcome as a UI message, a possibly null payload, or a loading state whose
 * progress bar defaults to Idle.
 */
package com.welnerex.core.network

sealed class DataState<out T> {

    data class Response<T>(
        val uiComponent: UIComponent
    ): DataState<T>()

    data class Data<T>(
        val data: T? = null
    ): DataState<T>()

    data class Loading<T>(
        val progressBarState: ProgressBarState =
            ProgressBarState.Idle
    ): DataState<T>()
}
