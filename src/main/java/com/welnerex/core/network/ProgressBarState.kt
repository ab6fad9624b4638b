/*
 * Two singleton states telling whether a progress indicator is loading or idle.
 */
package com.welnerex.core.network

sealed class ProgressBarState {

    object Loading : ProgressBarState()

    object Idle : ProgressBarState()
}
