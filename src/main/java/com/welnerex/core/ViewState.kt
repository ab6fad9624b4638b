/*
 * Sealed UI state: loading, loaded content, or a failure whose fields default to -1 and null.
 */
package com.welnerex.core

sealed class ViewState<out T> {
    object Loading : ViewState<Nothing>()
    data class ContentLoaded<T>(val value: T) : ViewState<T>()
    data class LoadFailed(val errorType: Int = -1, val errorResponse: String? = null) : ViewState<Nothing>()
}
